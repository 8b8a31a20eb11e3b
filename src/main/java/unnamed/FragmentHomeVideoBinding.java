/*
 * Gives typed access to the views of the fragment_home_video layout, whose root is a
 * SmartRefreshLayout holding a FrameLayout, a LinearLayout and a RecyclerView. Both inflate
 * overloads inflate the layout unattached, add it to the parent themselves if asked, and pass the
 * root to bind. bind finds each required child by id in a set order and fails on the first one
 * that is missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvHorVideo;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHomeVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvHorVideo, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llContent = llContent;
    this.rvHorVideo = rvHorVideo;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating means bind always receives the inflated root. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked in the order fl_content, ll_content, rv_hor_video, so the earliest
    // absent one is the id that gets reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_hor_video;
      RecyclerView rvHorVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvHorVideo == null) {
        break missingId;
      }

      // smartRefreshLayout is not looked up as a child. It is the root itself, so this field and
      // getRoot return the same object.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // Both casts throw ClassCastException if the bound view is not a SmartRefreshLayout.
      return new FragmentHomeVideoBinding((SmartRefreshLayout) rootView, flContent, llContent,
          rvHorVideo, smartRefreshLayout);
    }
    // id still holds the id of the view whose lookup failed. getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
