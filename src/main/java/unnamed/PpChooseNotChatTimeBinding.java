/*
 * Binds the pp_choose_not_chat_time layout: five time rows (ten minutes, one hour, twelve hours,
 * one day, forever), each a RelativeLayout with a check ImageView, plus a submit text and a view
 * named viewTemp. inflate creates the tree and passes it to bind, which resolves all twelve
 * children by ID in a fixed order. bind either returns a binding holding them or throws, naming
 * the first absent view. Fields are final and set once in the private constructor.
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

import com.pellato.test.R;

public final class PpChooseNotChatTimeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Check icons, one per row; nothing in this class changes their state.
   */
  @NonNull
  public final ImageView ivForeverCheck;

  @NonNull
  public final ImageView ivOneDayCheck;

  @NonNull
  public final ImageView ivOneHourCheck;

  @NonNull
  public final ImageView ivTenMinutesCheck;

  @NonNull
  public final ImageView ivTwelveHourCheck;

  /**
   * Row containers, paired with the check icons above by their name suffixes.
   */
  @NonNull
  public final RelativeLayout rlForever;

  @NonNull
  public final RelativeLayout rlOneDay;

  @NonNull
  public final RelativeLayout rlOneHour;

  @NonNull
  public final RelativeLayout rlTenMinutes;

  @NonNull
  public final RelativeLayout rlTwelveHour;

  /**
   * Submit text and a plain view; viewTemp is looked up without a cast, so any view class with
   * that ID is accepted.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewTemp;

  private PpChooseNotChatTimeBinding(@NonNull LinearLayout root, @NonNull ImageView ivForeverCheck,
      @NonNull ImageView ivOneDayCheck, @NonNull ImageView ivOneHourCheck,
      @NonNull ImageView ivTenMinutesCheck, @NonNull ImageView ivTwelveHourCheck,
      @NonNull RelativeLayout rlForever, @NonNull RelativeLayout rlOneDay,
      @NonNull RelativeLayout rlOneHour, @NonNull RelativeLayout rlTenMinutes,
      @NonNull RelativeLayout rlTwelveHour, @NonNull TextView tvSubmit, @NonNull View viewTemp) {
    this.root = root;
    this.ivForeverCheck = ivForeverCheck;
    this.ivOneDayCheck = ivOneDayCheck;
    this.ivOneHourCheck = ivOneHourCheck;
    this.ivTenMinutesCheck = ivTenMinutesCheck;
    this.ivTwelveHourCheck = ivTwelveHourCheck;
    this.rlForever = rlForever;
    this.rlOneDay = rlOneDay;
    this.rlOneHour = rlOneHour;
    this.rlTenMinutes = rlTenMinutes;
    this.rlTwelveHour = rlTwelveHour;
    this.tvSubmit = tvSubmit;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PpChooseNotChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpChooseNotChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot is false, so the view is added
    // explicitly below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pp_choose_not_chat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpChooseNotChatTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID that was not found. The
    // order here (icons, then rows, then tvSubmit and viewTemp) decides which missing view is
    // reported when several are absent.
    missingId: {
      id = R.id.iv_forever_check;
      ImageView ivForeverCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivForeverCheck == null) {
        break missingId;
      }

      id = R.id.iv_one_day_check;
      ImageView ivOneDayCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOneDayCheck == null) {
        break missingId;
      }

      id = R.id.iv_one_hour_check;
      ImageView ivOneHourCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOneHourCheck == null) {
        break missingId;
      }

      id = R.id.iv_ten_minutes_check;
      ImageView ivTenMinutesCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTenMinutesCheck == null) {
        break missingId;
      }

      id = R.id.iv_twelve_hour_check;
      ImageView ivTwelveHourCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwelveHourCheck == null) {
        break missingId;
      }

      id = R.id.rl_forever;
      RelativeLayout rlForever = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForever == null) {
        break missingId;
      }

      id = R.id.rl_one_day;
      RelativeLayout rlOneDay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOneDay == null) {
        break missingId;
      }

      id = R.id.rl_one_hour;
      RelativeLayout rlOneHour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOneHour == null) {
        break missingId;
      }

      id = R.id.rl_ten_minutes;
      RelativeLayout rlTenMinutes = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTenMinutes == null) {
        break missingId;
      }

      id = R.id.rl_twelve_hour;
      RelativeLayout rlTwelveHour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTwelveHour == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the LinearLayout cast requires the
      // layout's root element to be a LinearLayout.
      return new PpChooseNotChatTimeBinding((LinearLayout) rootView, ivForeverCheck, ivOneDayCheck,
          ivOneHourCheck, ivTenMinutesCheck, ivTwelveHourCheck, rlForever, rlOneDay, rlOneHour,
          rlTenMinutes, rlTwelveHour, tvSubmit, viewTemp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message; a missing rl_one_day, for example, yields a message ending in id/rl_one_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
