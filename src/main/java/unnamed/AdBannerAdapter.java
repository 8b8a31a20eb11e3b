/*
 * Supplies banner pages for a ViewPager from a list of news and ad items, and keeps a row of
 * indicator dots in container and a caption TextView matched to the selected page. setList copies
 * the new items, sets the caption for currentPosition, then notifyDataSetChanged rebuilds the dots
 * before the base class is told. getView inflates or reuses a page view, setDataView fills its
 * image, tag and click handler, and onPageItemSelected moves the dot selection and the caption. An
 * item with an empty material type is handled as news, using its news title and image; any other
 * item is an ad, using its ad title and show URL.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

public class AdBannerAdapter extends AutoLoopPagerAdapter {
    /**
     * Index of the dot and caption selected last; it is 0 at first, so setList captions the first
     * item before any page has been selected.
     */
    private int currentPosition;
    /**
     * Set through setTips; setList with items and onPageItemSelected use it without a null check,
     * so it must be set before either runs.
     */
    private TextView titleView;


    /**
     * Owned by the adapter: setList copies into it, so later changes to the caller's list are not
     * seen here.
     */
    private final List<TestInformationBean.DataBean.PagerBean.ResultBean> items2;


    private OnBannerItemClickListener itemClickListener;
    private final ViewGroup container;

    public AdBannerAdapter(ViewPager pager, ViewGroup container) {
        super(pager);
        this.container = container;
        this.items2 = new ArrayList<>();
    }


    @Override
    public TestInformationBean.DataBean.PagerBean.ResultBean getItem(int position) {
        return items2.get(position);
    }

    @Override
    public int getPagerCount() {
        return items2.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rootView;
        if (convertView == null) {
            // attachToRoot is false, so parent only supplies layout params and adding the view is
            // left to the caller.
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_banner, parent, false);
            BannerViewHolder viewHolder = new BannerViewHolder();
            viewHolder.image = rootView.findViewById(R.id.inner_top_ad);
            viewHolder.tagView = rootView.findViewById(R.id.tv_ad);
            // The holder is kept in the tag so a reused convertView can reach its child views.
            rootView.setTag(viewHolder);
        } else {
            rootView = convertView;
            BannerViewHolder viewHolder = (BannerViewHolder) rootView.getTag();
        }
        return rootView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The dots are brought in line with items2 before the base class is notified.
        initIndicators();
        super.notifyDataSetChanged();
    }

    private void initIndicators() {
        // Dots are rebuilt only when their count differs from the item count. With zero or one
        // item any dots already present are removed and none are added, and an unchanged count
        // keeps the existing dots and their selection state.
        if (container.getChildCount() != this.items2.size()) {
            container.removeAllViews();
            container.getResources();
            for (int i = 0; this.items2.size() > 1 && i < getPagerCount(); i++) {
                ImageView image = new ImageView(container.getContext());
                // Dot size and margin are raw pixels, not density-scaled values.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(15, 15);
                lp.setMargins(0, 0, 10, 0);
                lp.gravity = Gravity.CENTER;
                image.setLayoutParams(lp);
                Drawable resId = ContextCompat.getDrawable(container.getContext(), R.drawable.selector_banner_point2);
                image.setImageDrawable(resId);
                container.addView(image);
            }
        }
    }

    @Override
    public void onPageItemSelected(int position) {
        // The previous dot is cleared before the new one is set, and currentPosition is only
        // updated at the end, so it names the dot selected last. After the dots are rebuilt for
        // fewer items that dot may be gone, so getChildAt can return null here.
        View previous = this.container.getChildAt(this.currentPosition);
        if (previous != null) {
            previous.setSelected(false);
        }
        this.container.getChildAt(position).setSelected(true);

        if (items2 != null && position >= 0 && position < items2.size()) {
            if (TextUtils.isEmpty(items2.get(position).getMaterialType())) {
                titleView.setText(items2.get(position).getNewsTitle());
            } else {
                titleView.setText(items2.get(position).getAdTitle());
            }
        }

        this.currentPosition = position;
    }

    @Override
    public void setDataView(final int position, View itemView, ViewGroup parent) {
        ImageView img = itemView.findViewById(R.id.inner_top_ad);
        TextView tipView = itemView.findViewById(R.id.tv_ad);
        // A new listener is set on every bind and captures this position; clicks do nothing while
        // no listener is registered.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        TestInformationBean.DataBean.PagerBean.ResultBean item = getItem(position);
        // The tag text is still set when the view is hidden; an empty tag only hides the view.
        if (TextUtils.isEmpty(item.getTag())) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }

        tipView.setText(item.getTag());

        // Both branches skip loading for a blank URL, so a reused page keeps the image it showed
        // before.
        if (TextUtils.isEmpty(item.getMaterialType())) {//新闻
            if (!TextUtils.isEmpty(item.getImage())) {
                ImageLoader.showImage(parent.getContext(), img, item.getImage(), R.mipmap.default_importantnews_bg);
            }
        } else {
            if (!TextUtils.isEmpty(item.getAdShowUrl())) {//广告
                ImageLoader.showImage(parent.getContext(), img, item.getAdShowUrl(), R.mipmap.default_importantnews_bg);

            }
        }

    }

    public void setList(List<TestInformationBean.DataBean.PagerBean.ResultBean> newList) {
        this.items2.clear();
        this.items2.addAll(newList);
        if (newList != null && newList.size() > 0) {
            // The caption changes only if currentPosition is still in range: with currentPosition
            // 3 and a new list of 2 items, the caption keeps its old text.
            if (newList.size() > currentPosition) {
                if (TextUtils.isEmpty(items2.get(currentPosition).getMaterialType())) {
                    titleView.setText(items2.get(currentPosition).getNewsTitle());
                } else {
                    titleView.setText(items2.get(currentPosition).getAdTitle());
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setTips(TextView tips) {
        titleView = tips;
    }

    public static class BannerViewHolder {
        ImageView image;
        TextView tagView;
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
