package unnamed;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.WorkQuestionListBean;
import com.pellato.test.R;

import java.util.List;

/**
 * The answer card of a work: one numbered cell per question, shown selected once it is submitted.
 */
public class WorkQuestionCardAdapter extends BaseQuickAdapter<WorkQuestionListBean.DataBean, BaseViewHolder> {

    public WorkQuestionCardAdapter(List<WorkQuestionListBean.DataBean> data) {
        super(R.layout.item_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkQuestionListBean.DataBean item) {
        helper.setText(R.id.tv_select, String.valueOf(getItemPosition(item) + 1));
        helper.getView(R.id.tv_select).setSelected(item.isSubmitted());
    }
}
