/*
 * Each tab index maps to a new NewsFocusFragment built from that index, its key and its title. The
 * base adapter may destroy and later rebuild pages, so getItem can run more than once for the same
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the subscription screen: one NewsFocusFragment per tab key, titled by tabNames. Keeps
 * the page shown so the host can pass visibility to it.
 */
public class SubPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private String[] tabNames;
    private String name;
    private List<String> tabKeys;
    private Fragment currentFragment;

    public SubPagerAdapter(FragmentManager fm, Context context, String[] tabNames, String name, List<String> tabKeys) {
        super(fm);
        this.context = context;
        this.tabNames = tabNames;
        this.name = name;
        this.tabKeys = tabKeys;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to tabNames.length - 1, so tabKeys needs at least as many entries
        // as tabNames, or get throws IndexOutOfBoundsException.
        return NewsFocusFragment.newInstance(position, tabKeys.get(position), tabNames[position]);
    }

    @Override
    public int getCount() {
        // The tab count comes from tabNames alone; tabKeys is never checked against it.
        return tabNames.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The object is what getItem returned for the shown page, so the cast holds.
        // currentFragment stays null until the pager first calls this.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }
}
