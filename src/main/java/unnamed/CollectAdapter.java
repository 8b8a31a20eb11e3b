/*
 * Shows collected news items in a RecyclerView, with an optional header row placed at position 0
 * ahead of the items. onBindViewHolder fills each row with an image, a title, a time and an edit
 * icon. Three pieces of state drive each row: edit mode (flag), the per-id checked state in
 * collectMap mirrored as string ids in selectedIds, and the per-id read state in readMap. Clicking
 * an icon toggles its id in both selection structures, redraws every row and relabels the external
 * button. setAllSelect and setClearSelect rewrite the same two structures in bulk.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.TestInformationBean;
import com.pellato.test.R;
import com.pellato.test.view.JustifyTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Distinct values returned by getItemViewType so onCreateViewHolder can choose between the
     * header holder and the news row holder.
     */
    public static final int NORMAL_TYPE = 0x1111;
    public static final int HEADER_TYPE = 0x1113;
    /**
     * When true, adapter positions are shifted by one and position 0 is backed by headView, so
     * setHeadView must be called before a header row is created.
     */
    private boolean hasHeader = false;
    private View headView;


    /**
     * Holds the same list object passed to the constructor; setDatas appends to it, so it must not
     * be null once data is added.
     */
    private List<TestInformationBean.DataBean.PagerBean.ResultBean> items;
    /**
     * Edit mode: when true, bound rows show the edit icon, and when false they hide it.
     */
    private boolean flag;

    public Button getBtn() {
        return btn;
    }

    private Button btn;

    /**
     * Per-id read state; an id with no entry is stored as false the first time its row is bound.
     */
    private Map<String, Boolean> readMap = new HashMap<>();

    /**
     * Per-id checked state; binding stores false for unseen ids, so a click handler's unboxing
     * finds a value for any row that has been bound.
     */
    private HashMap<String, Boolean> collectMap = new HashMap();


    /**
     * String ids of checked items, kept in step with the true entries of collectMap by the click
     * handler and by the bulk select methods.
     */
    private List<String> selectedIds = new ArrayList<>();

    /**
     * The list and context are stored as given; the context is used for preferences, resources,
     * inflation and image loading.
     */
    public CollectAdapter(List<TestInformationBean.DataBean.PagerBean.ResultBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With a header, the count is the item count plus one (3 items give 4 rows), but a null
        // list gives 0 even when a header is set.
        if (hasHeader)
            return items == null ? 0 : items.size() + 1;
        else
            return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 with a header enabled is the header type; every other position is a news
        // row.
        if (hasHeader && position == 0) {
            return HEADER_TYPE;
        } else
            return NORMAL_TYPE;
    }


    private Context context;

    /**
     * Returns the live list rather than a copy, so callers see later toggles and any changes they
     * make affect the adapter.
     */
    public List<String> getList() {
        return selectedIds;
    }

    public boolean isFlag() {
        return flag;
    }

    private SharedPreferences sharedPreferences;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With a header but no items, nothing is bound.
        if (hasHeader && items.size() == 0) {
            return;
        }
        if (hasHeader) {
            // Position 0 (the header) fails this test and is left untouched; a row at adapter
            // position p shows item p - 1.
            if (position > 0 && position < items.size() + 1) {

                final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
                final TestInformationBean.DataBean.PagerBean.ResultBean item = items.get(position - 1);
                final int positon = position - 1;

                // The "isNoPirture" preference is read only when NetworkUtils.getNetWorkType
                // returns false; when it is true the image loads whatever the preference says.
                sharedPreferences = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);

                // Image choice: if this call returns true, the item image loads when it has a URL.
                // Otherwise the preference flag can force the default image. An empty image URL
                // always gives the default image.
                if (NetworkUtils.getNetWorkType(context)) {
                    if (!TextUtils.isEmpty(item.getImage())) {
                        ImageLoader.showImage(context, newsViewHolder.newsPic, item.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        newsViewHolder.newsPic.setImageResource(R.mipmap.default_infomation);
                    }
                } else {
                    if (sharedPreferences.getBoolean("isNoPirture", false)) {
                        newsViewHolder.newsPic.setImageResource(R.mipmap.default_infomation);
                    } else {
                        if (!TextUtils.isEmpty(item.getImage())) {
                            ImageLoader.showImage(context, newsViewHolder.newsPic, item.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                        } else {
                            newsViewHolder.newsPic.setImageResource(R.mipmap.default_infomation);
                        }
                    }
                }

                newsViewHolder.title.setText(item.getNewsTitle());

                newsViewHolder.time.setText(StringUtils4.parseTimeMMdd(item.getPublishTime()));

                // Visibility is set on every bind because holders are recycled and may carry the
                // other state.
                if (flag) {
                    newsViewHolder.editIcon.setVisibility(View.VISIBLE);
                } else {
                    newsViewHolder.editIcon.setVisibility(View.GONE);

                }

                // Checked ids get the checked icon. Others are recorded as false, which gives the
                // click handler's unboxing a value to read.
                if (collectMap.get(items.get(positon).getId()) != null && collectMap.get(items.get(positon).getId())) {
                    newsViewHolder.editIcon.setImageResource(R.mipmap.collect_checked);
                } else {
                    collectMap.put(items.get(positon).getId(), false);
                    newsViewHolder.editIcon.setImageResource(R.mipmap.collect_no_cheked);
                }

                newsViewHolder.editIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Toggles the id between the checked and unchecked states in collectMap
                        // and selectedIds together; the captured position is the one from this
                        // bind.
                        if (collectMap.get(items.get(position - 1).getId())) {
                            collectMap.put(items.get(position - 1).getId(), false);
                            selectedIds.remove(item.getId() + "");
                        } else {
                            collectMap.put(items.get(position - 1).getId(), true);
                            selectedIds.add(item.getId() + "");
                        }
                        // A full redraw makes every visible row re-read collectMap for its icon.
                        notifyDataSetChanged();

                        // setBtn must have been called before any icon click. An empty selection
                        // shows the select-all text, and any selection shows the select-none text.
                        if (selectedIds.size() == 0) {
                            btn.setText(context.getResources().getString(R.string.tv_select_all_tip));
                        } else {
                            btn.setText(context.getResources().getString(R.string.tv_select_none_tip));
                        }
                    }
                });

                // Read titles use the selected colour; unread or unseen ids are stored as false
                // and drawn in the unselected colour.
                if (readMap.get(items.get(positon).getId()) != null && readMap.get(items.get(positon).getId())) {
                    newsViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
                } else {
                    readMap.put(items.get(positon).getId(), false);
                    newsViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
                }
            }
        } else {
            // Without a header, the adapter position equals the item index; otherwise this branch
            // binds the same way as the header branch.
            final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            final TestInformationBean.DataBean.PagerBean.ResultBean item = items.get(position);
            final int positon = position;

            sharedPreferences = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);

            if (NetworkUtils.getNetWorkType(context)) {
                if (!TextUtils.isEmpty(item.getImage())) {
                    ImageLoader.showImage(context, newsViewHolder.newsPic, item.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                } else {
                    newsViewHolder.newsPic.setImageResource(R.mipmap.default_infomation);
                }
            } else {
                if (sharedPreferences.getBoolean("isNoPirture", false)) {
                    newsViewHolder.newsPic.setImageResource(R.mipmap.default_infomation);
                } else {
                    if (!TextUtils.isEmpty(item.getImage())) {
                        ImageLoader.showImage(context, newsViewHolder.newsPic, item.getImage(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        newsViewHolder.newsPic.setImageResource(R.mipmap.default_infomation);
                    }
                }
            }

            newsViewHolder.title.setText(item.getNewsTitle());

            newsViewHolder.time.setText(StringUtils4.parseTimeMMdd(item.getPublishTime()));

            if (flag) {
                newsViewHolder.editIcon.setVisibility(View.VISIBLE);
            } else {
                newsViewHolder.editIcon.setVisibility(View.GONE);

            }

            if (collectMap.get(items.get(positon).getId()) != null && collectMap.get(items.get(positon).getId())) {
                newsViewHolder.editIcon.setImageResource(R.mipmap.collect_checked);
            } else {
                collectMap.put(items.get(positon).getId(), false);
                newsViewHolder.editIcon.setImageResource(R.mipmap.collect_no_cheked);
            }

            newsViewHolder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (collectMap.get(items.get(position).getId())) {
                        collectMap.put(items.get(position).getId(), false);
                        selectedIds.remove(item.getId() + "");
                    } else {
                        collectMap.put(items.get(position).getId(), true);
                        selectedIds.add(item.getId() + "");
                    }
                    notifyDataSetChanged();

                    if (selectedIds.size() == 0) {
                        btn.setText(context.getResources().getString(R.string.tv_select_all_tip));
                    } else {
                        btn.setText(context.getResources().getString(R.string.tv_select_none_tip));
                    }
                }
            });

            if (readMap.get(items.get(positon).getId()) != null && readMap.get(items.get(positon).getId())) {
                newsViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_selected_title_day));
            } else {
                readMap.put(items.get(positon).getId(), false);
                newsViewHolder.title.setTextColor(ContextCompat.getColor(context, R.color.information_news_unselected_title_day));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header holder wraps the same headView each time, so only one header row is expected.
        if (viewType == HEADER_TYPE) {
            return new HeaderViewHolder(headView);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.collect_item_layout, parent, false);
            return new NewsViewHolder(view);
        }
    }


    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        listener = onRecyclerViewListener;
    }

    /**
     * Changes positions and the item count; the list needs a full refresh after this call to stay
     * consistent.
     */
    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }


    public void setBtn(Button btn) {
        this.btn = btn;
    }

    /**
     * Replaces the selection list outright; collectMap is not changed, so the caller keeps the two
     * consistent.
     */
    public void setList(List<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    /**
     * Appends to the existing list instead of replacing it, then redraws everything.
     */
    public void setDatas(List<TestInformationBean.DataBean.PagerBean.ResultBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * notifyItemChanged takes an adapter position, so with a header the index passed in must
     * already include the header row.
     */
    public void setReader(String newsid, int positon) {
        Log.e("setReader", "newsId=" + newsid + "==positon" + positon);
        readMap.put(newsid, true);
        notifyItemChanged(positon);
    }

    private OnRecyclerViewListener listener;

    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    /**
     * Rebuilds the selection from scratch so no id is listed twice, then marks every item checked;
     * only state changes here, and icons update on the next bind.
     */
    public void setAllSelect() {
        selectedIds.clear();
        for (int i = 0; i < items.size(); i++) {
            selectedIds.add(items.get(i).getId() + "");
            collectMap.put(items.get(i).getId(), true);
        }
    }

    /**
     * Empties the selection and marks every current item unchecked in collectMap; rows redraw only
     * when the adapter is next refreshed.
     */
    public void setClearSelect() {

        selectedIds.clear();
        for (int i = 0; i < items.size(); i++) {
            collectMap.put(items.get(i).getId(), false);
        }

    }

    /**
     * Looks up the row's child views once, and forwards taps on the whole row to the listener.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public ImageView newsPic;
        public JustifyTextView title;
        public TextView time;
        public ImageView editIcon;

        public NewsViewHolder(final View v) {
            super(v);
            newsPic = (ImageView) v.findViewById(R.id.news_pir);
            title = (JustifyTextView) v.findViewById(R.id.news_title);
            time = (TextView) v.findViewById(R.id.news_time);
            editIcon = v.findViewById(R.id.iv_edit);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition counts the header, so with a header the item index is one less.
            if (listener != null)
                listener.onItemClick(getAdapterPosition());
        }
    }
}
