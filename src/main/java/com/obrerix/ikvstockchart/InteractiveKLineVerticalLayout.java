/*
 * Builds a stacked K-line chart: an InteractiveKLineView for the main chart, with up to five
 * sub-chart panes placed by bottom margins inside the same FrameLayout. Each pane owns a map from
 * indicator key to IndicatorBase. Every indicator in that map is registered with the shared
 * KLineRender, and the pane's radio row decides which one is enabled. A radio change goes through
 * onCheckedChanged into changeIndex, which sets the enabled flags, updates the per-pane record in
 * checkedIndexList and redraws. The record and the pane count are kept in SharedPreferences and
 * replayed by noEnableChooseVolMacd. initUI must run before any other method, because it creates
 * the chart view, the render and every list.
 */
package com.obrerix.ikvstockchart;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArbrLineRenderer;
import unnamed.YRangeTracker;
import unnamed.RocLineRenderer;
import unnamed.KdjChartRenderer;
import unnamed.BiasRange;
import unnamed.MinMaxCalculator;
import unnamed.BufferedDataSet;
import unnamed.RsiLineRenderer;
import unnamed.DmiIndicatorSeries;
import unnamed.KLineRender;
import androidx.annotation.IdRes;
import unnamed.IndicatorBase;
import unnamed.DensityUtil;
import unnamed.ValueLabelRenderer;
import unnamed.LineIndicatorRenderer;
import unnamed.StockBar;
import unnamed.HighlightRenderer;
import unnamed.KdjIndicator;
import unnamed.MacdIndicator;
import unnamed.CandleVolumeRenderer;
import unnamed.RocChartSeries;
import unnamed.RsiIndicator;
import unnamed.MacdChartRenderer;
import unnamed.TrixMatrixRange;
import unnamed.StockVolIndex;
import unnamed.PriceRangeTracker;
import unnamed.WilliamsLineRenderer;
import unnamed.AdxIndicatorRenderer;
import unnamed.ChartMarkerView;
import unnamed.YAxisMarkerView;
import unnamed.YAxisMarkerView2;
import unnamed.CciIndicatorDrawer;
import unnamed.KeyNamePair;
import androidx.core.content.ContextCompat;
import unnamed.KLineHandler;
import unnamed.BiasLineRenderer;
import unnamed.BollLineRenderer;

/**
 * Serves as the checked-change listener for every pane's RadioGroup and as the click listener for
 * the overlay icons on pane 0's label row. Panes are stacked by bottom gravity and bottom margins
 * rather than by a vertical LinearLayout, so add order decides which child draws on top.
 */
