package unnamed;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 刷新监听接口
 */
public interface OnRefreshListener {
    /**
     * 启动刷新
     *
     * @param refreshLayout 刷新布局
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
