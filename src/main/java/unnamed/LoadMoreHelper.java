/*
 * Adds pull-to-refresh and load-more paging to the list inside a SwipeRefreshLayout. The
 * constructor finds the layout's content view. setOnSwipeRefreshListener routes swipe gestures to
 * an OnRefreshListener, and refreshComplete stops the spinner. setLoadMoreEnable(true) builds a
 * footer from the LoadMoreProvider and picks a FooterControl for a GridView, another AbsListView
 * or a RecyclerView; the control attaches the footer and reports when the list reaches the bottom.
 * Reaching the bottom or tapping the footer sets the loading flag and calls the
 * OnLoadMoreListener, and the caller must then call loadMoreComplete or setNoMoreData to clear it.
 */
package unnamed;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;

public class LoadMoreHelper {
    public interface OnRefreshListener{
        void onfresh();
    }

    /**
     * True from loadMore until loadMoreComplete or setNoMoreData. While set, it blocks repeat
     * requests from both scrolling and footer taps.
     */
    private boolean loading = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View contentView;
    private OnLoadMoreListener loadMoreListener;
    private OnRefreshListener refreshListener;
    private boolean autoLoadMoreEnabled = true;
    private boolean loadMoreEnabled = false;
    /**
     * Holds the result of handleSetAdapter. Once it is true, enabling or disabling load-more only
     * adds or removes the existing footer.
     */
    private boolean footerAdded = false;
    private FooterControl listHandler;
    private LoadMoreProvider.LoadMoreView loadMoreView;
    private LoadMoreProvider loadMoreViewFactory = new DefaultLoadMoreViewFactory();

    public LoadMoreHelper(SwipeRefreshLayout layout) {
        this.swipeRefreshLayout = layout;
        init();
    }

    private void init(){
        // A layout with no child throws at once. If the reflection fails, contentView stays null,
        // and setLoadMoreEnable(true) later throws IllegalStateException.
        if (swipeRefreshLayout.getChildCount() > 0) {
            try {
                // SwipeRefreshLayout keeps its content view in the private field mTarget
                Field field = swipeRefreshLayout.getClass().getDeclaredField("mTarget");
                field.setAccessible(true);
                this.contentView = (View) field.get(swipeRefreshLayout);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            throw new RuntimeException("SwipRefreshLayout has no child view");
        }
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (refreshListener != null){
                refreshListener.onfresh();
            }
        }
    };

    private OnScrollBottomListener scrollBottomListener = new OnScrollBottomListener() {
        @Override
        public void onScorllBootom() {
            // Auto-loading needs both flags on and no load already running.
            if (LoadMoreHelper.this.autoLoadMoreEnabled && LoadMoreHelper.this.loadMoreEnabled && !LoadMoreHelper.this.isLoadingMore()){
                loadMore();
            }
        }
    };

    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A footer tap ignores autoLoadMoreEnabled, so it still loads when auto-loading is
            // switched off.
            if (LoadMoreHelper.this.loadMoreEnabled && !LoadMoreHelper.this.isLoadingMore()){
                loadMore();
            }
        }
    };

    private void loadMore(){
        loading = true;
        // loadMoreView exists only after setLoadMoreEnable(true) has built it.
        loadMoreView.showLoading();
        if (loadMoreListener != null){
            loadMoreListener.loadMore();
        }
    }


    public void autoRefresh(){
        if (refreshListener != null){
            // The spinner is shown only when a refresh listener is set, so the caller's
            // refreshComplete can clear it.
            swipeRefreshLayout.setRefreshing(true);
            refreshListener.onfresh();
        }
    }

    public boolean isLoadMoreEnable(){
        return this.loadMoreEnabled;
    }

    public boolean isLoadingMore() {
        return this.loading;
    }

    public void loadMoreComplete(boolean hasMoreData){
        this.loading = false;
        if (hasMoreData){
            loadMoreView.showNormal();
        }else {
            setNoMoreData();
        }
    }

    public void refreshComplete(){
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setAutoLoadMoreEnable(boolean enable){
        this.autoLoadMoreEnabled = enable;
    }

    public void setFooterView(LoadMoreProvider factory){
        // A null factory, or the one already in use, is ignored.
        if (null == factory || (null != this.loadMoreViewFactory && this.loadMoreViewFactory == factory)){
            return;
        }

        this.loadMoreViewFactory = factory;
        // Without a footer yet, the new factory is only stored and is used at the next enable.
        if (this.footerAdded){
            this.listHandler.removeFooter();
            this.loadMoreView = this.loadMoreViewFactory.madeLoadMoreView();
            this.footerAdded = this.listHandler.handleSetAdapter(this.contentView,this.loadMoreView,this.retryClickListener);
            // The rebuilt footer is attached and then removed again, so a disabled state stays
            // hidden.
            if (!this.loadMoreEnabled){
                this.listHandler.removeFooter();
            }
        }
    }

    public void setLoadMoreEnable(boolean enable){
        if (this.loadMoreEnabled == enable){
            return;
        }

        this.loadMoreEnabled = enable;
        if (!this.footerAdded && enable){
            this.loadMoreView = this.loadMoreViewFactory.madeLoadMoreView();
            if (this.listHandler == null){
                // GridView is tested before AbsListView because a GridView is itself an
                // AbsListView.
                if (this.contentView instanceof GridView){
                    this.listHandler = new GridViewHandler();
                }else if (this.contentView instanceof AbsListView){
                    this.listHandler = new ListViewHandler();
                }else if (this.contentView instanceof RecyclerView){
                    this.listHandler = new RecyclerViewHandler();
                }
            }

            if (this.listHandler == null){
                throw new IllegalStateException("unSupported contentView !");
            }
            this.footerAdded = this.listHandler.handleSetAdapter(this.contentView,this.loadMoreView,retryClickListener);
            // The scroll listener is attached only on the first enable. Later toggles reuse it.
            this.listHandler.setOnScrollBottomListener(this.contentView,this.scrollBottomListener);
        }else if (this.footerAdded){
            if (enable){
                this.listHandler.addFooter();
            }else {
                this.listHandler.removeFooter();
            }
        }
    }

    public void setNoMoreData(){
        this.loading = false;
        // Needs loadMoreView, so it works only after load-more has been enabled once.
        this.loadMoreView.showNomore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener){
        this.loadMoreListener = listener;
    }

    public void setOnSwipeRefreshListener(OnRefreshListener listener){
        this.refreshListener = listener;
        // The refresh listener is wrapped by the fixed onRefreshListener, so replacing it needs no
        // new registration.
        this.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }
}
