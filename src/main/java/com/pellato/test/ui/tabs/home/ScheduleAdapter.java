/*
 * Binds a list of scheduled live sessions into RecyclerView rows, showing each session's time
 * range, teacher details, cover picture and a set of badges chosen by the status string. setData
 * stores the caller's list itself, so clear and setRemind act on that same list, and setRemind
 * then redraws one row. Whether the remind labels show depends on the status, the stored remind
 * flag and whether the full start time is later than now. The view holder sends row taps to
 * onItemClick and taps on either remind label to remind, both through the one listener.
 */
package com.pellato.test.ui.tabs.home;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.Beans.LiveListScheduleBean;
import com.pellato.test.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AvatarTransform;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtil;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {
    private Context context;
    private List<LiveListScheduleBean.DataBean> dataList;
    private OnScheduleClickListener itemClickListener;
    /**
     * Parses each row's full start time; text in any other shape raises ParseException, which
     * hides both remind labels.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public ScheduleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the held list in place but makes no notify call, so rows already drawn stay until a
     * later notify or setData; a null list is left alone.
     */
    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Replaces the whole list and redraws every row; null is allowed, because getItemCount and
     * onBindViewHolder both treat it as no data.
     */
    public void setData(List<LiveListScheduleBean.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnScheduleClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Changes one row's remind flag and redraws only that row; an index outside the list, or no
     * list at all, is ignored. Setting "1" swaps the remind label for the already-reminded label,
     * if the row is in status "1" and starts in the future.
     */
    public void setRemind(int position, String remind) {
        if (dataList != null && position >= 0 && dataList.size() > position) {
            dataList.get(position).setSetRemind(remind);
            notifyItemChanged(position);
        }
    }

    @Override
    @NonNull
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_live_list_schedule, parent, false);
        return new ScheduleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        if (position < 0 || dataList == null || position >= dataList.size()) {
            return;
        }
        LiveListScheduleBean.DataBean bean = dataList.get(position);
        //时间
        String start = bean.getStartTime();
        String end = bean.getEndTime();
        // The two times are joined as given, e.g. "09:00" and "10:30" become "09:00-10:30".
        String time = start + "-" + end;
        holder.timeText.setText(time);
        //教师信息
        if (bean.getTeacher() != null) {
            // Holders are recycled, so each branch either loads or clears every image view;
            // without setImageDrawable(null) a row would keep the last row's picture.
            if (!TextUtils.isEmpty(bean.getTeacher().getImage())) {
                Glide.with(context)
                        .load(bean.getTeacher().getImage())
                        .apply(RequestOptions.bitmapTransform(new AvatarTransform()))
                        .into(holder.avatarImage);
            } else {
                holder.avatarImage.setImageDrawable(null);
            }

            holder.nameText.setText(bean.getTeacher().getCertifiedName());
            holder.brandText.setText(bean.getTeacher().getCertifiedRole());
            holder.descText.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getPicUrl())) {
                // Center-crop runs first and rounded corners second, so the corners are cut from
                // the frame once it is filled.
                Glide.with(context)
                        .load(bean.getPicUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners(DensityUtil.dp2px(context, 6)))
                        )
                        .into(holder.coverImage);
            } else {
                holder.coverImage.setImageDrawable(null);
            }
        } else {
            // Without a teacher, name and role are blanked and the cover is cleared even when a
            // picture URL exists, since the cover load sits inside the teacher branch.
            holder.avatarImage.setImageDrawable(null);
            holder.nameText.setText("");
            holder.brandText.setText("");
            holder.descText.setText(bean.getName());
            holder.coverImage.setImageDrawable(null);
        }

        String status = bean.getStatus();
        //正在直播
        holder.livingLayout.setVisibility("0".equals(status) ? View.VISIBLE : View.GONE);
        // The GIF is loaded into its icon on every bind, whatever the status; only the visibility
        // of livingLayout decides whether it is seen.
        Glide.with(context)
                .asGif()
                .load(R.mipmap.living_schedule_git)
                .into(holder.livingIcon);
        //已结束
        holder.endText.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        //回放
        holder.playbackText.setVisibility("3".equals(status) ? View.VISIBLE : View.GONE);
        //预约
        if ("1".equals(status)) {
            //是否已预约提醒
            String remind = bean.getSetRemind();
            //开播时间
            String startTimeFull = bean.getStartTimeFull();
            //比较时间
            try {
                Date startTime = dateFormat.parse(startTimeFull);
                Date now = new Date();
                // Only a start strictly later than now shows a label; a session that has already
                // begun shows neither.
                if (startTime.compareTo(now) > 0) {
                    //大于当前时间才显示
                    holder.remindText.setVisibility("1".equals(remind) ? View.GONE : View.VISIBLE);
                    holder.alreadyRemindText.setVisibility("1".equals(remind) ? View.VISIBLE : View.GONE);
                } else {
                    holder.remindText.setVisibility(View.GONE);
                    holder.alreadyRemindText.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                holder.remindText.setVisibility(View.GONE);
                holder.alreadyRemindText.setVisibility(View.GONE);
            }
        } else {
            holder.remindText.setVisibility(View.GONE);
            holder.alreadyRemindText.setVisibility(View.GONE);
        }
        //金牌讲师
        holder.goldTagImage.setVisibility(bean.getAuthType() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds each child view once when the row is inflated, and makes itself the click handler for
     * the container and both remind labels.
     */
    class ScheduleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView timeText;
        ImageView avatarImage;
        TextView nameText;
        TextView brandText;
        TextView descText;
        TextView remindText;
        ImageView coverImage;
        LinearLayout livingLayout;
        TextView endText;
        TextView playbackText;
        TextView alreadyRemindText;
        ImageView livingIcon;
        ConstraintLayout container;
        ImageView goldTagImage;

        public ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            brandText = itemView.findViewById(R.id.tv_brand);
            descText = itemView.findViewById(R.id.tv_desc);
            remindText = itemView.findViewById(R.id.tv_remind);
            coverImage = itemView.findViewById(R.id.iv_cover);
            livingLayout = itemView.findViewById(R.id.ll_living);
            endText = itemView.findViewById(R.id.tv_end);
            playbackText = itemView.findViewById(R.id.tv_playback);
            alreadyRemindText = itemView.findViewById(R.id.tv_already_remind);
            livingIcon = itemView.findViewById(R.id.iv_living_icon);
            container = itemView.findViewById(R.id.container);
            goldTagImage = itemView.findViewById(R.id.iv_gold_tag);
            container.setOnClickListener(this);
            remindText.setOnClickListener(this);
            alreadyRemindText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener == null || dataList == null) {
                return;
            }
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or laid
            // out; this check drops such taps, as well as indices past a list shortened in place.
            if (position < 0 || position >= dataList.size()) {
                return;
            }
            LiveListScheduleBean.DataBean bean = dataList.get(position);
            int id = v.getId();
            if (id == R.id.container) {
                itemClickListener.onItemClick(getAdapterPosition(), bean);
            } else if (id == R.id.tv_remind || id == R.id.tv_already_remind) {
                itemClickListener.remind(getAdapterPosition(), bean);
            }
        }
    }

    public interface OnScheduleClickListener {
        void onItemClick(int position, LiveListScheduleBean.DataBean data);

        void remind(int position, LiveListScheduleBean.DataBean data);
    }
}
