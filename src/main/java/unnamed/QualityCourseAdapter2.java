/*
 * Binds each present-info item to an item_home_quality_course row. The row shows cover image,
 * currency label, title, a study-count line, a spec summary and a price.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.QualityCourseTimeAwayBean;
import com.pellato.test.R;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class QualityCourseAdapter2 extends BaseQuickAdapter<QualityCourseTimeAwayBean.DataBean.PresentInfoVoListBean,BaseViewHolder> {

    public QualityCourseAdapter2() {
        super(R.layout.item_home_quality_course);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QualityCourseTimeAwayBean.DataBean.PresentInfoVoListBean item) {
        ImageLoader.showImage( getContext(), holder.getView(R.id.iv_cover), item.getGoodsImage(), R.mipmap.buy_default_icon, R.mipmap.buy_default_icon,false,8);
        holder.setText(R.id.tv_price_tip, ApiRequests.getCurrency(item.getCurrency()));
        holder.setText(R.id.tv_title, item.getGoodsName());
    // Goods type 1 shows catalogue and learner counts. For example, 12 and 300 give "共 12", then
    // the section string, then " | 300", then the learning string. Any other type shows a fixed
    // physical-goods label.
    if(item.getGoodsType()==1){
        holder.setText(R.id.tv_study_count,  "共 "+item.getTotalCatalogue()+getContext().getString(R.string.section)+" | "+item.getTotalUser()+ getContext().getString(R.string.human_learning));
    }else {
        holder.setText(R.id.tv_study_count,"实物商品");
    }
        if (!TextUtils.isEmpty(item.getSpecValue())) {
            try {
                JSONObject object = new JSONObject(item.getSpecValue());
                Iterator<String> iterator = object.keys();
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the spec JSON's values, not its keys, with commas in the order
                // object.keys() yields them. For example, {"color":"red","size":"L"} gives red,L
                // when keys come in that order.
                while (iterator.hasNext()) {
                    stringBuilder.append(object.optString(iterator.next()));
                    if (iterator.hasNext()) {
                        stringBuilder.append(",");
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    holder.setText(R.id.tv_detail_course,  stringBuilder.toString());
                } else {
                    holder.setText(R.id.tv_detail_course,"");
                }
            } catch (JSONException e) {
                // Text that is not valid JSON clears the field. Every branch sets the field, so a
                // reused row never keeps text from a previous item.
                holder.setText(R.id.tv_detail_course,  "");
            }
        } else {
            holder.setText(R.id.tv_detail_course,  "");
        }
//优先根据课程规格的状况 显示现价情况
//如果为空 就默认显示课程的状况
        if(item.getSpecPrice()!=null&&!"".equals(item.getSpecPrice())&&!"null".equals(item.getSpecPrice())){
            // A spec price counts as present unless it is null, empty or the text "null". It is
            // parsed only to detect zero: "0.00" shows the free label, "19.9" is shown as given,
            // and unparsable text is shown unchanged.
            try{
                float specPrice=Float.parseFloat(item.getSpecPrice());
                if(specPrice==0f){
                    holder.setText(R.id.tv_price,"免费");
                }else{
                    holder.setText(R.id.tv_price,item.getSpecPrice());
                }
            }catch (Exception e){
                holder.setText(R.id.tv_price,item.getSpecPrice());
            }
        }else {
            try{
                // Without a spec price, the goods price is handled the same way. A null goods
                // price makes parseFloat throw, so the catch passes it straight to setText.
                float goodsPrice=Float.parseFloat(item.getGoodsPrice());
                if(goodsPrice==0f){
                    holder.setText(R.id.tv_price,"免费");
                }else{
                    holder.setText(R.id.tv_price,item.getGoodsPrice());
                }
            }catch (Exception e){
                holder.setText(R.id.tv_price,item.getGoodsPrice());
            }
        }
    }
}
