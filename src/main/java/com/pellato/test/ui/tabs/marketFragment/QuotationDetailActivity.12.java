package com.pellato.test.ui.tabs.marketFragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.BiasRange;
import unnamed.BufferedDataSet;
import unnamed.ChartStyle;
import unnamed.DmiIndicatorSeries;
import unnamed.IndicatorBase;
import unnamed.KdjIndicator;
import unnamed.LogHelper;
import unnamed.MacdIndicator;
import unnamed.NumberUtils;
import unnamed.PrefsUtils;
import unnamed.PriceRangeTracker;
import androidx.core.content.ContextCompat;
import unnamed.RocChartSeries;
import unnamed.RsiIndicator;
import unnamed.StockBar;
import unnamed.StockVolIndex;
import unnamed.TrixMatrixRange;
import unnamed.YRangeTracker;

public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
             OnChartValueSelectedListener {
    ImageView operateImage;
    TextView klineInfoText;
    InteractiveKLineVerticalLayout klineLayout;
    ConstraintLayout chartLayout;
    RelativeLayout containLayout;
    TextView bottomFavText;
    ConstraintLayout buySignalLayout;
    LinearLayout selfQuotationLayout;
    private boolean connected;
    private boolean isQuotationLoaded;
    private Bitmap savedBitmap;
    private String canTrial;
    private PopupWindow popupWindow;
    ImageView bottomFavIcon;
    TextView floatText;
    private boolean isKLineMode;
    ImageView backToTopButton;
    private int decimalDigits = 2;
    private String indexType = "MA";
    private String stockType = "MACD";
    private String permissionQuotaType = "";
    private boolean bellEnabled = false;
    private boolean showCcf = false;
    private boolean showFsf = false;
    private boolean nineTurnEnabled = false;
    private boolean showTqa = false;
    private boolean isLoadingHistory = false;
    private ChartStyle lineColors = new ChartStyle();
    private Map<String, String> indicatorParams = new HashMap<>();

    private void showKLineInfo(StockBar stockBar) {
        // The info line is hidden when "stockFlag" is set or "stockMode" is "4". With nothing
        // stored, the defaults (false, "1") let it show.
        if (!PrefsUtils.getBooleanData(activity, "stockFlag", false) &&
                                         !"4".equals(PrefsUtils.getStringData(activity, "stockMode", "1"))) {
            // 0 is View.VISIBLE and 8 is View.GONE. The info line appears only while chartLayout
            // is not visible; otherwise its visibility is left unchanged.
            if (chartLayout.getVisibility() != 0) {
                klineInfoText.setVisibility(0);
            }
        } else {
            klineInfoText.setVisibility(8);
        }
        // The overlay branches are checked in this order and only the first match writes text. The
        // first four also need bellEnabled. If none match, the chosen main indicator (indexType)
        // sets the text instead.
        if (this.showCcf && this.bellEnabled) {
            String cCFText = String.format(getResources().getString(com.pellato.test.R.string.ccf_highlight),
                          formatMainQuotaShowData(stockBar.getLl()), formatMainQuotaShowData(stockBar.getHh()), formatMainQuotaShowData(stockBar.getCloseEma()));
            klineInfoText.setText(getSpannableString(cCFText,
                                       this.lineColors.getHhAndLLTextColor(), this.lineColors.getHhAndLLTextColor(), this.lineColors.getHhAndLLTextColor()));
        } else if (this.showFsf && this.bellEnabled) {
            String fSFText = "富生富 E1：" + formatMainQuotaShowData(stockBar.getFsfEma12()) +
                                  " E2：" + formatMainQuotaShowData(stockBar.getFsfEma60());
            klineInfoText.setText(fSFText);
        } else if (this.nineTurnEnabled && this.bellEnabled) {
            klineInfoText.setText("");
        } else if (this.showTqa && this.bellEnabled) {
            String tQAText = "唐奇安通道 HH1:" + formatMainQuotaShowData(stockBar.getTqaHHV()) + "LL2:" + formatMainQuotaShowData(stockBar.getTqaLLV());
            klineInfoText.setText(tQAText);
            klineInfoText.setText("唐奇安通道 HH1:" + formatMainQuotaShowData(stockBar.getTqaHHV()) + " LL2:" + formatMainQuotaShowData(stockBar.getTqaLLV()));
        } else if (this.isLoadingHistory) {
            klineInfoText.setText("");
        } else if ("MA".equals(this.indexType)) {
            // An "MA" entry is required here. A missing key gives null, and split would then throw
            // a NullPointerException.
            String param = this.indicatorParams.get("MA");
            String[] split = param.split(",");
            klineInfoText.setText(getSpannableString(stockBar, split));
        } else if ("BOLL".equals(this.indexType)) {
            // decimalDigits builds the format pattern. For example, 2 gives "%.2f", so 3.14159
            // prints as "3.14".
            String str7 = String.format(getResources().getString(com.pellato.test.R.string.boll_highlight),
                                 this.indicatorParams.get("BOLL"),
                                 String.format("%." + this.decimalDigits + "f", stockBar.getUp()),
                                 String.format("%." + this.decimalDigits + "f", stockBar.getMb()),
                                 String.format("%." + this.decimalDigits + "f", stockBar.getDn()));
            klineInfoText.setText(getSpannableString(str7, lineColors.getBollUpperLineColor(),
                                       lineColors.getBollMidLineColor(), lineColors.getBollLowerLineColor()));
        } else if ("EXPMA".equals(this.indexType)) {
            String str8 = String.format(getResources().getString(com.pellato.test.R.string.expma_highlight), this.indicatorParams.get("EXPMA"),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma1()),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma2()),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma3()),
                                  String.format("%." + this.decimalDigits + "f", stockBar.getExpma4()));
            klineInfoText.setText(getSpannableString(str8, lineColors.getExpma1LineColor(),
                                        lineColors.getExpma2LineColor(), lineColors.getExpma3LineColor(), lineColors.getExpm4LineColor()));
        } else if ("CCI".equals(this.indexType)) {
            // The CCI period comes from preferences and defaults to 14. The CCI value is appended
            // without decimalDigits formatting.
            int qCIparam = PrefsUtils.getIntData(this, "CCI_CONFIG", 14);
            String str9 = "CCI " + qCIparam + ":";
            klineInfoText.setText(str9 + stockBar.getCci());
        } else if ("shape".equals(this.indexType)) {
            klineInfoText.setText("");
        }
        ArrayList<HashMap<String, IndicatorBase>> stockIndexList = this.klineLayout.getStockIndexList();
        // Each row holds the indicators of one sub-chart. Every enabled indicator in a row writes
        // the same row through setTextShow. If several are enabled in one row, the last one
        // iterated wins, and HashMap iteration order is unspecified.
        for (int row = 0; row < stockIndexList.size(); row++) {
            HashMap<String, IndicatorBase> index = stockIndexList.get(row);
            Iterator<String> it = index.keySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    IndicatorBase stockIndex = index.get(it.next());
                    if (stockIndex != null && stockIndex.isEnable()) {
                        // If an enabled indicator matches none of the types below, this empty text
                        // is written and clears the row.
                        SpannableString spannableString = new SpannableString("");
                        if (stockIndex instanceof StockVolIndex) {
                            String str10 = String.format(getResources().getString(com.pellato.test.R.string.vol_highlight),
                                                            NumberUtils.numToText(stockBar.getVolume() + ""));
                            SpannableString spannableString3 = new SpannableString(str10);
                            spannableString3.setSpan(
                                    new ForegroundColorSpan(ContextCompat.getColor(activity, com.pellato.test.R.color.canvas_xlabel_color)),
                                    0, str10.length(), 34);
                            // The VOL, MACD and DMI rows are drawn at 90% of the normal text size.
                            // The other rows keep full size.
                            spannableString3.setSpan(new RelativeSizeSpan(0.9f), 0, str10.length(), 34);
                            spannableString = spannableString3;
                        } else if (stockIndex instanceof MacdIndicator) {
                            String str11 = String.format(getResources().getString(R.string.macd_highlight), this.indicatorParams.get("MACD"), String.format("%." + this.decimalDigits + "f", stockBar.getDiff()), String.format("%." + this.decimalDigits + "f", stockBar.getDea()), String.format("%." + this.decimalDigits + "f", stockBar.getMacd()));
                            spannableString = getSpannableString(str11, this.lineColors.getDiffLineColor(), this.lineColors.getDeaLineColor(), this.lineColors.getMacdHighlightTextColor());
                            spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, str11.length(), 34);
                        } else if (stockIndex instanceof KdjIndicator) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.kdj_highlight), this.indicatorParams.get("KDJ"), String.format("%." + this.decimalDigits + "f", stockBar.getK()), String.format("%." + this.decimalDigits + "f", stockBar.getD()), String.format("%." + this.decimalDigits + "f", stockBar.getJ())), this.lineColors.getKdjKLineColor(), this.lineColors.getKdjDLineColor(), this.lineColors.getKdjJLineColor());
                        } else if (stockIndex instanceof RsiIndicator) {
                            spannableString = getSpannableString(String.format(getResources().getString(R.string.rsi_highlight), this.indicatorParams.get("RSI"), String.format("%." + this.decimalDigits + "f", stockBar.getRsi1()), String.format("%." + this.decimalDigits + "f", stockBar.getRsi2()), String.format("%." + this.decimalDigits + "f", stockBar.getRsi3())), this.lineColors.getRsi1LineColor(), this.lineColors.getRsi2LineColor(), this.lineColors.getRsi3LineColor());
                        } else if (stockIndex instanceof PriceRangeTracker) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.wr_highlight), this.indicatorParams.get("W&R"), String.format("%." + this.decimalDigits + "f", stockBar.getWr6()), String.format("%." + this.decimalDigits + "f", stockBar.getWr10())), this.lineColors.getWr1LineColor(), this.lineColors.getWr2LineColor());
                        } else if (stockIndex instanceof DmiIndicatorSeries) {
                            String str12 = String.format(getResources().getString(com.pellato.test.R.string.dmi_highlight), this.indicatorParams.get("DMI"), String.format("%." + this.decimalDigits + "f", stockBar.getPdi()), String.format("%." + this.decimalDigits + "f", stockBar.getMdi()), String.format("%." + this.decimalDigits + "f", stockBar.getAdx()), String.format("%." + this.decimalDigits + "f", stockBar.getAdxr()));
                            SpannableString spannableString4 = getSpannableString(str12, this.lineColors.getPdiLineColor(), this.lineColors.getMdiLineColor(), this.lineColors.getAdxLineColor(), this.lineColors.getAdxrLineColor());
                            spannableString4.setSpan(new RelativeSizeSpan(0.9f), 0, str12.length(), 34);
                            spannableString = spannableString4;
                        } else if (stockIndex instanceof RocChartSeries) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.roc_highlight), this.indicatorParams.get("ROC"), String.format("%." + this.decimalDigits + "f", stockBar.getRoc()), String.format("%." + this.decimalDigits + "f", stockBar.getRocma())), this.lineColors.getRocLineColor(), this.lineColors.getRocmaLineColor());
                        } else if (stockIndex instanceof TrixMatrixRange) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.trix_highlight), this.indicatorParams.get("TRIX"), String.format("%." + this.decimalDigits + "f", stockBar.getTrix()), String.format("%." + this.decimalDigits + "f", stockBar.getMatrix())), this.lineColors.getTrixLineColor(), this.lineColors.getMatrixLineColor());
                        } else if (stockIndex instanceof BiasRange) {
                            spannableString = getSpannableString(String.format(getResources().getString(R.string.bias_highlight), this.indicatorParams.get("BIAS"), String.format("%." + this.decimalDigits + "f", stockBar.getBias1()), String.format("%." + this.decimalDigits + "f", stockBar.getBias2()), String.format("%." + this.decimalDigits + "f", stockBar.getBias3())), this.lineColors.getBias1LineColor(), this.lineColors.getBias2LineColor(), this.lineColors.getBias3LineColor());
                        } else if (stockIndex instanceof YRangeTracker) {
                            spannableString = getSpannableString(String.format(getResources().getString(R.string.arbr_highlight), this.indicatorParams.get("ARBR"), String.format("%." + this.decimalDigits + "f", stockBar.getAr()), String.format("%." + this.decimalDigits + "f", stockBar.getBr())), this.lineColors.getArLineColor(), this.lineColors.getBrLineColor());
                        } else if (stockIndex instanceof BufferedDataSet) {
                            spannableString = getSpannableString(String.format(getResources().getString(com.pellato.test.R.string.cci_highlight), this.indicatorParams.get("CCI"), String.format("%.2f", Float.valueOf(stockBar.getCci()))), this.lineColors.getArLineColor(), this.lineColors.getBrLineColor());
                        }
                        this.klineLayout.setTextShow(row, spannableString, ContextCompat.getColor(activity, com.pellato.test.R.color.canvas_xlabel_color));
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Turns the nine-turn overlay on or off. Turning it on clears the CCF, FSF, TQA and TTU flags,
     * so only one overlay flag is set afterwards. It also records "NINE_TURN" as the permission
     * quota type. Turning it off clears only its own flag and switches back to indexType with an
     * empty sub-chart type.
     */
    private void showNineTurnLine() {
        if (!this.nineTurnEnabled) {
            InteractiveKLineVerticalLayout interactiveKLineVerticalLayout = this.klineLayout;
            if (interactiveKLineVerticalLayout != null) {
                // The back-to-top button is shown only when the chart layout exists.
                interactiveKLineVerticalLayout.setNineTurnLineSelected(true);
                backToTopButton.setVisibility(0);
            }
            this.showCcf = false;
            this.showFsf = false;
            this.nineTurnEnabled = true;
            this.showTqa = false;
            this.isLoadingHistory = false;
            this.permissionQuotaType = "NINE_TURN";
            handleSwitchMainQuota("NINE_TURN", this.stockType);
            return;
        }
        InteractiveKLineVerticalLayout interactiveKLineVerticalLayout2 = this.klineLayout;
        if (interactiveKLineVerticalLayout2 != null) {
            interactiveKLineVerticalLayout2.setNineTurnLineSelected(false);
            backToTopButton.setVisibility(8);
        }
        this.nineTurnEnabled = false;
        handleSwitchMainQuota(this.indexType, "");
    }

    /**
     * Same toggle rules as showNineTurnLine, for the "TQA" overlay.
     */
    private void showTQALine() {
        if (!this.showTqa) {
            InteractiveKLineVerticalLayout klineView = this.klineLayout;
            if (klineView != null) {
                klineView.setTQALineSelected(true);
                backToTopButton.setVisibility(0);
            }
            this.showCcf = false;
            this.showFsf = false;
            this.nineTurnEnabled = false;
            this.showTqa = true;
            this.isLoadingHistory = false;
            this.permissionQuotaType = "TQA";
            handleSwitchMainQuota("TQA", this.stockType);
            return;
        }
        InteractiveKLineVerticalLayout kLineVerticalLayout = this.klineLayout;
        if (kLineVerticalLayout != null) {
            kLineVerticalLayout.setTQALineSelected(false);
            backToTopButton.setVisibility(8);
        }
        this.showTqa = false;
        handleSwitchMainQuota(this.indexType, "");
    }

    /**
     * Same toggle rules for the "TTU" overlay, tracked in isLoadingHistory. Turning it on does not
     * touch backToTopButton, but turning it off hides it.
     */
    private void showTurtleUpLine() {
        if (!this.isLoadingHistory) {
            InteractiveKLineVerticalLayout kLineVerticalLayout = this.klineLayout;
            if (kLineVerticalLayout != null) {
                kLineVerticalLayout.setTurtleUpLineSelected(true);
            }
            this.showCcf = false;
            this.showFsf = false;
            this.nineTurnEnabled = false;
            this.showTqa = false;
            this.isLoadingHistory = true;
            this.permissionQuotaType = "TTU";
            handleSwitchMainQuota("TTU", this.stockType);
            return;
        }
        InteractiveKLineVerticalLayout kLineVerticalLayout2 = this.klineLayout;
        if (kLineVerticalLayout2 != null) {
            kLineVerticalLayout2.setTurtleUpLineSelected(false);
            backToTopButton.setVisibility(8);
        }
        this.isLoadingHistory = false;
        handleSwitchMainQuota(this.indexType, "");
    }

    /**
     * Blinks the view until its animation is cleared. A null view is ignored.
     */
    private void startFlick(View view) {
        if (null == view) {
            return;
        }
        // Each pass fades from opaque to transparent over 750 ms. Repeat count -1
        // (Animation.INFINITE) with mode 2 (Animation.REVERSE) then fades it back in, so one full
        // blink takes 1500 ms.
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(750);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(2);
        view.startAnimation(alphaAnimation);
    }

    private void switchBottomFloatWindowViewUI() {
        // The icon and label share one selected state, taken from whether the current quotation is
        // in the list.
        boolean containCurrentQuotation = containCurrentQuotation();
        this.bottomFavIcon.setSelected(containCurrentQuotation);
        this.bottomFavText.setSelected(containCurrentQuotation);
    }

    /**
     * containLayout is shown only for a logged-in user with isvip "1". A logged-out user, or isvip
     * "0" or "2", gets the buy-signal layout. Any other isvip value for a logged-in user leaves
     * both layouts as they were.
     */
    private void switchBuySignalUI(String isvip) {
        if (getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false)) {
            if (TextUtils.equals(isvip, "0")) {
                this.buySignalLayout.setVisibility(View.VISIBLE);
                this.containLayout.setVisibility(View.GONE);
                switchGetFreeSign();
            } else if (TextUtils.equals(isvip, "1")) {
                this.buySignalLayout.setVisibility(View.GONE);
                this.containLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(isvip, "2")) {
                this.buySignalLayout.setVisibility(View.VISIBLE);
                this.containLayout.setVisibility(View.GONE);
                switchGetFreeSign();
            }
        } else {
            this.buySignalLayout.setVisibility(View.VISIBLE);
            this.containLayout.setVisibility(View.GONE);
            switchGetFreeSign();
        }
    }

    private void switchGetFreeSign() {
        getSharedPreferences("UserIsLogin", 0).getBoolean("islogin", false);
        if (!TextUtils.equals(canTrial, "1")) {
            TextUtils.isEmpty(canTrial);
        }
    }

    private void switchSelfQuotation(String selected) {
        // "1" means the quotation is already selected, so the float offers removal. Any other
        // value, including null, offers adding.
        if ("1".equals(selected)) {
            floatText.setText(getResources().getString(com.pellato.test.R.string.tv_cancel_select_quotation_tip));
            operateImage.setImageDrawable(ContextCompat.getDrawable(activity, com.pellato.test.R.mipmap.market_delete));
            return;
        }
        floatText.setText(getResources().getString(com.pellato.test.R.string.tv_add_select_quotation_tip));
        operateImage.setImageDrawable(ContextCompat.getDrawable(activity, com.pellato.test.R.mipmap.market_add));
    }

    @Override
    protected void onPermissionsGranted() {
        // The popup is dismissed only once the quotation has loaded. A bitmap captured before the
        // grant is saved now.
        if (this.popupWindow != null && this.popupWindow.isShowing() && this.isQuotationLoaded) {
            this.popupWindow.dismiss();
        }
        if (this.savedBitmap != null) {
            saveImg(this.savedBitmap);
        }
    }

    @Override
    protected void onEnterBackground() {
        super.onEnterBackground();
        LogHelper.e("TAG", "onBackground");
        this.connected = true;
    }

    @Override
    protected void onEnterForeground() {
        super.onEnterForeground();
        LogHelper.e("TAG", "onForeground");
        // On returning to the foreground, trade info is always refreshed. K-line mode then reloads
        // K data from the start ("first", 0). Otherwise the minute data is reloaded.
        if (this.isKLineMode) {
            getQuotationTradeInfo();
            initKData("first", 0L);
            return;
        }
        getQuotationTradeInfo();
        getMinHourData();
    }

    public int getStatusBarHeight() {
        // getIdentifier returns 0 when the resource does not exist, and the method then reports a
        // height of 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            return getResources().getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * Captures the view group at its full content height: the sum of its children's heights, not
     * its own clipped height. For example, a 1080-wide group with children of 1200 and 1800 px
     * gives a 1080×3000 bitmap. At 2 bytes per pixel in RGB_565 (no alpha channel), that is about
     * 6.5 MB.
     */
    public Bitmap getViewBitmap(ViewGroup viewGroup, boolean save) {
        LogHelper.e("view", viewGroup.getWidth() + "");
        LogHelper.e("view1", viewGroup.getHeight() + "");
        int height = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height += viewGroup.getChildAt(i).getHeight();
        }
        LogHelper.e("view2", height + "");
        // createBitmap throws IllegalArgumentException if the width or the summed height is 0, for
        // example before layout or with no children.
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), height, Bitmap.Config.RGB_565);
        viewGroup.draw(new Canvas(bitmap));
        // The bitmap is written to storage only when save is true and lacksPermissions reports
        // false for read access. It is returned either way.
        if (!lacksPermissions("android.permission.READ_EXTERNAL_STORAGE") && save) {
            saveImg(bitmap);
        }
        return bitmap;
    }

    public void hideSelfQuotaiton() {
        // The layout may be absent, so hiding is skipped when it is null.
        if (this.selfQuotationLayout != null) {
            this.selfQuotationLayout.setVisibility(8);
        }
    }
}
