/*
 * Holds typed references to a popup layout's root LinearLayout and six child views: a toggle
 * button, two RecyclerViews, a LinearLayout and two TextViews. Both inflate overloads build the
 * view tree from the layout resource and hand it to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when every one is found. The first missing id stops
 * the lookup and is reported by resource name in a NullPointerException. Fields are final and set
 * once by the private constructor, so instances come only from inflate or bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class DataCalendarChoosePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton filterMode;

  @NonNull
  public final RecyclerView importRecyclerview;

  @NonNull
  public final LinearLayout layoutSaveFilter;

  @NonNull
  public final RecyclerView popupRecyclerview;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView sure;

  private DataCalendarChoosePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton filterMode, @NonNull RecyclerView importRecyclerview,
      @NonNull LinearLayout layoutSaveFilter, @NonNull RecyclerView popupRecyclerview,
      @NonNull TextView reset, @NonNull TextView sure) {
    this.rootView = rootView;
    this.filterMode = filterMode;
    this.importRecyclerview = importRecyclerview;
    this.layoutSaveFilter = layoutSaveFilter;
    this.popupRecyclerview = popupRecyclerview;
    this.reset = reset;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCalendarChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCalendarChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and attaching
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.data_calendar_choose_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCalendarChoosePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break skips the constructor and reaches the throw with id still holding the lookup that
    // failed. For example, if filter_mode is found but import_recyclerview is not, the message
    // names import_recyclerview.
    missingId: {
      id = R.id.filter_mode;
      ToggleButton filterMode = ViewBindings.findChildViewById(rootView, id);
      if (filterMode == null) {
        break missingId;
      }

      id = R.id.import_recyclerview;
      RecyclerView importRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (importRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_save_filter;
      LinearLayout layoutSaveFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveFilter == null) {
        break missingId;
      }

      id = R.id.popup_recyclerview;
      RecyclerView popupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (popupRecyclerview == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DataCalendarChoosePopupBinding((LinearLayout) rootView, filterMode,
          importRecyclerview, layoutSaveFilter, popupRecyclerview, reset, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
