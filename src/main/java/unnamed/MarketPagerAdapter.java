/*
 * Supplies one ChooseQuotationFragment per market tab, sized and titled by the quotation beans
 * when present and otherwise by the fixed titles array. Each page fragment gets its index and its
 * bean, or null, as arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pellato.test.Beans.MarketEditQuotationBean;

import java.util.List;

public class MarketPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private String[] titles;

    List<MarketEditQuotationBean.DataBean> dataBeans;
    public MarketPagerAdapter(FragmentManager fm, Context context, String[] titles,List<MarketEditQuotationBean.DataBean> dataBeans) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.dataBeans =dataBeans;
    }

    /**
     * Leaving this empty skips the base class's removal and state saving, so fragments stay
     * attached after they scroll away.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getCount() {
        // dataBeans takes precedence and titles is used only when dataBeans is null, so an empty
        // bean list gives zero pages.
        return dataBeans!=null?dataBeans.size():titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        ChooseQuotationFragment fragment = new ChooseQuotationFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("newsType",i);
        bundle.putSerializable("dataBean",dataBeans!=null?dataBeans.get(i):null);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title comes from the bean name, or from titles when there are no beans.
        return dataBeans!=null?dataBeans.get(position).getName():titles[position];
    }
}
