/*
 * Supplies the load-more footer for a BaseLoadMoreView. getRootView inflates one layout, and each
 * of the four state getters looks up that state's child view, by id, in a holder built from that
 * layout, so the base class can choose which state view to use.
 */
package unnamed;

import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class BrvahLoadMoreView extends BaseLoadMoreView {
	@Override
	@NotNull
	public View getLoadComplete(@NotNull BaseViewHolder holder) {
		// The Kotlin intrinsic throws a NullPointerException naming "holder" when it is null,
		// before any view lookup runs.
		Intrinsics.checkNotNullParameter(holder, "holder");
		return holder.getView(R.id.load_more_load_complete_view);
	}

	@Override
	@NotNull
	public View getLoadEndView(@NotNull BaseViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		return holder.getView(R.id.load_more_load_end_view);
	}

	@Override
	@NotNull
	public View getLoadFailView(@NotNull BaseViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		return holder.getView(R.id.load_more_load_fail_view);
	}

	@Override
	@NotNull
	public View getLoadingView(@NotNull BaseViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		return holder.getView(R.id.load_more_loading_view);
	}

	@Override
	@NotNull
	public View getRootView(@NotNull ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Each state getter only works on a holder whose view came from this layout, because the
		// ids it looks up belong to it.
		return AdapterUtilsKt.getItemView(parent, R.layout.brvah_quick_view_load_more);
	}
}
