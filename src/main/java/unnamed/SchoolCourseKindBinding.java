/*
 * View binding for the school-course-kind layout, rooted at a LinearLayout. It exposes three radio
 * buttons, a clearable search field, a checked-state image, a RecyclerView, several LinearLayout
 * containers, a RadioGroup and a search TextView. The inflate overloads inflate the layout and
 * hand it to bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.EditTextWithClear;

public final class SchoolCourseKindBinding implements ViewBinding {
  /**
   * Returned by getRoot; llContent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnHot;

  @NonNull
  public final RadioButton btnLastest;

  @NonNull
  public final RadioButton btnRecom;

  @NonNull
  public final EditTextWithClear editSearch;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RecyclerView kindRecyclerview;

  /**
   * Not looked up by ID; bind assigns the root view to it, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtSearch;

  private SchoolCourseKindBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnHot,
      @NonNull RadioButton btnLastest, @NonNull RadioButton btnRecom,
      @NonNull EditTextWithClear editSearch, @NonNull ImageView ivChecked,
      @NonNull RecyclerView kindRecyclerview, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRadio, @NonNull LinearLayout llText, @NonNull LinearLayout llTop,
      @NonNull RadioGroup radioGroup, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.btnHot = btnHot;
    this.btnLastest = btnLastest;
    this.btnRecom = btnRecom;
    this.editSearch = editSearch;
    this.ivChecked = ivChecked;
    this.kindRecyclerview = kindRecyclerview;
    this.llContent = llContent;
    this.llRadio = llRadio;
    this.llText = llText;
    this.llTop = llTop;
    this.radioGroup = radioGroup;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCourseKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCourseKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout parameters; the view
    // is added afterwards only on request.
    View root = inflater.inflate(R.layout.school_course_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCourseKindBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom. A null result breaks out with id still holding the ID just
    // searched, and that ID drives the error message below.
    missingId: {
      id = R.id.btn_hot;
      RadioButton btnHot = ViewBindings.findChildViewById(rootView, id);
      if (btnHot == null) {
        break missingId;
      }

      id = R.id.btn_lastest;
      RadioButton btnLastest = ViewBindings.findChildViewById(rootView, id);
      if (btnLastest == null) {
        break missingId;
      }

      id = R.id.btn_recom;
      RadioButton btnRecom = ViewBindings.findChildViewById(rootView, id);
      if (btnRecom == null) {
        break missingId;
      }

      // EditTextWithClear is the app's own view type; the generic lookup returns whatever view has
      // this ID, and an unrelated type would fail here with a ClassCastException.
      id = R.id.edit_search;
      EditTextWithClear editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.kind_recyclerview;
      RecyclerView kindRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (kindRecyclerview == null) {
        break missingId;
      }

      // ll_content is the root view itself
      LinearLayout llContent = (LinearLayout) rootView;

      // Lookups continue after llContent because the remaining containers are children of the
      // root, not the root itself.
      id = R.id.ll_radio;
      LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // Only reached when every lookup found its view; the root is cast to LinearLayout and also
      // passed as llContent.
      return new SchoolCourseKindBinding((LinearLayout) rootView, btnHot, btnLastest, btnRecom,
          editSearch, ivChecked, kindRecyclerview, llContent, llRadio, llText, llTop, radioGroup,
          txtSearch);
    }
    // Converts the failing ID into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
