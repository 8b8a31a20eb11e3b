/*
 * Binds the layout_bottom_news_comments_sheet_dialog layout to typed fields: a comment input, a
 * tip row, a submit text view and a tag flow layout. inflate builds the tree, and bind resolves
 * the four required children by ID, in field order, before the private constructor stores them
 * with the LinearLayout root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;
import com.pellato.test.view.flowlayout.TagFlowLayout;

public final class NewsCommentsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText etCommon;

  @NonNull
  public final LinearLayout llCommonTip;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TagFlowLayout viewFlowlayout;

  private NewsCommentsSheetBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etCommon,
      @NonNull LinearLayout llCommonTip, @NonNull AppCompatTextView tvSubmit,
      @NonNull TagFlowLayout viewFlowlayout) {
    this.rootLayout = rootLayout;
    this.etCommon = etCommon;
    this.llCommonTip = llCommonTip;
    this.tvSubmit = tvSubmit;
    this.viewFlowlayout = viewFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewsCommentsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommentsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true the root is added
    // explicitly below, so a null parent must come with false.
    View root = inflater.inflate(R.layout.layout_bottom_news_comments_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommentsSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block past the return, leaving id set to the ID just
    // tried; the code after it turns that ID into a resource name and throws NullPointerException,
    // so binding is all or nothing.
    missingId: {
      id = R.id.et_common;
      EditText etCommon = ViewBindings.findChildViewById(rootView, id);
      if (etCommon == null) {
        break missingId;
      }

      id = R.id.ll_common_tip;
      LinearLayout llCommonTip = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_flowlayout;
      TagFlowLayout viewFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFlowlayout == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view; rootView must be a LinearLayout or the
      // cast throws.
      return new NewsCommentsSheetBinding((LinearLayout) rootView, etCommon, llCommonTip, tvSubmit,
          viewFlowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
