/*
 * Shows member avatars in a RecyclerView from a list the caller sets, and lets one item at a time
 * be drawn half transparent. setGrayItem records the chosen position and asks for the old and new
 * rows to be redrawn. onBindViewHolder dims the matching row and then clears grayPosition.
 * previousGrayPosition keeps the last choice so the next selection can redraw it at full opacity.
 * A tap on an avatar reports the holder's layout position to the listener.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.AllGroupMemberBean;
import com.pellato.test.R;

import java.util.ArrayList;

public class TopChooseMemberAdapter extends RecyclerView.Adapter<TopChooseMemberAdapter.AvatarViewHolder> {
    /**
     * -1 means no row is waiting to be dimmed.
     */
    private int grayPosition = -1;
    private int previousGrayPosition = -1;
    private ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> items;
    private OnItemClickListener2 itemClickListener;
    private Context context;

    public TopChooseMemberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return items == null ? 0 : items.size();
    }

    public ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> getList() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        // Positions outside the current list bind nothing.
        if (position >= 0 && items != null && position < items.size()) {
            AllGroupMemberBean.DataDTO.ResultDTO model = items.get(position);
            if (model != null) {
                ImageLoader.showRadiusImage(context, holder.avatar, model.getUserImage(), R.drawable.rc_ic_def_msg_portrait, DeviceUtil.dip2px(context, 4.0F));
            }
            // The dim applies to the first bind of that position after setGrayItem, because
            // grayPosition is reset to -1 right after.
            if (grayPosition >= 0 && grayPosition == position) {
                holder.avatar.setAlpha(0.5f);
                grayPosition = -1;
            } else {
                // Holders are recycled, so every other row resets alpha explicitly.
                holder.avatar.setAlpha(1.0f);
            }
        }
    }

    /**
     * Only notifies the view; the entry must already be gone from the list. With isToNear, both
     * markers clear. Otherwise, a removal before the remembered row shifts that row down: removing
     * 1 when it was 3 makes it 2.
     */
    public void removeItem(int position, boolean isToNear) {
        notifyItemRemoved(position);
        if (isToNear) {
            grayPosition = -1;
            previousGrayPosition = -1;
        } else if (position < previousGrayPosition) {
            previousGrayPosition--;
        }
    }

    public void setGrayItem(int position) {
        grayPosition = position;
        // The previous row is redrawn so its bind sees a non-matching grayPosition and returns to
        // full alpha.
        notifyItemChanged(previousGrayPosition);
        notifyItemChanged(grayPosition);
        previousGrayPosition = position;
    }

    public void setList(ArrayList<AllGroupMemberBean.DataDTO.ResultDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_top_choose_member, parent, false);
        return new AvatarViewHolder(v);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;

        public AvatarViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.iv_avatar);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Reports where the item currently appears on screen, which can differ
                        // from its adapter position while updates are pending.
                        itemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
