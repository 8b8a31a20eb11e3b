/*
 * Binds a list-item layout, whose root is a LinearLayout, to ten child views, each wrapped in its
 * own DataChicangImmDatatextBinding. inflate builds the view tree and hands it to bind. bind looks
 * up every child by ID in a fixed order and fails at the first one that is absent. The resulting
 * object keeps the root and the ten child bindings in final fields, so a holder reaches them
 * without further lookups.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class ImmRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataChicangImmDatatextBinding immAmountDiff;

  @NonNull
  public final DataChicangImmDatatextBinding immAmountLast;

  @NonNull
  public final DataChicangImmDatatextBinding immAmountNow;

  @NonNull
  public final DataChicangImmDatatextBinding immCloseDiff;

  @NonNull
  public final DataChicangImmDatatextBinding immCloseLast;

  @NonNull
  public final DataChicangImmDatatextBinding immCloseNow;

  @NonNull
  public final DataChicangImmDatatextBinding immHoldDiff;

  @NonNull
  public final DataChicangImmDatatextBinding immHoldLast;

  @NonNull
  public final DataChicangImmDatatextBinding immHoldNow;

  @NonNull
  public final DataChicangImmDatatextBinding immName;

  /**
   * Only bind calls this, and only after every child view has been found and bound.
   */
  private ImmRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull DataChicangImmDatatextBinding immAmountDiff,
      @NonNull DataChicangImmDatatextBinding immAmountLast,
      @NonNull DataChicangImmDatatextBinding immAmountNow,
      @NonNull DataChicangImmDatatextBinding immCloseDiff,
      @NonNull DataChicangImmDatatextBinding immCloseLast,
      @NonNull DataChicangImmDatatextBinding immCloseNow,
      @NonNull DataChicangImmDatatextBinding immHoldDiff,
      @NonNull DataChicangImmDatatextBinding immHoldLast,
      @NonNull DataChicangImmDatatextBinding immHoldNow,
      @NonNull DataChicangImmDatatextBinding immName) {
    this.rootView = rootView;
    this.immAmountDiff = immAmountDiff;
    this.immAmountLast = immAmountLast;
    this.immAmountNow = immAmountNow;
    this.immCloseDiff = immCloseDiff;
    this.immCloseLast = immCloseLast;
    this.immCloseNow = immCloseNow;
    this.immHoldDiff = immHoldDiff;
    this.immHoldLast = immHoldLast;
    this.immHoldNow = immHoldNow;
    this.immName = immName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the XML root are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so any attaching is done by addView below; the
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.data_chicang_imm_recyclerview_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // The cast in bind only succeeds if the layout's root is a LinearLayout.
    return bind(root);
  }

  @NonNull
  public static ImmRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first child that was not found, and later children are not searched.
    missingId: {
      id = R.id.imm_amount_diff;
      View immAmountDiff = ViewBindings.findChildViewById(rootView, id);
      // A null result here breaks out with id still set to imm_amount_diff, the first ID checked.
      if (immAmountDiff == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immAmountDiff = DataChicangImmDatatextBinding.bind(immAmountDiff);

      id = R.id.imm_amount_last;
      View immAmountLast = ViewBindings.findChildViewById(rootView, id);
      if (immAmountLast == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immAmountLast = DataChicangImmDatatextBinding.bind(immAmountLast);

      id = R.id.imm_amount_now;
      View immAmountNow = ViewBindings.findChildViewById(rootView, id);
      if (immAmountNow == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immAmountNow = DataChicangImmDatatextBinding.bind(immAmountNow);

      id = R.id.imm_close_diff;
      View immCloseDiff = ViewBindings.findChildViewById(rootView, id);
      if (immCloseDiff == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immCloseDiff = DataChicangImmDatatextBinding.bind(immCloseDiff);

      id = R.id.imm_close_last;
      View immCloseLast = ViewBindings.findChildViewById(rootView, id);
      if (immCloseLast == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immCloseLast = DataChicangImmDatatextBinding.bind(immCloseLast);

      id = R.id.imm_close_now;
      View immCloseNow = ViewBindings.findChildViewById(rootView, id);
      if (immCloseNow == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immCloseNow = DataChicangImmDatatextBinding.bind(immCloseNow);

      id = R.id.imm_hold_diff;
      View immHoldDiff = ViewBindings.findChildViewById(rootView, id);
      if (immHoldDiff == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immHoldDiff = DataChicangImmDatatextBinding.bind(immHoldDiff);

      id = R.id.imm_hold_last;
      View immHoldLast = ViewBindings.findChildViewById(rootView, id);
      if (immHoldLast == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immHoldLast = DataChicangImmDatatextBinding.bind(immHoldLast);

      id = R.id.imm_hold_now;
      View immHoldNow = ViewBindings.findChildViewById(rootView, id);
      if (immHoldNow == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immHoldNow = DataChicangImmDatatextBinding.bind(immHoldNow);

      // This is the last ID checked, so reaching the return below means all ten children were
      // found.
      id = R.id.imm_Name;
      View immName = ViewBindings.findChildViewById(rootView, id);
      if (immName == null) {
        break missingId;
      }
      DataChicangImmDatatextBinding binding_immName = DataChicangImmDatatextBinding.bind(immName);

      // A root of any other view type throws ClassCastException here rather than the missing-ID
      // error.
      return new ImmRecyclerItemBinding((LinearLayout) rootView, binding_immAmountDiff,
          binding_immAmountLast, binding_immAmountNow, binding_immCloseDiff, binding_immCloseLast,
          binding_immCloseNow, binding_immHoldDiff, binding_immHoldLast, binding_immHoldNow,
          binding_immName);
    }
    // Reached only through a break. It turns the numeric ID of the first missing child into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
