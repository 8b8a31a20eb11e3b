package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表元素长按点击监听<br>
 */
public interface OnItemLongClickListener {
    /**
     * 长按事件监听函数
     *
     * @param adapter  适配器
     * @param view     列表被点击视图
     * @param position 列表中被点击到位置
     * @return 是否已经处理了长按事件
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position);
}
