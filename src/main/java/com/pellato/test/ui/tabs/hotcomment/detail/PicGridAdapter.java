/*
 * Shows a hot comment's image URLs as a row of thumbnails in a RecyclerView. While showAll is
 * false the item count is capped at three, and the third tile shows "+N" for the images left out.
 * Each holder sizes its image once when created, using the width and height given to the
 * constructor or, if either is zero, a size derived from the screen width. Clicks hand the whole
 * URL list and the clicked position to an optional listener, and the last shown tile can carry a
 * VIP tag.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.pellato.test.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;

/**
 * 热点评论图片
 */
public class PicGridAdapter extends RecyclerView.Adapter<PicGridAdapter.PicViewHolder> {
    private boolean showAll = false; //是否显示全部,否则最多显示前三
    private ArrayList<String> data;
    private Context context;
    private OnItemClickListener2 itemClickListener;
    private boolean showVipTag = false; //显示VIP tag
    /**
     * A fixed size is used only when both values are non-zero; with either at zero the holder
     * computes a screen-based size.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;

    public PicGridAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    public PicGridAdapter(Context context, ArrayList<String> data, boolean showVipTag, int width, int height) {
        this.context = context;
        this.data = data;
        this.showVipTag = showVipTag;
        this.itemWidth = width;
        this.itemHeight = height;
    }

    @Override
    public int getItemCount() {
        if (showAll) {
            return data != null ? data.size() : 0;
        } else {
            // Example: five URLs give 3 items, two URLs give 2, and a null list gives 0.
            return data != null ? Math.min(data.size(), 3) : 0;
        }

    }

    /**
     * The list reference is kept as given and the whole grid is redrawn.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setmItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        // A null URL skips binding entirely, leaving whatever the recycled holder last showed.
        if (data != null && position < data.size() && data.get(position) != null) {
            final String pic = data.get(position);
            // The click listener is attached only if one is set when the row binds; setting it
            // later affects rows bound after that. The position is read at click time so it stays
            // current, and the full list, not just the visible three, is passed.
            if (this.itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(data, holder.getAdapterPosition());
                    }
                });
            }
            ImageLoader.showImage(context, holder.image, pic, R.mipmap.ic_default_image, R.mipmap.ic_default_image );
            if (showAll) {
                holder.moreText.setVisibility(View.GONE);
            } else if (position == 2 && data.size() > 3) {
                holder.moreText.setText("+" + (data.size() - 3));
                holder.moreText.setVisibility(View.VISIBLE);
            } else {
                holder.moreText.setVisibility(View.GONE);
            }
            // The tag goes on the last visible tile, e.g. position 2 when five URLs are capped to
            // three.
            if (showVipTag && position+1 == getItemCount()) {
                holder.vipTag.setVisibility(View.VISIBLE);
            }else{
                holder.vipTag.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.item_hot_comment_pics,
                parent, false);
        return new PicViewHolder(v);
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView image;
        public final TextView moreText;
        public final ImageView vipTag;

        public PicViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.iv_pic);
            moreText = v.findViewById(R.id.tv_more_pic);
            vipTag = v.findViewById(R.id.iv_vip_tag);

            ViewGroup.LayoutParams imgLayParams = image.getLayoutParams();
            if (imgLayParams == null) {
                imgLayParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Sizing runs in the holder's constructor, so it uses the adapter's values at the time
            // the holder is created.
            if (itemWidth != 0 && itemHeight != 0) {
                imgLayParams.width = itemWidth;
                imgLayParams.height = itemHeight;
                image.setLayoutParams(imgLayParams);
            } else {
                //计算image 的宽高
                int leftAndRightMargin = DensityUtil.dp2px(FX168Application.getIntstance(), 48);
                // Three tiles share the screen width minus 48dp. Example: on a 1080px screen at
                // density 3, 48dp is 144px, so the width is (1080-144)/3 = 312 and the height is
                // 312*82/109 = 234 after integer division.
                int imageWidth = (ScreenUtils.getScreenWidth() - leftAndRightMargin) / 3;
                imgLayParams.width = imageWidth;
                int imageHeight = imageWidth * 82 / 109;
                imgLayParams.height = imageHeight;

                image.setLayoutParams(imgLayParams);
            }

        }
    }

    /**
     * Receives the adapter's full URL list and the adapter position of the tapped tile.
     */
    public interface OnItemClickListener2 {
        void onItemClick(List<String> list, int position);
    }
}
