/*
 * Loads one topic by the "zhuantiId" argument, flattens the news of its titled sections into a
 * single RecyclerView list, and records the row where each titled section starts so a tab index
 * can become a scroll target. Each load or pull-to-refresh replaces both lists, then posts the raw
 * reply on EventBus as MessageHolder3. A tab request may come before the view or the data exists.
 * pendingPosition holds such a request, and showSections replays it after each load.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pellato.test.Beans.TopicContentBean;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The news page of a special topic (TopicActivity): loads the topic by "zhuantiId", hands the
 * reply to the activity (MessageHolder3) so it can build its tabs, and lists the news of every
 * section that has a title; setScolledToPosition jumps to the first news of a tab's section.
 */
public class TopicSpecialFragment extends BaseFragment2 {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the network callbacks and
     * setScolledToPosition must check it for null.
     */
    private TopicFragmentBinding binding;
    private NewsListAdapter3 adapter;
    /**
     * News of all titled sections in section order; the click handler indexes it directly with the
     * clicked adapter position.
     */
    private final List<TopicContentBean.DataBean.ZhuantiContentBean.NewListBean> newsList = new ArrayList<>();
    // First row of each titled section, in tab order.
    private final List<Integer> sectionStarts = new ArrayList<>();
    private String topicId;
    /**
     * -1 means no tab is waiting. Any other value is a tab asked for while the view was missing or
     * the sections were not yet loaded.
     */
    private int pendingPosition = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TopicFragmentBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            // With no arguments topicId stays null, and loadTopic then only ends the refresh.
            topicId = getArguments().getString("zhuantiId");
        }
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsListAdapter3(newsList, getContext());
        adapter.setOnRecyclerViewListener(new NewsListAdapter3.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Guards against a position that no longer exists in newsList.
                if (position >= 0 && position < newsList.size()) {
                    TopicContentBean.DataBean.ZhuantiContentBean.NewListBean news = newsList.get(position);
                    Intent intent = new Intent(getContext(), InformationTabItemNewsInnerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("newsTitle", news.getNewsTitle());
                    bundle.putString("newsId", news.getId());
                    bundle.putString("newsUrl", news.getNewsUrl());
                    bundle.putString("image", news.getImage());
                    bundle.putString("newsPublishTime", news.getPublishTime());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    adapter.setReader(news.getId(), position);
                }
            }
        });
        binding.rvContent.setAdapter(adapter);
        // Only pull-to-refresh is offered, and it reloads the whole topic.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadTopic());
        loadTopic();
        return binding.getRoot();
    }

    private void loadTopic() {
        if (TextUtils.isEmpty(topicId)) {
            // Without this the refresh header would keep spinning when there is no id to load.
            binding.smartRefreshLayout.finishRefresh();
            return;
        }
        RequestManager.getInstance().doSubscribe2(ApiRequests.getZhuantiContent(topicId),
                new RxSubscriber<String>(false, getContext()) {
                    @Override
                    protected void _onNext(String response) {
                        TopicContentBean bean = new Gson().fromJson(response, TopicContentBean.class);
                        // When the reply parses to nothing or has no data, the current list stays
                        // and no event is posted.
                        if (bean == null || bean.getData() == null) {
                            return;
                        }
                        // The sections are shown, and any pending tab is scrolled to, before the
                        // activity receives the reply.
                        showSections(bean.getData().getZhuantiContent());
                        EventBus.getDefault().post(new MessageHolder3(response));
                    }

                    @Override
                    protected void onFinish() {
                        // The reply can arrive after onDestroyView has cleared the binding.
                        if (binding != null) {
                            binding.smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void showSections(List<TopicContentBean.DataBean.ZhuantiContentBean> sections) {
        newsList.clear();
        // Both lists are cleared together so each stored start keeps pointing into the current
        // newsList.
        sectionStarts.clear();
        if (sections != null) {
            // Same filter as the tabs of TopicActivity: only sections with a title count.
            for (TopicContentBean.DataBean.ZhuantiContentBean section : sections) {
                // Example: A (titled, 3 news), B (untitled, 2), C (titled, null list), D (titled,
                // 2) give sectionStarts [0, 3, 3] and 5 rows. Tab 1 (C) and tab 2 (D) both lead to
                // row 3.
                if (!TextUtils.isEmpty(section.getDesc())) {
                    // The start is taken before the section's news is added, so it is the index of
                    // that section's first row. A titled section with no news still gets a start,
                    // which keeps tab indexes aligned.
                    sectionStarts.add(newsList.size());
                    if (section.getNewList() != null) {
                        newsList.addAll(section.getNewList());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // If the tab is still out of range, setScolledToPosition keeps it pending for the next
        // load.
        if (pendingPosition >= 0) {
            setScolledToPosition(pendingPosition);
        }
    }

    /**
     * Scrolls to the section of the given tab; before the data has come, the tab is kept and
     * applied once the sections are shown.
     */
    public void setScolledToPosition(int position) {
        // A negative position is stored but never replayed, because showSections only replays
        // values >= 0.
        if (binding == null || position < 0 || position >= sectionStarts.size()) {
            pendingPosition = position;
            return;
        }
        // Cleared before scrolling so a later refresh does not jump back to this tab.
        pendingPosition = -1;
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvContent.getLayoutManager();
        if (layoutManager != null) {
            // An offset of 0 puts the section's first row at the top of the list.
            layoutManager.scrollToPositionWithOffset(sectionStarts.get(position), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that run after this see null and skip their view work.
        binding = null;
    }
}
