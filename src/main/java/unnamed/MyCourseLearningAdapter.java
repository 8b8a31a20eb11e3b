/*
 * Fills each learning-course row, inflated from item_person_learning_course, with the item's goods
 * image as cover and its goods name as title. BaseQuickAdapter calls convert once per bound item.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MyCourseLearningListBean;
import com.pellato.test.R;

public class MyCourseLearningAdapter extends BaseQuickAdapter<MyCourseLearningListBean.DataBean.ListBean, BaseViewHolder> {

    public MyCourseLearningAdapter() {

        super(R.layout.item_person_learning_course);
    }

    /**
     * Called on each bind, so a recycled row always gets new image and title values.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyCourseLearningListBean.DataBean.ListBean bean) {
        //封面
        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_cover), bean.getGoodsImage(), R.mipmap.buy_default_icon, R.mipmap.buy_default_icon, false, 4);
        //标题
        helper.setText(R.id.tv_title, bean.getGoodsName());
    }
}
