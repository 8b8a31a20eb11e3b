/*
 * Sets up a two-page ViewPager under a tab strip: page 0 is the live list and page 1 is the
 * schedule. A month label is visible only while page 1 is selected. The label's text arrives as a
 * HashMap event on the EventBus. The fragment registers on the bus in onCreateView and unregisters
 * in onDestroyView, so events arrive only while its view exists.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.LiveListFragment;
import com.pellato.test.ui.tabs.home.LiveScheduleFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * The home page's live tab: the live list and the live schedule; the month the schedule shows
 * (posted by it as CURRENT_MONTH) appears while the schedule page is open.
 */
public class LiveFragment extends BaseFragment2 {
    /**
     * Assigned in onCreateView and read by the page listener and by the event handler.
     */
    private FragmentLiveBinding binding;

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(inflater, container, false);
        // The titles array also sets the page count, so a new page needs both a title and a case
        // in getItem.
        final String[] titles = new String[]{getString(R.string.tv_live_tip), getString(R.string.tv_live_schedule_form_tip)};
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. The state
        // adapter may destroy off-screen pages and recreate them from saved state.
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the live list; any other position, here only 1, gives the
                // schedule.
                return position == 0 ? LiveListFragment.newInstance() : LiveScheduleFragment.newInstance();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setViewPager(binding.viewpager);
        // Starts hidden because page 0 is shown first and onPageSelected is not called for the
        // initial page.
        binding.tvMonth.setVisibility(View.GONE);
        binding.viewpager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tvMonth.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }
        });
        // Paired with the unregister in onDestroyView. Registering the same subscriber twice makes
        // EventBus throw, so each view creation must be matched by a teardown.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(HashMap<String, String> map) {
        // Every HashMap posted on the bus reaches this method, so maps without the CURRENT_MONTH
        // key are ignored. The text is updated even while the label is hidden.
        if (map != null && map.containsKey("CURRENT_MONTH")) {
            binding.tvMonth.setText(map.get("CURRENT_MONTH"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, no further events reach the handler that writes to the binding.
        EventBus.getDefault().unregister(this);
    }
}
