/*
 * Contract for list footers: the provider makes a LoadMoreView, which is set up with a footer
 * adder and a click listener and then switched between loading, failed, no-more and normal states.
 */
package unnamed;

import android.view.View;

public interface LoadMoreProvider {
    LoadMoreView madeLoadMoreView();

    public interface LoadMoreView {
        void init(FootViewAdder footViewAdder, View.OnClickListener onLoadMoreListener);

        void setFooterVisibility(boolean visible);

        void showFail(Exception exception);

        void showLoading();

        void showNomore();

        void showNormal();
    }

    public interface FootViewAdder {
        View addFootView(int resId);

        View addFootView(View view);
    }

}
