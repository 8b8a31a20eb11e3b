/*
 * Header adapter for an indexable list that keeps its own entries but creates and binds their view
 * holders through a delegate IndexableAdapter, so those entries render like regular content items.
 */
package unnamed;

import me.yokeyword.indexablerv.IndexableEntity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableAdapter;

public class IndexableContentAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private IndexableAdapter<T> delegate;

    public IndexableContentAdapter(IndexableAdapter<T> delegate, String indexTitle, String indexBarTitle, List<T> datas) {
        super(indexTitle, indexBarTitle, datas);
        this.delegate = delegate;
    }

    /**
     * The same fixed view type is returned for every item of this header.
     */
    @Override
    public int getItemViewType() {
        return Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return delegate.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        delegate.onBindContentViewHolder(holder, entity);
    }

}
