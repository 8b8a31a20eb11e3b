/*
 * Lets the user choose and order hot channel titles between a shown grid and a hidden grid.
 * onCreate parses the HotTitleBean JSON passed in the HOT_TITLE_LIST_KEY extra and puts three
 * fixed entries in front. It then splits all entries into the two grids using hidden codes stored
 * in preferences. Non-fixed shown entries can be dragged to reorder while editing and moved to the
 * hidden grid with their delete icon; tapping a hidden entry while editing moves it back. The
 * shown list is saved as JSON and the hidden list as joined codes, both when editing is turned off
 * and after each move from hidden to shown.
 */
package com.pellato.test.ui.tabs.hotcomment.fragment.hot.hottitleedit;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.HotTitleBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.HotChannelTitleAdapter;
import unnamed.HotTitleAdapter3;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PrefsUtils;
import unnamed.SpacingItemDecoration;

/**
 * Acts as the click listener for the edit/save text and the back button.
 */
public class EditHotTitleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The extra's value must be HotTitleBean JSON; if it is missing or empty, neither grid is
     * built.
     */
    public final static String HOT_TITLE_LIST_KEY = "hot_title_list_intent_key";
    /**
     * Toggled by tv_edit_save. It gates dragging, moves from hidden to shown and the shown
     * adapter's edit mode, and turning it off saves both lists.
     */
    private boolean editing = false;

    private HotChannelTitleAdapter showAdapter;
    private RecyclerView showRecycler;

    private HotTitleAdapter3 unshowAdapter;
    private RecyclerView unshowRecycler;

    private TextView editSaveText;
    private ImageView backButton;

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        editSaveText = (TextView) findViewById(R.id.tv_edit_save);

        showRecycler = (RecyclerView) findViewById(R.id.rv_show_title);
        unshowRecycler = (RecyclerView) findViewById(R.id.rv_unshow_title);
    }

    /**
     * Saves the whole shown list as a Gson JSON array under enable_show_hot_title_code, in its
     * current order and including the three fixed entries.
     */
    private void saveShowHotTitle() {
        List<HotTitleBean.DataBean> hotTitleBeanList = this.showAdapter.getData();
        Gson gson = new Gson();
        String showHotTitle = gson.toJson(hotTitleBeanList);
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "enable_show_hot_title_code", showHotTitle);
    }

    /**
     * Joins the hidden entries' codes with no separator; for example, codes "ab" and "cd" become
     * "abcd". A null code appends the text null. onCreate reads this back with a substring
     * contains check, not by splitting.
     */
    private void saveUnshowHotTitle() {
        List<HotTitleBean.DataBean> hotTitleBeanList = this.unshowAdapter.getData();
        StringBuilder unshowHotTitle = new StringBuilder();
        for (HotTitleBean.DataBean dataBean : hotTitleBeanList) {
            unshowHotTitle.append(dataBean.getCode());
        }
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "disable_show_hot_title_code", unshowHotTitle.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_hot_title);
        initViews();
        String hotTitleBeanJson = getIntent().getStringExtra(HOT_TITLE_LIST_KEY);

        // Everything that builds the adapters depends on the extra. Without it, both adapters stay
        // null and the early return further down keeps them from being used.
        if (!TextUtils.isEmpty(hotTitleBeanJson)) {
            Gson gson = new Gson();
            HotTitleBean hotTitleBean = gson.fromJson(hotTitleBeanJson, HotTitleBean.class);
            // Hidden codes saved by saveUnshowHotTitle. The empty default means no entry matches,
            // so every entry goes to the shown grid.
            String unshowHotTitle = PrefsUtils.getStringData(FX168Application.getIntstance(), "disable_show_hot_title_code", "");
            List<HotTitleBean.DataBean> showList = new ArrayList<>();
            List<HotTitleBean.DataBean> unShowList = new ArrayList<>();

            List<HotTitleBean.DataBean> totalList = hotTitleBean.getData();
            // totalList is the same list as hotTitleBean.getData(), so the follow, hot-news and
            // newest entries land at indexes 0 to 2 of one list. The drag and delete handlers
            // recognise these three by comparing hotChannelName with these same strings.
            totalList.add(0, new HotTitleBean.DataBean(getString(R.string.tv_follow_tip)));
            hotTitleBean.getData().add(1, new HotTitleBean.DataBean(getString(R.string.tv_hot_news_tip)));
            hotTitleBean.getData().add(2, new HotTitleBean.DataBean(getString(R.string.tv_newest_tip)));

            for (HotTitleBean.DataBean dataBean : hotTitleBean.getData()) {
                // An entry is hidden only if its code is non-empty and appears anywhere in the
                // stored string, so a code that is part of another hidden code also matches.
                // Entries without a code always go to the shown grid.
                if (!TextUtils.isEmpty(dataBean.getCode()) && unshowHotTitle.contains(dataBean.getCode())) {
                    unShowList.add(dataBean);

                } else {
                    showList.add(dataBean);
                }
            }
            // In the 4-column grid, the three fixed entries take the first three cells because
            // they sit at indexes 0 to 2.
            showRecycler.setLayoutManager(new GridLayoutManager(this, 4));
            showRecycler.addItemDecoration(new SpacingItemDecoration());
            showAdapter = new HotChannelTitleAdapter(showList);
            showRecycler.setAdapter(showAdapter);
            showRecycler.setItemAnimator(new DefaultItemAnimator());
            ItemTouchHelper iTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // This clears any background set while the item was
                    // being dragged.
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // Only non-fixed entries, and only while editing, get drag flags. Returning 0
                    // allows no movement for that row.
                    HotTitleBean.DataBean dataBean = showAdapter.getData().get(viewHolder.getAdapterPosition());
                    String from = dataBean.getHotChannelName();
                    if (editing && !TextUtils.isEmpty(from) && !getString(R.string.tv_follow_tip).equals(from)
                            && !getString(R.string.tv_hot_news_tip).equals(from) && !getString(R.string.tv_newest_tip).equals(from)) {
                        // The drag flags come from a fixed mask. Swipe flags are 0, so
                        // ItemTouchHelper starts no swipe and onSwiped is not reached.
                        return ItemTouchHelper.Callback.makeMovementFlags(51, 0);
                    }

                    return 0;
                }

                /**
                 * 拖拽移动回调
                 *  @param viewHolder                拖拽触发的ViewHolder
                 * @param target                    拖拽移动目标的ViewHolder
                 */
                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    //获取到原来的ViewHolder position和拖拽过程中需要更换的ViewHolder position
                    HotTitleBean.DataBean targetDataBean = showAdapter.getData().get(target.getAdapterPosition());
                    // The move is accepted only while editing and only when both the dragged entry
                    // and the target are non-fixed. Returning false means nothing can enter the
                    // fixed entries' slots, so they stay at the top.
                    HotTitleBean.DataBean dataBean = showAdapter.getData().get(viewHolder.getAdapterPosition());
                    String targetText = targetDataBean.getHotChannelName();
                    String text = dataBean.getHotChannelName();
                    if (editing && !TextUtils.isEmpty(targetText) && !getString(R.string.tv_follow_tip).equals(targetText)
                            && !getString(R.string.tv_hot_news_tip).equals(targetText) && !getString(R.string.tv_newest_tip).equals(targetText)
                            && !TextUtils.isEmpty(text) && !getString(R.string.tv_follow_tip).equals(text)
                            && !getString(R.string.tv_hot_news_tip).equals(text) && !getString(R.string.tv_newest_tip).equals(text)) {
                        //得到当拖拽的viewHolder的Position
                        int fromPosition = viewHolder.getAdapterPosition();
                        //拿到当前拖拽到的item的Position
                        int toPosition = target.getAdapterPosition();
                        // Adjacent swaps shift the entries in between instead of swapping only the
                        // two ends. For example, moving from 3 to 6 swaps 3-4, 4-5 and 5-6, so the
                        // dragged entry ends at 6 and the old 4 to 6 move up one, which matches
                        // what notifyItemMoved animates.
                        if (fromPosition < toPosition) {
                            //向下拖动
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(showAdapter.getData(), i, i + 1);
                            }
                        } else {
                            //向上拖动
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(showAdapter.getData(), i, i - 1);
                            }
                        }
                        showAdapter.notifyItemMoved(fromPosition, toPosition);
                        return true;
                    }
                    return false;
                }

                /**
                 * 当拖拽选中状态改变时调用。
                 * @param viewHolder 选中的viewHolder
                 * @param actionState 当前选中的状态
                 */
                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    // Vibrates for 70 ms on every selection change, which includes the idle call
                    // when a drag ends.
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    vibrator.vibrate(70L);
                    super.onSelectedChanged(viewHolder, actionState);
                }

                /**
                 * * 当用户侧滑item时调用但这里用不到，此处省略具体实现
                 */
                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                }
            });
            //将该ItemTouchHelper跟RecyclerView绑定
            iTouchHelper.attachToRecyclerView(showRecycler);
            //设置布局管理器
            unshowRecycler.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            unshowRecycler.addItemDecoration(new SpacingItemDecoration());
            unshowAdapter = new HotTitleAdapter3(unShowList);
            // The empty layout is used only while the hidden grid has no entries. Each move
            // between the grids recomputes setUseEmpty.
            unshowAdapter.setEmptyView(R.layout.layout_empty_hot_title);
            unshowAdapter.setUseEmpty(unshowAdapter.getData().size() == 0);
            unshowRecycler.setAdapter(unshowAdapter);
        }


        // Reached when the extra was missing or empty. Only back is wired, so the edit toggle and
        // the grid listeners, which need both adapters, are never set.
        if (showAdapter == null) {
            backButton.setOnClickListener(this);
            return;
        }
        editSaveText.setOnClickListener(this);
        backButton.setOnClickListener(this);


        showAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the current data before it is used as an index.
                if (position < 0 || position >= showAdapter.getData().size()) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.tv_content) {

                } else if (id == R.id.iv_delete) {
                    // Delete works whether or not editing is on, and it ignores the three fixed
                    // entries. Other entries are appended to the end of the hidden grid. Nothing
                    // is saved here; the change is stored when editing is turned off or when a
                    // later move from hidden to shown saves both lists.
                    HotTitleBean.DataBean dataBean = showAdapter.getData().get(position);
                    String from = dataBean.getHotChannelName();
                    if (getString(R.string.tv_follow_tip).equals(from)
                            || getString(R.string.tv_hot_news_tip).equals(from)
                            || getString(R.string.tv_newest_tip).equals(from)
                    ) {
                        return;
                    }
                    showAdapter.remove(position);
                    unshowAdapter.addData(dataBean);
                    unshowAdapter.setUseEmpty(unshowAdapter.getData().size() == 0);
                }
            }
        });

        unshowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hidden entries move back only while editing; each is appended to the end of the
                // shown grid, after any reordered entries.
                if (!editing) {
                    return;
                }

                if (position < 0 || position >= unshowAdapter.getData().size()) {
                    return;
                }

                HotTitleBean.DataBean dataBean = unshowAdapter.getData().get(position);
                unshowAdapter.remove(position);
                showAdapter.addData(dataBean);

                unshowAdapter.setUseEmpty(unshowAdapter.getData().size() == 0);
                // Both lists are saved at once, so the stored shown and hidden lists stay
                // consistent with each other.
                saveShowHotTitle();
                saveUnshowHotTitle();

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each tap flips editing and passes the new value to the shown adapter. The label reads 完成
        // while editing and 编辑 afterwards, and only leaving edit mode saves both lists.
        if (id == R.id.tv_edit_save) {
            editing = !editing;
            if (editing) {
                editSaveText.setText("完成");
                showAdapter.setEditing(editing);
            } else {
                editSaveText.setText("编辑");
                showAdapter.setEditing(editing);

                saveShowHotTitle();
                saveUnshowHotTitle();
            }
        } else if (id == R.id.iv_back) {
            // Back finishes without saving, so reorders or deletions made while still editing are
            // stored only if a move from hidden to shown already saved them.
            finish();
        }
    }
}
