/*
 * Shows one fragment at a time in a container. Each call first hides any fragment tagged with one
 * of the five known tab tags. It then shows the fragment already registered under the requested
 * tag, or creates one by reflection. add puts a new fragment into the container alongside the
 * existing ones, while replace removes what the container holds first. The chosen fragment is kept
 * in currentFragment for getCurrentFragment, and each transaction is committed allowing state
 * loss.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentSwitcher4 {
    private String[] tabTags = {
            "index", "two", "three", "four", "five"
    };

    private FragmentManager fragmentManager;
    private int containerId;
    private Fragment currentFragment;

    public FragmentSwitcher4(FragmentManager fragmentManager, int containerId) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    //添加
    public synchronized void add(Class<? extends Fragment> clx, String tag, Bundle args) {
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        // Only fragments whose tags are in tabTags are hidden; a fragment added under any other
        // tag stays visible.
        for (String tabTag : tabTags) {
            Fragment fragment = fragmentManager.findFragmentByTag(tabTag);
            if (fragment != null)
                ft.hide(fragment);
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Reset so that a failed reflective creation leaves currentFragment null instead of the
        // previous fragment.
        currentFragment = null;
        if (fragment != null) {
            currentFragment = fragment;
            ft.show(fragment);

        } else {
            try {
                // Requires a public no-argument constructor; on failure the exception is printed,
                // nothing is added, and the transaction holding only the hides is still committed.
                currentFragment = clx.newInstance();
                ft.add(containerId, currentFragment, tag);
                // Arguments are set after ft.add but before commit, so the fragment has them by
                // the time it is attached.
                if (args != null)
                    currentFragment.setArguments(args);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // commitAllowingStateLoss lets this run after state is saved, at the cost of the change
        // being lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }


    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    //替换
    public void replace(Class<? extends Fragment> clx, String tag, Bundle args){
        androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
        for (String tabTag : tabTags) {
            Fragment fragment = fragmentManager.findFragmentByTag(tabTag);
            if (fragment != null)
                ft.hide(fragment);
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        currentFragment = null;
        if (fragment != null) {
            currentFragment = fragment;
            ft.show(fragment);

        } else {
            try {
                currentFragment = clx.newInstance();
                // Unlike add, replace removes every fragment in the container, including the
                // hidden tab fragments, before adding the new one.
                ft.replace(containerId, currentFragment, tag);
                if (args != null)
                    currentFragment.setArguments(args);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        ft.commitAllowingStateLoss();
    }
}
