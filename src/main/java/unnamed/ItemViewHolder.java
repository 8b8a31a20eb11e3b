/*
 * Holds one list row view; the static factory inflates a layout resource into a new holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for BaseListAdapter: wraps a view inflated from one layout resource.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemViewHolder creatViewHolder(Context context, ViewGroup parent, int layoutResId) {
        // The parent supplies the layout params while attachToParent is false, because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return new ItemViewHolder(itemView);
    }
}
