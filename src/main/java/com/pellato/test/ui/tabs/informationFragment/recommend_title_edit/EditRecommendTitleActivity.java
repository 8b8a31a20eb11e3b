/*
 * Lets the user choose and order which recommendation titles appear, splitting a list received as
 * JSON in the launching intent into a shown grid and a hidden grid. onCreate parses the intent
 * extra, prepends two fixed entries, and sorts each entry into shown or hidden by testing its code
 * against the hidden-code string saved in preferences. The shared editing flag, flipped by the
 * edit/save button, gates dragging in the shown grid and moving items out of the hidden grid.
 * Leaving edit mode saves the shown list as JSON and the hidden codes as one concatenated string;
 * clicking a hidden item also saves the hidden codes at once.
 */
package com.pellato.test.ui.tabs.informationFragment.recommend_title_edit;

import android.content.Context;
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
import com.pellato.test.Beans.HomeRecommendBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger3;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.HotTitleAdapter2;
import unnamed.PrefsUtils;
import unnamed.SpacingItemDecoration;
import unnamed.HiddenTitleAdapter;

public class EditRecommendTitleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key whose value is a JSON object with a "code" field and a "data" field holding
     * a map from a key to a list of title entries.
     */
    public static final String RECOMMEND_TITLE_LIST_KEY = "recommend_title_list_intent_key";

    private ImageView backView;
    private TextView editSaveView;
    private RecyclerView shownRecyclerView;
    private RecyclerView hiddenRecyclerView;
    private HotTitleAdapter2 showAdapter;
    private HiddenTitleAdapter hiddenAdapter;
    /**
     * Shared by the edit/save click handler, the drag callback and the hidden-item click listener;
     * while false, no drag can start and hidden items cannot be moved back.
     */
    private boolean editing = false;

    private void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        editSaveView = (TextView) findViewById(R.id.tv_edit_save);
        shownRecyclerView = (RecyclerView) findViewById(R.id.rv_show_title);
        hiddenRecyclerView = (RecyclerView) findViewById(R.id.rv_unshow_title);
    }

    //解析recyclerview title data
    private List<HomeRecommendBean.ChildrenBean> parseTitleData(ArrayList<HomeRecommendBean> mlists) {
        // Returns the first group's children minus the entry whose code is "001001"; null or empty
        // input gives null rather than an empty list.
        ArrayList<HomeRecommendBean.ChildrenBean> list = new ArrayList<>();
        if (mlists != null && mlists.size() > 0) {
            List<HomeRecommendBean.ChildrenBean> children = mlists.get(0).getChildren();
            for (HomeRecommendBean.ChildrenBean childrenBean : children) {
                if (!"001001".equals(childrenBean.getCode())) {
                    list.add(childrenBean);
                }
            }
            return list;
        }
        return null;
    }

    private void saveShowHotTitle() {
        List<HomeRecommendBean.ChildrenBean> data = showAdapter.getData();
        Gson gson = new Gson();
        // The whole entry objects of the shown list are serialized, so both their order and their
        // fields are stored.
        String showCodes = gson.toJson(data);
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "enable_show_recommend_title_code", showCodes);
    }

    private void saveUnshowHotTitle() {
        List<HomeRecommendBean.ChildrenBean> data = hiddenAdapter.getData();
        StringBuilder sb = new StringBuilder();
        // Codes are appended with no separator; onCreate later treats an entry as hidden when its
        // code appears anywhere inside this string.
        for (HomeRecommendBean.ChildrenBean ChildrenBean : data) {
            sb.append(ChildrenBean.getCode());
        }
        String hideCodes = sb.toString();
        PrefsUtils.saveStringData(FX168Application.getIntstance(), "disable_show_recommend_title_code", hideCodes);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_save:
                // Each tap flips the mode. Preferences are written only on the tap that leaves
                // edit mode, so a reorder or delete is kept only after that second tap.
                editing = !editing;
                if (editing) {
                    editSaveView.setText("完成");
                    showAdapter.setEditing(editing);
                } else {
                    editSaveView.setText("编辑");
                    showAdapter.setEditing(editing);
                    //保存已选择显示的标题code
                    saveShowHotTitle();
                    //保存未显示的标题code
                    saveUnshowHotTitle();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_recommend_title);
        initViews();
        //解析需要的数据
        String recommendTitleJson = getIntent().getStringExtra(RECOMMEND_TITLE_LIST_KEY);
        if (!TextUtils.isEmpty(recommendTitleJson)) {
            ArrayList<HomeRecommendBean.ChildrenBean> recommendTitleBean = null;
            try {
                JSONObject jsonObject = new JSONObject(recommendTitleJson);
                String code = jsonObject.optString("code");
                // Only a response with code "0" is used; any other code leaves recommendTitleBean
                // null and onCreate returns below.
                if ("0".equals(code)) {
                    String data = jsonObject.optString("data");
                    Logger3.dTag("oandioasdasdasasdasdoa", data);
                    if (!TextUtils.isEmpty(data)) {
                        Gson gson = new Gson();
                        // A TypeToken is needed because Gson cannot recover the generic map and
                        // list types from a plain class literal.
                        HashMap<String, ArrayList<HomeRecommendBean.ChildrenBean>> stringArrayListHashMap = gson.fromJson(data, new TypeToken<HashMap<String, ArrayList<HomeRecommendBean.ChildrenBean>>>() {
                        }.getType());
                        if (stringArrayListHashMap != null) {
                            Set<String> keySet = stringArrayListHashMap.keySet();
                            Iterator<String> iterator = keySet.iterator();
                            // Only the list under the first key the map's iterator yields is used;
                            // any further keys are ignored.
                            if (iterator.hasNext()) {
                                String next = iterator.next();
                                recommendTitleBean = stringArrayListHashMap.get(next);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                Logger3.dTag("oandioaasdasdsdasdasdoa", e.toString());
            }

            if (recommendTitleBean == null) {
                return;
            }
            // Defaults to an empty string, so on first launch no code matches and every entry
            // starts in the shown list.
            String hideCodes = PrefsUtils.getStringData(FX168Application.getIntstance(), "disable_show_recommend_title_code", "");
            ArrayList<HomeRecommendBean.ChildrenBean> showRecommendTitle = new ArrayList<>();
            ArrayList<HomeRecommendBean.ChildrenBean> hideRecommendTitle = new ArrayList<>();
            //我加一个分析师老师默认显示
            HomeRecommendBean.ChildrenBean analyst = new HomeRecommendBean.ChildrenBean();
            analyst.setName(getResources().getString(R.string.analyst_teacher_tip));
            // The two added entries are given only a name, with no code set, so the loop below
            // always puts them in the shown list, at positions 0 and 1.
            recommendTitleBean.add(0, analyst);
            //我再加一个 期货商品
            HomeRecommendBean.ChildrenBean futuresGoods = new HomeRecommendBean.ChildrenBean();
            futuresGoods.setName(getResources().getString(R.string.futures_goods));
            recommendTitleBean.add(1, futuresGoods);

            //動態將其移動為隱藏的屬於
            for (HomeRecommendBean.ChildrenBean bean : recommendTitleBean) {
                // Entries with an empty code are always shown. For example, if the stored string
                // is "AB", an entry with code "B" is hidden and one with code "C" is shown.
                if (!TextUtils.isEmpty(bean.getCode()) && hideCodes.contains(bean.getCode())) {
                    hideRecommendTitle.add(bean);
                } else {
                    showRecommendTitle.add(bean);
                }
            }

            // Shown titles use a 4-column grid; the hidden titles below use a 4-column vertical
            // staggered grid.
            shownRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            shownRecyclerView.addItemDecoration(new SpacingItemDecoration());
            showAdapter = new HotTitleAdapter2(showRecommendTitle);
            shownRecyclerView.setAdapter(showAdapter);
            shownRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //创建一个拖动排序的帮助类
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

                @Override
                public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    super.clearView(recyclerView, viewHolder);
                    // This clears any highlight once the drag ends.
                    viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }

                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    // The two fixed entries are matched by their display name, so they can never
                    // be dragged; swipe flags are 0, so onSwiped is never triggered.
                    String name = showAdapter.getData().get(viewHolder.getAdapterPosition()).getName();
                    if (editing && !TextUtils.isEmpty(name) && !getResources().getString(R.string.analyst_teacher_tip).equals(name)
                            && !getResources().getString(R.string.futures_goods).equals(name)) {
                        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
                        final int swipeFlags = 0;
                        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
                    } else {
                        return 0;
                    }
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    String ditem = showAdapter.getData().get(target.getAdapterPosition()).getName();
                    String sitem = showAdapter.getData().get(viewHolder.getAdapterPosition()).getName();
                    // A move needs both the dragged item and the drop target to be movable, which
                    // keeps the two fixed entries pinned at the front.
                    if (editing && !TextUtils.isEmpty(ditem) && !getResources().getString(R.string.analyst_teacher_tip).equals(ditem)
                            && !getResources().getString(R.string.futures_goods).equals(ditem)) {
                        if (!TextUtils.isEmpty(sitem) && !getResources().getString(R.string.analyst_teacher_tip).equals(sitem)
                                && !getResources().getString(R.string.futures_goods).equals(sitem)) {
                            int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                            int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                            // Adjacent swaps shift the items between the two positions by one. For
                            // example, moving from 2 to 5 swaps (2,3), (3,4), (4,5), so the
                            // dragged item ends at 5 and the items from 3 to 5 move up one.
                            if (fromPosition < toPosition) {
                                for (int i = fromPosition; i < toPosition; i++) {
                                    Collections.swap(showAdapter.getData(), i, i + 1);
                                }
                            } else {
                                for (int i = fromPosition; i > toPosition; i--) {
                                    Collections.swap(showAdapter.getData(), i, i - 1);
                                }
                            }
                            // The data list is already reordered by the swaps; this call only
                            // tells the RecyclerView to animate the move.
                            showAdapter.notifyItemMoved(fromPosition, toPosition);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                @Override
                public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                    // Vibrates for 70 ms on every call, since actionState is not checked.
                    Vibrator mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    mVibrator.vibrate(70);
                    super.onSelectedChanged(viewHolder, actionState);
                }
            });
            //关联recyclerview
            mItemTouchHelper.attachToRecyclerView(shownRecyclerView);
            hiddenRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            hiddenRecyclerView.addItemDecoration(new SpacingItemDecoration());
            hiddenAdapter = new HiddenTitleAdapter(hideRecommendTitle);
            // The placeholder layout is toggled with setUseEmpty after each change, so it appears
            // only while the hidden list is empty.
            hiddenAdapter.setEmptyView(R.layout.layout_empty_hot_title);
            //设置加载到数据为空时候是否展示emptyview(true 展示，false 不展示！)
            hiddenAdapter.setUseEmpty(hiddenAdapter.getData().size() == 0);
            hiddenRecyclerView.setAdapter(hiddenAdapter);
        }

        // Adapters are null here only when the intent extra was empty; then only back is wired,
        // and the edit button gets no listener.
        if (showAdapter == null || hiddenAdapter == null) {
            //返回
            backView.setOnClickListener(this);
            return;
        }
        //编辑和完成的按钮
        editSaveView.setOnClickListener(this);
        //返回
        backView.setOnClickListener(this);

        showAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside the current list are ignored, so a click that arrives after
                // the list has changed does nothing.
                if (position < 0 || position >= showAdapter.getData().size()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_content:
                        break;
                    case R.id.iv_delete:
                        HomeRecommendBean.ChildrenBean childrenBean = showAdapter.getData().get(position);
                        String name = childrenBean.getName();
                        // The fixed entries are matched by name and cannot be moved to the hidden
                        // list.
                        if (getResources().getString(R.string.analyst_teacher_tip).equals(name) || getResources().getString(R.string.futures_goods).equals(name)) {
                            return;
                        }
                        // The item is added at the end of the hidden list; preferences are not
                        // written until edit mode is left.
                        showAdapter.remove(position);
                        hiddenAdapter.addData(childrenBean);
                        hiddenAdapter.setUseEmpty(hiddenAdapter.getData().size() == 0);
                        break;
                }
            }
        });

        hiddenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!editing) {
                    return;
                }

                if (position >= 0 && position < hiddenAdapter.getData().size()) {
                    HomeRecommendBean.ChildrenBean childrenBean = hiddenAdapter.getData().get(position);

                    hiddenAdapter.remove(position);
                    // The item is added at the end of the shown list. Only the hidden codes are
                    // saved here, so the new shown order is persisted on the next tap that leaves
                    // edit mode.
                    showAdapter.addData(childrenBean);
                    hiddenAdapter.setUseEmpty(hiddenAdapter.getData().size() == 0);
                    saveUnshowHotTitle();
                }
            }
        });
    }
}
