/*
 * Typed view holder for the fragment_home layout. inflate creates the view tree, and bind looks up
 * eleven required child views by ID and returns an object that keeps each one as a final field.
 * The lookups run in a fixed order inside a labeled block. The first one that returns null stops
 * the chain, and its ID is turned into a resource name for the thrown NullPointerException.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout's top view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conLiving;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLivingClose;

  @NonNull
  public final ImageView ivLivingIcon;

  @NonNull
  public final LinearLayout llSwitcher;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacherLiving;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLiving, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLivingClose, @NonNull ImageView ivLivingIcon,
      @NonNull LinearLayout llSwitcher, @NonNull RecyclerView recyclerview,
      @NonNull TextSwitcher textSwitcher, @NonNull TextView tvName,
      @NonNull TextView tvTeacherLiving, @NonNull ViewPager2 viewPager,
      @NonNull View viewStatusView) {
    this.rootView = rootView;
    this.conLiving = conLiving;
    this.ivAvatar = ivAvatar;
    this.ivLivingClose = ivLivingClose;
    this.ivLivingIcon = ivLivingIcon;
    this.llSwitcher = llSwitcher;
    this.recyclerview = recyclerview;
    this.textSwitcher = textSwitcher;
    this.tvName = tvName;
    this.tvTeacherLiving = tvTeacherLiving;
    this.viewPager = viewPager;
    this.viewStatusView = viewStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params; when
    // attaching is asked for, addView below does it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view still throws after
    // addView.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Control leaves this block only through a break; a complete run returns from inside it.
    missingId: {
      id = R.id.con_living;
      // A null result breaks out and leads to the exception after the block.
      ConstraintLayout conLiving = ViewBindings.findChildViewById(rootView, id);
      if (conLiving == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_living_close;
      ImageView ivLivingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingClose == null) {
        break missingId;
      }

      id = R.id.iv_living_icon;
      ImageView ivLivingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingIcon == null) {
        break missingId;
      }

      id = R.id.ll_switcher;
      LinearLayout llSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (llSwitcher == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_living;
      TextView tvTeacherLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherLiving == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_view;
      View viewStatusView = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, conLiving, ivAvatar,
          ivLivingClose, ivLivingIcon, llSwitcher, recyclerview, textSwitcher, tvName,
          tvTeacherLiving, viewPager, viewStatusView);
    }
    // Example: if tv_name is absent, id holds R.id.tv_name, and getResourceName yields its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
