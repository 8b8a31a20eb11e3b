/*
 * Adapts a MultiItemTypeAdapter to a single layout. The constructor registers one item delegate
 * that accepts every item and passes binding on to bindItem, which subclasses implement. The
 * delegate reads the layout id through getDelegateLayoutId each time it is asked, so
 * setDelegateLayoutId changes the layout returned from then on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.lxj.easyadapter.MultiItemTypeAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelegateItemAdapter<T> extends MultiItemTypeAdapter<T> {

    private int layoutId;

    public DelegateItemAdapter(@NotNull List<? extends T> data,int layoutId) {
        super(data);
        this.layoutId = layoutId;

        addItemDelegate(new ItemBinder<T>() {
            @Override
            public boolean isThisType(T itemData, int position) {
                // Accepts every item at every position, so all rows use this delegate's layout.
                return true;
            }

            @Override
            public int getLayoutId() {
                return getDelegateLayoutId();
            }

            @Override
            public void bind(@NotNull ItemViewHolder holder, T itemData, int position) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                bindItem(holder,itemData,position);
            }
            @Override
            public  void bindWithPayloads(@NotNull ItemViewHolder holder, T itemData, int position,
                                          @NotNull List<? extends Object> payloads) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(payloads, "payloads");
                bindPayloads(holder,itemData,position,payloads);
            }
        });
    }

    protected abstract void bindItem(@NotNull ItemViewHolder holder, T itemData, int position) ;

    /**
     * By default a payload update does a full rebind and ignores the payloads; override this to
     * apply partial updates.
     */
    protected void bindPayloads(@NotNull ItemViewHolder holder, T itemData, int position,
                                @NotNull List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        bindItem(holder,itemData,position);
    }

    protected final int getDelegateLayoutId() {
        return layoutId;
    }

    protected final void setDelegateLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

}
