/*
 * Shows one fragment at a time in a container, chosen by tag, all within a single transaction.
 * Each call first hides the fragments tagged info, sudi and sub. It then shows the fragment
 * already registered under the given tag, or creates one from its class and puts it in the
 * container. add keeps the other fragments in the container alive, while replace clears the
 * container before adding. currentFragment records the result of the latest call.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows fragments by tag inside a container, hiding the fixed tab fragments first.
 */
public class FragmentSwitcher {
    private int containerId;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    /**
     * Only fragments with these three tags are hidden, so a fragment under any other tag stays
     * visible when another one is shown.
     */
    private String[] tabTags = new String[]{"info", "sudi", "sub"};

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId) {
        this.containerId = containerId;
        this.fragmentManager = fragmentManager;
    }

    public void add(Class<? extends Fragment> fragmentClass, String tag, Bundle arguments) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (String tabTag : tabTags) {
            Fragment f = fragmentManager.findFragmentByTag(tabTag);
            if (f != null) {
                ft.hide(f);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        // Reset first so that a failed instantiation leaves this null instead of pointing at the
        // previous fragment.
        currentFragment = null;
        if (fragment != null) {
            currentFragment = fragment;
            ft.show(fragment);
        } else {
            try {
                // newInstance needs an accessible no-argument constructor. Without one, a caught
                // exception is printed and the transaction still commits with only the hides.
                fragment = fragmentClass.newInstance();
                currentFragment = fragment;
                ft.add(containerId, fragment, tag);
                // Arguments reach only a newly created fragment; an existing one found by tag
                // keeps what it already had.
                if (arguments != null)
                    fragment.setArguments(arguments);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of losing it if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void replace(Class<? extends Fragment> fragmentClass, String tag, Bundle arguments) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (String tabTag : tabTags) {
            Fragment f = fragmentManager.findFragmentByTag(tabTag);
            if (f != null) {
                ft.hide(f);
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        currentFragment = null;
        if (fragment != null) {
            currentFragment = fragment;
            ft.show(fragment);
        } else {
            try {
                fragment = fragmentClass.newInstance();
                currentFragment = fragment;
                // Unlike add, this removes every fragment currently added to the container. Tags
                // shown there earlier are therefore created afresh by later calls.
                ft.replace(containerId, fragment, tag);
                if (arguments != null)
                    fragment.setArguments(arguments);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        ft.commitAllowingStateLoss();
    }
}
