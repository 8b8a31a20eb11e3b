package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.yokeyword.indexablerv.OooO;
import me.yokeyword.indexablerv.OooO0o;

/**
 * Forwards content view creation and binding to the delegate, which must be non-null.
 */
public class IndexableContentAdapter<T extends IndexableEntity> extends OooO<T> {
    private OooO0o<T> delegate;

    public IndexableContentAdapter(OooO0o<T> delegate, String indexTitle, String indexBarTitle, List<T> datas) {
        super(indexTitle, indexBarTitle, datas);
        this.delegate = delegate;
    }

    /**
     * Every content item from this adapter reports the same view type, Integer.MAX_VALUE.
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
