/*
 * Inflates a shared rate-screen binding, fills its pager with three child pages labelled from the
 * titles array, and links the pager to the tab strip. Pages are created through the child fragment
 * manager, so they live and are restored along with this fragment.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 加密资产 page of the data tab: the BTC spot ETF flows, the whale address counts and the
 * halving countdown, one tab each.
 */
public class CryptoAssetFragment extends BaseFragment2 {
    private FragmentDataCenterRateBinding binding;
    /**
     * The array length sets both the page count and the offscreen limit, and its order must match
     * the positions in getItem below.
     */
    private final String[] titles = new String[]{"BTC现货ETF", "巨鲸地址", "BTC减半倒计时"};

    public static CryptoAssetFragment newInstance() {
        return new CryptoAssetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDataCenterRateBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getChildFragmentManager makes the nested pages children of this fragment rather than of
        // the activity.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 or 1 falls through to the countdown page, so adding a
                // title without adding a branch here would show the countdown twice.
                if (position == 0) {
                    return BtcEtfFragment.newInstance();
                } else if (position == 1) {
                    return WhaleAddressFragment.newInstance();
                }
                return HalvingCountdownFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The limit equals the page count of 3, so once created, every page stays alive while the
        // user swipes.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        // This runs after setAdapter, so the tab strip can read the count and titles from the
        // pager's adapter.
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
