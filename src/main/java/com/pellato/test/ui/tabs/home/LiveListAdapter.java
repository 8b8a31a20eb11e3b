/*
 * Binds a list of live-session items to item_live_list rows in a RecyclerView, and reports taps on
 * a row, its follow buttons or its reminder buttons to one LiveItemListener. The list field starts
 * null and is filled by addData or replaced by setListDTOS; getItemCount, binding and clicks all
 * treat null as an empty list. onBindViewHolder fills text and images, then three helpers set view
 * visibility from the item's string codes for reminder, status and follow state. setFocus and
 * setRemind edit one item in place and rebind only that row, so the host can show a server reply
 * without reloading.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.Beans.LiveListBean;
import com.pellato.test.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AvatarTransform;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DateUtils2;
import unnamed.DensityUtil;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.LiveViewHolder> {

    private Context context;
    /**
     * Parses startTime in the same pattern that onBindViewHolder passes to DateUtils2 as its input
     * pattern; text that fails to parse hides both reminder views.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Null until addData or setListDTOS runs; setListDTOS keeps the caller's list reference, so
     * edits made through getListDTOS act on this adapter's data.
     */
    private ArrayList<LiveListBean.DataDTO.ListDTO> dataList;

    private LiveItemListener listener;

    public LiveListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false);
        return new LiveViewHolder(view);
    }

    /**
     * Reminder code "0" shows the set-reminder view only while the start time is still ahead, and
     * "1" shows only the already-set view. Any other code changes neither view, so the row keeps
     * whatever a recycled holder last showed.
     */
    private void switchRemind(@NonNull LiveViewHolder holder, LiveListBean.DataDTO.ListDTO item) {
        if ("0".equals(item.getSetRemind())) {
            String timeText = item.getStartTime();
            try {
                Date date = dateFormat.parse(timeText);
                // compareTo is positive only when the start is strictly later than the current
                // moment, so a start equal to now hides both views.
                if (date.compareTo(new Date()) > 0) {
                    holder.statusSetRemind.setVisibility(View.VISIBLE);
                    holder.statusBeenSet.setVisibility(View.GONE);
                } else {
                    holder.statusSetRemind.setVisibility(View.GONE);
                    holder.statusBeenSet.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                holder.statusSetRemind.setVisibility(View.GONE);
                holder.statusBeenSet.setVisibility(View.GONE);
            }

        } else if ("1".equals(item.getSetRemind())) {
            holder.statusSetRemind.setVisibility(View.GONE);
            holder.statusBeenSet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status "0" shows the living badge, "1" the not-started label, "2" the end label and "3" the
     * playback label, hiding the other three each time; any other code leaves the four views
     * untouched.
     */
    private void switchStatus(LiveViewHolder holder, LiveListBean.DataDTO.ListDTO item) {
        if ("0".equals(item.getStatus())) {
            holder.living.setVisibility(View.VISIBLE);
            // asGif makes Glide decode the animated resource instead of a single frame, so the
            // living icon animates.
            Glide.with(context).asGif().load(R.mipmap.living_list_git).into(holder.livingIcon);
            holder.noStart.setVisibility(View.GONE);
            holder.playback.setVisibility(View.GONE);
            holder.end.setVisibility(View.GONE);
        } else if ("1".equals(item.getStatus())) {
            holder.living.setVisibility(View.GONE);
            holder.noStart.setVisibility(View.VISIBLE);
            holder.playback.setVisibility(View.GONE);
            holder.end.setVisibility(View.GONE);
        } else if ("2".equals(item.getStatus())) {
            holder.living.setVisibility(View.GONE);
            holder.noStart.setVisibility(View.GONE);
            holder.playback.setVisibility(View.GONE);
            holder.end.setVisibility(View.VISIBLE);
        } else if ("3".equals(item.getStatus())) {
            holder.living.setVisibility(View.GONE);
            holder.noStart.setVisibility(View.GONE);
            holder.playback.setVisibility(View.VISIBLE);
            holder.end.setVisibility(View.GONE);
        }
    }

    /**
     * A missing teacher hides both buttons; followed "0" offers follow and "1" offers unfollow.
     */
    private void switchFollow(LiveViewHolder holder, LiveListBean.DataDTO.ListDTO item) {
        if (item.getTeacher() == null) {
            holder.focus.setVisibility(View.GONE);
            holder.cancelFocus.setVisibility(View.GONE);
        } else if ("0".equals(item.getTeacher().getFollowed())) {
            holder.focus.setVisibility(View.VISIBLE);
            holder.cancelFocus.setVisibility(View.GONE);
        } else if ("1".equals(item.getTeacher().getFollowed())) {
            holder.focus.setVisibility(View.GONE);
            holder.cancelFocus.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        // Skips binding when the position has no matching item, including when the list is still
        // null.
        if (position < 0 || this.dataList == null || position >= this.dataList.size()) {
            return;
        }
        LiveListBean.DataDTO.ListDTO item = this.dataList.get(position);

        // The avatar is cleared when there is no image so a recycled row does not keep the
        // previous item's picture; the same holds for the cover below.
        if (item.getTeacher() != null && !TextUtils.isEmpty(item.getTeacher().getImage())) {
            Glide.with(context).load(item.getTeacher().getImage())
                    .apply(RequestOptions.bitmapTransform(new AvatarTransform()))
                    .into(holder.avatar);
        } else {
            holder.avatar.setImageDrawable(null);
        }
        // Name and role fall back to empty text when the item has no teacher.
        holder.name.setText(item.getTeacher() != null ? item.getTeacher().getCertifiedName() : "");
        holder.brand.setText(item.getTeacher() != null ? item.getTeacher().getCertifiedRole() : "");
        holder.title.setText(item.getName());
        // Only authType 1 shows the VIP tag on the cover; every other value hides it.
        if (item.getAuthType() == 1) {
            holder.coverVipTag.setVisibility(View.VISIBLE);
        } else {
            holder.coverVipTag.setVisibility(View.GONE);
        }

        switchRemind(holder, item);
        switchStatus(holder, item);
        switchFollow(holder, item);

        if (!TextUtils.isEmpty(item.getPicUrl())) {
            // Center-crops first and then rounds the corners by 6 dp converted to pixels by
            // DensityUtil, so the rounding applies to the cropped edges.
            Glide.with(context).load(item.getPicUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(context, 6))))
                    .into(holder.cover);
        } else {
            holder.cover.setImageDrawable(null);
        }

        // Prefixes a label to the start time, handing DateUtils2 the dateFormat pattern as input
        // and a dotted pattern as output.
        holder.startTime.setText("直播时间：" + DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm", item.getStartTime(), "yyyy.MM.dd HH:mm"));

    }


    @Override
    public int getItemCount() {
        return this.dataList != null ? this.dataList.size() : 0;
    }

    /**
     * Appends a page and redraws the whole list, creating the list first if it is still null; dto
     * itself must be non-null because addAll is called on it.
     */
    public void addData(List<LiveListBean.DataDTO.ListDTO> dto) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.dataList.addAll(dto);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference outright, which may be null, and redraws everything.
     */
    public void setListDTOS(ArrayList<LiveListBean.DataDTO.ListDTO> listDTOS) {
        this.dataList = listDTOS;
        notifyDataSetChanged();
    }

    public ArrayList<LiveListBean.DataDTO.ListDTO> getListDTOS() {
        return this.dataList;
    }

    /**
     * Empties the list without notifying; in the fragment a response with data follows it with
     * addData, whose notifyDataSetChanged redraws.
     */
    public void clear() {
        if (this.dataList != null) {
            this.dataList.clear();
        }
    }

    /**
     * Writes the follow code onto the item's teacher and rebinds only that row; a null list or
     * out-of-range position is ignored.
     */
    public void setFocus(int position, String isFocus) {
        if (this.dataList == null) {
            return;
        }
        if (position < 0 || this.dataList.size() <= position) {
            return;
        }
        this.dataList.get(position).getTeacher().setFollowed(isFocus);
        notifyItemChanged(position);
    }

    /**
     * Stores the reminder code on the item and rebinds only that row, so switchRemind recomputes
     * both reminder views; out-of-range positions are ignored.
     */
    public void setRemind(int position,String setRemind) {
        if (this.dataList == null) {
            return;
        }
        if (position < 0 || this.dataList.size() <= position) {
            return;
        }
        this.dataList.get(position).setSetRemind(setRemind);
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(LiveItemListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up every row view once and routes clicks on the row and its four buttons through one
     * onClick.
     */
    class LiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView avatar;
        TextView name, brand;
        TextView focus, cancelFocus;
        TextView title;
        TextView statusSetRemind, statusBeenSet;
        TextView noStart, playback, end;
        LinearLayout living;
        ImageView livingIcon;
        ImageView cover,coverVipTag;
        TextView startTime;


        public LiveViewHolder(View itemView) {
            super(itemView);
            this.avatar = itemView.findViewById(R.id.iv_avatar);
            this.name = itemView.findViewById(R.id.tv_name);
            this.brand = itemView.findViewById(R.id.tv_brand);
            this.focus = itemView.findViewById(R.id.tv_focus);
            this.cancelFocus = itemView.findViewById(R.id.tv_cancel_focus);
            this.title = itemView.findViewById(R.id.tv_title);
            this.noStart = itemView.findViewById(R.id.tv_no_start);
            this.living = itemView.findViewById(R.id.ll_living);
            this.livingIcon = itemView.findViewById(R.id.iv_living);
            this.playback = itemView.findViewById(R.id.tv_playback);
            this.end = itemView.findViewById(R.id.tv_end);
            this.cover = itemView.findViewById(R.id.iv_cover);
            this.startTime = itemView.findViewById(R.id.tv_start_time);
            this.statusSetRemind = itemView.findViewById(R.id.tv_status_set_remind);
            this.statusBeenSet = itemView.findViewById(R.id.tv_status_been_set);
            coverVipTag = itemView.findViewById(R.id.iv_cover_vip_tag);

            // Button taps reach the same handler as the row, which tells them apart by view id.
            itemView.setOnClickListener(this);
            focus.setOnClickListener(this);
            cancelFocus.setOnClickListener(this);
            statusSetRemind.setOnClickListener(this);
            statusBeenSet.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener == null || dataList == null) {
                return;
            }
            // NO_POSITION means the holder has no current adapter position, so there is no item to
            // report.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            LiveListBean.DataDTO.ListDTO item = dataList.get(getAdapterPosition());
            int id_ = v.getId();
            // Both follow buttons send focus and both reminder buttons send remind; the listener
            // works out the new code from the item. Any other view, which is the row itself, sends
            // onItemClick.
            if (id_ == R.id.tv_focus || id_ == R.id.tv_cancel_focus) {
                listener.focus(getAdapterPosition(), item);
            } else if (id_ == R.id.tv_status_set_remind || id_ == R.id.tv_status_been_set) {
                listener.remind(getAdapterPosition(), item);
            } else {
                listener.onItemClick(getAdapterPosition(), item);
            }
        }
    }

    /**
     * Each callback gets the adapter position with the item, so the host can later call setFocus
     * or setRemind for that same position.
     */
    public interface LiveItemListener {

        void focus(int position, LiveListBean.DataDTO.ListDTO item);

        void remind(int position, LiveListBean.DataDTO.ListDTO item);

        void onItemClick(int position, LiveListBean.DataDTO.ListDTO item);

    }

}
