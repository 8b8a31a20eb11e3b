/*
 * Shows pivot support and resistance levels for a list of instruments saved in shared preferences,
 * inside a pull-to-refresh list. When the view is created it parses the saved JSON array into
 * code, name and image beans, joins the codes with ";" and requests levels for the current cycle.
 * The cycle popup, pull-to-refresh and the reload callback all repeat that request with the stored
 * codesParam and cycleType fields. Each code in the response is matched back to a saved bean to
 * attach its name and icon. Each row then renders the icon, a title column and a grid of five
 * methods' R3 to S3 values.
 */
package com.pellato.test.ui.tabs.data_fragment_new;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.DataSupportResistanceLevelBean;
import com.pellato.test.Beans.FiveStringBean;
import com.pellato.test.Beans.SupportResistanceLevelBean;
import com.pellato.test.Beans.TechAnalysisPivotsBean;
import com.pellato.test.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DensityUtil;
import unnamed.ApiSubscriber;
import unnamed.SharedPrefs;
import unnamed.BaseFragment2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.DensityUtil;
import unnamed.FragmentDataSupportResistanceLevelBinding;
import unnamed.LanguageUtil;
import unnamed.Logger3;
import androidx.annotation.NonNull;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ReloadListener;
import unnamed.RequestManager;
import unnamed.ApiRequests;

/**
 * 支撑阻力位 fragment
 */
public class SupportResistanceFragment extends BaseFragment2 implements ReloadListener, View.OnClickListener {
    /**
     * Inflated in onCreateView; every later step reads its views, so it must be set before
     * onViewCreated and the request callbacks run.
     */
    private FragmentDataSupportResistanceLevelBinding binding;
    /**
     * Created in onViewCreated after the first request has been issued; _onNext replaces its whole
     * list on each successful response.
     */
    private ResistanceLevelAdapter resistanceAdapter;// 支撑阻力位数据
    /**
     * Stays null when nothing is saved, and may be only partly filled if parsing stops on a bad
     * element; _onNext allows for null and then leaves names and images empty.
     */
    private ArrayList<SupportResistanceLevelBean> levelBeans;// 支撑阻力位bean，本地存储
    /**
     * Codes joined with ";", for example "A;B;C"; it stays null if no saved list was parsed, and
     * is still passed to later requests as is.
     */
    private String codesParam;// 请求代码
    /**
     * Holds the second value of the chosen popup pair: "30", "240", "D", "W" or "M".
     */
    private String cycleType = "D";// 周期类型，默认D

