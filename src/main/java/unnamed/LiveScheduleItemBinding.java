/*
 * Holds typed references to the views of one live-schedule list item, found once so callers avoid
 * repeated lookups. The inflate overloads build the item's view tree and hand it to bind. bind
 * resolves each child by id and fails fast, naming the missing resource. getRoot returns the top
 * ConstraintLayout, which is also exposed as constraintRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class LiveScheduleItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout conDesc;

  /**
   * The same object as rootLayout, since bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView goldTag;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final LinearLayout living;

  @NonNull
  public final TextView alreadyRemind;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playback;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView time;

  @NonNull
  public final View tempCircle;

  @NonNull
  public final View tempLine;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private LiveScheduleItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout conDesc, @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView avatar, @NonNull ImageView cover, @NonNull ImageView goldTag,
      @NonNull ImageView livingIcon, @NonNull LinearLayout living,
      @NonNull TextView alreadyRemind, @NonNull TextView brand, @NonNull TextView desc,
      @NonNull TextView end, @NonNull TextView name, @NonNull TextView playback,
      @NonNull TextView remind, @NonNull TextView time, @NonNull View tempCircle,
      @NonNull View tempLine) {
    this.rootLayout = rootLayout;
    this.conDesc = conDesc;
    this.constraintRoot = constraintRoot;
    this.avatar = avatar;
    this.cover = cover;
    this.goldTag = goldTag;
    this.livingIcon = livingIcon;
    this.living = living;
    this.alreadyRemind = alreadyRemind;
    this.brand = brand;
    this.desc = desc;
    this.end = end;
    this.name = name;
    this.playback = playback;
    this.remind = remind;
    this.time = time;
    this.tempCircle = tempCircle;
    this.tempLine = tempLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only to compute layout params. Attaching is left to the explicit
    // addView below, so inflate always returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_live_list_schedule, parent, false);
    // A true attachToRoot needs a non-null parent, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScheduleItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labelled block to the single throw below, with id still
    // holding the resource looked up last. If iv_cover is absent, id equals R.id.iv_cover and the
    // message names that entry.
    missingId: {
      id = R.id.con_desc;
      ConstraintLayout conDesc = ViewBindings.findChildViewById(rootView, id);
      if (conDesc == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_gold_tag;
      ImageView goldTag = ViewBindings.findChildViewById(rootView, id);
      if (goldTag == null) {
        break missingId;
      }

      id = R.id.iv_living_icon;
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout living = ViewBindings.findChildViewById(rootView, id);
      if (living == null) {
        break missingId;
      }

      id = R.id.tv_already_remind;
      TextView alreadyRemind = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRemind == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView playback = ViewBindings.findChildViewById(rootView, id);
      if (playback == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The two plain View children are typed as View, so any view type satisfies them.
      id = R.id.view_temp_circle;
      View tempCircle = ViewBindings.findChildViewById(rootView, id);
      if (tempCircle == null) {
        break missingId;
      }

      id = R.id.view_temp_line;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded.
      return new LiveScheduleItemBinding((ConstraintLayout) rootView, conDesc, constraintRoot,
          avatar, cover, goldTag, livingIcon, living, alreadyRemind, brand, desc, end, name,
          playback, remind, time, tempCircle, tempLine);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the exact
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
