/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its views as typed fields.
 * inflate builds the view tree without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind looks up each required child by id and stops at the first one it
 * cannot find, throwing a NullPointerException that names that resource. The constructor is
 * private, so a successful bind is the only way to get an instance.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class AnnounceViewBinding implements ViewBinding {
  /**
   * Same object as containerLayout, because bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnounce;

  @NonNull
  public final ImageView ivAnnounceArrow;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView tvAnnounceMsg;

  private AnnounceViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnnounce,
      @NonNull ImageView ivAnnounceArrow, @NonNull RelativeLayout containerLayout,
      @NonNull TextView tvAnnounceMsg) {
    this.rootView = rootView;
    this.ivAnnounce = ivAnnounce;
    this.ivAnnounceArrow = ivAnnounceArrow;
    this.containerLayout = containerLayout;
    this.tvAnnounceMsg = tvAnnounceMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnounceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand afterwards, so bind always gets the
    // layout's own root rather than the parent. Passing parent still lets the inflater build the
    // root's layout params. attachToParent true needs a non-null parent, since the view is added
    // with parent.addView.
    View root = inflater.inflate(R.layout.layout_annoice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounceViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a forward jump. Each failed lookup breaks out with id still
    // holding the id that was missing, and only the path where every view is found returns from
    // inside.
    missingId: {
      id = R.id.iv_announce;
      ImageView ivAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounce == null) {
        break missingId;
      }

      id = R.id.iv_announce_arrow;
      ImageView ivAnnounceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounceArrow == null) {
        break missingId;
      }

      // Not a child lookup. The root itself is cast, so a root of any other type throws
      // ClassCastException here.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_announce_msg;
      TextView tvAnnounceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceMsg == null) {
        break missingId;
      }

      return new AnnounceViewBinding((RelativeLayout) rootView, ivAnnounce, ivAnnounceArrow,
          containerLayout, tvAnnounceMsg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
