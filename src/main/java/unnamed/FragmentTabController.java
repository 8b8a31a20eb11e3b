/*
 * Switches between a fixed list of fragments that share one container by showing one and hiding
 * the rest. The constructor adds every fragment to the container hidden and then shows the first.
 * Later setFragments calls pick the visible fragment and record its index for the getters.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentTabController {
    private FragmentManager fragmentManager;
    private int containerId;
    private int currentTab;
    private ArrayList<Fragment> fragments;

    public FragmentTabController(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        // Runs last, after all fields are assigned, because initFragments reads them.
        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : fragments) {
            fragmentManager
                    .beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)
                    .commit();
        }
        setFragments(0);
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Commits one transaction per fragment. An index outside the list hides all of them but is
     * still stored, so getCurrentFragment then throws.
     */
    public void setFragments(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        currentTab = index;
    }
}
