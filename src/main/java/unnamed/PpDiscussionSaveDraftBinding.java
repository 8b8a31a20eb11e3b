/*
 * Binds the pp_discussion_save_draft layout to typed fields for its cancel, don't-save, save and
 * dismiss views. inflate never lets the inflater attach, then adds the root to the parent itself
 * when asked. bind resolves all four children by ID or throws a NullPointerException naming the
 * first one missing.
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

public final class PpDiscussionSaveDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNotSaveDraft;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final View viewDismiss;

  private PpDiscussionSaveDraftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvNotSaveDraft, @NonNull TextView tvSaveDraft,
      @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNotSaveDraft = tvNotSaveDraft;
    this.tvSaveDraft = tvSaveDraft;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDiscussionSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDiscussionSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the returned view is the inflated root rather than the
    // parent; a null parent with attach true fails at addView.
    View root = inflater.inflate(R.layout.pp_discussion_save_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDiscussionSaveDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first absent view; the
    // block only completes by returning.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_not_save_draft;
      TextView tvNotSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout's root is another type.
      return new PpDiscussionSaveDraftBinding((LinearLayout) rootView, tvCancel, tvNotSaveDraft,
          tvSaveDraft, viewDismiss);
    }
    // The resource name is only used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
