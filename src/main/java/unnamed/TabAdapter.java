/*
 * RecyclerView adapter for a row of tabs built from IndexBean names, with selection kept in
 * checkedMap under the position written as a string. The setChooseOnlyOne overloads and
 * setIsReaders set this state, and onBindViewHolder styles each tab from it in layered passes.
 * First the checked state sets the color, divider and icon. Then a matching type key recolors the
 * title, flag resets the icon, and position 5 is restyled last based on whether tab 0 or tab 5 is
 * checked. Clicks report the layout position through OnItemClickListener2.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnItemClickListener2 itemClickListener;
    /**
     * Compared with each bean's key in onBindViewHolder to give the matching title the pressed
     * color.
     */
    private String type; //所选类型
    /**
     * When true and type is non-empty, binding forces the unselected icon on every tab.
     */
    private boolean flag;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private List<IndexBean> beans;

    /**
     * Holds at most one true entry after setChooseOnlyOne or setIsReaders. Binding adds false
     * entries for the positions it draws as unchecked.
     */
    private Map<String, Boolean> checkedMap = new HashMap<String, Boolean>();

    public TabAdapter(List<IndexBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TabViewHolder viewHolder = (TabViewHolder) holder;

        IndexBean bean = beans.get(position);

        viewHolder.titleText.setText(bean.name);

        // Only positions 1 and 5 show the icon. The others hide it, though an icon is still
        // assigned to them below.
        if (position == 1 || position == 5) {
            viewHolder.titleImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleImage.setVisibility(View.GONE);
        }


        // A missing key counts as unchecked. The unchecked branch records false, so every bound
        // position ends up with an entry.
        if (checkedMap.get(String.valueOf(position)) != null && checkedMap.get(String.valueOf(position))) {
            //选中
            viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.market_tab_text_press));
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.titleImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hangqingneiye1));
        } else {
            checkedMap.put(String.valueOf(position), false);
            //没有选中
            viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.market_tab_text));
            viewHolder.divider.setVisibility(View.GONE);
            viewHolder.titleImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hangqingneiye));

        }

        // Runs after the checked styling, so a type match can give an unchecked tab the pressed
        // color. For example, setChooseOnlyOne(2, key of tab 3) colors the titles of both tab 2
        // and tab 3, but only tab 2 gets the divider.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(bean.key)) {
                viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.market_tab_text_press));

            }
            if (flag) {
                viewHolder.titleImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hangqingneiye));
            }
        }
        // Position 5 is restyled last. If tab 0 is checked, tab 5 gets the no-check color and
        // icon. If tab 5 is checked, it keeps the styling set above. Otherwise it reverts to the
        // plain color and icon, which undoes any type match.
        if (position == 5) {
            // Both checks treat a missing entry for key "0" or "5" as not selected.
            if (Boolean.TRUE.equals(checkedMap.get(String.valueOf(0)))) {
                viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.tab_nocheck));
                viewHolder.titleImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.bukedian_tab));
            } else if (Boolean.TRUE.equals(checkedMap.get(String.valueOf(5)))) {

            } else {
                viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.market_tab_text));
                viewHolder.titleImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.hangqingneiye));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 绑定布局
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, parent, false);
        return new TabViewHolder(view);
    }

    class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View divider;
        ImageView titleImage;
        TextView titleText;

        public TabViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.txt_title);
            titleImage = (ImageView) itemView.findViewById(R.id.img_title);
            divider = itemView.findViewById(R.id.view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                itemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

    /**
     * Selects exactly one position together with a type, then redraws every item.
     */
    public void setChooseOnlyOne(int position, String type) {
        checkedMap.clear();
        checkedMap.put(String.valueOf(position), true);
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Changes type and flag but leaves the checked position as it is.
     */
    public void setChooseOnlyOne(String type, boolean flag) {
        this.type = type;
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * Unlike the setChooseOnlyOne overloads, setFlag and setIsReaders do not call
     * notifyDataSetChanged, so their change shows only on the next bind.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setIsReaders(int position) {
        checkedMap.clear();
        checkedMap.put(String.valueOf(position), true);

    }


    public interface OnItemClickListener2 {
        public void onItemClick(int position);
    }

    public void setOnRecyclerViewListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
