/*
 * Header adapter for an indexable list that hands the creation and binding of content rows to
 * another IndexableAdapter given at construction. The index string, source string and data list go
 * to the header base class, which owns them.
 */
package unnamed;

import me.yokeyword.indexablerv.IndexableEntity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;

/**
 * 索引适配器，内容视图的创建与绑定委托给传入的适配器
 */
public class DelegatingIndexAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private IndexableAdapter<T> delegate;

    public DelegatingIndexAdapter(IndexableAdapter<T> delegate, String indexString, String sourceString, List<T> datas) {
        super(indexString, sourceString, datas);
        this.delegate = delegate;
    }

    @Override
    public int getItemViewType() {
        // Returns one fixed value on every call, so all items from this adapter share a single
        // view type.
        return Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // Holders come from the delegate, and onBindContentViewHolder passes them back to the same
        // delegate, so its create and bind methods must agree on the holder type.
        return delegate.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        delegate.onBindContentViewHolder(holder, entity);
    }
}
