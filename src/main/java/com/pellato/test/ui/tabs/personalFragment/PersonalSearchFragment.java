/*
 * Filters a list of PersonalChooseBean items for a search screen and returns the chosen one to the
 * hosting activity. The host passes the data with bindDatas and the query with bindQueryText; a
 * query that arrives before the data is kept in pendingQuery and applied once bindDatas builds the
 * adapter. bindDatas needs onCreateView to have run, since it uses recyclerView. Tapping a result
 * sets the activity result to 2018 with an areaCode extra and finishes the activity.
 */
package com.pellato.test.ui.tabs.personalFragment;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.PersonalChooseBean;
import com.pellato.test.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment2;

public class PersonalSearchFragment extends BaseFragment2 {

    private RecyclerView recyclerView;
    private LinearLayout noResultLayout;
    /**
     * The full list that every filter pass starts from; the adapter's items hold only the current
     * matches.
     */
    private List<PersonalChooseBean> allItems;

    private SearchResultAdapter adapter;
    private String pendingQuery;

    public void bindDatas(List<PersonalChooseBean> list) {
        this.allItems = list;

        adapter = new SearchResultAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        if (this.pendingQuery != null) {
            this.adapter.getFilter().filter(this.pendingQuery);
        }
    }

    public void bindQueryText(String queryText) {
        if (allItems == null) {
            // Lowercased here so that a query applied later matches the same way as one filtered
            // directly.
            pendingQuery = queryText.toLowerCase();
        } else {
            // Once data is present, an empty query is ignored and the list keeps showing the
            // previous matches.
            if (!TextUtils.isEmpty(queryText)) {
                adapter.getFilter().filter(queryText.toLowerCase());
            }
        }
    }

    private class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder> implements Filterable {

        private List<PersonalChooseBean> items = new ArrayList<>();
        private Filter filter;

        class ResultViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;

            public ResultViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }

        /**
         * Starts with every item, so all entries show before any query; allItems must already be
         * set when this runs.
         */
        public SearchResultAdapter() {
            items.clear();
            items.addAll(allItems);
        }

        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ResultViewHolder holder = new ResultViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_city, parent, false));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the adapter is being updated, so such a tap is
                    // dropped.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String areaCode = items.get(position).getName();
                    // Keeps everything from one character before the "+": for "China (+86)" the
                    // "+" is at index 7, so the substring starts at 6 and gives "(+86)". The name
                    // must contain a "+" at index 1 or later.
                    String s = areaCode.substring(areaCode.indexOf("+") - 1, areaCode.length());
                    Intent intent = new Intent();
                    intent.putExtra("areaCode",s);
                    // 2018 is the result code the caller receives together with the areaCode
                    // extra.
                    activity.setResult(2018,intent);
                    activity.finish();
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            holder.nameView.setText(items.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Filter getFilter() {
            // A single Filter is created on first use and reused for every later query.
            if (filter != null) {
                return filter;
            }
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<PersonalChooseBean> temp = new ArrayList<>();
                    for (PersonalChooseBean item : allItems) {
                        // A pinyin prefix or a name substring is enough: the query "zh" matches an
                        // item whose pinyin is "zhongguo" even if its name does not contain "zh".
                        if (item.getPinyin().startsWith(constraint.toString())
                                || item.getName().contains(constraint)) {
                            temp.add(item);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.count = temp.size();
                    filterResults.values = temp;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint,
                                              FilterResults results) {
                    // Runs on the main thread, where items can be replaced and the views
                    // refreshed.
                    ArrayList<PersonalChooseBean> tempData = (ArrayList<PersonalChooseBean>) results.values;

                    items.clear();
                    items.addAll(tempData);

                    // INVISIBLE rather than GONE keeps the no-result layout's space reserved while
                    // there are matches.
                    if (results.count == 0) {
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        noResultLayout.setVisibility(View.INVISIBLE);
                    }
                    notifyDataSetChanged();
                }
            };

            return filter;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_search_fragment, container, false);
        noResultLayout = (LinearLayout) view.findViewById(R.id.linearlayout_no_result);
        recyclerView = (RecyclerView) view.findViewById(R.id.recy);
        return view;
    }
}
