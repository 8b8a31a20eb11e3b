/*
 * Runs a full-screen popup where the user picks one value per specification group, sees the
 * matching price and stock, and confirms the choice. chosenSpecMap (group title to chosen value)
 * is the shared state. initView fills it with each group's first value, tag clicks in
 * SpecSizeAdapter replace entries, and mapCurrentSizePrice reads it to find the matching goods
 * spec. That lookup sets specNo, price and stock, which the confirm button hands to
 * OnTagChooseListener. Each group row builds its own SpecTagAdapter, whose highlighted tag is
 * restored from chosenSpecMap.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseDetailBean;
import com.pellato.test.Beans.QualityCourseSpecifyBean;
import com.pellato.test.R;
import com.pellato.test.view.flowlayout.FlowLayout;
import com.pellato.test.view.flowlayout.TagAdapter;
import com.pellato.test.view.flowlayout.TagFlowLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseSpecPopup extends PopupWindow implements View.OnClickListener {

    private View rootView;
    private TextView tvTotalPrice;
    /**
     * 0 means nothing buyable is selected and blocks confirmation. mapCurrentSizePrice also
     * accepts a spec whose stock is -1 as buyable and copies that -1 here.
     */
    private int stock = 0;
    private String currency;
    private String selectedSpecs;//选中的规格 如：L黑色
    private double price;

    /**
     * The fields must be assigned before initView, because initView reads specList, goodsSpecList
     * and chosenSpecMap to set defaults and look up the first price.
     */
    public CourseSpecPopup(Context context, String currency, ArrayList<QualityCourseSpecifyBean> specList, List<QualityCourseDetailBean.DataBean.GoodsSpecListBean> goodsSpecList) {
        super(context);
        this.currency = currency;
        this.specList = specList;
        this.goodsSpecList = goodsSpecList;
        chosenSpecMap = new HashMap<>();
        initView(context);
    }

    private TextView tvSure;
    private ArrayList<QualityCourseSpecifyBean> specList;
    private List<QualityCourseDetailBean.DataBean.GoodsSpecListBean> goodsSpecList;
    private HashMap<String, String> chosenSpecMap;
    private String specNo;
    /**
     * This is an outer field written by every SpecTagAdapter constructor, so all tag rows share
     * the last value read from preferences.
     */
    private boolean nightMode;

    private void initView(Context context) {
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_choose_default_course, null);
        setContentView(rootView);
        tvSure = rootView.findViewById(R.id.tv_sure);
        tvTotalPrice = rootView.findViewById(R.id.tv_total_price);
        // Both the view_dismiss area and the close icon simply dismiss the popup without notifying
        // the listener.
        rootView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When stock is 0 the popup shows a no-stock toast and stays open. Otherwise the
                // listener receives specNo, the joined label, price and stock, and the popup
                // closes.
                if (stock==0){
                    ToastUtil.toastShortMessage("暂无库存");
                    return;
                }
                if(tagChooseListener!=null){
                    tagChooseListener.onTagChoose(specNo,selectedSpecs, price, stock);
                }
                dismiss();
            }
        });

        StringBuilder stringBuilder = new StringBuilder();
        //初始选中项
        if (specList!=null){
            // Defaults to the first value of each group. For groups Size [L, M] and Color [Black],
            // the label becomes "L,Black" and the map becomes {Size: L, Color: Black}. A group
            // with an empty list adds nothing to the map.
            for (int i = 0; i < specList.size(); i++) {
                QualityCourseSpecifyBean specifyBean = specList.get(i);
                ArrayList<String> list = specifyBean.getList();
                if (list.size()>0){
                    stringBuilder.append(list.get(0));
                    chosenSpecMap.put(specifyBean.getTitle(),list.get(0));
                    if (i!=specList.size()-1){
                        stringBuilder.append(",");
                    }
                }
            }
        }
        selectedSpecs = stringBuilder.toString();//选中的规格。如:L黑色
        ((TextView)rootView.findViewById(R.id.tv_choose_course)).setText("已选："+stringBuilder.toString());
        // The values come out in HashMap order, which is unspecified. The matching in
        // mapCurrentSizePrice does not depend on order.
        mapCurrentSizePrice(new ArrayList<>(chosenSpecMap.values()));
        RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(new SpecSizeAdapter(specList));
    }

    //根据选中的规格获取价格、规格id、最大库存
    private void mapCurrentSizePrice(ArrayList<String> selcetedList) {
        // Each goods spec carries a JSON object of its values. The selection is copied and every
        // JSON value found in it is removed from the copy and counted, so a selected value is
        // matched at most once. The first spec whose count equals the number of chosen groups and
        // whose stock is above 0 or -1 wins and returns. For example, with the selection [L,
        // Black], {"size":"L","color":"Black"} scores 2 and matches, while
        // {"size":"M","color":"Black"} scores 1. If nothing matches, the price shows no stock.
        for (int i = 0; i < goodsSpecList.size(); i++) {
            QualityCourseDetailBean.DataBean.GoodsSpecListBean goodsSpecListBean = goodsSpecList.get(i);
            String goodsSpecAllStr = goodsSpecListBean.getGoodsSpecAllStr();
            int accountes = 0;
            try {
                JSONObject jsonObject = new JSONObject(goodsSpecAllStr);
                List<String> remaining = new ArrayList<>(selcetedList);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    String v = jsonObject.optString(k);
                    if (remaining.remove(v)) {
                        accountes++;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (accountes==chosenSpecMap.size() && (goodsSpecListBean.getStock()>0 || goodsSpecListBean.getStock()==-1)){
                // 判断库存
                tvTotalPrice.setText(ApiRequests.getCurrency(currency)+goodsSpecListBean.getPrice());
                specNo = goodsSpecListBean.getSpecNo();
                price = goodsSpecListBean.getPrice();
                stock = goodsSpecListBean.getStock();
                return;
            }else if (i==goodsSpecList.size()-1){
                tvTotalPrice.setText("暂无库存");
                specNo = "";
                price = 0;
                stock = 0;
            }
        }
        // This also covers an empty goodsSpecList, where the loop never runs: stock is then still
        // at its initial 0 and the no-stock text is shown. A non-zero stock left from an earlier
        // match is kept.
        if (stock==0){
            tvTotalPrice.setText("暂无库存");
            specNo = "";
            price = 0;
            stock = 0;
            return;
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private OnTagChooseListener tagChooseListener;

    public void setOnTagChooseListener(OnTagChooseListener tagChooseListener) {
        this.tagChooseListener = tagChooseListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        super.showAtLocation(parent, gravity, x, y);
    }

    public interface OnTagChooseListener{
        void onTagChoose(String specNo,String text, double price, int stock);
    }

    /**
     * Each specification group gets one row showing its title and a flow of value tags.
     */
    class SpecSizeAdapter extends BaseQuickAdapter<QualityCourseSpecifyBean, BaseViewHolder>{

        public SpecSizeAdapter(@Nullable List<QualityCourseSpecifyBean> data) {
            super(R.layout.item_quality_course_size, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, QualityCourseSpecifyBean item) {
            helper.setText(R.id.tv_title,item.getTitle());
            TagFlowLayout flowLayout = helper.getView(R.id.view_flowlayout);
            SpecTagAdapter adapter = new SpecTagAdapter(item.getTitle(), item.getList(), getContext());
            // indexOf returns -1 when the map holds no value for this title, for example for an
            // empty group. The highlight then falls back to index 0.
            adapter.selectedPosition = Math.max(0, item.getList().indexOf(chosenSpecMap.get(item.getTitle())));
            flowLayout.setAdapter(adapter);
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tapping the tag that is already highlighted changes nothing, so no lookup
                    // runs.
                    if (adapter.selectedPosition == position){
                        return true;
                    }
                    chosenSpecMap.put(item.getTitle(),item.getList().get(position));
                    StringBuilder stringBuilder = new StringBuilder();
                    ArrayList<String> selcetedList = new ArrayList<>(chosenSpecMap.values());
                    // The label joins map values from last to first, so its order follows HashMap
                    // iteration, not the row order. For values [Black, L] it becomes "L,Black".
                    for (int i = selcetedList.size()-1; i >=0 ; i--) {
                        stringBuilder.append(selcetedList.get(i));
                        if (i!=0){
                            stringBuilder.append(",");
                        }
                    }
                    selectedSpecs = stringBuilder.toString();
                    ((TextView)rootView.findViewById(R.id.tv_choose_course)).setText("已选："+stringBuilder.toString());
                    // A lookup only happens once every group has a value. If a group was empty,
                    // the map never reaches that size and the previous price stays.
                    if(chosenSpecMap.size()==specList.size()){
                        //规格全部选好，就重新获取价格，库存，规格id
                        mapCurrentSizePrice(selcetedList);
                    }
                    // This makes sure the display reads no stock whenever stock is 0, including
                    // when the lookup above was skipped.
                    if (stock==0){
                        tvTotalPrice.setText("暂无库存");
                        specNo = "";
                        price = 0;
                        stock = 0;
                    }
                    // A new SpecTagAdapter is created each time a row is bound, and its highlight
                    // is restored from the stored choice.
                    adapter.selectedPosition = position;
                    adapter.notifyDataChanged();
                    return false;
                }
            });
        }
    }
    //类目标签
    class SpecTagAdapter extends TagAdapter<String> {
        /**
         * This is the index drawn as selected. convert sets it from chosenSpecMap, and tag clicks
         * overwrite it before notifyDataChanged redraws the tags.
         */
        public int selectedPosition = 0;
        private List<String> tags;
        private String title;
        private Context context;

        public SpecTagAdapter(String title ,List<String> tags, Context context) {
            super(tags);
            this.context = context;
            this.tags = tags;
            this.title = title;
            // The preference "MarketModeNight" defaults to true when unset.
            nightMode = PrefsUtils.getBooleanData(context, "MarketModeNight", true);
        }

        public List<String> getDatas() {
            return tags;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_quality_course_size_tag, parent, false);
            tv.setText(s);
            // There are four looks: selected or unselected, each in a night-mode or day-mode
            // style.
            if (position == selectedPosition) {
                if (nightMode) {
                    tv.setBackgroundResource(R.drawable.shape_11436fdc_solid_436fdc_stroke_4dp);
                    tv.setTextColor(Color.parseColor("#ff1067ef"));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_1067ef_stroke_327df2_cor_4dp_radius);
                    tv.setTextColor(Color.parseColor("#1067EF"));
                }
            } else {
                if (nightMode) {
                    tv.setBackgroundResource(R.drawable.shape_2e3139_solid_4dp_radius);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv.setBackgroundResource(R.drawable.shape_ffffff_solid_cccccc_stroke_4dp);
                    tv.setTextColor(Color.parseColor("#666666"));
                }
            }
            return tv;
        }

    }
}
