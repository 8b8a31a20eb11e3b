/*
 * Switches which fragment is visible in one container, treating the tags in fragmentTags as the
 * set of sibling screens. Both add and replace open a transaction and hide every fragment
 * currently found under those tags. They then either show the fragment already registered under
 * the requested tag or create a new instance of the given class with its no-argument constructor.
 * The chosen fragment is kept in currentFragment for getCurrentFragment, and each switch ends with
 * commitAllowingStateLoss. A fragment added under a tag missing from fragmentTags is never hidden
 * by later switches.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentSwitcher3 {
    /**
     * Default tag set; a fragment is hidden before a switch only if it is found under one of these
     * tags.
     */
    private String[] fragmentTags = {"info", "sudi", "sub", "school"};


    private FragmentManager fragmentManager;
    private int containerId;
    private Fragment currentFragment;

    public FragmentSwitcher3(FragmentManager fm, int containerId) {
        this.containerId = containerId;
        this.fragmentManager = fm;
    }

    public FragmentSwitcher3(FragmentManager fm, int containerId, String[] fragmentTags) {
        this.containerId = containerId;
        this.fragmentManager = fm;
        this.fragmentTags = fragmentTags;
    }

    /**
     * 在Fragment A的基础上加载Fragment B
     *
     * @param clazz Fragment B的class
     */
    public void add(Class<? extends Fragment> clazz, String tag, Bundle args) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (String tag0 : fragmentTags) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag0);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Cleared first so that a failed instantiation below leaves currentFragment null rather
        // than pointing at the previous screen; the transaction still commits with only the hides
        // in it.
        this.currentFragment = null;
        if (fragment != null) {
            this.currentFragment = fragment;
            ft.show(fragment);
        } else {
            try {
                fragment = clazz.newInstance();
                this.currentFragment = fragment;
                ft.add(containerId, fragment, tag);
                if (args != null) {
                    // Writes the integer 1 under the key "type" into the caller's own bundle, so
                    // the caller sees the change as well.
                    args.putInt("type", 1);
                    fragment.setArguments(args);
                }

            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Lets the commit go through after the host has saved its state instead of throwing
        // IllegalStateException; such a commit can be lost if that state is later restored.
        ft.commitAllowingStateLoss();
        if (currentFragment instanceof InformationFragment2) {
            InformationFragment2 fragment1 = (InformationFragment2) currentFragment;
        } else if (currentFragment instanceof ExpressFragment) {
            ExpressFragment express = (ExpressFragment) currentFragment;
        } else if (currentFragment instanceof SubManagerFragment) {
            SubManagerFragment subManagerFragment = (SubManagerFragment) currentFragment;
        } else if (currentFragment instanceof SchoolTabFragment) {
            SchoolTabFragment fragment1 = (SchoolTabFragment) currentFragment;
        }
    }


    public Fragment getCurrentFragment() {
        return this.currentFragment;
    }

    public String[] getFragmentTags() {
        return fragmentTags;
    }

    /**
     * 加载的fragment替换掉原来的fragment，如果加载的fragment已经存在，则直接显示该fragment
     */
    public void replace(Class<? extends Fragment> clazz, String tag, Bundle args) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (String tag0 : fragmentTags) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag0);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        this.currentFragment = null;
        if (fragment != null) {
            this.currentFragment = fragment;
            ft.show(fragment);
        } else {
            try {
                fragment = clazz.newInstance();
                this.currentFragment = fragment;
                // replace removes every fragment already added to the container, including the
                // ones just hidden, so later lookups by their tags return null and switching back
                // to them creates fresh instances.
                ft.replace(containerId, fragment, tag);
                if (args != null) {
                    fragment.setArguments(args);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        ft.commitAllowingStateLoss();
    }


    public void setFragmentTags(String[] fragmentTags) {
        // Null or empty arrays are ignored and the previous tags kept; the three-argument
        // constructor stores its array without this check.
        if (null != fragmentTags && fragmentTags.length > 0) {
            this.fragmentTags = fragmentTags;
        }
    }
}
