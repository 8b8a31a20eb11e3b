/*
 * Shows a grid of chosen picture file paths followed by one "add" tile, never more than MAX_COUNT
 * cells in total. getItemCount and getItemViewType together decide whether the add tile appears.
 * Picture cells load their file into the image view and wire a delete button. That button removes
 * the path and redraws the list. A tap on any cell, the add tile included, is passed to the
 * registered OnItemClickListener2 as its layout position.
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

public class CommentPicAdapter2 extends RecyclerView.Adapter<CommentPicAdapter2.PicViewHolder> {

    /**
     * The constructor stores the caller's list itself, not a copy, so removals made by the delete
     * button change the caller's list too.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PIC = 2;
    public static final int MAX_COUNT = 3;

    public CommentPicAdapter2(Context context, ArrayList<String> picPaths) {
        this.picPaths = picPaths;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add tile, capped at MAX_COUNT: 0 paths give 1 cell (add only),
        // 2 paths give 3 cells (two pictures plus add), and 3 paths give 4, capped to 3 (pictures
        // only, no add tile).
        int count =picPaths.size() + 1;
        if(count>MAX_COUNT){
            return MAX_COUNT;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at the index just after the last path. With 3 paths that index would
        // be 3, but it is excluded by the MAX_COUNT check and is also beyond getItemCount.
        return ((position == picPaths.size()) && position!=MAX_COUNT)? TYPE_ADD : TYPE_PIC;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_ADD:
                view = inflater.inflate(R.layout.feedback_add, parent, false);
                break;
            case TYPE_PIC:
                view = inflater.inflate(R.layout.sentcomment_item_layout,parent, false);
                break;
        }
        PicViewHolder holder = new PicViewHolder(view);
        return holder;
    }

    private OnItemClickListener2 listener;

    public void setOnRecyclerViewListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(final PicViewHolder holder, final int position) {

        holder.position = position;
        if (getItemViewType(position) == TYPE_PIC) {
            // Protects against binding a picture slot that has no path behind it.
            if(picPaths == null  || picPaths.size() <=position){
                return;
            }
            // An empty path skips both the image load and the delete listener, so the cell keeps
            // whatever its layout or a recycled bind left there.
            if(!TextUtils.isEmpty(picPaths.get(position))) {
                Uri uri = Uri.fromFile(new File(picPaths.get(position)));
                ImageLoader.showImage(context, holder.imageView, uri, R.mipmap.sentcomment_item_default, R.mipmap.sentcomment_item_default, 0, 0, 0.1f, false, 10, null);
                holder.deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position was captured at bind time. notifyDataSetChanged rebinds
                        // every cell, so each delete listener is rewired with a fresh position
                        // after a removal.
                        picPaths.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private ImageView deleteView;
        public int position;
        public PicViewHolder(View view) {
            super(view);

            imageView = (ImageView) view.findViewById(R.id.image_item);
            deleteView = (ImageView) view.findViewById(R.id.delete);
            // The whole item view, whether picture or add tile, reports clicks. A listener can
            // recognise the add tile because its position equals the path count.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

}
