/*
 * onCreateView gives the pager and the horizontal title row the same two titles, and tapping a
 * title moves the pager to that position. showOrHide forwards visibility to whichever page is
 * current, dispatching on its concrete type.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * The school tab of InformationFragment: a title row over a pager holding the course page and
 * the video page (InforPagerAdapter type "school").
 */
public class SchoolTabFragment extends BaseFragment2 {
    private FragmentSchoolBinding binding;
    /**
     * Null until onCreateView runs; showOrHide returns early until then.
     */
    private InforPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSchoolBinding.inflate(inflater, container, false);
        // One array feeds both adapters, so title position 0 is the course page and 1 the video
        // page.
        String[] titles = {getString(R.string.tv_course_tip), getString(R.string.tv_video_tip)};
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new InforPagerAdapter(getChildFragmentManager(), activity, titles, "school");
        binding.inforViewPager.setAdapter(pagerAdapter);
        binding.rvTitle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        TitleAdapter titleAdapter = new TitleAdapter(titles, getContext());
        titleAdapter.setOnItemClickListener(new TitleAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // The tapped title's position is used directly as the page index.
                binding.inforViewPager.setCurrentItem(position);
            }
        });
        binding.rvTitle.setAdapter(titleAdapter);
        return binding.getRoot();
    }

    /** Passes the parent's visibility on to the page now showing. */
    public void showOrHide(boolean show) {
        // Before the view exists there is no page to notify.
        if (pagerAdapter == null || binding == null) {
            return;
        }
        // instantiateItem hands back the page already attached for this position.
        Object fragment = pagerAdapter.instantiateItem(binding.inforViewPager, binding.inforViewPager.getCurrentItem());
        // A page of any other type is left alone.
        if (fragment instanceof SchoolCourseFragment) {
            ((SchoolCourseFragment) fragment).showOrHide(show);
        } else if (fragment instanceof SchoolLiveVideoFragment) {
            ((SchoolLiveVideoFragment) fragment).showOrHide(show);
        }
    }
}
