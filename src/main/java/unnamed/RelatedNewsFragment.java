/*
 * Shows news related to a currency taken from the fragment arguments. onCreateView binds the
 * views, starts a news search for that currency and builds a RecyclerView whose adapter shares the
 * fragment's newsList; search results are appended to that list and reveal the section. Tapping a
 * row opens a news detail screen with that item's fields, and the look-more link opens a
 * related-news screen keyed by the currency.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.SearchNewsBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.pellato.test.ui.tabs.informationFragment.InformationRelativeNewsActivity;
import com.pellato.test.ui.tabs.informationFragment.InformationTabItemNewsInnerActivity;
import com.pellato.test.view.JustifyTextView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RelatedNewsFragment extends BaseFragment2 implements View.OnClickListener
{
    /**
     * Wrapper for the related-news section; the request callbacks show or hide it together with
     * lookMoreView.
     */
    LinearLayout relatedNewsLayout;
    RecyclerView relatedRecyclerView;
    private NewsAdapter newsAdapter;
    /**
     * The same list object the adapter holds, so items appended by the adapter are what
     * onItemClick indexes.
     */
    private List<SearchNewsBean.DataBean.ResultBean> newsList;
    private String token;
    /**
     * Keyword for the look-more screen; stays null if the arguments carry no currency.
     */
    private String currency;
    private SharedPreferences tokenPreferences;
    TextView lookMoreView;
    
    private void initData(final String k) {
        // Searches news for k, with "4" as the second argument; the callbacks set the section and
        // the look-more link to the same visibility.
        RequestManager.getInstance().doSubscribe2(ApiRequests.searchNews(k, "4"), new ErrorHandlingSubscriber<String>(false, this.activity) {
            @Override
            protected void onFinished() {
                // Finishing hides both views, the same state as an empty result.
                RelatedNewsFragment.this.relatedNewsLayout.setVisibility(View.GONE);
                RelatedNewsFragment.this.lookMoreView.setVisibility(View.GONE);
            }
            
            @Override
            protected void _onNext(final String newsData) {
                // Parses the JSON response with Gson; with 3 results the section is shown, the
                // first title logged, and the 3 items appended through setDatas.
                final SearchNewsBean tagsBean = new Gson().fromJson(newsData, SearchNewsBean.class);
                if (tagsBean.getData().getResult().size() > 0) {
                    RelatedNewsFragment.this.relatedNewsLayout.setVisibility(View.VISIBLE);
                    Log.e("SearchNewsBean", tagsBean.getData().getResult().get(0).getNewsTitle());
                    RelatedNewsFragment.this.newsAdapter.setDatas(tagsBean.getData().getResult());
                    RelatedNewsFragment.this.lookMoreView.setVisibility(View.VISIBLE);
                }
                else {
                    RelatedNewsFragment.this.relatedNewsLayout.setVisibility(View.GONE);
                    RelatedNewsFragment.this.lookMoreView.setVisibility(View.GONE);
                }
            }
        });
    }
    
    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.data_calendar_content_bottom_layout, container, false);
        this.relatedRecyclerView = (RecyclerView)v.findViewById(R.id.data_calendar_content_xiangguan);
        this.lookMoreView = (TextView)v.findViewById(R.id.lookmore);
        this.relatedNewsLayout = (LinearLayout)v.findViewById(R.id.bottom_relative_news);
        // Reads the stored token under key "t", defaulting to an empty string when none is saved.
        this.tokenPreferences = this.getContext().getSharedPreferences("troken", Context.MODE_PRIVATE);
        this.token = this.tokenPreferences.getString("t", "");
        this.lookMoreView.setOnClickListener(this);
        // Arguments must be set on the fragment; a null bundle would throw on the next line.
        final Bundle bundle = this.getArguments();
        if (bundle.getString("currency") != null) {
            this.currency = bundle.getString("currency");
        }
        // The request starts before newsAdapter is created below, while _onNext dereferences it,
        // so the response must arrive after this method has assigned it.
        this.initData(bundle.getString("currency"));
        Log.e("bundle", String.valueOf(bundle.getString("currency")));
        // Created empty and handed to the adapter, making it the shared backing list.
        this.newsList = new ArrayList<>();
        this.relatedRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this.getContext()));
        this.relatedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.newsAdapter = new NewsAdapter(this.newsList, this.getContext());
        this.relatedRecyclerView.setAdapter(this.newsAdapter);
        // Taps open the news detail screen with the tapped item's title, its id as a string, its
        // URL and its publish time.
        this.newsAdapter.setOnRecyclerViewListener(new NewsAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(final int position) {
                final Intent intent = new Intent(RelatedNewsFragment.this.getContext(), InformationTabItemNewsInnerActivity.class);
                final Bundle bundle = new Bundle();
                bundle.putString("newsTitle", RelatedNewsFragment.this.newsList.get(position).getNewsTitle());
                bundle.putString("newsId", RelatedNewsFragment.this.newsList.get(position).getId() + "");
                bundle.putString("newsUrl", RelatedNewsFragment.this.newsList.get(position).getNewsUrl());
                bundle.putString("newsPublishTime", RelatedNewsFragment.this.newsList.get(position).getPublishTime());
                intent.putExtras(bundle);
                RelatedNewsFragment.this.startActivity(intent);
            }
        });
        return v;
    }
    
    @Override
    public void onClick(final View v) {
        // Records an analytics event, then opens the related-news screen with currency as its
        // keywords, which may be null.
        if (v.getId() == R.id.lookmore) {
            MobclickAgent.onEvent(this.activity, "dj_rlny_xgxw");
            final Intent intent = new Intent(this.getContext(), InformationRelativeNewsActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putString("newsKeywords", this.currency);
            intent.putExtras(bundle);
            this.startActivity(intent);
        }
    }
    
    /**
     * Static adapter rendering one title per item of the list it was given; it keeps that
     * reference rather than copying.
     */
    static class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private List<SearchNewsBean.DataBean.ResultBean> newsList;
        private Context context;
        private OnItemClickListener2 itemClickListener;
        
        public NewsAdapter(final List<SearchNewsBean.DataBean.ResultBean> resultBeans, final Context context) {
            this.newsList = resultBeans;
            this.context = context;
        }
        
        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return (this.newsList == null) ? 0 : this.newsList.size();
        }
        
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final NewsViewHolder viewHolder = (NewsViewHolder)holder;
            // The bound position is stored on the holder because holders are reused; clicks report
            // this value, and it is also set as the view tag.
            viewHolder.position = position;
            final SearchNewsBean.DataBean.ResultBean newsBean = this.newsList.get(position);
            viewHolder.getTitle().setText(newsBean.getNewsTitle());
            viewHolder.itemView.setTag(position);
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View v = LayoutInflater.from(this.context).inflate(R.layout.data_calendar_content_bottom_item_layout, parent, false);
            return new NewsViewHolder(v);
        }
        
        /**
         * Appends rather than replaces: two calls with 2 items each leave 4 rows, then all rows
         * are redrawn.
         */
        public void setDatas(final List<SearchNewsBean.DataBean.ResultBean> resultBeans) {
            this.newsList.addAll(resultBeans);
            this.notifyDataSetChanged();
        }
        
        public void setOnRecyclerViewListener(final OnItemClickListener2 onRecyclerViewListener) {
            this.itemClickListener = onRecyclerViewListener;
        }
        
        public interface OnItemClickListener2
        {
            void onItemClick(int position);
        }
        
        /**
         * Inner class so it can reach the adapter's itemClickListener; clicks on the whole row
         * view land in onClick.
         */
        class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            JustifyTextView titleView;
            public int position;
            
            private NewsViewHolder(final View itemView) {
                super(itemView);
                this.titleView = (JustifyTextView)itemView.findViewById(R.id.data_calender_content_bottom_title);
                itemView.setOnClickListener(this);
            }
            
            public JustifyTextView getTitle() {
                return this.titleView;
            }
            
            @Override
            public void onClick(final View v) {
                // Reports the position from the last bind; without a listener the tap is ignored.
                if (NewsAdapter.this.itemClickListener != null) {
                    NewsAdapter.this.itemClickListener.onItemClick(this.position);
                }
            }
        }
    }
}