public class InteractiveKLineVerticalLayout extends FrameLayout implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private static final String TAG = "InteractiveKLineLayout";
    // MACD, 默认是 MACD 线
    public static final String MACD = "MACD";


    /**
     * These strings are keys in each pane's indicator map and in the saved record.
     * addStockIndexToMap fills a map with twelve of them: VOL, MACD, KDJ, RSI, W&R, DMI, ROC,
     * TRIX, BIAS, ARBR, BOLL and CCI.
     */
    public static final String ARBR = "ARBR";
    public static final String ROC = "ROC";
    public static final String PSY = "PSY";
    public static final String CCI = "CCI";

    public static final String KDJ = "KDJ";
    public static final String BOLL = "BOLL";


    /**
     * The key is the text "W&R", so saved records hold that spelling and not the constant's name.
     */
    public static final String WR = "W&R";
    public static final String RSI = "RSI";

    public static final String DMA = "DMA";
    public static final String OBV = "OBV";
    public static final String TRIX = "TRIX";
    public static final String CR = "CR";
    public static final String VOL = "VOL";
    public static final String BIAS = "BIAS";
    public static final String DMI = "DMI";
    public static final String CJBS = "CJBS";
    public static final String SHX = "SHX";
    public static final String ZLJC = "ZLJC";

    private RadioButton macdRadio;
    /**
     * Overwritten by every newTabRadioView call, so it refers to the VOL radio of whichever pane
     * row was built last.
     */
    private RadioButton volRadio;

    /**
     * Height of each pane's radio row. It is also the bottom padding of every indicator, so each
     * plot ends above its radio row.
     */
    private int quotaSelectHeight;

    /**
     * Upper limit on panes. The add button stops members at it, initUI builds no more than this
     * many, and reaching it switches computTabTextRadioMargin to its swapped add order. It is
     * static, so all instances share it.
     */
    private static int maxQuotaCount = 5;
    //初始展示的个数
    private int quotaCount = 1;
    private Context context;
    private InteractiveKLineView kLineView;
    private KLineRender render;
    private RectF highlightRect;
    /**
     * Pane 0 uses the first view and tab heights, and every later pane uses the second ones.
     * initUI reads both view heights from resources again.
     */
    private int firstViewHeight;
    private int secondViewHeight;

    /**
     * Passed to every ChartMarkerView, YAxisMarkerView and YAxisMarkerView2 built here.
     */
    private int markerViewHeight;
    private int firstTabHeight;

    private int secondTabHeight;

    /**
     * Read from the same dimension as secondTabHeight. As a result, (secondViewHeight -
     * secondTabHeight) + secondTabPadding adds up to exactly secondViewHeight for each pane step
     * in computTabTextRadioMargin.
     */
    private int secondTabPadding;

    /**
     * One indicator map per pane, with index 0 as the top pane. Its size is the live pane count
     * that setShowQuotaCount compares against.
     */
    private ArrayList<HashMap<String, IndicatorBase>> stockIndexList;

    /**
     * Per-pane record of (radio id, indicator key), kept at the same indexes as the panes. This
     * list is serialized to the "quota_index_record" preference and read back from it.
     */
    private ArrayList<Pair<Integer, String>> checkedIndexList;

    /**
     * Label rows, one per pane, at the same index as stockIndexList.
     */
    private ArrayList<View> tabTextViews;
    /**
     * Radio rows, one per pane. Each view's tag holds its pane index, which the delete button
     * passes to minusQuotaByPosition through addShowMoreQuota.
     */
    ArrayList<View> tabRadioViews;

    /**
     * Outside handler that receives the chart events forwarded by the wrapper built in initUI. It
     * may be null, so every use is guarded.
     */
    private KLineHandler kLineHandler;
    /**
     * Receives the new pane count on each add or remove. It is also asked to start login when a
     * logged-out user tries to add a pane beyond the second.
     */
    private SecondIndexListener secondIndexListener;

    /**
     * Overlay icons on pane 0's label row, captured in newTabTextView for position 0. The
     * set*LineSelected methods switch their images between lock and unlock drawables.
     */
    private ImageView financeIcon;
    private ImageView tqaIcon;
    private ImageView turtleIcon;
    private ImageView nineTurnIcon;
    private ImageView fsfIcon;

    /**
     * Delegates to the three-argument constructor. No child view exists until initUI runs.
     */
    public InteractiveKLineVerticalLayout(Context context) {
        this(context, null);
    }

    public InteractiveKLineVerticalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Caches the pixel sizes used for pane layout and restores the saved pane count, which
     * defaults to 1. The lists, the render and all child views are still null at this point.
     */
    public InteractiveKLineVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.markerViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_marker_view_height);
        this.firstViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_first_view_height);
        this.firstTabHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_first_tab_height);
        this.secondTabHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_second_tab_height);
        this.secondViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_second_view_height);
        this.secondTabPadding = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_second_tab_height);
        this.quotaSelectHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_quota_select_height);
        // The preference file "troken" holds the pane count, the saved indicator record and the
        // member_type that the add button checks.
        SharedPreferences sharedPreferences = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
        this.quotaCount = sharedPreferences.getInt("quota_more_assist_chart_count", 1);
    }

    /**
     * Clears the check of one pane's radio group, or of every group when position is negative,
     * then lays the rows out again and replays the saved record. Clearing matters because
     * RadioGroup.check ignores the id that is already checked. With the check cleared, the check
     * calls in noEnableChooseVolMacd change state and fire onCheckedChanged, and changeIndex then
     * enables the indicator.
     */
    private void changeKLineQuotaInfo(int position) {
        Log.d("alsdnadasdaaosda", "changeKLineQuotaInfo:" + Log.getStackTraceString(new Throwable()));
        if (position < 0) {
            for (int i = 0; i < tabRadioViews.size(); i++) {
                RadioGroup radioButton = tabRadioViews.get(i).findViewById(R.id.quota_radio_Group);
                if (radioButton != null) {
                    // The listener is detached only around clearCheck. Otherwise clearing would
                    // run changeIndex with -1 and disable all ten radio-backed indicators of the
                    // pane. The listener is back in place before the replay.
                    radioButton.setOnCheckedChangeListener(null);
                    radioButton.clearCheck();
                    radioButton.setOnCheckedChangeListener(this);
                }
            }
        } else {
            RadioGroup radioButton = tabRadioViews.get(position).findViewById(R.id.quota_radio_Group);
            if (radioButton != null) {
                radioButton.setOnCheckedChangeListener(null);
                radioButton.clearCheck();
                radioButton.setOnCheckedChangeListener(this);
            }
        }
        // Rows are detached before being added again, because addView throws when a child already
        // has a parent.
        removeAllTabTextRadio();
        computTabTextRadioMargin(context, firstViewHeight);
        noEnableChooseVolMacd();
    }

    /**
     * Adds each pane's label row and radio row as bottom-gravity children and stacks them upward
     * by bottom margin. Because secondTabPadding equals secondTabHeight, the generic bottom works
     * out to secondViewHeight * (quotaCount - i). For example, with three panes and i = 0, the
     * label sits 3 * secondViewHeight above the bottom. Its radio row sits at bottom -
     * secondViewHeight + secondTabHeight, which is 2 * secondViewHeight + secondTabHeight.
     */
    private void computTabTextRadioMargin(Context context, int firstViewHeight) {
        for (int i = 0; i < quotaCount; i++) {
            // When all five panes are shown, the last iteration places pane 0 and the first
            // iteration places pane 4, at the same margins the generic branch would give them.
            // Only the add order changes: pane 4's rows are added first and pane 0's rows last,
            // which puts pane 0's rows on top in FrameLayout drawing order.
            if (i == quotaCount - 1 && quotaCount == maxQuotaCount) {
                View stockTextIndexView = tabTextViews.get(0);
                Log.d("alsdnoansd", "i:0,i1:0,stockTextIndexView:" + stockTextIndexView);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, firstTabHeight);
                layoutParams.gravity = Gravity.BOTTOM;
                // With five panes this is 5 * secondViewHeight, the same value the generic formula
                // gives pane 0.
                int bottom = (secondViewHeight - secondTabHeight) * maxQuotaCount + secondTabPadding * maxQuotaCount;
                layoutParams.setMargins(0, 0, 0, bottom);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_finance)).setVisibility(VISIBLE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_fsf)).setVisibility(VISIBLE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_turtle)).setVisibility(VISIBLE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_nine_turn)).setVisibility(VISIBLE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_tqa)).setVisibility(VISIBLE);
                // This branch uses pane 0's label row, so the overlay icons are shown and the row
                // keeps the taller first tab height.
                View radioGroup = tabRadioViews.get(0);
                addView(stockTextIndexView, layoutParams);
                Log.d("asdbais", "==i:" + i + ",bottom:" + bottom);

                layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                // Radio rows are indented 10 dp from the left. They sit secondViewHeight -
                // secondTabHeight lower than their pane's label row.
                layoutParams.setMargins(DensityUtil.dp2px(context, 10), 0, 0, bottom - secondViewHeight + secondTabHeight);
                addView(radioGroup, layoutParams);
            } else if (i == 0 && quotaCount == maxQuotaCount) {
                View stockTextIndexView = tabTextViews.get(quotaCount - i - 1);
                Log.d("alsdnoansd", "i:4,i1:4,stockTextIndexView:" + stockTextIndexView);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, secondTabHeight);
                layoutParams.gravity = Gravity.BOTTOM;
                // Works out to one secondViewHeight, the same value the generic formula gives pane
                // 4 when five panes are shown.
                int bottom = (secondViewHeight - secondTabHeight) + secondTabPadding;
                layoutParams.setMargins(0, 0, 0, bottom);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_finance)).setVisibility(GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_fsf)).setVisibility(GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_turtle)).setVisibility(GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_nine_turn)).setVisibility(GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_tqa)).setVisibility(GONE);
                addView(stockTextIndexView, layoutParams);
                Log.d("asdbais", "i:" + i + ",bottom:" + bottom);

                View radioGroup = tabRadioViews.get(quotaCount - i - 1);
                layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.setMargins(DensityUtil.dp2px(context, 10), 0, 0, bottom - secondViewHeight + secondTabHeight);
                addView(radioGroup, layoutParams);
            } else {
                View stockTextIndexView = tabTextViews.get(i);
                // Only pane 0 gets the first tab height and visible overlay icons; every other
                // label row hides them.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, i == 0 ? firstTabHeight : secondTabHeight);
                layoutParams.gravity = Gravity.BOTTOM;
                int bottom = (secondViewHeight - secondTabHeight) * (quotaCount - i) + secondTabPadding * (quotaCount - i);
                layoutParams.setMargins(0, 0, 0, bottom);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_finance)).setVisibility(i == 0 ? VISIBLE : GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_fsf)).setVisibility(i == 0 ? VISIBLE : GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_turtle)).setVisibility(i == 0 ? VISIBLE : GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_nine_turn)).setVisibility(i == 0 ? VISIBLE : GONE);
                ((ImageView) stockTextIndexView.findViewById(R.id.iv_tqa)).setVisibility(i == 0 ? VISIBLE : GONE);
                addView(stockTextIndexView, layoutParams);
                Log.d("asdbais", "i:" + i + ",bottom:" + bottom);

                View radioGroup = tabRadioViews.get(i);
                layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.setMargins(DensityUtil.dp2px(context, 10), 0, 0, bottom - secondViewHeight + secondTabHeight);
                addView(radioGroup, layoutParams);
            }
        }
    }


    private void initQuotaList() {
        List<KeyNamePair> quotaList = new ArrayList<>();
        quotaList.add(new KeyNamePair(MACD, "MACD"));
        quotaList.add(new KeyNamePair(RSI, "RSI"));
        quotaList.add(new KeyNamePair(KDJ, "KDJ"));
        quotaList.add(new KeyNamePair(WR, "W&R"));
        quotaList.add(new KeyNamePair(DMI, "DMI"));
        quotaList.add(new KeyNamePair(ROC, "ROC"));
        quotaList.add(new KeyNamePair(TRIX, "TRIX"));
        quotaList.add(new KeyNamePair(BIAS, "BIAS"));
        quotaList.add(new KeyNamePair(ARBR, "ARBR"));
    }

    //减少附图
    private void minusQuotaByPosition(int position) {
        // addShowMoreQuota has already decremented quotaCount, so the value stored here is the new
        // count.
        SharedPreferences sharedPreferences = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("quota_more_assist_chart_count", quotaCount).apply();
        // The pane's indicators are disabled and unregistered from the render before its map
        // leaves the list.
        HashMap<String, IndicatorBase> stringIndicatorBaseHashMap = stockIndexList.get(position);
        removeQuotaByPosition(stringIndicatorBaseHashMap);
        stockIndexList.remove(stringIndicatorBaseHashMap);
        // All rows are detached while the lists still hold the removed pane's views. Trimming the
        // lists first would leave that pane's rows attached to the layout.
        removeAllTabTextRadio();
        tabTextViews.remove(position);
        tabRadioViews.remove(position);
        // The same index is removed from all four lists, which keeps them aligned with each other.
        checkedIndexList.remove(position);
        computTabTextRadioMargin(context, firstViewHeight);

        // The shorter record is saved before noEnableChooseVolMacd runs. That method reloads the
        // record from preferences and would otherwise bring back the removed pane's entry.
        saveIndexRecordLocation();
        noEnableChooseVolMacd();
        //重新更新tabraidoView index
        for (int i = 0; i < tabRadioViews.size(); i++) {
            // Tags are renumbered so each remaining delete button reports its new index. Example:
            // after deleting pane 1 of three, the old pane 2 is retagged 1. Without this, its
            // delete would ask for index 2 in a two-element list.
            tabRadioViews.get(i).setTag(i);
        }

        //消除高亮
        if (kLineHandler != null) {
            kLineHandler.onCancelHighlight();
        }

        //刷新页面
        this.kLineView.notifyDataSetChanged();
    }


    /**
     * Inflates one pane's radio row without attaching it, sizes it to quotaSelectHeight and tags
     * it with its pane index. Pane 0 gets the add button and every other pane a delete button.
     * Panes are therefore added only from the top row and removed only from their own row.
     */
    @NonNull
    private View newTabRadioView(Context context, int position) {
        View tabRadioView = LayoutInflater.from(context).inflate(R.layout.tab_select_quota, this, false);
        ViewGroup.LayoutParams layoutParams = tabRadioView.getLayoutParams();
        layoutParams.height = quotaSelectHeight;
        tabRadioView.setLayoutParams(layoutParams);
        RadioGroup quotaRadioGroup = tabRadioView.findViewById(R.id.quota_radio_Group);
        // The field is reassigned on every call; see its declaration.
        volRadio = tabRadioView.findViewById(R.id.radio_vol);
        quotaRadioGroup.setOnCheckedChangeListener(this);
        ImageView addQuotaNumber = tabRadioView.findViewById(R.id.iv_operate_quota_number);
        tabRadioView.setTag(position);
        if (position == 0) {
            addQuotaNumber.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_add_quota));
            addQuotaNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
                    SharedPreferences loginBoolean = context.getSharedPreferences("UserIsLogin", Context.MODE_PRIVATE);
                    String memberType = sharedPreferences.getString("member_type", "");
                    // Adding is free while a single pane exists. From two panes upward it needs a
                    // logged-in user whose member_type is "1", and even then it stops at
                    // maxQuotaCount. Example with quotaCount 2: a logged-out user is sent to
                    // secondIndexListener.toLogin, a logged-in non-member sees a toast, and a
                    // member gets a third pane.
                    if (quotaCount >= 2) {
                        if (loginBoolean.getBoolean("islogin", false)) {
                            if (TextUtils.equals(memberType, "1")) {
                                if (quotaCount >= maxQuotaCount) {
                                    Toast.makeText(context, "最多只能添加五个附图", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                Toast.makeText(context, "仅会员可用多个副图", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            if (secondIndexListener != null)
                                secondIndexListener.toLogin();
                            return;
                        }
                    }

                    // Passes this row along; only the removal path reads a view's tag.
                    addShowMoreQuota(true, tabRadioView);
                }
            });
        } else {
            addQuotaNumber.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_delete_quota));
            addQuotaNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs before the decrement, so a pane can be deleted only while at
                    // least two are shown.
                    if (quotaCount <= 1) {
                        Toast.makeText(context, "附图不能再减少了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    addShowMoreQuota(false, tabRadioView);
                }
            });
        }
        return tabRadioView;
    }

    /**
     * Inflates a label row at the given height. For position 0 it captures the five overlay icons
     * into fields, shows them and sends their taps to onClick. Other positions act on those same
     * fields rather than on their own row, so pane 0 must be built first. computTabTextRadioMargin
     * later sets each row's own icon visibility by pane index.
     */
    @NonNull
    private View newTabTextView(Context context, int position, int height) {
        View stockTextIndexView = LayoutInflater.from(context).inflate(R.layout.tab_stockindex, this, false);

        ViewGroup.LayoutParams layoutParams = stockTextIndexView.getLayoutParams();
        layoutParams.height = height;
        stockTextIndexView.setLayoutParams(layoutParams);

        TextView tvName = stockTextIndexView.findViewById(R.id.tv_name);
        LinearLayout layoutQuotaContainer = stockTextIndexView.findViewById(R.id.layout_quota_container);
        if (position == 0) {
            this.financeIcon = stockTextIndexView.findViewById(R.id.iv_finance);
            this.fsfIcon = stockTextIndexView.findViewById(R.id.iv_fsf);
            this.nineTurnIcon = stockTextIndexView.findViewById(R.id.iv_nine_turn);
            this.tqaIcon = stockTextIndexView.findViewById(R.id.iv_tqa);
            this.turtleIcon = stockTextIndexView.findViewById(R.id.iv_turtle);

            this.financeIcon.setVisibility(View.VISIBLE);
            this.fsfIcon.setVisibility(View.VISIBLE);
            this.nineTurnIcon.setVisibility(View.VISIBLE);
            this.tqaIcon.setVisibility(View.VISIBLE);
            this.turtleIcon.setVisibility(View.VISIBLE);

            layoutQuotaContainer.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            this.financeIcon.setOnClickListener(this);
            this.fsfIcon.setOnClickListener(this);
            this.nineTurnIcon.setOnClickListener(this);
            this.tqaIcon.setOnClickListener(this);
            this.turtleIcon.setOnClickListener(this);
        } else {
            this.financeIcon.setVisibility(View.GONE);
            this.fsfIcon.setVisibility(View.GONE);
            this.nineTurnIcon.setVisibility(View.GONE);
            this.tqaIcon.setVisibility(View.GONE);
            this.turtleIcon.setVisibility(View.GONE);
        }
        return stockTextIndexView;
    }


    /**
     * Detaches every label row and radio row but leaves kLineView, so the main chart stays the
     * first child.
     */
    private void removeAllTabTextRadio() {
        for (View tabTexts : tabTextViews) {
            removeView(tabTexts);
        }
        for (View tabRadios : tabRadioViews) {
            removeView(tabRadios);
        }
    }

    /**
     * Checks a radio with the listener detached, so no indicator enable state changes and
     * stockChangeListener is not told.
     */
    private void setRadioCheck(int position, @IdRes int resId) {
        RadioGroup radioButton = tabRadioViews.get(position).findViewById(R.id.quota_radio_Group);
        if (radioButton != null) {
            radioButton.setOnCheckedChangeListener(null);
            radioButton.check(resId);
            radioButton.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Replaces checkedIndexList with the stored record when it parses to a non-empty JSON array. A
     * missing or empty string, an empty array or malformed JSON leaves the list as it was. An
     * error partway through keeps the entries read so far. Each element is read by "first" and
     * "second"; a missing "first" becomes 0, and a missing or empty key becomes MACD.
     */
    private void showLastSaveIndex() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
        String indexRecord = sharedPreferences.getString("quota_index_record", "");
        Log.d("kabsdkansod", "get:" + indexRecord);
        if (!TextUtils.isEmpty(indexRecord)) {
            try {
                JSONArray jsonArray = new JSONArray(indexRecord);
                int length = jsonArray.length();
                if (length > 0) {
                    checkedIndexList.clear();
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        checkedIndexList.add(new Pair<>(jsonObject.optInt("first"), TextUtils.isEmpty(jsonObject.optString("second")) ? MACD : jsonObject.optString("second")));
                    }
                }
            } catch (JSONException e) {
                Log.d("kabsdkansod", "JSONException:" + e.toString());
            }
        }
    }

    /**
     * Builds one more pane at the bottom and expects quotaCount to be incremented already. The new
     * pane starts on MACD in its indicator map and in the record. The record is saved before
     * changeKLineQuotaInfo so the replay there finds the new entry. setRadioCheck then checks MACD
     * silently.
     */
    private void addQuota() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt("quota_more_assist_chart_count", quotaCount).apply();
        HashMap<String, IndicatorBase> indicatorBaseHashMap = newIndexToRender();
        for (String key : indicatorBaseHashMap.keySet()) {
            IndicatorBase indicatorBase = indicatorBaseHashMap.get(key);
            if (indicatorBase != null) {
                indicatorBase.setEnable(key.equals(MACD));
            }
        }
        stockIndexList.add(indicatorBaseHashMap);

        // Position quotaCount is at least 2 here, so newTabTextView takes its non-zero branch. The
        // relayout in changeKLineQuotaInfo then sets icon visibility row by row.
        View stockTextIndexView = newTabTextView(context, quotaCount, secondTabHeight);
        tabTextViews.add(stockTextIndexView);

        // Tagged quotaCount - 1, the new pane's index, so its delete button removes this pane.
        View tabRadioView = newTabRadioView(context, quotaCount - 1);
        tabRadioViews.add(tabRadioView);

        checkedIndexList.add(new Pair<>(R.id.radio_macd, MACD));

        saveIndexRecordLocation();

        // In VOL mode, every pane's VOL radio is made visible, including the new pane's.
        if (isShowVol == 1) {
            for (String key : indicatorBaseHashMap.keySet()) {
                if (TextUtils.equals(key, MACD)) {
                    IndicatorBase indicatorBase = indicatorBaseHashMap.get(key);
                    if (indicatorBase != null) {
                        indicatorBase.setEnable(true);
                    }
                    break;
                }
            }
            for (int i = 0; i < tabRadioViews.size(); i++) {
                RadioButton radioButton = tabRadioViews.get(i).findViewById(R.id.radio_vol);
                radioButton.setVisibility(View.VISIBLE);
            }
        }

        // Clears only the new pane's group. The replay that follows checks the recorded MACD radio
        // there, which runs changeIndex for that pane.
        changeKLineQuotaInfo(quotaCount - 1);

        setRadioCheck(quotaCount - 1, R.id.radio_macd);

        //消除高亮
        if (kLineHandler != null) {
            kLineHandler.onCancelHighlight();
        }
        //刷新页面
        this.kLineView.notifyDataSetChanged();
    }

    /**
     * Returns a fresh indicator map sized for a lower pane. Every indicator in it is already
     * registered with the render, so a caller that drops the map needs removeQuotaByPosition to
     * unregister them.
     */
    public HashMap<String, IndicatorBase> newIndexToRender() {
        HashMap<String, IndicatorBase> stockIndexMap = new HashMap<>();
        addStockIndexToMap(stockIndexMap, secondViewHeight, secondTabHeight);
        return stockIndexMap;
    }

    /**
     * Creates the twelve indicators of one pane and registers each with render before storing it
     * under its key. Each gets its own chart drawing, a ValueLabelRenderer and a HighlightRenderer
     * with its own ChartMarkerView. Top padding is the pane's tab height and bottom padding is the
     * radio row height. The parameters shadow the fields so initUI can pass pane 0's first
     * heights. render must already exist.
     */
    private void addStockIndexToMap(HashMap<String, IndicatorBase> stockIndexMap, int secondViewHeight, int secondTabHeight) {
        //添加VOL
        {
            IndicatorBase volIndex = new StockVolIndex(secondViewHeight);
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            volIndex.addDrawing(new CandleVolumeRenderer());
            volIndex.addDrawing(new ValueLabelRenderer());
            volIndex.addDrawing(candlePointerView);

            volIndex.setPaddingTop(secondTabHeight);
            volIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(volIndex);
            stockIndexMap.put(VOL, volIndex);
        }
        //添加MACD
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            IndicatorBase macdIndex = new MacdIndicator(secondViewHeight);
            macdIndex.addDrawing(new MacdChartRenderer());
            macdIndex.addDrawing(new ValueLabelRenderer());
            macdIndex.addDrawing(candlePointerView);

            macdIndex.setPaddingTop(secondTabHeight);
            macdIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(macdIndex);
            stockIndexMap.put(MACD, macdIndex);
        }

        //添加KDJ
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            IndicatorBase kdjIndex = new KdjIndicator(secondViewHeight);
            kdjIndex.addDrawing(new KdjChartRenderer());
            kdjIndex.addDrawing(new ValueLabelRenderer());
            kdjIndex.addDrawing(candlePointerView);

            kdjIndex.setPaddingTop(secondTabHeight);
            kdjIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(kdjIndex);
            stockIndexMap.put(KDJ, kdjIndex);
        }

        //添加RSI
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            IndicatorBase rsiIndex = new RsiIndicator(secondViewHeight);
            rsiIndex.addDrawing(new RsiLineRenderer());
            rsiIndex.addDrawing(new ValueLabelRenderer());
            rsiIndex.addDrawing(candlePointerView);

            rsiIndex.setPaddingTop(secondTabHeight);
            rsiIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(rsiIndex);
            stockIndexMap.put(RSI, rsiIndex);
        }

        //添加W&R
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // The W&R key holds a PriceRangeTracker, and onTabClick recognises a W&R pane by that
            // class.
            IndicatorBase wrIndex = new PriceRangeTracker(secondViewHeight);
            wrIndex.addDrawing(new WilliamsLineRenderer());
            wrIndex.addDrawing(new ValueLabelRenderer());
            wrIndex.addDrawing(candlePointerView);

            wrIndex.setPaddingTop(secondTabHeight);
            wrIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(wrIndex);
            stockIndexMap.put(WR, wrIndex);
        }

        //添加DMI
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // The DMI key holds a DmiIndicatorSeries, drawn by AdxIndicatorRenderer.
            IndicatorBase dmiIndex = new DmiIndicatorSeries(secondViewHeight);
            dmiIndex.addDrawing(new AdxIndicatorRenderer());
            dmiIndex.addDrawing(new ValueLabelRenderer());
            dmiIndex.addDrawing(candlePointerView);

            dmiIndex.setPaddingTop(secondTabHeight);
            dmiIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(dmiIndex);
            stockIndexMap.put(DMI, dmiIndex);
        }

        //添加ROC
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // The ROC key holds a RocChartSeries; onTabClick moves from it to TRIX.
            IndicatorBase rocIndex = new RocChartSeries(secondViewHeight);
            rocIndex.addDrawing(new RocLineRenderer());
            rocIndex.addDrawing(new ValueLabelRenderer());
            rocIndex.addDrawing(candlePointerView);

            rocIndex.setPaddingTop(secondTabHeight);
            rocIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(rocIndex);
            stockIndexMap.put(ROC, rocIndex);
        }

        //添加TRIX
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // The TRIX key holds a TrixMatrixRange, drawn by the generic LineIndicatorRenderer.
            IndicatorBase trixIndex = new TrixMatrixRange(secondViewHeight);
            trixIndex.addDrawing(new LineIndicatorRenderer());
            trixIndex.addDrawing(new ValueLabelRenderer());
            trixIndex.addDrawing(candlePointerView);

            trixIndex.setPaddingTop(secondTabHeight);
            trixIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(trixIndex);
            stockIndexMap.put(TRIX, trixIndex);
        }

        //添加BIAS
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // The BIAS key holds a BiasRange; onTabClick moves from it to ARBR.
            IndicatorBase biasIndex = new BiasRange(secondViewHeight);
            biasIndex.addDrawing(new BiasLineRenderer());
            biasIndex.addDrawing(new ValueLabelRenderer());
            biasIndex.addDrawing(candlePointerView);

            biasIndex.setPaddingTop(secondTabHeight);
            biasIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(biasIndex);
            stockIndexMap.put(BIAS, biasIndex);
        }

        //添加ARBR
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // The ARBR key holds a YRangeTracker, which onTabClick has no dedicated branch for, so
            // it falls into the final branch.
            IndicatorBase arbrIndex = new YRangeTracker(secondViewHeight);
            arbrIndex.addDrawing(new ArbrLineRenderer());
            arbrIndex.addDrawing(new ValueLabelRenderer());
            arbrIndex.addDrawing(candlePointerView);

            arbrIndex.setPaddingTop(secondTabHeight);
            arbrIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(arbrIndex);
            stockIndexMap.put(ARBR, arbrIndex);
        }

        //添加BOLL
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // BOLL and CCI have no radio handled in changeIndex. Their enabled flags change only
            // through the loops that enable or disable every indicator of a pane.
            IndicatorBase bollIndex = new MinMaxCalculator(secondViewHeight);
            bollIndex.addDrawing(new BollLineRenderer());
            bollIndex.addDrawing(new ValueLabelRenderer());
            bollIndex.addDrawing(candlePointerView);

            bollIndex.setPaddingTop(secondTabHeight);
            bollIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(bollIndex);
            stockIndexMap.put(BOLL, bollIndex);
        }

        //添加CCI
        {
            HighlightRenderer candlePointerView = new HighlightRenderer();
            candlePointerView.addMarkerView(new ChartMarkerView(markerViewHeight));
            // The CCI key holds a BufferedDataSet, drawn by CciIndicatorDrawer.
            IndicatorBase cciIndex = new BufferedDataSet(secondViewHeight);
            cciIndex.addDrawing(new CciIndicatorDrawer());
            cciIndex.addDrawing(new ValueLabelRenderer());
            cciIndex.addDrawing(candlePointerView);

            cciIndex.setPaddingTop(secondTabHeight);
            cciIndex.setPaddingBottom(quotaSelectHeight);

            render.addStockIndex(cciIndex);
            stockIndexMap.put(CCI, cciIndex);
        }
    }

    /**
     * Changes quotaCount first, then tells secondIndexListener, then builds or removes the pane;
     * addQuota and minusQuotaByPosition both rely on the count being updated already. For removal,
     * the view must be a radio row whose tag holds its pane index. No login, membership or limit
     * check happens here; those checks live in the buttons.
     */
    public void addShowMoreQuota(boolean isAdd, View view) {
        if (isAdd) {
            quotaCount++;
            if (secondIndexListener != null) {
                secondIndexListener.onAddSecondIndex(isAdd, view, quotaCount);
            }
            addQuota();
        } else {
            quotaCount--;
            if (secondIndexListener != null) {
                secondIndexListener.onAddSecondIndex(isAdd, view, quotaCount);
            }
            minusQuotaByPosition((Integer) view.getTag());
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Log.d("alsdnaosda", "onCheckedChanged:" + Log.getStackTraceString(new Throwable()));
        // Every radio group shares this listener, so changeIndex has to find the pane from the
        // group.
        changeIndex(radioGroup, checkedId);
    }

    /**
     * Finds the pane whose radio group is radioGroup, falling back to pane 0 when none matches.
     * Among the ten radio-backed indicators it enables exactly the one whose radio id equals
     * checkedId. It then writes an enabled key into the pane's record, tells stockChangeListener,
     * cancels the highlight and redraws.
     */
    public void changeIndex(RadioGroup radioGroup, int checkedId) {
        int position = 0;
        for (int i = 0; i < tabRadioViews.size(); i++) {
            if (tabRadioViews.get(i).findViewById(R.id.quota_radio_Group) == radioGroup) {
                position = i;
                break;
            }
        }
        HashMap<String, IndicatorBase> stockIndexMap = stockIndexList.get(position);



        IndicatorBase volIndicator = stockIndexMap.get(VOL);
        // Maps filled by addStockIndexToMap always hold these keys, and any other map lacking one
        // makes requireNonNull throw. An id that matches none of the ten radios disables all ten.
        Objects.requireNonNull(volIndicator).setEnable(checkedId == R.id.radio_vol);
        IndicatorBase macdIndicator = stockIndexMap.get(MACD);
        Objects.requireNonNull(macdIndicator).setEnable(checkedId == R.id.radio_macd);
        IndicatorBase kdjIndicator = stockIndexMap.get(KDJ);
        Objects.requireNonNull(kdjIndicator).setEnable(checkedId == R.id.radio_kdj);
        IndicatorBase rsiIndicator = stockIndexMap.get(RSI);
        Objects.requireNonNull(rsiIndicator).setEnable(checkedId == R.id.radio_rsi);
        IndicatorBase wrIndicator = stockIndexMap.get(WR);
        Objects.requireNonNull(wrIndicator).setEnable(checkedId == R.id.radio_wr);
        IndicatorBase dmiIndicator = stockIndexMap.get(DMI);
        Objects.requireNonNull(dmiIndicator).setEnable(checkedId == R.id.radio_dmi);
        IndicatorBase rocIndicator = stockIndexMap.get(ROC);
        Objects.requireNonNull(rocIndicator).setEnable(checkedId == R.id.radio_roc);
        IndicatorBase trixIndicator = stockIndexMap.get(TRIX);
        Objects.requireNonNull(trixIndicator).setEnable(checkedId == R.id.radio_trix);
        IndicatorBase biasIndicator = stockIndexMap.get(BIAS);
        Objects.requireNonNull(biasIndicator).setEnable(checkedId == R.id.radio_bias);
        IndicatorBase arbrIndicator = stockIndexMap.get(ARBR);
        Objects.requireNonNull(arbrIndicator).setEnable(checkedId == R.id.radio_arbr);

        //更新副图记录
        if (position < checkedIndexList.size()) {
            // The key comes from the enabled flags in HashMap iteration order, so if more than one
            // indicator is enabled, whichever the map yields first is recorded. The record is not
            // written to preferences here.
            for (String key : stockIndexMap.keySet()) {
                IndicatorBase indicatorBase = stockIndexMap.get(key);
                if (indicatorBase != null && indicatorBase.isEnable()) {
                    checkedIndexList.set(position, new Pair<>(checkedId, key));
                    break;
                }
            }
        }

        Log.d("asndlaasdanop", "changeIndex:" + checkedId);
        if (stockChangeListener != null)
            this.stockChangeListener.changeIndexRadio(position, checkedId);

        //消除高亮
        if (kLineHandler != null) {
            kLineHandler.onCancelHighlight();
        }
        //刷新页面
        this.kLineView.notifyDataSetChanged();
    }


    /**
     * Value 1 turns on VOL mode: VOL radios are shown, and onTabClick cycles from ARBR to VOL
     * instead of to MACD.
     */
    private int isShowVol = 0;
    /**
     * Starts true, so the first setIsShowVol call always applies; later calls apply only when the
     * value changes.
     */
    boolean needGone = true;

    /**
     * Applies VOL mode or MACD mode to every pane through firstShowIndex, then redraws. Each pane
     * needs a radio group, because the lookup result is used without a null check.
     */
    public void setIsShowVol(int isShowVol) {
        if (this.isShowVol != isShowVol) {
            this.isShowVol = isShowVol;
            needGone = true;
        }

        if (needGone) {
            for (int i = 0; i < tabRadioViews.size(); i++) {
                RadioGroup radioButton = tabRadioViews.get(i).findViewById(R.id.quota_radio_Group);
                // The detach covers firstShowIndex only up to its changeKLineQuotaInfo call. That
                // call puts this listener back before re-checking the saved radios, so those
                // re-checks still run changeIndex.
                radioButton.setOnCheckedChangeListener(null);
            }
            if (isShowVol == 1) {
                firstShowIndex(VOL);
            } else {
                firstShowIndex(MACD);
            }
            for (int i = 0; i < tabRadioViews.size(); i++) {
                RadioGroup radioButton = tabRadioViews.get(i).findViewById(R.id.quota_radio_Group);
                radioButton.setOnCheckedChangeListener(this);
            }
            kLineView.notifyDataSetChanged();
            needGone = false;
        }
    }

    /**
     * Receives the pane index and radio id after changeIndex applies a choice, and also the ids
     * chosen by onTabClick and firstShowIndex. On those two paths, acting on the id is left to the
     * receiver.
     */
    public interface StockChangeListener {
        void changeIndexRadio(int position, int checkedId);
    }

    private StockChangeListener stockChangeListener;

    /**
     * onAddSecondIndex gets the new pane count after each add or remove, before the pane is built
     * or dropped.
     */
    public interface SecondIndexListener {
        void onAddSecondIndex(boolean isAdd, View view, int quotaCount);

        void toLogin();
    }

    public void setStockChange(StockChangeListener stockChange) {
        this.stockChangeListener = stockChange;
    }

    /**
     * Shows the nine-turn icon's unlock image when selected and its lock image otherwise, and sets
     * the other four icons to lock. The inner call with false runs the lock pass first, and the
     * unlock image is then set over it. When the icons have not been built yet, no image changes.
     */
    public void setNineTurnLineSelected(boolean selected) {
        if (this.nineTurnIcon != null) {
            if (selected) {
                setNineTurnLineSelected(false);
            }
            nineTurnIcon.setImageDrawable(ContextCompat.getDrawable(context, selected ? R.drawable.nine_turn_unlock : R.drawable.nine_turn_lock));
        }
        setIndexImageGone(nineTurnIcon);
    }

    /**
     * Same pattern as setNineTurnLineSelected, applied to the turtle icon.
     */
    public void setTurtleUpLineSelected(boolean selected) {
        if (this.turtleIcon != null) {
            if (selected) {
                setTurtleUpLineSelected(false);
            }
            turtleIcon.setImageDrawable(ContextCompat.getDrawable(context, selected ? R.drawable.turtle_unlock : R.drawable.turtle_lock));
        }
        setIndexImageGone(turtleIcon);
    }

    /**
     * Same pattern as setNineTurnLineSelected, applied to the TQA icon.
     */
    public void setTQALineSelected(boolean selected) {
        if (this.tqaIcon != null) {
            if (selected) {
                setTQALineSelected(false);
            }
            tqaIcon.setImageDrawable(ContextCompat.getDrawable(context, selected ? R.drawable.tqa_unlock : R.drawable.tqa_lock));
        }
        setIndexImageGone(tqaIcon);
    }

    /**
     * Same pattern as setNineTurnLineSelected, applied to the FSF icon.
     */
    public void setFSFLineSelected(boolean selected) {
        if (this.fsfIcon != null) {
            if (selected) {
                setFSFLineSelected(false);
            }
            fsfIcon.setImageDrawable(ContextCompat.getDrawable(context, selected ? R.drawable.fsf_unlock : R.drawable.fsf_lock));
        }

        setIndexImageGone(fsfIcon);
    }

    /**
     * Sets every overlay icon except the one passed to its lock drawable, comparing by view id.
     * The argument is not dereferenced while the icon fields are null, which is the state before
     * initUI builds pane 0.
     */
    public void setIndexImageGone(ImageView except) {
        if (this.fsfIcon != null && except.getId() != fsfIcon.getId()) {
            fsfIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fsf_lock));
        }
        if (this.nineTurnIcon != null && except.getId() != nineTurnIcon.getId()) {
            nineTurnIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nine_turn_lock));
        }
        if (this.turtleIcon != null && except.getId() != turtleIcon.getId()) {
            turtleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.turtle_lock));
        }
        if (this.financeIcon != null && except.getId() != financeIcon.getId()) {
            financeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ccf_lock));
        }
        if (this.tqaIcon != null && except.getId() != tqaIcon.getId()) {
            tqaIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tqa_lock));
        }
    }

    /**
     * Same pattern as setNineTurnLineSelected, applied to the finance icon and its ccf drawables.
     */
    public void setFinanceLineSelected(boolean selected) {
        if (this.financeIcon != null) {
            if (selected) {
                setFinanceLineSelected(false);
            }
            financeIcon.setImageDrawable(ContextCompat.getDrawable(context, selected ? R.drawable.ccf_unlock : R.drawable.ccf_lock));
        }
        setIndexImageGone(financeIcon);
    }

    /**
     * Routes taps on pane 0's overlay icons to kLineHandler by view id, and drops them while no
     * handler is set. Icon images are not changed here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_finance) {
            if (kLineHandler != null)
                kLineHandler.onShowFinanceLine();
        } else if (id == R.id.iv_fsf) {
            if (kLineHandler != null)
                kLineHandler.onShowFSFLine();
        } else if (id == R.id.iv_nine_turn) {
            if (kLineHandler != null)
                kLineHandler.onShowNineTurnLine();
        } else if (id == R.id.iv_tqa) {
            if (kLineHandler != null)
                kLineHandler.onShowTQALine();
        } else if (id == R.id.iv_turtle) {
            if (kLineHandler != null)
                kLineHandler.onShowTurtleUpLine();
        }
    }

    /**
     * 点击副图区域时切换到下一个指标
     */
    public void onTabClick(float x, float y) {
        // For each pane, the enabled indicator whose rect holds the tap decides the next radio id.
        // The cycle runs VOL to MACD, then KDJ, RSI, W&R, DMI, ROC, TRIX and BIAS to ARBR. ARBR,
        // BOLL or CCI then go to VOL in VOL mode and to MACD otherwise. Only the id is chosen; no
        // radio is checked and no indicator is enabled here.
        for (int i = 0; i < stockIndexList.size(); i++) {
            HashMap<String, IndicatorBase> tabBaseMap = stockIndexList.get(i);
            RadioGroup radioGroup = tabRadioViews.get(i).findViewById(R.id.quota_radio_Group);
            for (String key : tabBaseMap.keySet()) {
                IndicatorBase indicatorBase = tabBaseMap.get(key);
                if (indicatorBase != null && indicatorBase.isEnable()) {
                    RectF rect = indicatorBase.getRect();
                    // This break leaves only the key loop, so each pane is tested against the tap
                    // on its own.
                    if (rect.contains(x, y)) {
                        int checkedId;

                        if (indicatorBase instanceof StockVolIndex) {

                            checkedId = R.id.radio_macd;

                        } else if (indicatorBase instanceof MacdIndicator) {

                            checkedId = R.id.radio_kdj;

                        } else if (indicatorBase instanceof KdjIndicator) {

                            checkedId = R.id.radio_rsi;

                        } else if (indicatorBase instanceof RsiIndicator) {

                            checkedId = R.id.radio_wr;

                        } else if (indicatorBase instanceof PriceRangeTracker) {

                            checkedId = R.id.radio_dmi;

                        } else if (indicatorBase instanceof DmiIndicatorSeries) {

                            checkedId = R.id.radio_roc;

                        } else if (indicatorBase instanceof RocChartSeries) {

                            checkedId = R.id.radio_trix;

                        } else if (indicatorBase instanceof TrixMatrixRange) {

                            checkedId = R.id.radio_bias;

                        } else if (indicatorBase instanceof BiasRange) {

                            checkedId = R.id.radio_arbr;

                        } else if (isShowVol == 1) {

                            // Reached for ARBR's YRangeTracker and also for BOLL and CCI.
                            checkedId = R.id.radio_vol;

                        } else {
                            checkedId = R.id.radio_macd;
                        }
                        if (stockChangeListener != null) {
                            stockChangeListener.changeIndexRadio(i, checkedId);
                        }
                        // The record gets the chosen radio id next to the tapped indicator's key,
                        // and is not saved to preferences here.
                        checkedIndexList.set(i, new Pair<>(checkedId, key));
                        break;
                    }
                }
            }
        }
    }

    public SecondIndexListener getOnAddSecondIndexListener() {
        return secondIndexListener;
    }

    public int getStockFirstIndexViewHeight() {
        return firstViewHeight;
    }

    public int getStockSecondIndexViewHeight() {
        return secondViewHeight;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<HashMap<String, IndicatorBase>> getStockIndexList() {
        return stockIndexList;
    }

    /**
     * Replaces the list without touching the row lists, checkedIndexList or the render, so the
     * caller must keep pane counts aligned.
     */
    public void setStockIndexList(ArrayList<HashMap<String, IndicatorBase>> stockIndexList) {
        this.stockIndexList = stockIndexList;
    }

    public InteractiveKLineView getKLineView() {
        return kLineView;
    }


    /**
     * Rebuilds everything. It unregisters the old panes' indicators from the old render, creates a
     * new chart view and render, builds quotaCount panes with pane 0 at the first heights, and
     * adds the marker views. It then adds the chart first and the rows after it. Lists held before
     * are replaced, so references taken earlier from the getters no longer reflect the layout.
     */
    public void initUI(Context context) {
        removeAllViews();
        // Unregistering has to happen before render is reassigned; after that, the old render is
        // no longer reachable from here.
        if (render != null && stockIndexList != null) {
            for (int i = 0; i < stockIndexList.size(); i++) {
                HashMap<String, IndicatorBase> stringIndicatorBaseHashMap = stockIndexList.get(i);
                for (String key : stringIndicatorBaseHashMap.keySet()) {
                    IndicatorBase indicatorBase = stringIndicatorBaseHashMap.get(key);
                    render.removeStockIndex(indicatorBase);
                }
            }
        }


        // addStockIndexToMap needs render, so it is assigned before any pane is built.
        kLineView = new InteractiveKLineView(context);
        render = (KLineRender) kLineView.getRender();

        // The view heights are read again; the tab heights keep the constructor's values.
        firstViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_first_view_height);
        secondViewHeight = context.getResources().getDimensionPixelOffset(R.dimen.stock_index_second_view_height);

        // Wrapping lets kLineHandler be set or replaced after initUI. onShowTurtleUpLine is not
        // forwarded, and a single tap also goes to onTabClick.
        kLineView.setKLineHandler(new KLineHandler() {

            @Override
            public void onShowFinanceLine() {
                if (kLineHandler != null)
                    kLineHandler.onShowFinanceLine();
            }

            @Override
            public void onShowTurtleUpLine() {
            }

            @Override
            public void onShowFSFLine() {
                if (kLineHandler != null)
                    kLineHandler.onShowFSFLine();
            }

            @Override
            public void onShowTQALine() {
                if (kLineHandler != null)
                    kLineHandler.onShowTQALine();
            }

            @Override
            public void onShowNineTurnLine() {
                if (kLineHandler != null)
                    kLineHandler.onShowNineTurnLine();
            }

            @Override
            public void onCancelHighlight() {
                if (kLineHandler != null)
                    kLineHandler.onCancelHighlight();
            }

            @Override
            public void onDoubleTap(MotionEvent e, float x, float y) {
                if (kLineHandler != null)
                    kLineHandler.onDoubleTap(e, x, y);
            }

            @Override
            public void onHighlight(StockBar bar, int dataIndex, float x, float y) {
                if (kLineHandler != null)
                    kLineHandler.onHighlight(bar, dataIndex, x, y);
            }

            @Override
            public void onLeftRefresh() {
                if (kLineHandler != null)
                    kLineHandler.onLeftRefresh();
            }

            @Override
            public void onRightRefresh() {
                if (kLineHandler != null)
                    kLineHandler.onRightRefresh();
            }

            @Override
            public void onSingleTap(MotionEvent e, float x, float y) {
                if (kLineHandler != null)
                    kLineHandler.onSingleTap(e, x, y);

                // Runs even without an outer handler, so tapping a pane always picks the next
                // indicator id.
                onTabClick(x, y);
            }


        });

        this.stockIndexList = new ArrayList<>();
        // Fresh lists for the new panes; quotaCount keeps the value from the constructor or from
        // earlier calls.
        this.tabTextViews = new ArrayList<>();
        this.tabRadioViews = new ArrayList<>();
        this.checkedIndexList = new ArrayList<>();
        // Loops up to maxQuotaCount but builds only the first quotaCount panes.
        for (int i = 0; i < maxQuotaCount; i++) {
            if (i < quotaCount) {
                HashMap<String, IndicatorBase> stockIndexMap = new HashMap<>();
                int secondViewHeight = i == 0 ? this.firstViewHeight : this.secondViewHeight;
                int height = i == 0 ? this.firstTabHeight : this.secondTabHeight;
                addStockIndexToMap(stockIndexMap, secondViewHeight, height);
                stockIndexList.add(stockIndexMap);

                View stockTextIndexView = newTabTextView(context, i, height);
                tabTextViews.add(stockTextIndexView);

                View tabRadioView = newTabRadioView(context, i);
                tabRadioViews.add(tabRadioView);
            }
        }

        Log.d("lasdiabsd", "装填完毕=================");

        // Marker views for the main chart area; each sub-chart indicator already has its own
        // ChartMarkerView.
        render.addMarkerView(new ChartMarkerView(markerViewHeight));
        render.addMarkerView(new YAxisMarkerView(markerViewHeight));
        render.addFloatMarkerView(new YAxisMarkerView2(markerViewHeight));

        // The chart view is added before the rows, so it is the bottom child in FrameLayout
        // drawing order.
        this.addView(kLineView);
        computTabTextRadioMargin(context, firstViewHeight);
        // Replays the saved record onto the new radio groups. Their listener is attached, so each
        // check that changes state runs changeIndex.
        noEnableChooseVolMacd();

        kLineView.isRefreshing();
    }

    private void outputEnable(String s, int position) {
    }

    /**
     * Needs initUI first, because kLineView is created there.
     */
    public void setParentView(ViewGroup scrollView) {
        kLineView.setParentView(scrollView);
    }

    public void setKLineHandler(KLineHandler kLineHandler) {
        this.kLineHandler = kLineHandler;
    }

    /**
     * Needs initUI first, because render is assigned there.
     */
    public void setDecimalDigits(int digits) {
        render.setDecimalDigits(digits);
    }

    public void setTimeType(String unit) {
        render.setTimeType(unit);
    }

    /**
     * Sets one pane's label text and color; position must be an existing pane index.
     */
    public void setText(int position, String str, int color) {
        TextView textView = tabTextViews.get(position).findViewById(R.id.tv_name);
        textView.setText(str);
        textView.setTextColor(color);
    }

    public void setTextShow(int position, SpannableString str, int color) {
        TextView textView = tabTextViews.get(position).findViewById(R.id.tv_name);
        textView.setText(str);
        textView.setTextColor(color);
    }

    public void setOnAddSecondIndexListener(SecondIndexListener listener) {
        this.secondIndexListener = listener;
    }

    /**
     * Hides the layout and, two seconds later, starts StaggeredRefreshTask. That task re-selects
     * MACD on the first quotaNumber panes 200 ms apart and shows the layout again with the last
     * pane.
     */
    public void temp(int quotaNumber) {
        setVisibility(INVISIBLE);
        postDelayed(new StaggeredRefreshTask(InteractiveKLineVerticalLayout.this, quotaNumber), 2000);
    }

    /**
     * Brings the pane count to quotaCount by adding or removing at the bottom one pane at a time,
     * without the login and membership checks of the add button. New panes are then re-selected to
     * MACD 200 ms apart, and the last one makes the layout visible again. Example: going from one
     * pane to three adds two; pane 1 runs at 0 ms and pane 2 at 200 ms, restoring visibility.
     * Shrinking leaves visibility unchanged.
     */
    public void setShowQuotaCount(int quotaCount) {
        int baseCount = stockIndexList.size();
        int loopTime = 0;
        if (quotaCount > baseCount) {
            setVisibility(INVISIBLE);
            int diff = quotaCount - baseCount;
            for (int i = 0; i < diff; i++) {
                // Passes pane 0's row only to mirror the add button; the add path does not read
                // it.
                addShowMoreQuota(true, tabRadioViews.get(0));
            }
        } else if (quotaCount < baseCount) {
            int diff = baseCount - quotaCount;
            for (int i = 0; i < diff; i++) {
                // The last row's tag is its own index, so the bottom pane is removed on each step.
                addShowMoreQuota(false, tabRadioViews.get(tabRadioViews.size() - 1));
            }
        }
        // addShowMoreQuota has already moved the count one step per pane; this sets it to the
        // argument.
        this.quotaCount = quotaCount;
        for (int i = baseCount; i < quotaCount; i++) {
            int finalI = i;
            int finalLoopTime = loopTime;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("ansdoansda", "setShowQuotaCount-" + finalI + ",finalLoopTime:" + finalLoopTime + ",quotaCount - finalI：" + (quotaCount - finalI));
                    // Checking KDJ and then MACD makes the MACD check a real state change, so
                    // onCheckedChanged fires even if MACD was already checked. Inside run,
                    // quotaCount means the method argument, not the field.
                    RadioButton kdjRadio = tabRadioViews.get(finalI).findViewById(R.id.radio_kdj);
                    kdjRadio.setChecked(true);
                    RadioButton macdRadio = tabRadioViews.get(finalI).findViewById(R.id.radio_macd);
                    macdRadio.setChecked(true);
                    if (finalI == quotaCount - 1) {
                        setVisibility(VISIBLE);
                    }
                }
            }, loopTime * 200);
            loopTime++;
        }
    }

    /**
     * Returns the live list, which showLastSaveIndex and saveCheckIndexRadio refill in place.
     */
    public ArrayList<Pair<Integer, String>> getCurrentCheckIndexList() {
        return checkedIndexList;
    }

    /**
     * Checks with the listener attached, so a change of selection runs changeIndex, while checking
     * the id already checked does nothing.
     */
    public void setStockRadio(int position, int checkedId) {
        RadioGroup radioButton = tabRadioViews.get(position).findViewById(R.id.quota_radio_Group);
        if (radioButton != null) {
            radioButton.check(checkedId);
        }
    }

    /**
     * Loads the saved record and takes one of two paths. With no record, the first quotaCount
     * panes get only the named indicator enabled and a MACD record entry each. With a record, VOL
     * radios follow isShowVol. In both paths stockChangeListener gets a radio id for every pane,
     * and VOL radio visibility is touched only when that listener is set. Then
     * changeKLineQuotaInfo(-1) replays the record, and panes from quotaCount onward are
     * unregistered.
     */
    public void firstShowIndex(String firstIndexName) {
        showLastSaveIndex();
        if (checkedIndexList.size() == 0) {
            checkedIndexList.clear();
            for (int i = 0; i < quotaCount; i++) {
                HashMap<String, IndicatorBase> stringIndicatorBaseHashMap = stockIndexList.get(i);
                for (String key : stringIndicatorBaseHashMap.keySet()) {
                    IndicatorBase indicatorBase = stringIndicatorBaseHashMap.get(key);
                    if (indicatorBase != null) {
                        boolean currentIsNeed = key.equals(firstIndexName);
                        indicatorBase.setEnable(currentIsNeed);
                    }
                }
                if (TextUtils.equals(firstIndexName, MACD)) {
                    checkedIndexList.add(new Pair<>(R.id.radio_macd, MACD));
                } else if (TextUtils.equals(firstIndexName, VOL)) {
                    // VOL mode also records the MACD radio id and key.
                    checkedIndexList.add(new Pair<>(R.id.radio_macd, MACD));
                }
            }

            if (stockChangeListener != null) {
                for (int i = 0; i < stockIndexList.size(); i++) {
                    if (TextUtils.equals(firstIndexName, MACD)) {
                        RadioButton volRadio = tabRadioViews.get(i).findViewById(R.id.radio_vol);
                        volRadio.setVisibility(View.GONE);
                        stockChangeListener.changeIndexRadio(i, R.id.radio_macd);
                    } else if (TextUtils.equals(firstIndexName, VOL)) {
                        RadioButton volRadio = tabRadioViews.get(i).findViewById(R.id.radio_vol);
                        volRadio.setVisibility(View.VISIBLE);
                        View tabRadioView = tabRadioViews.get(i);
                        RadioButton macdButton = tabRadioView.findViewById(R.id.radio_macd);
                        // When the call comes from setIsShowVol the listeners are detached, so
                        // this check does not run changeIndex.
                        macdButton.setChecked(true);
                        stockChangeListener.changeIndexRadio(i, R.id.radio_macd);
                    }
                }
            }
        } else {
            if (stockChangeListener != null) {
                for (int i = 0; i < stockIndexList.size(); i++) {
                    if (isShowVol == 1) {
                        RadioButton volRadio = tabRadioViews.get(i).findViewById(R.id.radio_vol);
                        volRadio.setVisibility(View.VISIBLE);
                    } else {
                        RadioButton volRadio = tabRadioViews.get(i).findViewById(R.id.radio_vol);
                        volRadio.setVisibility(View.GONE);
                    }

                    if (i < checkedIndexList.size()) {
                        // Panes covered by the record report their saved radio id; later panes
                        // fall back to MACD.
                        stockChangeListener.changeIndexRadio(i, checkedIndexList.get(i).first);
                    } else {
                        if (TextUtils.equals(firstIndexName, MACD)) {
                            stockChangeListener.changeIndexRadio(i, R.id.radio_macd);
                        } else if (TextUtils.equals(firstIndexName, VOL)) {
                            View tabRadioView = tabRadioViews.get(i);
                            RadioButton macdButton = tabRadioView.findViewById(R.id.radio_macd);
                            macdButton.setChecked(true);
                            stockChangeListener.changeIndexRadio(i, R.id.radio_macd);
                        }
                    }
                }
            }
        }

        // Clears every group and replays the record, which re-applies each pane's indicator
        // through changeIndex.
        changeKLineQuotaInfo(-1);

        // Panes beyond quotaCount stay in the lists but lose their indicators from the render.
        for (int i = quotaCount; i < stockIndexList.size(); i++) {
            HashMap<String, IndicatorBase> stringIndicatorBaseHashMap = stockIndexList.get(i);
            removeQuotaByPosition(stringIndicatorBaseHashMap);
        }
    }

    //移除视图中显示的指标
    public void removeQuotaByPosition(HashMap<String, IndicatorBase> stringIndicatorBaseHashMap) {
        // Takes the pane's map, not an index. Each indicator is disabled and then unregistered
        // from render; the map stays wherever the caller keeps it.
        for (String key : stringIndicatorBaseHashMap.keySet()) {
            IndicatorBase indicatorBase = stringIndicatorBaseHashMap.get(key);
            if (indicatorBase != null) {
                Log.d("asndlaasdanop", "hideQuotaByPosition");
                indicatorBase.setEnable(false);
                render.removeStockIndex(indicatorBase);
            }
        }
    }

    //隐藏除第一个副图以外的指标
    public void hideQuotaNoContainFirst() {
        // Only disables indicators. They stay registered with render, and records and radios are
        // left unchanged.
        for (int i = 1; i < stockIndexList.size(); i++) {
            HashMap<String, IndicatorBase> stringIndicatorBaseHashMap = stockIndexList.get(i);
            for (String key : stringIndicatorBaseHashMap.keySet()) {
                IndicatorBase indicatorBase = stringIndicatorBaseHashMap.get(key);
                if (indicatorBase != null) {
                    Log.d("asndlaasdanop", "hideQuotaNoContainFirst");
                    indicatorBase.setEnable(false);
                }
            }
        }
    }

    /**
     * Replays the saved record. It reloads the record, checks each recorded pane's radio and
     * enables that pane's recorded indicator; panes past the record keep their checked radio or
     * fall back to MACD. Each check that changes state runs changeIndex through the attached
     * listener. The enable pass after it adds the recorded indicator without disabling others.
     */
    public void noEnableChooseVolMacd() {
        showLastSaveIndex();
        for (int i = 0; i < tabRadioViews.size(); i++) {
            RadioGroup volMcdGroup = tabRadioViews.get(i).findViewById(R.id.quota_radio_Group);
            if (i < checkedIndexList.size()) {
                volMcdGroup.check(checkedIndexList.get(i).first);
            } else {
                // Any checked child counts as a choice; with none, MACD is checked.
                boolean isChecked = false;
                for (int j = 0; j < volMcdGroup.getChildCount(); j++) {
                    // Each child is cast to RadioButton, so the group's layout must contain only
                    // radio buttons.
                    RadioButton childAt = (RadioButton) volMcdGroup.getChildAt(j);
                    if (childAt.isChecked()) {
                        isChecked = childAt.isChecked();
                        break;
                    }
                }
                Log.d("asdonasda", i + "====" + volMcdGroup.getChildCount());
                if (!isChecked) {
                    volMcdGroup.check(R.id.radio_macd);
                }
            }
        }

        // 启用每个副图记录的指标，没有记录时保证至少有一个指标启用
        for (int i = 0; i < stockIndexList.size(); i++) {
            HashMap<String, IndicatorBase> stringIndicatorBaseHashMap = stockIndexList.get(i);
            // noneIsEnable becomes true once an enabled indicator is found, and MACD is enabled
            // only when it stays false.
            boolean noneIsEnable = false;
            if (i < checkedIndexList.size()) {
                // A recorded key missing from the pane's map makes requireNonNull throw a
                // NullPointerException.
                IndicatorBase indicatorBase = stringIndicatorBaseHashMap.get(checkedIndexList.get(i).second);
                Objects.requireNonNull(indicatorBase).setEnable(true);

            } else {
                for (String key : stringIndicatorBaseHashMap.keySet()) {
                    IndicatorBase indicatorBase = stringIndicatorBaseHashMap.get(key);
                    if (indicatorBase != null && indicatorBase.isEnable()) {
                        if (indicatorBase.isEnable()) {
                            noneIsEnable = true;
                            break;
                        }
                    }
                }

                if (!noneIsEnable) {
                    //没有指标的被选中，就显示macd
                    IndicatorBase macdIndicator = stringIndicatorBaseHashMap.get(MACD);
                    Objects.requireNonNull(macdIndicator).setEnable(true);
                }
            }
        }
    }

    /**
     * Returns the radio group of an existing pane; an index past the last pane throws.
     */
    public RadioGroup getTabRadioSelectQuota(int position) {
        RadioGroup volMcdGroup = tabRadioViews.get(position).findViewById(R.id.quota_radio_Group);
        return volMcdGroup;
    }

    /**
     * Rebuilds the record from live state and saves it. Each pane gets the first enabled key in
     * HashMap iteration order, or MACD if none is enabled, paired with the checked radio's id, or
     * 0 when no radio is checked. Example: a pane with KDJ enabled and its KDJ radio checked is
     * saved as (radio_kdj, KDJ).
     */
    public void saveCheckIndexRadio() {
        checkedIndexList.clear();
        for (int i = 0; i < stockIndexList.size(); i++) {
            HashMap<String, IndicatorBase> stockIndexMap = stockIndexList.get(i);
            String key = "";
            for (String sKey : stockIndexMap.keySet()) {
                IndicatorBase indicatorBase = stockIndexMap.get(sKey);
                if (indicatorBase != null && indicatorBase.isEnable()) {
                    key = sKey;
                    break;
                }
            }
            RadioGroup multiGroup = tabRadioViews.get(i).findViewById(R.id.quota_radio_Group);
            int checkedId = 0;
            for (int j = 0; j < multiGroup.getChildCount(); j++) {
                RadioButton multiRadio = (RadioButton) multiGroup.getChildAt(j);
                if (multiRadio.isChecked()) {
                    checkedId = multiRadio.getId();
                    break;
                }
            }
            checkedIndexList.add(new Pair<>(checkedId, TextUtils.isEmpty(key) ? MACD : key));
        }

        saveIndexRecordLocation();
    }

    /**
     * Gson writes android.util.Pair's public first and second fields as JSON objects with those
     * names, the shape showLastSaveIndex reads back. apply updates the in-memory preferences at
     * once, so a read right afterwards sees the new record.
     */
    public void saveIndexRecordLocation() {
        //保存下来
        Gson gson = new Gson();
        String json = gson.toJson(checkedIndexList);
        SharedPreferences sharedPreferences = context.getSharedPreferences("troken", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("quota_index_record", json).apply();
        Log.d("kabsdkansod", "save:" + json);
    }

    /**
     * Posted by temp. When it runs, it schedules one ChildRefreshTask per pane on the layout's
     * handler, each 200 ms after the previous one.
     */
    static class StaggeredRefreshTask implements Runnable {
        final InteractiveKLineVerticalLayout parent;
        final int quotaNumber;

        StaggeredRefreshTask(InteractiveKLineVerticalLayout parent, int quotaNumber) {
            this.parent = parent;
            this.quotaNumber = quotaNumber;
        }

        public void run() {
            // Example: quotaNumber 3 posts tasks for panes 0, 1 and 2 at 0, 200 and 400 ms.
            int loopTime = 0;
            for (int i = 0; i < quotaNumber; i++) {
                parent.postDelayed(new ChildRefreshTask(StaggeredRefreshTask.this, i, loopTime), loopTime * 200);
                loopTime++;
            }
        }
    }

    /**
     * Re-selects MACD on one pane, and for the pane numbered quotaNumber - 1 it makes the layout
     * visible again.
     */
    static class ChildRefreshTask implements Runnable {
        final StaggeredRefreshTask parent;
        final int paneIndex;
        final int finalLoopTime;

        ChildRefreshTask(StaggeredRefreshTask parent, int paneIndex, int finalLoopTime) {
            this.parent = parent;
            this.paneIndex = paneIndex;
            this.finalLoopTime = finalLoopTime;
        }

        public void run() {
            // Panes removed since the task was posted are skipped.
            if (paneIndex < parent.parent.tabRadioViews.size()) {
                RadioGroup radioGroup = parent.parent.tabRadioViews.get(paneIndex).findViewById(R.id.quota_radio_Group);
                int checkedId = 0;
                for (int k = 0; k < radioGroup.getChildCount(); k++) {
                    RadioButton multiRadio = (RadioButton) radioGroup.getChildAt(k);
                    if (multiRadio.isChecked()) {
                        checkedId = multiRadio.getId();
                        break;
                    }
                }

                Log.d("ansdoansda", "修改指标-" + paneIndex + ",finalLoopTime:" + finalLoopTime + ",quotaCount - finalI：" + (parent.quotaNumber - paneIndex));
                // Only panes showing MACD, or with nothing checked (id 0), are touched. Checking
                // KDJ and then MACD forces onCheckedChanged for MACD even when it was already
                // checked, so changeIndex enables MACD. Panes on any other indicator keep it.
                if (checkedId == 0 || checkedId == R.id.radio_macd) {
                    RadioButton kdjRadio = parent.parent.tabRadioViews.get(paneIndex).findViewById(R.id.radio_kdj);
                    kdjRadio.setChecked(true);
                    RadioButton macdRadio = parent.parent.tabRadioViews.get(paneIndex).findViewById(R.id.radio_macd);
                    macdRadio.setChecked(true);
                }
                if (paneIndex == parent.quotaNumber - 1) {
                    parent.parent.setVisibility(VISIBLE);
                }

            }
        }
    }
}
