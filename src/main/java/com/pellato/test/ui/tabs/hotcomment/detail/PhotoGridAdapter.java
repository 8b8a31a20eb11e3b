/*
 * Adapts a list of photo paths into a grid of thumbnails plus a trailing "add" cell, with at most
 * MAX_COUNT (8) cells. getItemCount and getItemViewType together decide whether the last cell is
 * the add cell or a photo. Tapping a cell reports the list and position to PhotoActionListener.
 * Deleting a photo changes the shared list in place, sends the matching RecyclerView change
 * notifications, then reports the shortened list.
 */
package com.pellato.test.ui.tabs.hotcomment.detail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {

    public static final int VIEW_TYPE_ADD = 1;

    /**
     * Cap on shown cells. With 8 photos the add cell disappears.
     */
    public  static  final int MAX_COUNT = 8;
    private ArrayList<String> photos = new ArrayList<>();
    public static final int VIEW_TYPE_PHOTO = 2;

    private Activity activity;

    private PhotoActionListener listener;

    /**
     * Keeps the caller's list rather than a copy, so deletions done here change the caller's list
     * too.
     */
    public PhotoGridAdapter(Activity activity, ArrayList<String> data, PhotoActionListener listener) {
        this.photos = data;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Photos plus one add cell, capped at 8. For example, 3 photos give 4 cells, 7 photos give 8
     * with the add cell last, and 8 or more give 8 photo cells.
     */
    @Override
    public int getItemCount() {
        int size = photos.size() + 1;
        if (size > 8) {
            size = 8;
        }
        return size;
    }

    /**
     * The add cell is the position just past the last photo, unless that position is 8. With 7
     * photos, position 7 is the add cell. With 8 photos, position 8 is never reached.
     */
    @Override
    public int getItemViewType(int position) {
        return position == photos.size() && position != MAX_COUNT ? VIEW_TYPE_ADD : VIEW_TYPE_PHOTO;
    }

    /**
     * Replaces the list reference and redraws everything.
     */
    public void setData(ArrayList<String> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    /**
     * Only photo cells are bound. The add cell shows its inflated layout as is, and its taps reach
     * onItemClick through the holder's listener.
     */
    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_PHOTO) {
            final String photo = photos.get(position);
            Glide.with(activity).load(photo).thumbnail(0.2f).into(holder.imageView);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time. This guard skips a stale
                    // index that is no longer inside the list.
                    if (position < photos.size()) {
                        photos.remove(position);
                        notifyItemRemoved(position);
                        // Going from 8 photos to 7 brings the add cell back, so the count stays 8.
                        if (photos.size() == MAX_COUNT - 1) {
                            notifyItemInserted(photos.size());
                        }
                        // Rebinds every photo from the removed index onward, so their delete
                        // listeners capture their new positions.
                        notifyItemRangeChanged(position, photos.size() - position);
                        if (listener != null) {
                            listener.onDeleteClick(photos, position);
                        }
                    }

                }
            });

        }

    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_ADD) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_publish_discuss_add_image, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.item_publish_photo, parent, false);
        }
        return new PhotoViewHolder(view);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {


        public ImageView imageView;
        public ImageView deleteView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_item);
            deleteView = itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Uses the live adapter position, so a tap on the add cell passes
                        // photos.size().
                        listener.onItemClick(photos, getAdapterPosition());
                    }
                }
            });


        }

    }

    public interface PhotoActionListener {
        void onItemClick(List<String> paths, int position);

        void onDeleteClick(ArrayList<String> photos, int position);

    }
}
