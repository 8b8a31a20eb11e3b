/*
 * Shows up to six picked image files as thumbnails, followed by an add tile while there is room.
 * The item count and the view types both come from imagePaths: one add slot is appended and the
 * total is capped at MAX_COUNT. Binding loads each path as a file Uri and wires its delete button
 * to remove that path and refresh the list. Taps on any cell, including the add tile, go to the
 * registered OnItemClickListener with the cell's layout position.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class SentCommentImageAdapter extends RecyclerView.Adapter<SentCommentImageAdapter.ImageViewHolder> {
    public static final int VIEW_TYPE_ADD = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    public final static int MAX_COUNT = 6;
    private OnItemClickListener listener;

    private ArrayList<String> imagePaths = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public SentCommentImageAdapter(Context context, ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Counts the paths plus one add slot, capped at six: 3 paths give 4 cells, and 6 or more
        // paths give 6 cells with no add tile.
        return (imagePaths.size() + 1) > MAX_COUNT ? MAX_COUNT : imagePaths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits right after the last path. With 6 paths, position 6 would match the
        // size, but the MAX_COUNT check excludes it.
        return position == imagePaths.size() && position != MAX_COUNT ? VIEW_TYPE_ADD : VIEW_TYPE_ITEM;
    }

    @Override
    public SentCommentImageAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case VIEW_TYPE_ADD:
                view = inflater.inflate(R.layout.sentcomment_add, parent, false);
                break;
            case VIEW_TYPE_ITEM:
                view = inflater.inflate(R.layout.sentcomment_item_layout, parent, false);
                break;
        }
        return new SentCommentImageAdapter.ImageViewHolder(view,context);
    }

    public void setOnRecyclerViewListener(OnItemClickListener mListener) {
        this.listener = mListener;
    }


    @Override
    public void onBindViewHolder(final SentCommentImageAdapter.ImageViewHolder holder, final int position) {
        holder.position = position;
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            // Skips loading when the list is null, is too short for this position, or holds an
            // empty path, and leaves the cell as it was inflated.
            if (imagePaths != null && imagePaths.size() > position && !TextUtils.isEmpty(imagePaths.get(position))) {
                Uri uri = Uri.fromFile(new File(imagePaths.get(position)));
                ImageLoader.showImage(context, holder.imageView, uri, R.mipmap.sentcomment_item_default, R.mipmap.sentcomment_item_default, 0, 0, 0.1f, false, 10, null);
                holder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the path at the position captured at bind time, then rebinds
                        // every cell so that the positions and the add tile are recomputed.
                        imagePaths.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }


    /**
     * An inner, non-static class, so onClick can read the adapter's listener field.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private ImageView imageView;
        private ImageView deleteView;
        public int position;


        public ImageViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            imageView = (ImageView) itemView.findViewById(R.id.image_item);
            deleteView = (ImageView) itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Reports getLayoutPosition rather than the stored position field, so the index
                // reflects the current layout.
                listener.onItemClick(getLayoutPosition(),context);
            }
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, Context context);
    }
}
