/*
 * Fills each item_home_quality_course row from a course list entry: cover image, title, a currency
 * label from ApiRequests.getCurrency, a count line and a price.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.R;

public class QualityCourseAdapter3 extends BaseQuickAdapter<QualityCourseItemBean.DataDTO.ListDTO, BaseViewHolder> {

    public QualityCourseAdapter3() {
        super(R.layout.item_home_quality_course);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, QualityCourseItemBean.DataDTO.ListDTO listDTO) {

        ImageLoader.showImage(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_cover), listDTO.getGoodsImage(), R.mipmap.buy_default_icon, R.mipmap.buy_default_icon, false, 8);
        baseViewHolder.setText(R.id.tv_title, listDTO.getGoodsName());
        baseViewHolder.setText(R.id.tv_price_tip, ApiRequests.getCurrency(listDTO.getCurrency()));
        // Goods type 0 shows a fixed label. Any other type joins the total catalogue and total
        // user counts with two string resources: for example, 12 and 300 give "共 12", the section
        // text, " | 300" and the learning text.
        if (listDTO.getGoodsType() == 0) {
            baseViewHolder.setText(R.id.tv_study_count, "实物商品");
        } else {
            baseViewHolder.setText(R.id.tv_study_count, "共 " + listDTO.getTotalCatalogue() + getContext().getString(R.string.section) + " | " + listDTO.getTotalUser() + getContext().getString(R.string.human_learning));
        }
        // A price that parses to zero, such as "0.00", hides the currency label and shows a fixed
        // free text; other numbers show the currency and the raw string. A null or non-numeric
        // price throws, and the catch shows the raw string. In that case the currency label keeps
        // whatever visibility the recycled row had.
        try {
            if (Float.parseFloat(listDTO.getPrice()) == 0) {
                baseViewHolder.getView(R.id.tv_price_tip).setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_price, "免费");
            } else {
                baseViewHolder.getView(R.id.tv_price_tip).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_price, listDTO.getPrice());
            }
        } catch (Exception e) {
            baseViewHolder.setText(R.id.tv_price, listDTO.getPrice());
        }


    }
}
