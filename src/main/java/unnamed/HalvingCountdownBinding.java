package unnamed;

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

/**
 * View binding for the fragment_halving_countdown layout; the root is a SmartRefreshLayout and
 * every listed child view is required.
 */
public final class HalvingCountdownBinding implements iv4 {
  @wl2
  private final SmartRefreshLayout rootView;

  @wl2
  public final CountdownView countdownView;

  @wl2
  public final ConstraintLayout llCountdown;

  @wl2
  public final RecyclerView rvContent;

  /**
   * Same object as rootView, also reachable through getRoot.
   */
  @wl2
  public final SmartRefreshLayout root;

  @wl2
  public final ImageView tvBtcPlaceholdTip;

  @wl2
  public final TextView tvCurrentBlock;

  @wl2
  public final TextView tvCurrentBlockReward;

  @wl2
  public final TextView tvCurrentBlockRewardTip;

  @wl2
  public final TextView tvCurrentBlockTip;

  @wl2
  public final TextView tvDay;

  @wl2
  public final TextView tvEstimatedTime;

  @wl2
  public final TextView tvHalvingBlock;

  @wl2
  public final TextView tvHalvingBlockReward;

  @wl2
  public final TextView tvHalvingBlockRewardTip;

  @wl2
  public final TextView tvHalvingBlockTip;

  @wl2
  public final TextView tvHalvingCountdownTip;

  @wl2
  public final TextView tvHour;

  @wl2
  public final TextView tvMinutes;

  @wl2
  public final TextView tvRemainBlock;

  @wl2
  public final TextView tvRemainBlockTip;

  @wl2
  public final TextView tvSeconds;

  @wl2
  public final TextView tvUpdateTime;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private HalvingCountdownBinding(@wl2 SmartRefreshLayout rootView,
      @wl2 CountdownView countdownView, @wl2 ConstraintLayout llCountdown,
      @wl2 RecyclerView rvContent, @wl2 SmartRefreshLayout root,
      @wl2 ImageView tvBtcPlaceholdTip, @wl2 TextView tvCurrentBlock,
      @wl2 TextView tvCurrentBlockReward, @wl2 TextView tvCurrentBlockRewardTip,
      @wl2 TextView tvCurrentBlockTip, @wl2 TextView tvDay,
      @wl2 TextView tvEstimatedTime, @wl2 TextView tvHalvingBlock,
      @wl2 TextView tvHalvingBlockReward, @wl2 TextView tvHalvingBlockRewardTip,
      @wl2 TextView tvHalvingBlockTip, @wl2 TextView tvHalvingCountdownTip,
      @wl2 TextView tvHour, @wl2 TextView tvMinutes, @wl2 TextView tvRemainBlock,
      @wl2 TextView tvRemainBlockTip, @wl2 TextView tvSeconds,
      @wl2 TextView tvUpdateTime) {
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

  @Override
  @wl2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root tag's layout params are not resolved against any
   * container.
   */
  @wl2
  public static HalvingCountdownBinding inflate(@wl2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @wl2
  public static HalvingCountdownBinding inflate(@wl2 LayoutInflater inflater,
      @cr2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards; parent only supplies layout
    // params here, and must not be null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_halving_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view; rootView must itself be a SmartRefreshLayout or the cast
   * throws ClassCastException.
   */
  @wl2
  public static HalvingCountdownBinding bind(@wl2 View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    // Any null lookup breaks out of this labeled block to the exception below; the block itself
    // always ends in return.
    missingId: {
      id = R.id.countdownView;
      CountdownView countdownView = (CountdownView) jv4.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      ConstraintLayout llCountdown = (ConstraintLayout) jv4.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) jv4.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root needs no lookup; it is the view passed in.
      SmartRefreshLayout root = (SmartRefreshLayout) rootView;

      id = R.id.tv_btc_placehold_tip;
      ImageView tvBtcPlaceholdTip = (ImageView) jv4.findChildViewById(rootView, id);
      if (tvBtcPlaceholdTip == null) {
        break missingId;
      }

      id = R.id.tv_current_block;
      TextView tvCurrentBlock = (TextView) jv4.findChildViewById(rootView, id);
      if (tvCurrentBlock == null) {
        break missingId;
      }

      id = R.id.tv_current_block_reward;
      TextView tvCurrentBlockReward = (TextView) jv4.findChildViewById(rootView, id);
      if (tvCurrentBlockReward == null) {
        break missingId;
      }

      id = R.id.tv_current_block_reward_tip;
      TextView tvCurrentBlockRewardTip = (TextView) jv4.findChildViewById(rootView, id);
      if (tvCurrentBlockRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_current_block_tip;
      TextView tvCurrentBlockTip = (TextView) jv4.findChildViewById(rootView, id);
      if (tvCurrentBlockTip == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) jv4.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_estimated_time;
      TextView tvEstimatedTime = (TextView) jv4.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_halving_block;
      TextView tvHalvingBlock = (TextView) jv4.findChildViewById(rootView, id);
      if (tvHalvingBlock == null) {
        break missingId;
      }

      id = R.id.tv_halving_block_reward;
      TextView tvHalvingBlockReward = (TextView) jv4.findChildViewById(rootView, id);
      if (tvHalvingBlockReward == null) {
        break missingId;
      }

      id = R.id.tv_halving_block_reward_tip;
      TextView tvHalvingBlockRewardTip = (TextView) jv4.findChildViewById(rootView, id);
      if (tvHalvingBlockRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_halving_block_tip;
      TextView tvHalvingBlockTip = (TextView) jv4.findChildViewById(rootView, id);
      if (tvHalvingBlockTip == null) {
        break missingId;
      }

      id = R.id.tv_halving_countdown_tip;
      TextView tvHalvingCountdownTip = (TextView) jv4.findChildViewById(rootView, id);
      if (tvHalvingCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) jv4.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = (TextView) jv4.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_remain_block;
      TextView tvRemainBlock = (TextView) jv4.findChildViewById(rootView, id);
      if (tvRemainBlock == null) {
        break missingId;
      }

      id = R.id.tv_remain_block_tip;
      TextView tvRemainBlockTip = (TextView) jv4.findChildViewById(rootView, id);
      if (tvRemainBlockTip == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = (TextView) jv4.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = (TextView) jv4.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new HalvingCountdownBinding((SmartRefreshLayout) rootView, countdownView,
          llCountdown, rvContent, root, tvBtcPlaceholdTip, tvCurrentBlock, tvCurrentBlockReward,
          tvCurrentBlockRewardTip, tvCurrentBlockTip, tvDay, tvEstimatedTime, tvHalvingBlock,
          tvHalvingBlockReward, tvHalvingBlockRewardTip, tvHalvingBlockTip, tvHalvingCountdownTip,
          tvHour, tvMinutes, tvRemainBlock, tvRemainBlockTip, tvSeconds, tvUpdateTime);
    }
    // getResourceName gives the full name, for example "package:id/tv_day", so the message points
    // at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
