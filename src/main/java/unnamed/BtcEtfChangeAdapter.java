/*
 * Binds one row of eleven fund change values plus a total into a list item. The quick-adapter base
 * inflates item_btc_etf_change_detail for each row and calls convert. convert sends each string
 * value through getValue for its text, colours each view by comparing that same value with zero,
 * and stripes the row background by position. getValue keeps no state, so rows can be bound in any
 * order.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.BtcEtfChangeDetailsBean;
import com.pellato.test.R;

public class BtcEtfChangeAdapter extends BaseQuickAdapter<BtcEtfChangeDetailsBean.DataDTO, BaseViewHolder> {

    public BtcEtfChangeAdapter() {
        // The base adapter inflates this layout for each row, so every view id set in convert must
        // exist in it.
        super(R.layout.item_btc_etf_change_detail);
    }

    /**
     * A value in scientific notation is first written out in full by scientificToNum. Empty or
     * zero values show "--". Positive values get a leading "+" unless the text already has one,
     * and negative values a leading "-" unless it already has one. The signed string then passes
     * through numToText.
     */
    private String getValue(String init) {
        // Only strings that contain an E (either case) go through scientificToNum, so a plain
        // decimal keeps its own digits. A value such as "1.5E3" is rewritten before the sign
        // checks.
        if (!TextUtils.isEmpty(init) && init.toUpperCase().contains("E")) {
            init = "" + NumberUtils.scientificToNum(init);
        }
        if (TextUtils.isEmpty(init) || NumberUtils.compareInt(init,"0")==0) {
            return "--";
        } else if (NumberUtils.compareInt(init,"0")>0) {
            // The check is contains rather than startsWith, so a "+" anywhere in the text stops
            // the prefix being added.
            if (!init.contains("+")) {
                init = "+" + init;
            }
        } else if (NumberUtils.compareInt(init,"0")<0) {
            if (!init.contains("-")) {
                // The text of a negative number normally already holds "-", so this prefix is
                // added only when NumberUtils judges a value negative that has no minus sign.
                init = "-" + init;
            }
        }
        return NumberUtils.numToText(init);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtcEtfChangeDetailsBean.DataDTO item) {
        // Each setter returns the holder, so all eleven texts are set in one chain. A null field
        // shows "--", because getValue treats empty input that way.
        holder.setText(R.id.tv_gbtc, getValue(item.getGbtc()))
                .setText(R.id.tv_ibit, getValue(item.getIbit()))
                .setText(R.id.tv_fbtc, getValue(item.getFbtc()))
                .setText(R.id.tv_arkb,getValue( item.getArkb()))
                .setText(R.id.tv_bitb, getValue(item.getBitb()))
                .setText(R.id.tv_btco, getValue(item.getBtco()))
                .setText(R.id.tv_hodl,getValue( item.getHodl()))
                .setText(R.id.tv_brrr, getValue(item.getBrrr()))
                .setText(R.id.tv_ezbc, getValue(item.getEzbc()))
                .setText(R.id.tv_btcw, getValue(item.getBtcw()))
                .setText(R.id.tv_total, getValue(item.getTotal()));

        // Colour reads the raw field, not the formatted text. When NumberUtils.compare(value, "0")
        // is true the view gets color_e84f42, otherwise color_35ba97, so cells showing "--" still
        // get one of the two colours.
        holder.setTextColor(R.id.tv_gbtc, getContext().getResources().getColor(NumberUtils.compare(item.getGbtc(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_ibit, getContext().getResources().getColor(NumberUtils.compare(item.getIbit(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_fbtc, getContext().getResources().getColor(NumberUtils.compare(item.getFbtc(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_arkb, getContext().getResources().getColor(NumberUtils.compare(item.getArkb(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_bitb, getContext().getResources().getColor(NumberUtils.compare(item.getBitb(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_btco, getContext().getResources().getColor(NumberUtils.compare(item.getBtco(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_hodl, getContext().getResources().getColor(NumberUtils.compare(item.getHodl(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_brrr, getContext().getResources().getColor(NumberUtils.compare(item.getBrrr(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_ezbc, getContext().getResources().getColor(NumberUtils.compare(item.getEzbc(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_btcw, getContext().getResources().getColor(NumberUtils.compare(item.getBtcw(), "0") ? R.color.color_e84f42 : R.color.color_35ba97))
                .setTextColor(R.id.tv_total, getContext().getResources().getColor(NumberUtils.compare(item.getTotal(), "0") ? R.color.color_e84f42 : R.color.color_35ba97));


        int position = holder.getAdapterPosition();

        // Even positions use color_fff_1c2029_night and odd ones color_fafafa_333333_night, so
        // rows 0, 2 and 4 share the first colour. Recycled holders keep their old background, so
        // it is set again on every bind.
        holder.getView(R.id.ll_content).setBackgroundColor(getContext().getResources().getColor(position % 2 == 0 ? R.color.color_fff_1c2029_night : R.color.color_fafafa_333333_night));

    }
}
