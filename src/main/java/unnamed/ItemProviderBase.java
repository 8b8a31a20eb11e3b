package unnamed;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class ItemProviderBase extends BaseItemProvider<BaseNode> {

    /**
     * Returns the adapter only when it is a BaseProviderMultiAdapter; any other adapter, or none, gives null.
     */
    @Override
    @Nullable
    public com.chad.library.adapter.base.BaseProviderMultiAdapter getAdapter() {
        BaseProviderMultiAdapter<BaseNode> adapter = super.getAdapter();
        return adapter instanceof com.chad.library.adapter.base.BaseProviderMultiAdapter ? (com.chad.library.adapter.base.BaseProviderMultiAdapter) adapter : null;
    }


}
