package unnamed;

import android.os.Bundle;

/**
 * The introduction tab of a live stream: shows the stream's HTML description and keeps the
 * stream's auth type, which a later detail load may change.
 */
public class IntroFragment extends QualityCourseIntroduceFragment {
    private static final String ARG_LIVE_AUTH_TYPE = "live_auth_type";

    public static IntroFragment newInstance(String description, int authType) {
        IntroFragment fragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_GOODS_DESC, description);
        bundle.putInt(ARG_LIVE_AUTH_TYPE, authType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setLiveAuthType(int authType) {
        if (getArguments() != null) {
            getArguments().putInt(ARG_LIVE_AUTH_TYPE, authType);
        }
    }
}
