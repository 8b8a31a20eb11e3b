package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.yokeyword.indexablerv.OooO0o;
import me.yokeyword.indexablerv.OooOO0;

/**
 * 索引适配器，内容视图的创建与绑定委托给传入的适配器
 */
public class DelegatingIndexAdapter<T extends IndexableEntity> extends OooOO0<T> {
    private OooO0o<T> delegate;

    public DelegatingIndexAdapter(OooO0o<T> delegate, String indexString, String sourceString, List<T> datas) {
        super(indexString, sourceString, datas);
        this.delegate = delegate;
    }

    /**
     * All content items share this one constant type, and the delegate alone creates and binds
     * their holders.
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
