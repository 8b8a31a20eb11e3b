/*
 * Shows the options of a discussion vote as a list of progress bars, each with a title and a share
 * of totalNum. onBindViewHolder computes an option's share and passes it to setProgress, which
 * picks a look from status, the user's chosen option id, the row position and the showResults
 * flag. Every look except the open, unvoted one fills the bar through startAnimation, which
 * animates a given option only the first time. Clicks go to an outside listener together with the
 * data, the clicked position, that row's bar and a position-to-holder map filled during binding,
 * unless the vote has ended.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.DiscussionBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter<VoteAdapter.VoteViewHolder> {

    private Context context;
    private List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> data;
    private OnVoteItemClickListener itemClickListener;
    /**
     * Id of the option the user already voted for; null or empty means no vote yet, and that
     * decides which branch setProgress takes.
     */
    private String selectedVoteId;
    /**
     * Starts at 0 and keeps its previous value whenever -1 is passed in.
     */
    private int status; // 0-进行中 1-已结束
    /**
     * Denominator for every option's percentage; a value of zero or less makes every rate 0.
     */
    private int totalNum;
    private boolean showResults;// 用来标识是否展示投票结果 默认false
    /**
     * Maps an adapter position to the holder last bound there; RecyclerView reuses holders, so an
     * entry can point to a holder that now shows another position.
     */
    private HashMap<Integer,VoteViewHolder> viewHolders;

    /**
     * Receives the live data list, the clicked position, that row's bar and the holder map, so the
     * receiver can update bars itself.
     */
    public interface OnVoteItemClickListener{
        void onItemClick(List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> data, int position, ProgressBar progressBar, HashMap<Integer,VoteViewHolder> viewHolders);
    }
    public VoteAdapter(Context context, List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> data,String selId,int totalNum,int status,boolean showResults) {
        this.context = context;
        this.data = data;
        this.selectedVoteId = selId;
        this.totalNum = totalNum;
        this.showResults = showResults;
        // -1 means keep the current status, so a new adapter stays at the default 0.
        if (status != -1){
            this.status = status;
        }
        viewHolders = new HashMap<>();
    }

    /**
     * Labels progPer through NumberUtils.keeproundoff with 1 as its digit argument and fills the
     * bar to the truncated integer, for example progress 37 for 37.56.
     */
    private void startAnimation(float progPer, final VoteViewHolder holder,DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean voteContentBean) {
        // 动画播放标记  只有首次点击才会播放动画效果
        if (voteContentBean.isAnimed()) {
            holder.progressBar.setSecondaryProgress(100);
            holder.rateView.setText(NumberUtils.keeproundoff(progPer + "", 1) + "%");
            holder.progressBar.setProgress((int) progPer);
        }else {
            holder.progressBar.setSecondaryProgress(100);
            holder.rateView.setText(NumberUtils.keeproundoff(progPer + "", 1) + "%");
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setFloatValues(0, progPer);
            // The duration scales with the share at 10 ms per percent, so 37.5 runs 375 ms and
            // small shares finish sooner.
            valueAnimator.setDuration((int) (progPer * 10));
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // Each frame truncates the animated float, so the bar moves in whole-percent
                    // steps.
                    holder.progressBar.setProgress((int) value);
                }
            });
            valueAnimator.start();
            // Marked right after starting, so when this option is bound again later, for example
            // on scroll, the bar is set directly instead of the animation replaying.
            voteContentBean.setAnimed(true);
        }
    }

    public List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size():0;
    }

    /**
     * 移除数据
     *
     * @param position
     */
    public void removeItem(int position) {
        // The list must allow removal; the range notify then rebinds every row after the removed
        // one, because their positions shifted, for example removing 2 of 6 rebinds positions 2 to
        // 4.
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    /**
     * Replaces everything the rows depend on and rebinds all rows; a status of -1 keeps the
     * previous status.
     */
    public void setData( List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> data,String selId,int totalNum,int status,boolean showResults) {
        this.data = data;
        this.selectedVoteId = selId;
        this.totalNum = totalNum;
        this.showResults = showResults;
        if (status != -1){
            this.status = status;
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(VoteAdapter.OnVoteItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Branches are tried in order and the first match wins. An open vote with no choice shows
     * plain bars with no rate. Any recorded choice highlights that option. An ended vote
     * highlights row 0, and so does showResults without a choice. If none matches, the holder is
     * left as it was.
     */
    public void setProgress(String selectedBlockId,String blockId,float progPer,VoteViewHolder holder ,int pos, DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean voteContentBean) {
        // Returns quietly for a null holder, so a caller can pass a map lookup that found nothing.
        if(holder == null) return ;
        if(this.status == 0 && TextUtils.isEmpty(selectedBlockId)){ // 当前未投过票 且  投票还未结束 展示投票效果
            holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_horizontal_selected));
            // Reset to 0 so a reused holder does not keep another option's fill.
            holder.progressBar.setProgress(0);
            holder.titleView.setTextColor(Color.parseColor("#436FDC"));
            holder.rateView.setVisibility(View.GONE);
            // Clears the check icon that a reused holder may carry from a chosen row.
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            holder.titleLayout.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);
        }else if(!TextUtils.isEmpty(selectedBlockId)) { // 当前已经投过票 展示投票结果
            // Ids are compared as strings; only the voted option gets the selected look and the
            // check icon.
            if (selectedBlockId.equals(blockId)) {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_horizontal_selected));
                holder.titleView.setTextColor(Color.parseColor("#ffffff"));
                holder.rateView.setVisibility(View.VISIBLE);
                holder.rateView.setTextColor(Color.parseColor("#ffffff"));
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(context, R.mipmap.vote_check),null);
                holder.titleLayout.setGravity(Gravity.LEFT);
            } else {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_horizontal_unselected));
                holder.titleView.setTextColor(Color.parseColor("#333333"));
                holder.rateView.setTextColor(Color.parseColor("#333333"));
                holder.rateView.setVisibility(View.VISIBLE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                holder.titleLayout.setGravity(Gravity.LEFT);
            }
            startAnimation(progPer,holder,voteContentBean);
        } else if (status == 1) { // 投票已结束 展示投票结果
            // Highlighting depends only on position and not on vote counts: row 0 is highlighted
            // whatever its share.
            if (pos==0) {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_horizontal_selected));
                holder.titleView.setTextColor(Color.parseColor("#ffffff"));
                holder.rateView.setTextColor(Color.parseColor("#ffffff"));
                holder.rateView.setVisibility(View.VISIBLE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                holder.titleLayout.setGravity(Gravity.LEFT);
            } else {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_horizontal_unselected));
                holder.titleView.setTextColor(Color.parseColor("#333333"));
                holder.rateView.setTextColor(Color.parseColor("#333333"));
                holder.rateView.setVisibility(View.VISIBLE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                holder.titleLayout.setGravity(Gravity.LEFT);
            }
            startAnimation(progPer,holder,voteContentBean);
        }else if(this.showResults && TextUtils.isEmpty(selectedBlockId))  {// 需要展示投票结果
            if (pos==0) {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_horizontal_selected));
                holder.titleView.setTextColor(Color.parseColor("#ffffff"));
                holder.rateView.setTextColor(Color.parseColor("#ffffff"));
                holder.rateView.setVisibility(View.VISIBLE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                holder.titleLayout.setGravity(Gravity.LEFT);
            } else {
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.vote_progress_horizontal_unselected));
                holder.titleView.setTextColor(Color.parseColor("#333333"));
                holder.rateView.setTextColor(Color.parseColor("#333333"));
                holder.rateView.setVisibility(View.VISIBLE);
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                holder.titleLayout.setGravity(Gravity.LEFT);
            }
            startAnimation(progPer,holder,voteContentBean);
        }
    }
    /**
     * Inner class, so each holder keeps a reference to its adapter; the four child views of
     * item_person_vote are looked up once per holder.
     */
    public class VoteViewHolder extends RecyclerView.ViewHolder {

        public final ProgressBar progressBar;
        public final TextView titleView;
        public final TextView rateView;
        public final LinearLayout titleLayout;
        public VoteViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress);
            titleView = view.findViewById(R.id.tv_progress_title);
            rateView = view.findViewById(R.id.tv_progress_rate);
            titleLayout = view.findViewById(R.id.ll_title);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull  final VoteViewHolder holder, int position) {
        // Skips a row when the list is null, the position is out of range or the entry is null,
        // leaving the reused holder's old content in place.
        if(data==null||position>=data.size()||data.get(position) ==null) return ;
        final VoteViewHolder viewHolder  =  holder;
        // 按位置记录 holder，点击时一并回传
        viewHolders.put(position,holder);
        DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean voteContentBean = data.get(position);
        if (itemClickListener!=null){
            // Set on every bind so the closure reads the current status; the position comes from
            // getAdapterPosition at click time, which stays correct after removals but can be -1
            // (NO_POSITION) while the row is being removed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果是已经过期了的 点击item提示已过期
                    if(status==1){
                        ToastUtils.showToast(context,"投票已过期");
                    }else {
                        itemClickListener.onItemClick(data, viewHolder.getAdapterPosition(), viewHolder.progressBar, viewHolders);
                    }
                }
            });
        }
        holder.titleView.setText(voteContentBean.getVoteContent());
        // Share as a percentage of totalNum, where the two 0.1f factors cancel; 3 votes out of 8
        // gives 0.3 / 0.8 * 100, about 37.5.
        float rate = totalNum<=0 ? 0: (voteContentBean.getNum()*0.1f)/(totalNum*0.1f)*100;
        setProgress(selectedVoteId,voteContentBean.getVoteContentId(),rate,viewHolder,position,voteContentBean);
    }

    @NonNull
    @Override
    public VoteAdapter.VoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters but the view is not attached, because RecyclerView
        // adds the view itself.
        View view  = LayoutInflater.from(context).inflate(R.layout.item_person_vote,parent,false);
        return new VoteAdapter.VoteViewHolder(view);
    }

    /**
     * Swaps only the list; the selected id, total, status and showResults keep their old values.
     */
    public void setData(List<DiscussionBean.DataBean.DiscussionItemBean.CmsVoteBean.VoteContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
