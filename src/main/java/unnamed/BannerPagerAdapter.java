/*
 * Pages a list of adverts as full-size, stretched image views. Each page is built on demand, loads
 * the advert's show URL and, when tapped, hands the advert to TriggerActions with the adapter's
 * context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.pellato.test.Beans.AdvertBean;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<AdvertBean.DataBean.ResultBean> adverts;

    public BannerPagerAdapter(Context context, List<AdvertBean.DataBean.ResultBean> adverts) {
        this.context = context;
        this.adverts=adverts;
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are the ImageView that instantiateItem returns, so this cast holds for every view
        // made here.
        container.removeView((ImageView) object);
    }

    @Override
    public int getCount() {
        return adverts.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per page, so each click resolves the advert that its page
                // was built for.
                TriggerActions.triggerType(context,adverts.get(position).getAd());

            }
        });
        ImageLoader.showImage(context,imageView,adverts.get(position).getAd().getAdShowUrl());
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The keys are the views themselves, so an identity check matches a page to its view.
        return view == object;
    }
}
