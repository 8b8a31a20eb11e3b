/*
 * Binds the views of the halving countdown layout into typed final fields so callers skip repeated
 * lookups. inflate builds the view hierarchy from the layout and passes it to bind. bind looks up
 * each required child by id, in a fixed order, inside a labeled block. The first lookup that
 * returns null breaks out, and because id was set just before that lookup, the error can name the
 * missing view. The constructor runs only when every lookup succeeds, so each public field of a
 * built instance refers to a non-null view.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HalvingCountdownBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Like every public field here, set once in the constructor after bind has found it.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ConstraintLayout llCountdown;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Same object as rootView, exposed publicly; bind fills both from one cast of the passed view.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final ImageView tvBtcPlaceholdTip;

  @NonNull
  public final TextView tvCurrentBlock;

  @NonNull
  public final TextView tvCurrentBlockReward;

  @NonNull
  public final TextView tvCurrentBlockRewardTip;

  @NonNull
  public final TextView tvCurrentBlockTip;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvHalvingBlock;

  @NonNull
  public final TextView tvHalvingBlockReward;

  @NonNull
  public final TextView tvHalvingBlockRewardTip;

  @NonNull
  public final TextView tvHalvingBlockTip;

  @NonNull
  public final TextView tvHalvingCountdownTip;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvRemainBlock;

  @NonNull
  public final TextView tvRemainBlockTip;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private HalvingCountdownBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CountdownView countdownView, @NonNull ConstraintLayout llCountdown,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout root,
      @NonNull ImageView tvBtcPlaceholdTip, @NonNull TextView tvCurrentBlock,
      @NonNull TextView tvCurrentBlockReward, @NonNull TextView tvCurrentBlockRewardTip,
      @NonNull TextView tvCurrentBlockTip, @NonNull TextView tvDay,
      @NonNull TextView tvEstimatedTime, @NonNull TextView tvHalvingBlock,
      @NonNull TextView tvHalvingBlockReward, @NonNull TextView tvHalvingBlockRewardTip,
      @NonNull TextView tvHalvingBlockTip, @NonNull TextView tvHalvingCountdownTip,
      @NonNull TextView tvHour, @NonNull TextView tvMinutes, @NonNull TextView tvRemainBlock,
      @NonNull TextView tvRemainBlockTip, @NonNull TextView tvSeconds,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.llCountdown = llCountdown;
    this.rvContent = rvContent;
    this.root = root;
    this.tvBtcPlaceholdTip = tvBtcPlaceholdTip;
    this.tvCurrentBlock = tvCurrentBlock;
    this.tvCurrentBlockReward = tvCurrentBlockReward;
    this.tvCurrentBlockRewardTip = tvCurrentBlockRewardTip;
    this.tvCurrentBlockTip = tvCurrentBlockTip;
    this.tvDay = tvDay;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvHalvingBlock = tvHalvingBlock;
    this.tvHalvingBlockReward = tvHalvingBlockReward;
    this.tvHalvingBlockRewardTip = tvHalvingBlockRewardTip;
    this.tvHalvingBlockTip = tvHalvingBlockTip;
    this.tvHalvingCountdownTip = tvHalvingCountdownTip;
    this.tvHour = tvHour;
    this.tvMinutes = tvMinutes;
    this.tvRemainBlock = tvRemainBlock;
    this.tvRemainBlockTip = tvRemainBlockTip;
    this.tvSeconds = tvSeconds;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Typed as SmartRefreshLayout rather than View, so callers can use the refresh layout's methods
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalvingCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalvingCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so parent only supplies layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_halving_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new view is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static HalvingCountdownBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: break missingId skips the return and lands on the
    // error path after the block.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id of the view that
      // was not found.
      id = R.id.countdownView;
      // findChildViewById searches below rootView for the id; null means the layout has no view
      // with that id.
      CountdownView countdownView = (CountdownView) ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      ConstraintLayout llCountdown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is not looked up: the passed view itself is cast, so a root of another class
      // throws ClassCastException here, after the first three lookups have passed.
      SmartRefreshLayout root = (SmartRefreshLayout) rootView;

      id = R.id.tv_btc_placehold_tip;
      // The field has a tv prefix but the cast is to ImageView, so the layout element with this id
      // must be an ImageView.
      ImageView tvBtcPlaceholdTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtcPlaceholdTip == null) {
        break missingId;
      }

      id = R.id.tv_current_block;
      TextView tvCurrentBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBlock == null) {
        break missingId;
      }

      id = R.id.tv_current_block_reward;
      TextView tvCurrentBlockReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBlockReward == null) {
        break missingId;
      }

      id = R.id.tv_current_block_reward_tip;
      TextView tvCurrentBlockRewardTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBlockRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_current_block_tip;
      TextView tvCurrentBlockTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBlockTip == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_halving_block;
      TextView tvHalvingBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHalvingBlock == null) {
        break missingId;
      }

      id = R.id.tv_halving_block_reward;
      TextView tvHalvingBlockReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHalvingBlockReward == null) {
        break missingId;
      }

      id = R.id.tv_halving_block_reward_tip;
      TextView tvHalvingBlockRewardTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHalvingBlockRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_halving_block_tip;
      TextView tvHalvingBlockTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHalvingBlockTip == null) {
        break missingId;
      }

      id = R.id.tv_halving_countdown_tip;
      TextView tvHalvingCountdownTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHalvingCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_remain_block;
      TextView tvRemainBlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainBlock == null) {
        break missingId;
      }

      id = R.id.tv_remain_block_tip;
      TextView tvRemainBlockTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainBlockTip == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // This is the last of the 21 lookups; a new required view needs a step like this before the
      // return, plus a matching field and constructor argument.
      id = R.id.tv_update_time;
      TextView tvUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all 21 lookups are non-null. rootView is cast again for the private
      // field and is the same object as root. Arguments must follow the constructor's parameter
      // order, because most share the TextView type and a swap would still compile.
      return new HalvingCountdownBinding((SmartRefreshLayout) rootView, countdownView,
          llCountdown, rvContent, root, tvBtcPlaceholdTip, tvCurrentBlock, tvCurrentBlockReward,
          tvCurrentBlockRewardTip, tvCurrentBlockTip, tvDay, tvEstimatedTime, tvHalvingBlock,
          tvHalvingBlockReward, tvHalvingBlockRewardTip, tvHalvingBlockTip, tvHalvingCountdownTip,
          tvHour, tvMinutes, tvRemainBlock, tvRemainBlockTip, tvSeconds, tvUpdateTime);
    }
    // getResourceName turns the numeric id into its full resource name, so a layout without tv_day
    // yields a message ending in "id/tv_day".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with its id named, rather than later at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
