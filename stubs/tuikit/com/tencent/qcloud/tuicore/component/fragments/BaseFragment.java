// Stand-in for Tencent Chat UIKit/IM SDK: base of the UIKit fragments.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    /** Goes back one step: pops this fragment's back stack, or finishes the activity when it is empty. */
    public void backward() {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            getParentFragmentManager().popBackStack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
