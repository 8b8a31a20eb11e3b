/*
 * Fills each row of the learning course list from a course bean with its cover image, title,
 * completed percentage and end date. BaseQuickAdapter calls convert for each bound row with that
 * row's item, using the layout passed to super.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MyCourseLearningListBean;
import com.pellato.test.R;

/**
 * 描述：我的课程适配器
 */

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseLearningListBean.DataBean.ListBean, BaseViewHolder> {


    public MyCourseAdapter() {
        super(R.layout.item_learning_my_course);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCourseLearningListBean.DataBean.ListBean item) {
        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_cover), item.getGoodsImage(), false, 8);
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_completed, "已完成: " + item.getRecentProgress() + "%")
                .setText(R.id.tv_end_date, item.getEndDate() + "到期");
        // The end-date text is set even when empty and then hidden with INVISIBLE, so the row
        // keeps its space.
        helper.getView(R.id.tv_end_date).setVisibility(TextUtils.isEmpty(item.getEndDate()) ? View.INVISIBLE : View.VISIBLE);
    }
}
