/*
 * Shows a row of horizontal titles over a ViewPager2 of news pages, built from the ChildrenBean
 * passed in through newInstance. onCreateView reads the bean back from the arguments. If the bean
 * has children and the first one is not named 全部, it puts a 全部 entry in front. It then hands the
 * name, code and child list to initRvTitle. Tapping a title updates the highlighted position in
 * TitleAdapter and jumps the pager to the page at the same index, so title position i and page i
 * always refer to the same child.
 */
package unnamed;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HomeRecommendBean;
import com.pellato.test.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChildTitleFragment extends BaseFragment2 {
    private RecyclerView titleRecycler;
    private ViewPager2 viewPager;
    /**
     * Built only when initRvTitle gets a non-empty list; otherwise it stays null and the title
     * RecyclerView has no adapter.
     */
    private TitleAdapter adapter;

    private void initRvTitle(String newsType, String newsTypeCode, List<HomeRecommendBean.ChildrenBean> commonBeans) {
        // The title strip is built only for a non-empty list, but the pager below is set up in
        // every case.
        if (commonBeans != null && commonBeans.size() > 0) {
            titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new TitleAdapter(commonBeans);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Logger3.dTag("asodaosasdasasnduasnd", "onItemClick:" + position);
                    // Uses the outer field because the listener's own adapter parameter hides it.
                    // It highlights the tapped title, then switches page without a scroll
                    // animation.
                    ChildTitleFragment.this.adapter.setCurrentPosition(position);
                    viewPager.setCurrentItem(position, false);
                }
            });
            titleRecycler.setAdapter(adapter);
        }

        // -1 is ViewPager2's default offscreen limit, which leaves page retention to RecyclerView
        // caching.
        viewPager.setOffscreenPageLimit(-1);
        //不支持左右滑动切换
        viewPager.setUserInputEnabled(false);

        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Page i gets child i, so a list [全部, A, B] yields three pages; page 0 receives
                // the synthetic entry carrying the parent's code.
                if (commonBeans != null && commonBeans.size() != 0) {
                    return FutureNewsFragment.newInstance(newsType, newsType, newsTypeCode, commonBeans.get(position));
                } else {
                    return FutureNewsFragment.newInstance(newsType, newsType, newsTypeCode, null);
                }
            }

            @Override
            public int getItemCount() {
                // A null list gives a single page built with a null bean, while an empty non-null
                // list gives no pages at all.
                return commonBeans == null ? 1 : commonBeans.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
    }

    public static ChildTitleFragment newInstance(HomeRecommendBean.ChildrenBean childrenBean) {
        Bundle args = new Bundle();
        ChildTitleFragment fragment = new ChildTitleFragment();
        // The bean travels as a Serializable in the arguments Bundle and is read back under the
        // same key in onCreateView.
        args.putSerializable("childrenBean", childrenBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_common_news_parent, container, false);
        titleRecycler = view.findViewById(R.id.rv_title);
        viewPager = view.findViewById(R.id.viewpager);
        Bundle arguments = getArguments();
        if (arguments != null) {
            HomeRecommendBean.ChildrenBean bean = (HomeRecommendBean.ChildrenBean) arguments.getSerializable("childrenBean");
            Logger3.dTag("alsdaoisdmasd", new Gson().toJson(bean));
            ArrayList<HomeRecommendBean.ChildrenBean> children = bean.getChildren();
            String name = bean.getName();
            String code = bean.getCode();
            if (children != null && children.size() > 0) {
                // The check on the first name means a list that already starts with 全部 does not
                // get a second one.
                if (!"全部".equals(children.get(0).getName())) {
                    //加上一个全部的类型,用来请求父类的数据
                    HomeRecommendBean.ChildrenBean parentChildrenBean = new HomeRecommendBean.ChildrenBean();
                    parentChildrenBean.setName("全部");
                    parentChildrenBean.setCode(bean.getCode());
                    children.add(0, parentChildrenBean);
                }
            }
            // The parent's name is used for both type arguments of every page, and its code for
            // the type code.
            initRvTitle(name, code, children);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    class TitleAdapter extends BaseQuickAdapter<HomeRecommendBean.ChildrenBean, BaseViewHolder> {
        public TitleAdapter(@Nullable List<HomeRecommendBean.ChildrenBean> data) {
            super(R.layout.item_common_news_title, data);
        }

        /**
         * Starts at 0, so the first title is shown as selected before any tap.
         */
        private int currentPosition = 0;

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HomeRecommendBean.ChildrenBean item) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            int adapterPosition = holder.getAdapterPosition();
            tvTitle.setText(item.getName());
            // Selection state depends only on whether this row's adapter position equals
            // currentPosition.
            tvTitle.setSelected(adapterPosition == currentPosition);
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            // A full rebind is used so the previously selected row and the new one are both
            // redrawn.
            notifyDataSetChanged();
        }
    }
}