    /**
     * Only the cycle selector reacts; clicks from other views fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choose_type) {
            // Each Pair holds the label shown to the user (first) and the cycle value sent to the
            // server (second).
            ArrayList<Pair<String, String>> cycleListData = new ArrayList<>();
            cycleListData.add(new Pair<>(getResources().getString(R.string.tv_contract_quota_thirty_minutes), "30"));
            cycleListData.add(new Pair<>(getResources().getString(R.string.tv_contract_quota_four_hours), "240"));
            cycleListData.add(new Pair<>("日", "D"));
            cycleListData.add(new Pair<>("周", "W"));
            cycleListData.add(new Pair<>("月", "M"));
            CommonListPopupWindow mPopupWindow = new CommonListPopupWindow(activity, cycleListData, getResources().getString(R.string.select_cycle_type));
            mPopupWindow.setOnItemClickListener(new CommonListPopupWindow.ItemClickListener() {
                @Override
                public void onItemClick(Pair<String, String> bean, int position) {
                    // Updates the stored cycle and the label first, so the request below and any
                    // later refresh or reload use the new cycle with the same codes.
                    cycleType = bean.second;
                    binding.tvChooseType.setText(bean.first);
                    getDataSupportResistanceLevel(codesParam, cycleType);

                }
            });
            new XPopup.Builder(activity).asCustom(
                    mPopupWindow
            ).show();

        }
    }

    /**
     * Inflates without a parent and registers this fragment as the fail listener, so the error
     * view's retry reaches reLoadInfo.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDataSupportResistanceLevelBinding.inflate(inflater);
        initErrorView(binding.getRoot());
        setFailListener(this);
        return binding.getRoot();

    }

    /**
     * The saved list is parsed and the first request fires before the RecyclerView and its adapter
     * are set up further down.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 从本地获取支持阻力位数据
        String levelStr = SharedPrefs.getInstance().getString("data_batch_pivots", "");
        // An empty or missing preference skips parsing and the request, leaving codesParam and
        // levelBeans null.
        if (!TextUtils.isEmpty(levelStr)) {
            try {
                JSONArray array = new JSONArray(levelStr);
                levelBeans = new ArrayList<>();
                StringBuilder stringBuilder = new StringBuilder();
                // The separator goes after every element but the last: for codes A, B, C the loop
                // builds "A;B;C". optString gives an empty string for a missing key, so entries
                // without a code add an empty segment.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    String code = json.optString("code");
                    String name = json.optString("name");
                    String image = json.optString("image");
                    stringBuilder.append(code);
                    levelBeans.add(new SupportResistanceLevelBean(code, name, image));
                    if (i != array.length() - 1) {
                        stringBuilder.append(";");
                    }
                }
                codesParam = stringBuilder.toString();
                getDataSupportResistanceLevel(codesParam, cycleType);

            } catch (JSONException e) {
                Logger3.dTag("getDataSupportResistanceLevel", "解析错误:" + e.toString());
            }
        }
        // 支撑阻力位初始化
        binding.rvSupportResistance.setLayoutManager(new LinearLayoutManager(getContext()));
        resistanceAdapter = new ResistanceLevelAdapter();
        binding.rvSupportResistance.setAdapter(resistanceAdapter);
        binding.tvChooseType.setOnClickListener(this);
        // Refresh is on and load-more is off, so the single-page list only reloads through the
        // pull gesture.
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDataSupportResistanceLevel(codesParam, cycleType);
            }
        });
    }


    /**
     * 功能描述:批量查询支撑阻力位数据
     */
    private void getDataSupportResistanceLevel(String codes, String cycleType) {
        // The dialog is stopped both in onFinish and at the end of _onNext.
        progressDialog.startProgressDialog();
        // The same method serves the first load, cycle changes, pull-to-refresh and reload, always
        // with the codes and cycle passed in.
        RequestManager.getInstance().doSubscribe6(ApiRequests.getDataSupportResistanceLevel(codes, cycleType), new ApiSubscriber<String>(false, activity) {
            // Stops the progress dialog, ends both refresh states, then switches to the error view
            // and hides the list.
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                binding.smartLayout.finishLoadMore();
                binding.smartLayout.finishRefresh();
                showErrorView3();
                binding.rvSupportResistance.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String o) {
                Logger3.dTag("getDataSupportResistanceLevel", o);
                binding.smartLayout.finishRefresh();
                binding.smartLayout.finishLoadMore();

                if (!TextUtils.isEmpty(o)) {
                    Gson gson = new Gson();
                    DataSupportResistanceLevelBean bean = gson.fromJson(o, new TypeToken<DataSupportResistanceLevelBean>() {
                    }.getType());
                    // Only code 0 fills the list; any other code shows the error view and hides
                    // the list.
                    int code = bean.getCode();
                    if (code == 0) {
                        HashMap<String, TechAnalysisPivotsBean.DataDTO.PivotsDTO> hashMapData = bean.getData();
                        List<Pair<Pair<String, String>, TechAnalysisPivotsBean.DataDTO.PivotsDTO>> dataList = new ArrayList<>();
                        // Rows follow the HashMap's iteration order, not the order of the saved
                        // codes.
                        for (String key : hashMapData.keySet()) {
                            String name = "";
                            String img = "";
                            // A linear search over the saved beans for each key; a key with no
                            // saved match gets an empty name and image.
                            if (levelBeans != null) {
                                for (SupportResistanceLevelBean levelBean : levelBeans) {
                                    if (TextUtils.equals(key, levelBean.getCode())) {
                                        name = levelBean.getName();
                                        img = levelBean.getImage();
                                        break;
                                    }
                                }
                            }
                            // Each item is ((name, image URL), pivot data), the shape
                            // ResistanceLevelAdapter expects.
                            dataList.add(new Pair<>(new Pair<>(name, img), hashMapData.get(key)));
                        }
                        // Replaces the whole list rather than appending, which suits a single-page
                        // list with load-more off.
                        resistanceAdapter.setNewData(dataList);

                        showSuperNormalView();
                        binding.rvSupportResistance.setVisibility(View.VISIBLE);
                    } else {
                        showErrorView3();
                        binding.rvSupportResistance.setVisibility(View.GONE);
                    }

                }
                progressDialog.stopProgressDialog();
            }
        });
    }


    /**
     * Binds one instrument per row: name, icon and two nested lists built fresh on each bind.
     */
    class ResistanceLevelAdapter extends BaseQuickAdapter<Pair<Pair<String, String>, TechAnalysisPivotsBean.DataDTO.PivotsDTO>, BaseViewHolder> {
        public ResistanceLevelAdapter() {
            super(R.layout.item_support_resistance_level);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Pair<Pair<String, String>, TechAnalysisPivotsBean.DataDTO.PivotsDTO> pair) {
            RecyclerView rvContent = holder.getView(R.id.rv_content);
            RecyclerView recyclerView = holder.getView(R.id.rv_title);
            TechAnalysisPivotsBean.DataDTO.PivotsDTO data = pair.second;
            // The name goes through LanguageUtil.convertSetLanguage before display; an empty name
            // from an unmatched code is passed the same way.
            holder.setText(R.id.tv_name, LanguageUtil.convertSetLanguage(pair.first.first));
            // 设置图片
            ImageView iconView = holder.getView(R.id.iv_icon);
            // A recycled holder may still have a pending Glide target from its last item, stored
            // as a tag under R.id.iv_icon. Clearing it first stops an older image from landing in
            // this row.
            Object oldTarget = iconView.getTag(R.id.iv_icon);
            if (oldTarget instanceof CustomTarget) {
                Glide.with(getContext()).clear((CustomTarget<?>) oldTarget);
            }
            CustomTarget<Bitmap> iconTarget = Glide.with(getContext()).asBitmap()
                    .load(pair.first.second)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int realWidth = resource.getWidth();
                            int realHeight = resource.getHeight();
                            ImageView icon = holder.getView(R.id.iv_icon);
                            ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                            // Scales the width to keep the bitmap's aspect ratio at a 20dp height.
                            // For example, with a 60×30 bitmap and 20dp equal to 40px, the width
                            // is 60*40/30 = 80px; the multiplication comes before the integer
                            // division so precision is kept.
                            layoutParams.width = realWidth * DensityUtil.dp2px(getContext(), 20) / realHeight;
                            Logger3.dTag("kasidasd", "宽：" + realWidth + "====" + "高：" + realHeight + "====" + "计算出来的宽：" + layoutParams.width);
                            icon.setImageBitmap(resource);
                            icon.setLayoutParams(layoutParams);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Shows the placeholder Glide supplies, which may be null, once the
                            // target is cleared.
                            iconView.setImageDrawable(placeholder);
                        }
                    });
            // Stores this target so the next bind of the holder can clear it.
            iconView.setTag(R.id.iv_icon, iconTarget);

            // With no pivot data the nested lists are not rebuilt for this bind.
            if (data != null) {
                // Eight titles, one per grid row: the first sits beside the header row, and the
                // rest follow R3, R2, R1, P, S1, S2, S3 in the order fiveStringList adds them.
                List<String> titleList = new ArrayList<>();
                titleList.add(getString(R.string.pivot_point));
                titleList.add(getString(R.string.third_resistance));
                titleList.add(getString(R.string.secondary_resistance));
                titleList.add(getString(R.string.first_resistance));
                titleList.add(getString(R.string.pivot_point));
                titleList.add(getString(R.string.primary_support));
                titleList.add(getString(R.string.secondary_support));
                titleList.add(getString(R.string.third_support));

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                PivotTitleAdapter titleAdapter = new PivotTitleAdapter(titleList);
                recyclerView.setAdapter(titleAdapter);

                TechAnalysisPivotsBean.DataDTO.PivotsDTO.ClassicDTO classicData = data.getClassic();
                TechAnalysisPivotsBean.DataDTO.PivotsDTO.FibonacciDTO fibonacciData = data.getFibonacci();
                TechAnalysisPivotsBean.DataDTO.PivotsDTO.CamarillaDTO camarillaData = data.getCamarilla();
                TechAnalysisPivotsBean.DataDTO.PivotsDTO.WoodieDTO woodieData = data.getWoodie();
                TechAnalysisPivotsBean.DataDTO.PivotsDTO.DmDTO dmData = data.getDm();

                // The first row holds the column headers. Each later row reads one level across
                // the five methods in the order classic, Fibonacci, Camarilla, Woodie, DM, which
                // maps to tv_2 to tv_6.
                List<FiveStringBean> fiveStringList = new ArrayList<>();
                FiveStringBean headData = new FiveStringBean(getString(R.string.classic), getString(R.string.fibonacci), getString(R.string.camarilla), getString(R.string.woody), "DM");
                fiveStringList.add(headData);
                fiveStringList.add(new FiveStringBean(classicData.getR3(), fibonacciData.getR3(), camarillaData.getR3(), woodieData.getR3(), dmData.getR3()));
                fiveStringList.add(new FiveStringBean(classicData.getR2(), fibonacciData.getR2(), camarillaData.getR2(), woodieData.getR2(), dmData.getR2()));
                fiveStringList.add(new FiveStringBean(classicData.getR1(), fibonacciData.getR1(), camarillaData.getR1(), woodieData.getR1(), dmData.getR1()));
                fiveStringList.add(new FiveStringBean(classicData.getP(), fibonacciData.getP(), camarillaData.getP(), woodieData.getP(), dmData.getP()));
                fiveStringList.add(new FiveStringBean(classicData.getS1(), fibonacciData.getS1(), camarillaData.getS1(), woodieData.getS1(), dmData.getS1()));
                fiveStringList.add(new FiveStringBean(classicData.getS2(), fibonacciData.getS2(), camarillaData.getS2(), woodieData.getS2(), dmData.getS2()));
                fiveStringList.add(new FiveStringBean(classicData.getS3(), fibonacciData.getS3(), camarillaData.getS3(), woodieData.getS3(), dmData.getS3()));


                // A new layout manager and adapter are created on every bind instead of reusing
                // the nested list's existing ones.
                rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
                PivotValueAdapter pivotValueAdapter = new PivotValueAdapter();
                pivotValueAdapter.setNewData(fiveStringList);
                rvContent.setAdapter(pivotValueAdapter);
            }
        }
    }

    // 支撑阻力位表头
    public class PivotTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Shows the title column for the pivot grid. It styles rows the same way PivotValueAdapter
         * does, so title and value rows line up visually.
         */
        public PivotTitleAdapter(@Nullable List<String> data) {
            super(R.layout.item_support_resistance_child_title, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String title) {
            holder.setText(R.id.tv_1, title);
            int position = holder.getBindingAdapterPosition();
            // Position 0 is the bold header with its own background. Other rows alternate colours:
            // odd positions such as 1 and 3 get the fafafa colour, even positions such as 2 and 4
            // get the fff colour.
            if (position == 0) {
                ((TextView) holder.getView(R.id.tv_1)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.getView(R.id.ll_content).setBackgroundColor(getContext().getResources().getColor(R.color.color_f4f5f7_0d1019_night));
            } else {
                ((TextView) holder.getView(R.id.tv_1)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (position % 2 == 0) {
                    holder.getView(R.id.ll_content).setBackgroundColor(getContext().getResources().getColor(R.color.color_fff_0d1019_night));
                } else {
                    holder.getView(R.id.ll_content).setBackgroundColor(getContext().getResources().getColor(R.color.color_fafafa_1c2029_night));
                }
            }
        }
    }

    // 支撑阻力位列表
    public static class PivotValueAdapter extends BaseQuickAdapter<FiveStringBean, BaseViewHolder> {
        /**
         * A static class, so it cannot reach fragment state; every value it shows comes from the
         * FiveStringBean rows.
         */
        public PivotValueAdapter() {
            super(R.layout.item_support_resistance_child);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, FiveStringBean data) {
            holder.setText(R.id.tv_2, data.getString1())
                    .setText(R.id.tv_3, data.getString2())
                    .setText(R.id.tv_4, data.getString3())
                    .setText(R.id.tv_5, data.getString4())
                    .setText(R.id.tv_6, data.getString5());
            // Uses the same header and striping rule as the title column: position 0 is bold, and
            // later rows alternate by even and odd position.
            int position = holder.getBindingAdapterPosition();
            if (position == 0) {
                ((TextView) holder.getView(R.id.tv_2)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) holder.getView(R.id.tv_3)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) holder.getView(R.id.tv_4)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) holder.getView(R.id.tv_5)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) holder.getView(R.id.tv_6)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                holder.getView(R.id.ll_content).setBackgroundColor(getContext().getResources().getColor(R.color.color_f4f5f7_0d1019_night));
            } else {
                ((TextView) holder.getView(R.id.tv_2)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) holder.getView(R.id.tv_3)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) holder.getView(R.id.tv_4)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) holder.getView(R.id.tv_5)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) holder.getView(R.id.tv_6)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (position % 2 == 0) {
                    holder.getView(R.id.ll_content).setBackgroundColor(getContext().getResources().getColor(R.color.color_fff_0d1019_night));
                } else {
                    holder.getView(R.id.ll_content).setBackgroundColor(getContext().getResources().getColor(R.color.color_fafafa_1c2029_night));
                }
            }
        }
    }

    /**
     * 功能描述:fragment重新加载
     */
    @Override
    public void reLoadInfo() {
        // Called from the error view's retry through the fail listener set in onCreateView; it
        // repeats the request with the current codes and cycle.
        getDataSupportResistanceLevel(codesParam, cycleType);
    }
}
