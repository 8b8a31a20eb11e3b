/*
 * Shows search results as five tabs. A horizontal strip of titles drives a ViewPager2 with swiping
 * turned off, so pages change only when a title is tapped, when switchFragment is called, or on
 * the initial jump in onViewCreated. The search key arrives in the arguments and is handed to each
 * page fragment when the pages are built; later, refreshSearchKey pushes a new key to the pages
 * that listen for it. The title list and the page list share index order, and at each switch the
 * title adapter's current position is kept in step with the pager by hand.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results split into tabs: a horizontal title list above a ViewPager2 of result pages.
 */
public class SearchResultFragment2 extends BaseFragment2 {
    RecyclerView titleRecyclerView;
    ViewPager2 viewPager;
    private TitleAdapter titleAdapter;
    /**
     * Page fragments in tab order. This stays null until the view is set up, which
     * refreshSearchKey checks for.
     */
    private ArrayList<BaseFragment2> fragments;
    private String searchKey;
    LinearLayout contentLayout;

    /**
     * The page at index 2, kept for back-press handling.
     */
    private RecommendSearchExpressFragment contentFragment;

    /**
     * When non-empty, the fifth tab is opened first.
     */
    private String needNowSearchKey;

    private void initSearchResultView() {

        titleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.comprehensive));
        titles.add(getString(R.string.market_view));
        titles.add(getString(R.string.tv_express_tip));
        titles.add(getString(R.string.tv_calendar_tip));
        titles.add(getString(R.string.information_view));
        // Title order here must match the fragment order built below, since the same index picks
        // both.
        titleAdapter=new TitleAdapter( titles );
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger3.dTag("asodaosasdasasnduasnd","onItemClick:"+position);
                // The highlight and the page are updated together, and the pager jumps without
                // animation.
                titleAdapter.setCurrentPosition( position );
                viewPager.setCurrentItem(position,false);
                String item = (String) titleAdapter.getItem( position );
                if(item!=null){
                    // Each title and each string are converted to simplified form before they are
                    // compared. A title matching none of the strings sends no event.
                    if(TextUtils.equals(ChineseConverter.toSimplified(item ),ChineseConverter.toSimplified(getString(R.string.comprehensive)))){
                        MobclickAgent.onEvent(activity, "ss_zh");
                    }else if(TextUtils.equals(ChineseConverter.toSimplified(item ),ChineseConverter.toSimplified(getString(R.string.market_view)))){
                        MobclickAgent.onEvent(activity, "ss_hq");
                    }else if(TextUtils.equals(ChineseConverter.toSimplified(item ),ChineseConverter.toSimplified(getString(R.string.tv_express_tip)))){
                        MobclickAgent.onEvent(activity, "ss_sd");
                    }else if(TextUtils.equals(ChineseConverter.toSimplified(item ),ChineseConverter.toSimplified(getString(R.string.tv_calendar_tip)))){
                        MobclickAgent.onEvent(activity, "ss_rl");
                    }else if(TextUtils.equals(ChineseConverter.toSimplified(item ),ChineseConverter.toSimplified(getString(R.string.information_view)))){
                        MobclickAgent.onEvent(activity, "ss_zx");
                    }
                }


            }
        });
        titleRecyclerView.setAdapter(titleAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // This callback only forwards to super, so a page change made through the pager
                // alone leaves the title highlight where it was.
                super.onPageSelected(position );
            }
        });
        // The default leaves offscreen pages to RecyclerView's caching.
        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        viewPager.setUserInputEnabled(false);
        //构造fragments
        fragments= new ArrayList<>(  );
        // Each page gets the current search key. Their indices 0 to 4 line up with the five titles
        // above, and index 2 must stay the express page because it is read back as
        // contentFragment.
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance( searchKey );
        fragments.add( searchResultFragment );
        RecommendSearchQuotationFragment recommendSearchQuotationFragment =RecommendSearchQuotationFragment.newInstance( searchKey );
        fragments.add( recommendSearchQuotationFragment );
        contentFragment= RecommendSearchExpressFragment.newInstance( searchKey );
        fragments.add( contentFragment );
        fragments.add(DataListFragment.newInstance( searchKey ));
        fragments.add( FutureNewsFragment.newInstance( true, null,searchKey ));
        // Use the page fragments restored by the pager adapter, if any, so refreshes reach the attached pages.
        for (int i = 0; i < fragments.size(); i++) {
            // FragmentStateAdapter tags each fragment it adds with "f" plus its item id, which by
            // default is the position. After recreation, slot i can therefore be found under "f" +
            // i, and the freshly built instance in that slot is not used.
            Fragment restored = getChildFragmentManager().findFragmentByTag("f" + i);
            if (restored instanceof BaseFragment2) {
                fragments.set(i, (BaseFragment2) restored);
            }
        }
        // Read again after the restore loop, since slot 2 may now hold a restored instance; the
        // cast assumes that fragment is a RecommendSearchExpressFragment.
        contentFragment = (RecommendSearchExpressFragment) fragments.get( 2 );
        //构建 ViewPager2 的适配器
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(getChildFragmentManager(),getLifecycle()) {
            @Override
            public int getItemCount() {
                // Counts titles rather than fragments; both lists hold five entries.
                return  titles.size();
            }
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands out the prebuilt or restored instance instead of making a new one on each
                // call.
                return fragments.get( position );
            }
        };
        // 设置适配器到 ViewPager2
        viewPager.setAdapter(pagerAdapter);
    }

    public static SearchResultFragment2 newInstance(String searchKey) {
        SearchResultFragment2 fragment = new SearchResultFragment2();
        Bundle bundle = new Bundle();
        // Only the search key is stored. onViewCreated also reads needNowSearchKey, which callers
        // must add to the arguments themselves to open the fifth tab first.
        bundle.putString("searchKey", searchKey );
        fragment.setArguments(bundle);
        return fragment;
    }

    public boolean consumptionBackEvent() {
        // Before the view is set up there is no express page, and the back event is reported as
        // not consumed.
        if(contentFragment!=null)
            return contentFragment.consumptionBackEvent();
        return false;
    }
    public void expressVideoStartFullScreen() {
        // Hides the title strip while express video plays full screen; expressVideoStopFullScreen
        // shows it again.
        titleRecyclerView.setVisibility(View.GONE);
    }


    public void expressVideoStopFullScreen() {
        titleRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Adapter for the title strip; it draws a title bold and in the highlight colour only at
     * currentPosition.
     */
    class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private int currentPosition = 0; // 当前选中位置
        public TitleAdapter(@Nullable List<String> data) {
            super( R.layout.item_recommend_title,data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            TextView titleView = helper.getView( R.id.tv_title);
            int adapterPosition = helper.getAdapterPosition();
            titleView.setText( item );
            // Both the selected state and the style come from comparing the holder's position with
            // currentPosition. For example, with currentPosition 2 only the third title is bold.
            titleView.setSelected(  adapterPosition== currentPosition);
            if(adapterPosition==currentPosition){
                titleView.setTextColor( getResources().getColor( R.color.color_111_fff_night ) );
                titleView.setTypeface( Typeface.defaultFromStyle( Typeface.BOLD ) );
            }else{
                titleView.setTextColor( getResources().getColor( R.color.color_666666_747682_night ) );
                titleView.setTypeface( Typeface.defaultFromStyle( Typeface.NORMAL ) );
            }
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            // Rebinds every row, so the previous highlight is cleared when the new one is drawn.
            notifyDataSetChanged();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_recommend_seo_search_result, container, false );
        titleRecyclerView = view.findViewById( R.id.rv_title );
        viewPager = view.findViewById( R.id.viewpager2 );
        contentLayout = view.findViewById( R.id.ll_search_result_content );
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );
        Bundle arguments = getArguments();
        // Arguments are required; a fragment created without any arguments fails here with
        // NullPointerException.
        searchKey = arguments.getString( "searchKey" );
        needNowSearchKey = arguments.getString("needNowSearchKey");
        initSearchResultView();
        if(!TextUtils.isEmpty(needNowSearchKey)) {
            // Index 4 is the fifth title and the page built by FutureNewsFragment.newInstance.
            titleAdapter.setCurrentPosition(4);
            viewPager.setCurrentItem(4, false);
        }

    }

    public void refreshSearchKey(String searchKey) {
        if(fragments==null){
            return;
        }
        // The page now shown; its class decides which listener is told that it is current.
        Fragment currentFragment = fragments.get( viewPager.getCurrentItem() );
        for (BaseFragment2 fragment : fragments) {
            if(fragment instanceof OnSearchKeyRefreshListener ){
                Bundle arguments = new Bundle();
                arguments.putString( "searchKey", searchKey);
                // Replaces each listening page's arguments with a bundle holding only the new key,
                // so a page rebuilt later starts from that key.
                fragment.setArguments(arguments);
                OnSearchKeyRefreshListener searchKeyRefreshListener = (OnSearchKeyRefreshListener) fragment;
                // The flag compares classes, not instances. With the pager on index 2, a listening
                // page of the same class as page 2 gets true and the others get false.
                searchKeyRefreshListener.onRefreshSearchKey( searchKey, currentFragment.getClass().equals( fragment.getClass() ));
            }

        }
    }

    public void switchFragment(int index) {
        // Does nothing until onCreateView and initSearchResultView have run.
        if(viewPager!=null&&titleAdapter!=null){
            viewPager.setCurrentItem(index,false);
            titleAdapter.setCurrentPosition(index);
        }
    }
}
