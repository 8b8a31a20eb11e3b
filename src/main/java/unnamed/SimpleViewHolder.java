/*
 * Wraps an item view in a RecyclerView.ViewHolder with no added fields or logic.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
