/*
 * Binds course items to rows with a title, a lock icon and a try-to-watch label, choosing which
 * marker to show from the adapter-wide freeAccess flag and each item's canTry value.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseDataItemBean;
import com.pellato.test.R;

public class QualityCourseAdapter extends BaseQuickAdapter<QualityCourseDataItemBean.DataBean, BaseViewHolder> {

    private boolean freeAccess;
    public QualityCourseAdapter(boolean freeAccess) {
        super(R.layout.item_quality_course_data);
        this.freeAccess = freeAccess;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QualityCourseDataItemBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getMaterialName());

        int canTry = item.getCanTry();
        // freeAccess hides both markers. Otherwise canTry 0 shows the lock, and any other value,
        // such as 1, shows the try label. INVISIBLE keeps the markers' space in the layout.
        if (freeAccess){
            helper.getView(R.id.iv_lock).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_try_see).setVisibility(View.INVISIBLE);
        }else {
            if (canTry == 0){
                helper.getView(R.id.iv_lock).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_try_see).setVisibility(View.INVISIBLE);
            }else {
                helper.getView(R.id.iv_lock).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tv_try_see).setVisibility(View.VISIBLE);
            }
        }
    }
}
