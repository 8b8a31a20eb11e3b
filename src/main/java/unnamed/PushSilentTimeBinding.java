/*
 * Binds the layout_push_silent_time layout, which has a LinearLayout root holding an empty view,
 * two WheelPicker wheels, and the cancel and confirm texts. inflate loads the layout and hands its
 * root to bind. bind finds each child by id in declaration order and throws, naming the first id
 * it cannot find. The binding is built only when all five views are present.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.WheelPicker;

/**
 * 通知免打扰时间段选择布局的视图绑定类。
 * 包含两个WheelPicker、取消和确认文本按钮，以及一个空视图。
 */
public final class PushSilentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id empty_view; what it is used for is left to the caller.
   */
  @NonNull
  public final View emptyView;

  /**
   * Bound from the id layout_wheel1, while wheelPicker2 comes from layout_wheel2.
   */
  @NonNull
  public final WheelPicker wheelPicker1;

  @NonNull
  public final WheelPicker wheelPicker2;

  /**
   * 取消按钮。
   */
  @NonNull
  public final TextView cancelText;

  /**
   * 确认按钮。
   */
  @NonNull
  public final TextView confirmText;

  /**
   * Reached only from bind, with every view already found.
   */
  private PushSilentTimeBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull WheelPicker wheelPicker1, @NonNull WheelPicker wheelPicker2,
      @NonNull TextView cancelText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker2 = wheelPicker2;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSilentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSilentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. As a result,
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.layout_push_silent_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSilentTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // A break from this block leaves id at the lookup that returned null, so the thrown message
    // names that view. Falling through to the return means all five views were found.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_wheel1;
      WheelPicker wheelPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker1 == null) {
        break missingId;
      }

      id = R.id.layout_wheel2;
      WheelPicker wheelPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker2 == null) {
        break missingId;
      }

      id = R.id.txt_cancel_select;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txt_sure_select;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new PushSilentTimeBinding((LinearLayout) rootView, emptyView, wheelPicker1,
          wheelPicker2, cancelText, confirmText);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
