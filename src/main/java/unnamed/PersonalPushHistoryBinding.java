/*
 * Binds the push-history screen's layout to typed fields. The two inflate methods build the view
 * tree and pass its root to bind. bind looks up five required child views by id in a fixed order
 * and stores them, with the root, in final fields. Callers either inflate from a LayoutInflater or
 * bind a view that is already inflated, then use getRoot as the content view. If any required
 * child is absent, binding stops with an exception that names the first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pellato.test.R;

/**
 * 推送历史
 */
public final class PersonalPushHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout pushHistoryFrame;

  @NonNull
  public final RadioGroup segmentedGroup;

  @NonNull
  public final RadioButton titleBtnInfo;

  @NonNull
  public final RadioButton titleBtnSudi;

  private PersonalPushHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout pushHistoryFrame, @NonNull RadioGroup segmentedGroup,
      @NonNull RadioButton titleBtnInfo, @NonNull RadioButton titleBtnSudi) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.pushHistoryFrame = pushHistoryFrame;
    this.segmentedGroup = segmentedGroup;
    this.titleBtnInfo = titleBtnInfo;
    this.titleBtnSudi = titleBtnSudi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a parent;
    // the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated view rather than the parent,
    // and the parent only supplies layout params. Attaching happens separately below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal_push_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPushHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Only the first failed lookup is reported. When a break reaches the throw, id still holds the
    // id of that failed lookup, because each id is assigned just before its own check.
    missingId: {
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.layout_push_history_frame;
      FrameLayout pushHistoryFrame = ViewBindings.findChildViewById(rootView, id);
      if (pushHistoryFrame == null) {
        break missingId;
      }

      id = R.id.segmented;
      RadioGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.title_btn_info;
      RadioButton titleBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnInfo == null) {
        break missingId;
      }

      id = R.id.title_btn_sudi;
      RadioButton titleBtnSudi = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnSudi == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new PersonalPushHistoryBinding((LinearLayout) rootView, backButton, pushHistoryFrame,
          segmentedGroup, titleBtnInfo, titleBtnSudi);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
