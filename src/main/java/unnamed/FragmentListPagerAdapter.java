/*
 * Pager adapter that serves fragments from a supplied list by position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * This initial list is replaced by the constructor argument, which may be null.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages; a position outside the list makes getItem throw from
        // ArrayList.get.
        return this.fragments == null ? 0 : this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
