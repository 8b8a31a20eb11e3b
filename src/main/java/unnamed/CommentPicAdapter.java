/*
 * Shows a list of picture URLs as thumbnail cells in a RecyclerView. Each cell is loaded by Glide
 * with a center crop, 4dp rounded corners, and one placeholder that is also used on error. Unless
 * showAll is set, only the first three pictures get cells, and the third cell shows a "+N" count
 * of the hidden rest. When built with the three-argument constructor, the last visible cell can
 * also show a badge. Taps report the whole list and the tapped position to the
 * OnItemClickListener2 set through setmItemClickListener.
 */
package unnamed;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.CornerTransform;

import java.util.List;

public class CommentPicAdapter extends RecyclerView.Adapter<CommentPicAdapter.PicViewHolder> {

    /**
     * When false, getItemCount caps the cells at three and onBindViewHolder may show the "+N"
     * count on the third cell.
     */
    private boolean showAll = false;
    private Context context;
    private List<String> pictures;
    private RequestOptions imageOptions;
    private OnItemClickListener2 itemClickListener;
    //是否在最后一项显示VIP角标
    private boolean showMoreIndicator = false;


    public CommentPicAdapter(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
        // Built once and reused for every cell, so each bind applies the same crop, corner radius
        // and placeholders without creating new transformations.
        imageOptions = new RequestOptions().transform(
                        new MultiTransformation(
                                new CenterCrop(),
                                new CornerTransform(context, DensityUtil.dp2px(FX168Application.getIntstance(), 4))))
                .placeholder(R.drawable.icon_course_cover_default)
                .error(R.drawable.icon_course_cover_default);
    }

    @Override
    public int getItemCount() {
        // Example: with five pictures and showAll false, the capped branch below returns min(5, 3)
        // = 3; a null list gives 0 cells either way.
        if (showAll) {
            return pictures != null ? pictures.size() : 0;
        }
        return pictures != null ? Math.min(pictures.size(), 3) : 0;
    }

    /**
     * Accepts null, which leaves the adapter with no cells. The whole data set is reported as
     * changed because the new list may differ at any position.
     */
    public void setData(List<String> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    public void setmItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {

        // Protects against a position past the end of a list replaced by setData, and against null
        // entries. Such a cell is cleared of what an earlier binding left on it.
        if (pictures == null || position >= pictures.size() || pictures.get(position) == null) {
            Glide.with(context).clear(holder.picView);
            holder.moreCountView.setVisibility(View.GONE);
            holder.vipTagView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }

        String pic = pictures.get(position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // follows the holder if items move after binding.
                    itemClickListener.onItemClick(pictures, holder.getAdapterPosition());
                }
            });
        }
        Glide.with(context).load(pic)
                .apply(imageOptions)
                .into(holder.picView);

        // Example: with five pictures, position 2 is the last capped cell and shows "+2" (5 − 3);
        // with exactly three pictures no count appears because nothing is hidden. Every branch
        // sets the visibility, since a recycled holder may still show a count from an earlier
        // binding.
        if (showAll) {
            holder.moreCountView.setVisibility(View.GONE);
        } else if (position == 2 && pictures.size() > 3) {
            holder.moreCountView.setText("+" + (pictures.size() - 3));
            holder.moreCountView.setVisibility(View.VISIBLE);
        } else {
            holder.moreCountView.setVisibility(View.GONE);
        }

        // Compared against getItemCount, so the badge lands on the last visible cell; with five
        // pictures and the cap in force that is position 2, the same cell that shows "+2".
        if (showMoreIndicator && position + 1 == getItemCount()) {
            holder.vipTagView.setVisibility(View.VISIBLE);
        } else {
            holder.vipTagView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the item layout's own layout params are read, while attaching is
        // left to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_comment_pics, parent, false);
        return new PicViewHolder(view);
    }

    /**
     * Receives the whole picture list, not just the tapped URL, together with the tapped adapter
     * position.
     */
    public interface OnItemClickListener2 {

        void onItemClick(List<String> pics, int selectPos);
    }


    class PicViewHolder extends RecyclerView.ViewHolder {

        public final ImageView picView;
        public final TextView moreCountView;
        public final ImageView vipTagView;


        public PicViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_pic);
            moreCountView = itemView.findViewById(R.id.tv_more_pic);
            vipTagView = itemView.findViewById(R.id.iv_vip_tag);

            //重置条目的宽高
            ViewGroup.LayoutParams clp = picView.getLayoutParams();
            // The image view may have no layout params yet, so wrap-content params are created
            // before width and height are overwritten.
            if (null == clp) {
                clp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Three equal cells share the screen width minus 48dp. Example: a 1080px screen at
            // density 3 gives 144px padding, width (1080 − 144) / 3 = 312px, and height 312 × 82 /
            // 109 = 234px after integer division.
            int padding = DensityUtil.dp2px(FX168Application.getIntstance(), 48);
            int itemWidth = (ScreenUtils.getScreenWidth() - padding) / 3;
            clp.width = itemWidth;
             // 高度按宽度的82/109计算
            clp.height = itemWidth * 82 / 109;
            picView.setLayoutParams(clp);
        }
    }

    /**
     * Builds the same image options as the two-argument constructor, plus the flag that turns on
     * the badge for the last visible cell.
     */
    public CommentPicAdapter(Context context, List<String> pictures, boolean showMoreIndicator) {
        this.context = context;
        this.pictures = pictures;
        this.showMoreIndicator = showMoreIndicator;
        imageOptions = new RequestOptions().transform(
                        new MultiTransformation(
                                new CenterCrop(),
                                new CornerTransform(context, DensityUtil.dp2px(FX168Application.getIntstance(), 4))))
                .placeholder(R.drawable.icon_course_cover_default)
                .error(R.drawable.icon_course_cover_default);
    }
}
