/*
 * Binds the comment list it is given, kept by reference, to rows inflated from
 * item_comment_content. Each holder looks up its four views once, and binding only fills them from
 * the comment at that position.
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

import com.pellato.test.Beans.LiveCommentBean;
import com.pellato.test.R;

import java.util.List;

/**
 * Live room comment list: one row per comment with avatar, nickname, time and content.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LiveCommentBean.CommentsBean> comments;
    private Context context;

    public CommentAdapter(List<LiveCommentBean.CommentsBean> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        LiveCommentBean.CommentsBean bean = comments.get(position);
        // A missing or empty avatar sets the placeholder directly, which also replaces any image a
        // recycled row still shows from an earlier comment. Otherwise ImageLoader gets the same
        // placeholder for both of its resource arguments.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageLoader.showImage(context, viewHolder.avatarImage, bean.getAvatar(), R.mipmap.touxiang_sd, R.mipmap.touxiang_sd, true);
        } else {
            viewHolder.avatarImage.setImageResource(R.mipmap.touxiang_sd);
        }
        viewHolder.nicknameText.setText(bean.getNickname());
        // The creation time is shown as the raw string from the bean, without formatting.
        viewHolder.dateText.setText(bean.getCreatedon());
        viewHolder.contentText.setText(bean.getCommentcontent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the comments arrive.
        return comments == null ? 0 : comments.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        TextView dateText;
        TextView nicknameText;
        ImageView avatarImage;

        public CommentViewHolder(View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            dateText = (TextView) itemView.findViewById(R.id.tv_dateCreated);
            nicknameText = (TextView) itemView.findViewById(R.id.tv_nickname);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_avatar);
        }
    }
}
