package unnamed;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseClassifyBean;
import com.pellato.test.R;

/**
 * Horizontal category tabs of the quality course list. Each tab is the rb_title radio button,
 * registered as a child click view; select(position) moves the checked mark to that tab.
 */
public class ClassifyTabAdapter extends BaseQuickAdapter<QualityCourseClassifyBean.DataBean, BaseViewHolder> {
    private int selectedPosition = 0;

    public ClassifyTabAdapter() {
        super(R.layout.item_quality_course_classify);
        addChildClickViewIds(R.id.rb_title);
    }

    public void select(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QualityCourseClassifyBean.DataBean item) {
        RadioButton titleView = holder.getView(R.id.rb_title);
        titleView.setText(item.getCategoryName());
        titleView.setChecked(holder.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
