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
 * 央行利率 page of the data tab: the major and the emerging countries' central-bank rates, one
 * CentralRateFragment per tab, as DataFragmentCentralRateActivity1 shows them.
 */
public class InterestRateFragment extends BaseFragment2 {
    private FragmentDataCenterRateBinding binding;
    private final String[] titles = new String[]{"主要国家", "新兴国家"};
    private final String[] codes = new String[]{"ZYYHLL", "XXYHLL"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDataCenterRateBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set first, because setViewPager builds the tabs from its page titles.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return CentralRateFragment.newInstance(codes[position]);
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
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
