package unnamed;

import androidx.annotation.RestrictTo;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 没有更多数据的尾部
 * No more data of the tail
 */
public interface NoMoreDataFooter extends RefreshHeader{

    /**
     * @param noMoreData No more data displayed
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);

}
