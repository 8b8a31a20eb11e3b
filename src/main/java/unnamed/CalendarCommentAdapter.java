/*
 * Fills item_calendar_comment rows from calendar comment items. It shows the publish time (passed
 * through DateUtils2.dateFormatByCurrentTimeZone with HH:mm as both input and output pattern), a
 * star rating, a flag image, the country and the event name. Rows with a rating of exactly 3 get a
 * highlight colour on their content text.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.CalendarCommentBean;
import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

public class CalendarCommentAdapter extends BaseQuickAdapter<CalendarCommentBean.DataBean.ItemsBean, BaseViewHolder> {
    public CalendarCommentAdapter() {
        super(R.layout.item_calendar_comment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CalendarCommentBean.DataBean.ItemsBean itemsBean) {
        String time = itemsBean.getPubTime();
        if(!TextUtils.isEmpty(time)){
            String temp = DateUtils2.dateFormatByCurrentTimeZone("HH:mm",time,"HH:mm");
            holder.setText(R.id.tv_time,temp);
        }else {
            holder.setText(R.id.tv_time,"待定");
        }
        ScaleRatingBar ratingBar = holder.getView(R.id.ratingBar);
        ratingBar.setRating(itemsBean.getStar());
        ImageLoader.showImage(getContext(), (ImageView) holder.getView(R.id.iv_national_flag), itemsBean.getCountryImageUrl());
        holder.setText(R.id.tv_coutry,itemsBean.getCountryName()).setText(R.id.tv_content,itemsBean.getEventName());
        TextView content = holder.getView(R.id.tv_content);
        // Rows are recycled, so the content view's original text colours are stored once in a tag
        // on first bind. Later binds read that tag back to undo a highlight.
        if(content.getTag(R.id.tv_content) == null){
            content.setTag(R.id.tv_content, content.getTextColors());
        }
        // Star value 3 gets color_e84f42. Any other value restores the saved colours; without
        // this, a recycled row that once showed a 3-star item would keep the highlight.
        if(itemsBean.getStar() == 3){
            holder.setTextColor(R.id.tv_content,getContext().getResources().getColor(R.color.color_e84f42));
        }else {
            content.setTextColor((ColorStateList) content.getTag(R.id.tv_content));
        }
    }
}
