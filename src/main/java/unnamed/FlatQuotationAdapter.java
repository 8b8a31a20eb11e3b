/*
 * Shows quotation rows in a RecyclerView, optionally followed by a single footer view, and briefly
 * highlights a row when its trade price changes. A caller builds the adapter around a list that it
 * keeps changing. It sets the display mode with setFlag and the footer with setmFooterView and
 * setHasFooter. It then pushes price updates through addData1 or replaces every row with setDatas.
 * addData1 writes a change marker into each updated row and notifies that row; onBindViewHolder
 * turns the marker into a text color and background, and a runnable for each holder, posted on the
 * shared handler, removes the highlight after a short delay. Colors also depend on two stored
 * preferences, read through PrefsUtils on every bind.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.ForWardBean.DataBean.ResultBeanX;
import com.pellato.test.Beans.MarketSingleConfigItemBean.DataBean.ResultBean;
import com.pellato.test.R;

import java.util.List;
import java.util.Map;

/**
 * Adapter with two view types: one item row for each element of datas and, when hasFooter is true,
 * one extra footer row at index datas.size().
 */
public class FlatQuotationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than the footer code produces an item row.
     */
    public static final int VIEW_TYPE_ITEM = 0x1111;
    public static final int VIEW_TYPE_FOOTER = 0x1113;
    /**
     * The constructor keeps the caller's list object itself, and setDatas and addData1 change that
     * same object in place, so the caller sees every edit.
     */
    private List<ResultBeanX> datas;
    private OnItemClickListener2 onItemClickListener;
    private Context context;
    /**
     * Compared against six string resources on every bind to choose what the range column shows;
     * it must be set before the first item row is bound, because binding calls flag.equals.
     */
    private String flag;

    /**
     * Changes the results of both getItemCount and getItemViewType; setting it does not notify the
     * RecyclerView.
     */
    private boolean hasFooter = false;
    /**
     * A single instance handed to the footer holder; set it with setmFooterView before the footer
     * row is first created.
     */
    private View footerView;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter; the runnables that clear highlights touch views and therefore expect that
     * thread to be the UI thread.
     */
    private final Handler handler = new Handler();

    public FlatQuotationAdapter(List<ResultBeanX> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer rows reuse footerView as it is rather than inflating a new view, which is why
        // only one footer row can be shown.
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(footerView);
        }
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView without adding it to the parent yet.
        View view = LayoutInflater.from(context).inflate(R.layout.marketfragment_item_recyclerview_layout, parent, false);
        return new ItemViewHolder(view);
    }

    public void setHasFooter(boolean isfoot) {
        this.hasFooter = isfoot;
    }

    @Override
    public int getItemViewType(int position) {
        // With a footer, the index right after the last data row is the footer; for example, 3
        // rows plus a footer give positions 0 to 2 as items and 3 as the footer. Without a footer
        // every position is an item.
        if (hasFooter && position == datas.size()) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a footer and no data, the only position is the footer, which needs no binding.
        if (hasFooter && (datas.size()) == 0) {
            return;
        } else if (hasFooter) {
            // Position datas.size() holds the footer holder, which must not be cast to
            // ItemViewHolder, so only data positions are bound.
            if (position < datas.size()) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.position = position;
                ResultBeanX dataBean = datas.get(position);
                itemViewHolder.getName().setText(dataBean.getName());
                try {
                    // Marker 1 is written by addData1 when compareInt returned a positive value.
                    // The trade price text checked here still comes from this holder's previous
                    // binding, because the new price is set only after this block, so a holder
                    // that shows no text yet is not highlighted.
                    if (dataBean.getIsChange() == 1 && !TextUtils.isEmpty(itemViewHolder.getTradePercent().getText())) {
                        // Under the default true preference, marker 1 uses im_green_text_clolr1
                        // and marker 2 uses im_red_text_clolr1; turning the preference off swaps
                        // the two.
                        itemViewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_green_text_clolr1 : R.color.im_red_text_clolr1));
                        setQuotationDataChangeBackGround(itemViewHolder.outLayout, itemViewHolder.rangeView, true);
                    } else if (dataBean.getIsChange() == 2) {
                        itemViewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_red_text_clolr1 : R.color.im_green_text_clolr1));
                        setQuotationDataChangeBackGround(itemViewHolder.outLayout, itemViewHolder.rangeView, false);
                    } else {
                        // Marker 0, or any other value, clears both backgrounds and resets the
                        // trade price to the fixed color #bbc1c8, so a recycled holder does not
                        // keep an earlier highlight.
                        itemViewHolder.outLayout.setBackgroundDrawable(null);
                        itemViewHolder.rangeView.setBackgroundDrawable(null);
                        itemViewHolder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));

                    }
                    // The range string is parsed as a number; text that does not parse throws and
                    // lands in the catch below. The sign picks the color: with the default
                    // preference, positive values use the red-named color, negative values the
                    // green-named one, and exactly zero im_gray_bg_clolr1.
                    if (Double.valueOf(dataBean.getRange().toString()) > 0) {
                        itemViewHolder.getRange().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_red_text_clolr1 : R.color.im_green_text_clolr1));
                        // In the two change modes a plus sign is added before positive values, so
                        // a range of 0.25 shows "+0.25"; negative values already carry their minus
                        // sign. If flag matches none of the six strings, the text from the
                        // previous binding stays.
                        if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                            itemViewHolder.getRange().setText("+" + dataBean.getRangePercent());
                        else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                            itemViewHolder.getRange().setText("+" + dataBean.getRange());
                        else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getHighPrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getLowPrice());
                        // Open and previous-close prices replace the sign color chosen above with
                        // the fixed color #bbc1c8, while high and low prices keep the sign color.
                        if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                            itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));

                    } else if (Double.valueOf(dataBean.getRange().toString()) < 0) {
                        itemViewHolder.getRange().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_green_text_clolr1 : R.color.im_red_text_clolr1));
                        if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                            itemViewHolder.getRange().setText(dataBean.getRangePercent());
                        else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                            itemViewHolder.getRange().setText(dataBean.getRange());
                        else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getHighPrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getLowPrice());
                        if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                            itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                    } else {
                        // A zero range shows the fixed text "0.00%" or "0.00" in the two change
                        // modes instead of the stored strings; the other modes show the stored
                        // prices as they are.
                        itemViewHolder.getRange().setTextColor(ContextCompat.getColor(context, R.color.im_gray_bg_clolr1));
                        if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                            itemViewHolder.getRange().setText("0.00%");
                        else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                            itemViewHolder.getRange().setText("0.00");
                        else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getHighPrice());
                        else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                            itemViewHolder.getRange().setText(dataBean.getLowPrice());
                        if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                            itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                    }
                } catch (Exception e) {
                    // Reached when the range is not numeric or any earlier step throws. The row
                    // then shows the stored strings without a sign, uses the #bbc1c8 color or the
                    // gray resource, and loses any highlight background.
                    e.printStackTrace();
                    if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                        itemViewHolder.getRange().setText(dataBean.getRangePercent());
                    else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                        itemViewHolder.getRange().setText(dataBean.getRange());
                    else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getHighPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getLowPrice());

                    if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                    else
                        itemViewHolder.getRange().setTextColor(ContextCompat.getColor(context, R.color.im_gray_bg_clolr1));
                    itemViewHolder.outLayout.setBackgroundDrawable(null);
                    itemViewHolder.rangeView.setBackgroundDrawable(null);
                    itemViewHolder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));

                }
                // Set after the color logic, so the next binding of this holder checks this price
                // text.
                itemViewHolder.getTradePercent().setText(dataBean.getTradePrice());//最新价
                itemViewHolder.getKey().setText(dataBean.getKeyRemark());

                //短暂延迟后清除闪动的文字颜色和背景
                // A rebind within that time restarts the wait for the new row. The footer path
                // waits 300 ms and the non-footer path 500 ms.
                handler.removeCallbacks(itemViewHolder.clearFlash);
                handler.postDelayed(itemViewHolder.clearFlash, 300);
                itemViewHolder.itemView.setTag(position);
            }
        } else {
            // Without a footer every position is a data row, so the cast and datas.get(position)
            // rely on getItemCount being equal to datas.size().
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.position = position;
            ResultBeanX dataBean = datas.get(position);
            itemViewHolder.getName().setText(dataBean.getName());
            try {
                // Handles the marker the same way as the footer branch above; addData1 explains
                // how the isChange values are produced.
                if (dataBean.getIsChange() == 1 && !TextUtils.isEmpty(itemViewHolder.getTradePercent().getText())) {
                    itemViewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_green_text_clolr1 : R.color.im_red_text_clolr1));
                    setQuotationDataChangeBackGround(itemViewHolder.outLayout, itemViewHolder.rangeView, true);
                } else if (dataBean.getIsChange() == 2) {
                    itemViewHolder.getTradePercent().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_red_text_clolr1 : R.color.im_green_text_clolr1));
                    setQuotationDataChangeBackGround(itemViewHolder.outLayout, itemViewHolder.rangeView, false);
                } else {
                    itemViewHolder.outLayout.setBackgroundDrawable(null);
                    itemViewHolder.rangeView.setBackgroundDrawable(null);
                    itemViewHolder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
                }
                // Uses the same range logic as the footer branch: parse the value, pick the color
                // by its sign, choose the text by flag, then override the color for open and
                // previous-close prices.
                if (Double.valueOf(dataBean.getRange().toString()) > 0) {
                    itemViewHolder.getRange().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_red_text_clolr1 : R.color.im_green_text_clolr1));
                    if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                        itemViewHolder.getRange().setText("+" + dataBean.getRangePercent());
                    else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                        itemViewHolder.getRange().setText("+" + dataBean.getRange());
                    else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getHighPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getLowPrice());
                    if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                } else if (Double.valueOf(dataBean.getRange().toString()) < 0) {
                    itemViewHolder.getRange().setTextColor(ContextCompat.getColor(context, PrefsUtils.getBooleanData(context, "FX168_quotation_color", true) ? R.color.im_green_text_clolr1 : R.color.im_red_text_clolr1));
                    if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                        itemViewHolder.getRange().setText(dataBean.getRangePercent());
                    else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                        itemViewHolder.getRange().setText(dataBean.getRange());
                    else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getHighPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getLowPrice());
                    if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                } else {
                    itemViewHolder.getRange().setTextColor(ContextCompat.getColor(context, R.color.im_gray_bg_clolr1));
                    if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                        itemViewHolder.getRange().setText("0.00%");
                    else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                        itemViewHolder.getRange().setText("0.00");
                    else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getHighPrice());
                    else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                        itemViewHolder.getRange().setText(dataBean.getLowPrice());
                    if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                        itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                }
            } catch (Exception e) {
                // Unlike the footer branch, the fallback color here for modes other than open and
                // previous-close is #ffffff rather than the gray resource.
                e.printStackTrace();
                if (flag.equals(context.getResources().getString(R.string.tv_rise_down_number_tip)))
                    itemViewHolder.getRange().setText(dataBean.getRangePercent());
                else if (flag.equals(context.getResources().getString(R.string.tv_rise_down_tip)))
                    itemViewHolder.getRange().setText(dataBean.getRange());
                else if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)))
                    itemViewHolder.getRange().setText(dataBean.getOpenPrice());
                else if (flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                    itemViewHolder.getRange().setText(dataBean.getPreClosePrice());
                else if (flag.equals(context.getResources().getString(R.string.tv_highest_price_tip)))
                    itemViewHolder.getRange().setText(dataBean.getHighPrice());
                else if (flag.equals(context.getResources().getString(R.string.tv_lowest_price_tip)))
                    itemViewHolder.getRange().setText(dataBean.getLowPrice());

                if (flag.equals(context.getResources().getString(R.string.tv_open_price_tip)) || flag.equals(context.getResources().getString(R.string.tv_pre_close_price_tip)))
                    itemViewHolder.getRange().setTextColor(Color.parseColor("#bbc1c8"));
                else
                    itemViewHolder.getRange().setTextColor(Color.parseColor("#ffffff"));
                itemViewHolder.outLayout.setBackgroundDrawable(null);
                itemViewHolder.rangeView.setBackgroundDrawable(null);
                itemViewHolder.getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
            }
            itemViewHolder.getTradePercent().setText(dataBean.getTradePrice());//最新价
            itemViewHolder.getKey().setText(dataBean.getKeyRemark());

            //短暂延迟后清除闪动的文字颜色和背景
            handler.removeCallbacks(itemViewHolder.clearFlash);
            handler.postDelayed(itemViewHolder.clearFlash, 500);
            itemViewHolder.itemView.setTag(position);
        }
    }

    /**
     * Applies the highlight for one row according to the stored change style: a drawable on the
     * outer layout, a solid color behind the range view, or nothing. The color is chosen by isDown
     * XOR the color preference: isDown true with the default preference true gives false and picks
     * the green-named resource, while isDown false gives true and picks the red-named one; turning
     * the preference off swaps both.
     */
    private void setQuotationDataChangeBackGround(View linearLayout, View rangeView, boolean isDown) {
        // If either view is null, the row is left untouched.
        if (null == linearLayout || null == rangeView) {
            return;
        }
        // Falls back to the outline style when no preference is stored; an unknown stored value
        // reaches default, which changes nothing and leaves the previous backgrounds in place.
        String backColor = PrefsUtils.getStringData(context, "FX168_quotation_change_way", "quotation_change_stroke");
        boolean arrowFlag = PrefsUtils.getBooleanData(context, "FX168_quotation_color", true);
        switch (backColor) {
            case "quotation_change_stroke": {
                // Each style clears the other view's background first, so switching styles between
                // binds does not leave two highlights showing.
                rangeView.setBackground(null);
                linearLayout.setBackgroundResource(isDown ^ arrowFlag ?
                        R.drawable.shape_important_second_red_item1_black :
                        R.drawable.shape_important_second_green_item1_black);
            }
            break;
            case "quotation_change_solid": {
                linearLayout.setBackground(null);
                rangeView.setBackgroundColor(ContextCompat.getColor(context, isDown ^ arrowFlag ?
                        R.color.quotation_item_red_bg :
                        R.color.quotation_item_green_bg));
            }
            break;
            // In this style only the text color set by the caller marks the change.
            case "quotation_change_only_data": {
                linearLayout.setBackground(null);
                rangeView.setBackground(null);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer; for example, 5 data rows give a count of 6.
        int itemCount = datas.size();
        if (hasFooter) {
            itemCount = itemCount + 1;
        }
        return itemCount;
    }

    /**
     * Merges a batch of new quotes, looked up by each row's key. Rows whose key is not in the map
     * stay as they are and are not notified. Each matched row is replaced by a new bean and
     * refreshed on its own with notifyItemChanged, so the other rows keep their state.
     */
    public void addData1(Map<String, ResultBean> resultBeanMap) {
        for (int i = 0; i < datas.size(); i++) {
            ResultBean resultBeanX = resultBeanMap.get(datas.get(i).getKey());
            // Price fields come from the incoming quote, and identity fields (name, keys, remark,
            // decimal digits) come from the existing row; isChange is not copied but computed
            // below.
            ResultBeanX resultBeanX1 = new ResultBeanX();
            if (null != resultBeanX) {
                resultBeanX1.setDate(resultBeanX.getDate());
                resultBeanX1.setHighPrice(resultBeanX.getHighPrice());
                resultBeanX1.setLowPrice(resultBeanX.getLowPrice());
                resultBeanX1.setOpenPrice(resultBeanX.getOpenPrice());
                resultBeanX1.setPreClosePrice(resultBeanX.getPreClosePrice());
                resultBeanX1.setRange(resultBeanX.getRange());
                resultBeanX1.setRangePercent(resultBeanX.getRangePercent());
                resultBeanX1.setTradePrice(resultBeanX.getTradePrice());
                resultBeanX1.setName(datas.get(i).getName());
                resultBeanX1.setKey(datas.get(i).getKey());
                resultBeanX1.setKeyWord(datas.get(i).getKeyWord());
                resultBeanX1.setKeyRemark(datas.get(i).getKeyRemark());
                resultBeanX1.setDecimalDigits(datas.get(i).getDecimalDigits());
                // A trade price of "--" gets marker 0, so such rows are never highlighted.
                if ("--".equals(resultBeanX1.getTradePrice())) {
                    resultBeanX1.setIsChange(0);
                    datas.set(i, resultBeanX1);
                } else {
                    // Equal text means no change. Otherwise trade prices are compared as numbers.
                    if (datas.get(i).getTradePrice().equals(resultBeanX1.getTradePrice())) {
                        resultBeanX1.setIsChange(0);
                        datas.set(i, resultBeanX1);
                    } else if (NumberUtils.compareInt(datas.get(i).getTradePrice(), resultBeanX1.getTradePrice()) > 0) {

                        resultBeanX1.setIsChange(1);
                        datas.set(i, resultBeanX1);
                    } else
                    {
                        resultBeanX1.setIsChange(2);
                        datas.set(i, resultBeanX1);
                    }
                }
                // Only matched rows are notified, and only after the replacement, so the bind
                // reads the new bean and its marker.
                notifyItemChanged(i);
            }
        }
    }


    /**
     * Holds one data row's views and the runnable that ends its highlight; onClick passes taps on
     * to the adapter's listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nameView, keyView, tradePercentView, rangeView;
        LinearLayout outLayout;
        /**
         * Written on each bind; clicks use getLayoutPosition instead.
         */
        public int position;
        /**
         * Each holder has its own runnable, so the adapter can cancel exactly this row's pending
         * clear with removeCallbacks before posting it again. It resets the same three things that
         * the marker-0 branch resets.
         */
        final Runnable clearFlash = new Runnable() {
            @Override
            public void run() {
                outLayout.setBackgroundDrawable(null);
                rangeView.setBackgroundDrawable(null);
                getTradePercent().setTextColor(Color.parseColor("#bbc1c8"));
            }
        };

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            keyView = itemView.findViewById(R.id.key);
            tradePercentView = itemView.findViewById(R.id.tradePercent);
            // This TextView both shows the range text and receives the solid highlight color in
            // setQuotationDataChangeBackGround.
            rangeView = itemView.findViewById(R.id.tv_range);
            outLayout = itemView.findViewById(R.id.ll_out);
            // The listener is set on the whole row view, so a tap anywhere in the row counts.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getLayoutPosition gives the row's place in the current layout, which can briefly
                // differ from the adapter position while updates are pending.
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }

        public TextView getName() {
            return nameView;
        }

        public TextView getKey() {
            return keyView;
        }

        public TextView getTradePercent() {
            return tradePercentView;
        }

        public TextView getRange() {
            return rangeView;
        }

    }

    /**
     * Wraps footerView without binding anything; onBindViewHolder skips this holder.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * onClick reads this field at tap time, so the listener can be replaced at any point; when it
     * is null, taps do nothing.
     */
    public void setOnRecyclerViewListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Replaces the contents of the existing list instead of its reference, then redraws every row,
     * so each row's marker comes from the new beans.
     */
    public void setDatas(List<ResultBeanX> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Takes effect only for footer holders created after this call.
     */
    public void setmFooterView(View itemView) {
        footerView = itemView;
    }

    /**
     * Does not notify the RecyclerView; rows show the new mode only when they are next bound.
     */
    public void setFlag(String mFlag) {
        flag = mFlag;
    }

}
