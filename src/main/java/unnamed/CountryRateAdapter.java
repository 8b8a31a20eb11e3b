/*
 * Binds each central-bank rate entry to a list row: flag image, title, current rate, change text,
 * and publish dates reformatted in the device time zone. The change value sets the styling. Zero
 * or positive gets red with an up arrow, negative gets green with a down arrow, and anything that
 * cannot be parsed gets a neutral colour with no arrow.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.MainCountryListBean;
import com.pellato.test.R;

/**
 * 国家央行利率适配器
 */
public class CountryRateAdapter extends BaseQuickAdapter<MainCountryListBean.DataBean,BaseViewHolder> {
    public CountryRateAdapter() {
        // Every row inflates this same item layout, and convert looks up its views by id.
        super(R.layout.item_country_central_rate);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainCountryListBean.DataBean item) {
        ImageView iv_national_flag = helper.getView(R.id.iv_national_flag);
        ImageLoader.showImage(getContext(), iv_national_flag , item.getImageUrl());

        // Both dates are written as yyyy/MM/dd, but the next date is read with a date-and-time
        // pattern; when it is empty, the placeholder text is passed to the formatter in its place.
        helper.setText(R.id.tv_title,item.getCountryName()+" "+item.getCalendarName())
                .setText(R.id.tv_current_rate,"当前利率："+item.getPubValue())
                .setText(R.id.tv_change_base,item.getCompareResult())
                .setText(R.id.tv_pub_time,"公布时间："+ DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd",item.getPubDate(),"yyyy/MM/dd"))
                .setText(R.id.tv_next_pub_time,"下次公布时间："+ DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm",TextUtils.isEmpty(item.getNextPubDate()) ? "暂无" : item.getNextPubDate(),"yyyy/MM/dd"));

        String compareResult = item.getCompareResult();
        try {
            // Fractional changes such as "0.25" parse here as well.
            double type = Double.parseDouble(compareResult);
            // Zero counts as a rise: for "0", 0 >= 0 holds, so the row gets red and the up arrow.
            if (type>=0) {
                helper.setTextColor(R.id.tv_change_base, Color.parseColor("#E84F42"));
                ((ImageView)helper.getView(R.id.iv_rate_up_down)).setImageResource(R.mipmap.central_rate_up_arrow);
                ((ImageView)helper.getView(R.id.iv_rate_up_down)).setVisibility(View.VISIBLE);
            }else{
                // Visibility is set on every branch because recycled rows may have hidden the
                // arrow on an earlier bind.
                helper.setTextColor(R.id.tv_change_base, Color.parseColor("#35BA97"));
                ((ImageView)helper.getView(R.id.iv_rate_up_down)).setImageResource(R.mipmap.central_rate_down_arrow);
                ((ImageView)helper.getView(R.id.iv_rate_up_down)).setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException | NullPointerException ex) {
            // A null or non-numeric result lands here, because parseDouble throws
            // NullPointerException for null. The text gets the neutral colour and the arrow
            // is hidden.
            helper.setTextColor(R.id.tv_change_base, getContext().getResources().getColor(R.color.color_4777de));
            ((ImageView)helper.getView(R.id.iv_rate_up_down)).setVisibility(View.GONE);
        }

    }

}
