/*
 * Shows course reviews in a RecyclerView. onCreateViewHolder inflates a row and wraps it in
 * CommentViewHolder, which finds the row's views once. onBindViewHolder fills those views from the
 * review at that position, hiding fields that are empty or do not parse. The review list is held
 * by reference, and setDatas replaces its contents in place and then redraws every row. A tap on a
 * row goes through the holder to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.CourseCommentsBean;
import com.pellato.test.R;
import com.pellato.test.view.ExpandTextView;
import com.pellato.test.view.RatingBarView;

import java.util.List;

public class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CourseCommentsBean.DataBean.ReviewsBean> comments;
    private Context context;

    public CommentAdapter2(List<CourseCommentsBean.DataBean.ReviewsBean> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return comments==null?0:comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        CourseCommentsBean.DataBean.ReviewsBean bean = comments.get(position);
        if(bean !=null){
            holder.titleText.setText(bean.getTitle());
            holder.usernameText.setText(bean.getUsername());
            if (!TextUtils.isEmpty(bean.getCreatedTime())) {
                try{
                    holder.timeText.setVisibility(View.VISIBLE);
                    // The created time is a string of seconds. Appending "000" turns it into
                    // milliseconds before parsing, so "1500" becomes 1500000 ms, which is then
                    // shown as year-month-day. A value that does not parse as a long hides the
                    // time view.
                    holder.timeText.setText(DateUtils2.dateFormat(new java.util.Date(Long.parseLong(bean.getCreatedTime()+"000")),"yyyy-MM-dd"));
                }catch(Exception e){
                    holder.timeText.setVisibility(View.GONE);
                }
            }else {
                holder.timeText.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.getContent())){
                holder.contentText.setVisibility(View.VISIBLE);
                holder.contentText.setText(bean.getContent());
            }else {
                // INVISIBLE, unlike the GONE used for the other fields, keeps the content area's
                // space in the row when there is no text.
                holder.contentText.setVisibility(View.INVISIBLE);
            }
            // Without an avatar object the default picture is set directly. With one, its
            // middle-size image goes through ImageLoader, which is passed the same default
            // resource twice.
            if(bean.getAvatar()!=null)
                ImageLoader.showImage(context,holder.photoImage,bean.getAvatar().getMiddle(),R.mipmap.personal_defualt,R.mipmap.personal_defualt,true);
            else
                holder.photoImage.setImageResource(R.mipmap.personal_defualt);

            if (!TextUtils.isEmpty(bean.getRating())) {
                try{
                    // The rating must be an integer string: text such as "4.5" makes
                    // Integer.valueOf throw, and the catch hides the bar. The bar is also made
                    // non-clickable so it only displays.
                    holder.ratingBar.setStar(Integer.valueOf(bean.getRating()),false);
                    holder.ratingBar.setVisibility(View.VISIBLE);
                    holder.ratingBar.setClickable(false);
                }catch(Exception e){
                    holder.ratingBar.setVisibility(View.GONE);
                }

            }else {
                holder.ratingBar.setVisibility(View.GONE);
            }
            // Only the last row drops its divider. Every other row sets it visible again, because
            // a holder may have been used for a last row before.
            if(position==getItemCount()-1){
                holder.divider.setVisibility(View.GONE);
            }else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so the layout's parameters are resolved.
        View v = LayoutInflater.from(context).inflate(R.layout.course_comment_item, viewGroup, false);
        CommentViewHolder vh = new CommentViewHolder(v);
        return vh;
    }

    public void setDatas(List<CourseCommentsBean.DataBean.ReviewsBean> comments) {
        // This changes the list handed to the constructor instead of swapping references, so that
        // caller's list changes too.
        this.comments.clear();
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RatingBarView ratingBar;
        ImageView photoImage;
        TextView usernameText;
        ExpandTextView contentText;
        TextView titleText;
        TextView timeText;
        View divider;

        public CommentViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.comment_divider);
            ratingBar = (RatingBarView) itemView.findViewById(R.id.rb_star);
            photoImage = (ImageView) itemView.findViewById(R.id.iv_photo);
            contentText = (ExpandTextView) itemView.findViewById(R.id.tv_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            usernameText = (TextView) itemView.findViewById(R.id.tv_username);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getLayoutPosition gives the position as currently laid out; with no listener
                // set, the tap is ignored.
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    private OnItemClickListener2 listener;

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        public void onItemClick(int position);
    }
}
