/*
 * Shows each option's text and marks it selected when its id is in checkOptionIds.
 * setCheckOptionId replaces that list and redraws every row, so several options can show as
 * selected at once.
 */
package unnamed;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.WorkQuestionListBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one work question; an option whose id is in the checked list shows selected.
 */
public class OptionAdapter extends BaseQuickAdapter<WorkQuestionListBean.DataBean.OptionVoListBean, BaseViewHolder> {
    private List<String> checkOptionIds = new ArrayList<>();

    public OptionAdapter(List<WorkQuestionListBean.DataBean.OptionVoListBean> data) {
        super(R.layout.item_select, data);
    }

    public void setCheckOptionId(List<String> checkOptionIds) {
        // The list is copied, so later changes to the caller's list show only after another call;
        // a null argument throws here.
        this.checkOptionIds = new ArrayList<>(checkOptionIds);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkQuestionListBean.DataBean.OptionVoListBean item) {
        helper.setText(R.id.tv_select, item.getOption());
        helper.getView(R.id.tv_select).setSelected(checkOptionIds.contains(item.getOptionId()));
    }
}
