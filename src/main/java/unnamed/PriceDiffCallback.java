/*
 * Tells RecyclerView's DiffUtil how an old and a new list of quote rows differ. Rows are matched
 * by quote code alone. A matched row is unchanged only when its trade price, range, name and range
 * percent all match. A changed row's payload is the new bean itself. Null lists count as empty,
 * and each position is range-checked before use.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.pellato.test.Beans.ForWardNewBean;

import java.util.List;

public class PriceDiffCallback extends DiffUtil.Callback {
    //旧数据集合
    private List<ForWardNewBean.DataBean.ListBean> oldList;
    //新数据集合
    private List<ForWardNewBean.DataBean.ListBean> newList;
    /**
     * Both lists are kept by reference, so they must stay unchanged while the diff runs.
     */
    public PriceDiffCallback(List<ForWardNewBean.DataBean.ListBean> oldList,List<ForWardNewBean.DataBean.ListBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null list or an out-of-range position falls through to true below, treating the row as
        // unchanged.
        if (oldList != null && newList != null && oldItemPosition >= 0 && oldItemPosition < oldList.size()
                && newItemPosition >= 0 && newItemPosition < newList.size()) {
            ForWardNewBean.DataBean.ListBean componentBeanItemOld = oldList.get(oldItemPosition);
            // Each field matches when both values are empty (null or ""), or when the old value is
            // non-empty and equal to the new one. So null and "" match, but "5" and null do not.
            ForWardNewBean.DataBean.ListBean componentBeanItemNew = newList.get(newItemPosition);
            //Item是否一致, 如果一致就没必要更新,否则更新
            if (((TextUtils.isEmpty(componentBeanItemOld.getTradePrice()) && TextUtils.isEmpty(componentBeanItemNew.getTradePrice())) || (!TextUtils.isEmpty(componentBeanItemOld.getTradePrice()) && componentBeanItemOld.getTradePrice().equals(componentBeanItemNew.getTradePrice())))
                && ((TextUtils.isEmpty(componentBeanItemOld.getRange()) && TextUtils.isEmpty(componentBeanItemNew.getRange())) ||(!TextUtils.isEmpty(componentBeanItemOld.getRange()) && componentBeanItemOld.getRange().equals(componentBeanItemNew.getRange())))
                && ((TextUtils.isEmpty(componentBeanItemOld.getName()) && TextUtils.isEmpty(componentBeanItemNew.getName())) ||(!TextUtils.isEmpty(componentBeanItemOld.getName()) && componentBeanItemOld.getName().equals(componentBeanItemNew.getName())))
                && ((TextUtils.isEmpty(componentBeanItemOld.getRangePercent()) && TextUtils.isEmpty(componentBeanItemNew.getRangePercent())) ||(!TextUtils.isEmpty(componentBeanItemOld.getRangePercent()) && componentBeanItemOld.getRangePercent().equals(componentBeanItemNew.getRangePercent())))) {
                return true;
            }
            // A difference in any one of the four fields marks the row changed, and DiffUtil then
            // reports it with the payload from getChangePayload.
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows with equal non-empty quote codes are the same item even if every other field
        // differs, and DiffUtil then goes on to call areContentsTheSame.
        if (oldList != null && newList != null && oldItemPosition >= 0 && oldItemPosition < oldList.size()
                && newItemPosition >= 0 && newItemPosition < newList.size()) {
            ForWardNewBean.DataBean.ListBean componentBeanItemOld = oldList.get(oldItemPosition);
            ForWardNewBean.DataBean.ListBean componentBeanItemNew = newList.get(newItemPosition);
            //类型是否一致
            if (!TextUtils.isEmpty(componentBeanItemOld.getQuoteCode()) && componentBeanItemOld.getQuoteCode().equals(componentBeanItemNew.getQuoteCode())) {
                return true;
            }
        }
        return false;
    }
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        if (oldList != null && newList != null && oldItemPosition >= 0 && oldItemPosition < oldList.size()
                && newItemPosition >= 0 && newItemPosition < newList.size()) {
            ForWardNewBean.DataBean.ListBean componentBeanItemOld = oldList.get(oldItemPosition);
            ForWardNewBean.DataBean.ListBean componentBeanItemNew = newList.get(newItemPosition);
            // The whole new bean serves as the payload, so the change notification carries the
            // fresh values.
            return componentBeanItemNew;
        }
        // For invalid positions the default payload, null, is used.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        // A null list counts as empty, which agrees with the null checks in the comparisons.
        return newList == null ? 0 : newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }
}
