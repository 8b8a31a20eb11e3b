/*
 * Holds typed references to the views of the activity_personal_activities layout under a
 * RelativeLayout root, including a nested binding for its toolbar. inflate creates the tree and
 * hands it to bind. bind resolves six ids in order and stops at the first missing one with a
 * NullPointerException that names it. The toolbar view found by id is itself bound through
 * ToolbarBinding.bind before the remaining lookup runs, and the resulting nested holder, not the
 * raw view, is stored and passed to the constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.pellato.test.R;

/**
 * Binding for activity_personal_activities. The toolbar is an included layout, exposed as its own
 * ToolbarBinding rather than as a view.
 */
public final class PersonalActivitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecycler;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final PtrFrameLayout refreshLayout;

  /**
   * Nested holder built from the view with id toolbar_view; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView errorText;

  private PersonalActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activitiesRecycler, @NonNull ImageView errorImage,
      @NonNull LinearLayout errorContainer, @NonNull PtrFrameLayout refreshLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.activitiesRecycler = activitiesRecycler;
    this.errorImage = errorImage;
    this.errorContainer = errorContainer;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added through
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static PersonalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalActivitiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    missingId: {
      id = R.id.activities_recycler;
      RecyclerView activitiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecycler == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only the presence of toolbar_view is checked here. id is a local variable, so it is not
      // updated inside ToolbarBinding.bind and does not track lookups made by that call.
      id = R.id.toolbar_view;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Looked up only after the toolbar binding has been built, so tv_error is checked last.
      id = R.id.tv_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new PersonalActivitiesBinding((RelativeLayout) rootView, activitiesRecycler,
          errorImage, errorContainer, refreshLayout, binding_toolbar, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
