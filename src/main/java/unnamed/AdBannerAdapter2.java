/*
 * Drives a ViewPager banner from a list of course banner items and keeps a row of dot indicators
 * under it in step. setList replaces the list and calls notifyDataSetChanged, which rebuilds the
 * dots before the superclass refresh. getView inflates or reuses a page layout, and setDataView
 * binds its image and click handler. onPageItemSelected moves the selected state from the dot at
 * currentPosition to the new page's dot.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.Beans.CourseBannerBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告适配器.
 */

public class AdBannerAdapter2 extends AutoLoopPagerAdapter {

    /**
     * Holds one ImageView dot per item, in item order, so a page index is also a child index here.
     */
    private final ViewGroup indicatorContainer;
    /**
     * Index of the dot last marked selected; it starts at 0 and is updated only in
     * onPageItemSelected.
     */
    private int currentPosition;
    /**
     * Never reassigned; setList refills this same instance, so getPagerCount and getItem always
     * read the latest data.
     */
    private final List<CourseBannerBean.DataBean> items3;
    private OnBannerItemClickListener itemClickListener;
    private TextView tips;

    public AdBannerAdapter2(ViewPager viewPager, ViewGroup indicatorContainer) {
        super(viewPager);
        this.indicatorContainer = indicatorContainer;
        items3 = new ArrayList<CourseBannerBean.DataBean>();
    }

    /**
     * Rebuilds the dots only when their count differs from the item count. With zero or one item,
     * any dots already present are removed and none are added.
     */
    private void initIndicators() {
        if(indicatorContainer.getChildCount() != items3.size()){
            indicatorContainer.removeAllViews();
            if(items3.size() > 1){
                // Dot size is 8 and margin 3 times getDensity(), truncated by the cast; with 1.5
                // this gives 12 px dots and 4 px side margins.
                int size = (int) (FX168Application.getIntstance().getDensity() * 8);
                int margin = (int) (FX168Application.getIntstance().getDensity() * 3);
                Resources resources = indicatorContainer.getResources();
                for (int i = 0; i < getPagerCount(); i++) {
                    ImageView imageView = new ImageView(indicatorContainer.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                    layoutParams.setMargins(margin, 0, margin, 0);
                    layoutParams.gravity = Gravity.CENTER;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageDrawable(ContextCompat.getDrawable(indicatorContainer.getContext(),R.drawable.selector_white_half_white_circle));
                    indicatorContainer.addView(imageView);
                }
            }
        }
    }

    @Override
    public int getPagerCount() {
        return items3.size();
    }

    @Override
    public CourseBannerBean.DataBean getItem(int position) {
        return items3.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        BannerViewHolder viewHolder;
        // A new page stores its holder in the view tag so a reused view can get it back without
        // another lookup.
        if(convertView == null){
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.ad_banner, container, false);

            viewHolder = new BannerViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.inner_top_ad);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_ad);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (BannerViewHolder) convertView.getTag();
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Dots are rebuilt first so their count already matches the new items when the superclass
        // refreshes its pages.
        initIndicators();
        super.notifyDataSetChanged();
    }

    @Override
    public void onPageItemSelected(int position) {
        // Expects an indicator at position. With one item or fewer, no
        // dots are added, so getChildAt can return null here.
        View previous = indicatorContainer.getChildAt(currentPosition);
        if (previous != null) {
            previous.setSelected(false);
        }
        indicatorContainer.getChildAt(position).setSelected(true);
        currentPosition = position;
    }

    @Override
    public void setDataView(int position, View convertView, ViewGroup container) {
        ImageView imageView = (ImageView) convertView.findViewById(R.id.inner_top_ad);
        TextView titleView = (TextView) convertView.findViewById(R.id.tv_ad);

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; it gets the page position, not the item.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(position);
                }
            }
        });

        CourseBannerBean.DataBean item = getItem(position);
        // The title view is hidden for every item, whatever the data holds.
        titleView.setVisibility(View.GONE);
        // With a null or empty URL, showImage is not called and the image view keeps whatever it
        // already shows.
        if(!TextUtils.isEmpty(item.getImgUrl())){
            ImageLoader.showImage(container.getContext(), imageView, item.getImgUrl() , R.mipmap.default_importantnews_bg);
        }

    }

    public void setList(List<CourseBannerBean.DataBean> list) {
        // Clearing comes first, so a null list would throw from addAll after the old items are
        // already gone.
        items3.clear();
        items3.addAll(list);
        notifyDataSetChanged();
    }


    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener){
        itemClickListener = onBannerItemClickListener;
    }

    public void setTips(TextView tips) {
        this.tips = tips;
    }

    /**
     * Receives the position of the tapped page, which the caller can pass to getItem.
     */
    public static interface OnBannerItemClickListener{
        void onItemClick(int position);
    }

    public static class BannerViewHolder{
        ImageView imageView;
        TextView titleView;

        public BannerViewHolder() {
        }
    }
}
