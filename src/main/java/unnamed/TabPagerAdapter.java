/*
 * Pager adapter in which the titles array sets both the page count and the tab labels. Every page
 * is a NewsListFragment2 built from its position and the two string arguments given at
 * construction.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    private String[] titles;
    private Context context;
    private String fragmentArg1,fragmentArg2;

    public TabPagerAdapter(FragmentManager fm,Context context,String[] titles
            ,String fragmentArg1,String fragmentArg2) {
        super(fm);
        this.context=context;
        this.titles=titles;
        this.fragmentArg1=fragmentArg1;
        this.fragmentArg2=fragmentArg2;
    }
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the same two arguments; only the position differs between pages.
        return NewsListFragment2.newInstance(position,fragmentArg1,fragmentArg2);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // In normal paging position is below getCount, so the modulo leaves it unchanged: with 3
        // titles, position 2 gives 2 % 3 = 2.
        return titles[position % titles.length];
    }
}
