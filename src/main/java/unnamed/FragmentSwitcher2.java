/*
 * Shows one fragment at a time in a single container and finds fragments by tag in the
 * FragmentManager. add and replace follow the same path: they hide each fragment found under the
 * registered tags, then show the fragment already stored under the requested tag or create a new
 * one, and finally commit. The two methods differ only in whether a new fragment is added beside
 * the others or replaces what the container holds. currentFragment records the fragment chosen by
 * the latest call.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

// 必须在调用add或replace之前使用setFragmentTags
public class FragmentSwitcher2 {
    /**
     * This is null until the first add or replace, and null again after a call whose fragment
     * could not be instantiated.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private int containerId;
    private String[] tags;

    public FragmentSwitcher2(FragmentManager fragmentManager, int containerId) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;

    }

    public void add(Class<? extends Fragment> targetFragment, String tag, Bundle args) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tabTag : tags) {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(tabTag);
            if (fragmentByTag != null) {
                transaction.hide(fragmentByTag);
            }
        }
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        // Cleared first so that a failed instantiation leaves it null instead of pointing at the
        // previously shown fragment.
        currentFragment = null;
        if (fragmentByTag != null) {
            currentFragment = fragmentByTag;
            transaction.show(fragmentByTag);
        } else {
            try {
                currentFragment = targetFragment.newInstance();
                transaction.add(containerId, currentFragment, tag);
                if (args != null) {
                    // Arguments are set after the add call but before commit, so the fragment
                    // already holds them when the transaction runs.
                    currentFragment.setArguments(args);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // The transaction commits even when instantiation failed, and then only the hides take
        // effect.
        transaction.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void replace(Class<? extends Fragment> targetFragment, String tag, Bundle args) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tabTag : tags) {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(tabTag);
            if (fragmentByTag != null) {
                transaction.hide(fragmentByTag);
            }
        }
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        currentFragment = null;
        if (fragmentByTag != null) {
            currentFragment = fragmentByTag;
            transaction.show(fragmentByTag);
        } else {
            try {
                currentFragment = targetFragment.newInstance();
                transaction.replace(containerId, currentFragment, tag);
                if (args != null) {
                    currentFragment.setArguments(args);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void setFragmentTags(String[] tags) {
        this.tags = tags;
    }
}
