/*
 * Inflates one list-item layout and keeps typed references to its root RelativeLayout and nine
 * child views, each looked up once by ID. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each child in a fixed order and either builds the binding or throws, naming
 * the first absent ID. Every field is set once, in the private constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

public final class DataNonfarmItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataNonfarmActual;

  @NonNull
  public final TextView dataNonfarmData;

  @NonNull
  public final TextView dataNonfarmFormervalue;

  @NonNull
  public final JustifyTextView dataNonfarmGold;

  @NonNull
  public final RelativeLayout dataNonfarmHeader;

  @NonNull
  public final TextView dataNonfarmHint;

  @NonNull
  public final View dataNonfarmLine;

  @NonNull
  public final TextView dataNonfarmPrevalue;

  @NonNull
  public final JustifyTextView dataNonfarmSilver;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DataNonfarmItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dataNonfarmActual, @NonNull TextView dataNonfarmData,
      @NonNull TextView dataNonfarmFormervalue, @NonNull JustifyTextView dataNonfarmGold,
      @NonNull RelativeLayout dataNonfarmHeader, @NonNull TextView dataNonfarmHint,
      @NonNull View dataNonfarmLine, @NonNull TextView dataNonfarmPrevalue,
      @NonNull JustifyTextView dataNonfarmSilver) {
    this.rootView = rootView;
    this.dataNonfarmActual = dataNonfarmActual;
    this.dataNonfarmData = dataNonfarmData;
    this.dataNonfarmFormervalue = dataNonfarmFormervalue;
    this.dataNonfarmGold = dataNonfarmGold;
    this.dataNonfarmHeader = dataNonfarmHeader;
    this.dataNonfarmHint = dataNonfarmHint;
    this.dataNonfarmLine = dataNonfarmLine;
    this.dataNonfarmPrevalue = dataNonfarmPrevalue;
    this.dataNonfarmSilver = dataNonfarmSilver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root params are not resolved against any container and nothing is
   * attached.
   */
  @NonNull
  public static DataNonfarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNonfarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards; the parent then only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.data_nonfarm_recyclerview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means the returned binding covers the tree now inside the parent.
    return bind(root);
  }

  @NonNull
  public static DataNonfarmItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labelled block past the return; leaving the block is
    // possible only through such a break.
    missingId: {
      id = R.id.data_nonfarm_actual;
      TextView dataNonfarmActual = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmActual == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_data;
      TextView dataNonfarmData = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmData == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_formervalue;
      TextView dataNonfarmFormervalue = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmFormervalue == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_gold;
      JustifyTextView dataNonfarmGold = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmGold == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_header;
      RelativeLayout dataNonfarmHeader = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmHeader == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_hint;
      TextView dataNonfarmHint = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmHint == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_line;
      View dataNonfarmLine = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmLine == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_prevalue;
      TextView dataNonfarmPrevalue = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmPrevalue == null) {
        break missingId;
      }

      id = R.id.data_nonfarm_silver;
      JustifyTextView dataNonfarmSilver = ViewBindings.findChildViewById(rootView, id);
      if (dataNonfarmSilver == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // RelativeLayout, or a ClassCastException follows.
      return new DataNonfarmItemBinding((RelativeLayout) rootView, dataNonfarmActual, dataNonfarmData,
          dataNonfarmFormervalue, dataNonfarmGold, dataNonfarmHeader, dataNonfarmHint, dataNonfarmLine,
          dataNonfarmPrevalue, dataNonfarmSilver);
    }
    // Turns the numeric ID into its full resource name for the message, so a missing gold view is
    // reported under the name of data_nonfarm_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
