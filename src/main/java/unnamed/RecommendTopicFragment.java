/*
 * onCreateView builds the list and its adapter, then fills it from the JSON argument if one is
 * present; setNewData replaces the contents later. A tap reads the topic at the tapped position
 * and starts TopicDetailActivity with that topic's id.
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
import com.google.gson.reflect.TypeToken;
import com.pellato.test.Beans.DiscussionRelatedTopicBean;
import com.pellato.test.ui.tabs.hotcomment.fragment.topic.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic section of the search results (SearchResultFragment): shows the topics given as JSON
 * under "topic_list_data" and later through setNewData; a tap opens the topic.
 */
public class RecommendTopicFragment extends BaseFragment2 {
    public static final String TOPIC_LIST_DATA_KEY = "topic_list_data";
    /**
     * Null until onCreateView runs, which is why setNewData checks it.
     */
    private DiscussionRelatedTopicAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SpecialRecyclerviewBinding binding = SpecialRecyclerviewBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the list does not start nested scrolls of its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new DiscussionRelatedTopicAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The topic is looked up at tap time, so it matches whatever data the adapter holds
            // then.
            DiscussionRelatedTopicBean.DataBean topic = adapter.getItem(position);
            Intent intent = new Intent(getContext(), TopicDetailActivity.class);
            intent.putExtra(TopicDetailActivity.TOPIC_ID_INTENT_KEY, topic.getTopicId());
            startActivity(intent);
        });
        binding.recyclerView.setAdapter(adapter);
        if (getArguments() != null) {
            String listData = getArguments().getString(TOPIC_LIST_DATA_KEY);
            if (!TextUtils.isEmpty(listData)) {
                // The TypeToken supplies the generic list type that Gson cannot get from a raw
                // class; invalid JSON makes Gson throw here.
                List<DiscussionRelatedTopicBean.DataBean> list = new Gson().fromJson(listData,
                        new TypeToken<ArrayList<DiscussionRelatedTopicBean.DataBean>>() {}.getType());
                adapter.setNewInstance(list);
            }
        }
        return binding.getRoot();
    }

    /**
     * Data passed before the view is created is dropped, not kept for later.
     */
    public void setNewData(List<DiscussionRelatedTopicBean.DataBean> data) {
        if (adapter != null) {
            adapter.setNewInstance(data);
        }
    }
}
