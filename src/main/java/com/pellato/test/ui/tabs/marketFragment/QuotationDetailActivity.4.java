package com.pellato.test.ui.tabs.marketFragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.AdvertBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ApiRequests;
import unnamed.RequestManager;
import unnamed.KLineRender;
import unnamed.StringUtils4;
import unnamed.Logger3;
import unnamed.RxSubscriber;
import unnamed.ImageLoader;
import unnamed.PrefsUtils;
import unnamed.Subscription;
import unnamed.ScreenUtils;
import unnamed.ChartStyle;
import androidx.core.content.ContextCompat;

/**
 * Quotation detail screen that shows a K-line or minute chart, the latest trade info and an
 * optional banner ad. Chart colours and indicator parameters are read from stored preferences.
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener ,View.OnTouchListener, OnChartValueSelectedListener {
    /**
     * 广告图片控件集合
     */
    RelativeLayout adContainer;

    ImageView adImage;
    InteractiveKLineVerticalLayout klineLayout;
    ImageView bannerMarkImage;
    TextView bannerTagText;

    /**
     * Decimal places for prices, passed to the K-line layout in initChange. Defaults to 2.
     */
    private int decimalDigits = 2;//精度
    //广告数据
    AdvertBean.DataBean.ResultBean advertBean;
    private ChartStyle lineColors = new ChartStyle();
    /**
     * Indicator name to its comma-joined parameter values, filled from stored settings in
     * initColor.
     */
    private Map<String,String> indicatorParams = new HashMap<>();
    /**
     * Stored indicator settings: each map goes from indicator name to its setting key and value.
     */
    private Set<Map<String, Map<String, String>>> colorConfigSets;
    private KLineRender chartConfig;

    /**
     * Holds the banner request started by initBannerImage.
     */
    private Subscription bannerSubscription;

    private boolean isKLineMode;

    /**
     * initData runs first, and the decimal precision is pushed to the chart before any price data
     * is requested. isKLineMode picks K-line data over minute/hour data.
     */
    private void initChange() {
        initData();
            klineLayout.setDecimalDigits(decimalDigits);
            if (isKLineMode) {
                initKData("first",0L);
            } else {
                getMinHourData();
            }
            //更新订阅的商品最新交易数据
            getQuotationTradeInfo();
            isSelectQuotation();
            initBannerImage();
    }
    /**
     * 获取广告图片
     */
    private void initBannerImage() {
        bannerSubscription = RequestManager.getInstance().doSubscribe2(
                ApiRequests.getAd("hqBanner"), new RxSubscriber<String>(false,activity) {
                    @Override
                    protected void onFinish() {
                        adContainer.setVisibility(View.GONE);

                    }

                    @Override
                    protected void _onNext(String data2) {
                        Logger3.dTag("initBannerImagehqBanner",data2);
                        try {
                            JSONObject resultJson = new JSONObject(data2);
                            // A non-zero status returns early without changing the banner's
                            // visibility.
                            int code=resultJson.optInt("status");
                            if(code!=0){
                                return;
                            }
                            // "data" and "result" are read as strings and parsed again. If either
                            // key is missing, optString yields "", the parse throws JSONException,
                            // and the catch below only logs it.
                            JSONObject data1= new JSONObject(resultJson.optString("data"));
                            JSONArray data=new JSONArray(data1.optString("result"));
                            // Only the first result decides the banner. An empty result array
                            // hides it.
                            if (data!=null && data.length() > 0) {
                                //只有此数据才会出现广告图
                                String objContent = data.getJSONObject(0).toString();
                                JSONObject json = new JSONObject(objContent);
                                // isExist false means the ad should not be shown even though data
                                // came back.
                                boolean isExist = json.optBoolean("isExist");
                                if (!isExist) {
                                    //数据有 但是状态isexist为false 将其隐藏
                                    adContainer.setVisibility(View.GONE);
                                    return;
                                }
                                Gson gson = new Gson();
                                advertBean=gson.fromJson(json.toString(), AdvertBean.DataBean.ResultBean.class);
                                // With no show URL, nothing is loaded and the container's
                                // visibility is not touched.
                                if (!TextUtils.isEmpty(advertBean.getAd().getAdShowUrl())) {
                                    //动态设置该控件的高度
                                    String adHeight=advertBean.getAd().getAdHeight();
                                    String adWidth =advertBean.getAd().getAdWidth();
                                    if (!TextUtils.isEmpty(adWidth) && !TextUtils.isEmpty(adHeight)) {
                                        try {
                                            int height = Integer.parseInt(adHeight);
                                            int width = Integer.parseInt(adWidth);
                                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adContainer.getLayoutParams();
                                            // Fits the banner to the screen width minus its side
                                            // margins, keeping the ad's aspect ratio. For example,
                                            // a 1080px screen, no margins and a 750x200 ad give
                                            // 1080 * 200 / 750 = 288px. Multiplying before
                                            // dividing keeps integer precision. A zero width
                                            // throws ArithmeticException, which the catch below
                                            // swallows, leaving the layout height unchanged.
                                            layoutParams.height = (ScreenUtils.getScreenWidth() - layoutParams.leftMargin - layoutParams.rightMargin) * height / width;
                                            adContainer.setLayoutParams(layoutParams);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    ImageLoader.showImage(activity, adImage, advertBean.getAd().getAdShowUrl(), 0, 0,
                                            Integer.parseInt(advertBean.getAd().getAdHeight()),Integer.parseInt(advertBean.getAd().getAdWidth()), false, 2, new ImageLoader.LoadCallback() {
                                                @Override
                                                public void loadFail() {
                                                    Logger3.dTag("initBannerImagehqBanner","loadFail");
                                                }

                                                @Override
                                                public void loadSuccess(Drawable resource) {
                                                    // The banner becomes visible only once the image has
                                                    // loaded. A failed load just logs and leaves
                                                    // visibility as it was.
                                                    adContainer.setVisibility(View.VISIBLE);
                                                    bannerMarkImage.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(advertBean.getAd().getTag())) {
                                                        bannerTagText.setVisibility(View.VISIBLE);
                                                        bannerTagText.setText(advertBean.getAd().getTag());
                                                    } else {
                                                        bannerTagText.setVisibility(View.GONE);
                                                    }
                                                }
                                            });

                                }
                            } else {
                                adContainer.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            Logger3.dTag("initBannerImagehqBanner",e.toString());
                            e.printStackTrace();
                        }

                    }
                });
    }


    private void initColor() {
        boolean isNightTheme =PrefsUtils.getBooleanData(activity, "modeNight", false);//是否是夜间模式
        // colorConfigSets is passed as the default, so it stays unchanged when nothing is stored.
        // Each element maps an indicator name to its setting keys (editN for parameters, ivColorN
        // for colours).
        if (PrefsUtils.getSetData(this,"CONFIG",colorConfigSets)!=null) {
            colorConfigSets = PrefsUtils.getSetData(this,"CONFIG",colorConfigSets);
            Iterator<Map<String, Map<String, String>>> it = colorConfigSets.iterator();
            while (it .hasNext()){
                Map<String, Map<String, String>> map = it.next();
                for (Map.Entry<String, Map<String, String>> entry: map.entrySet()) {
                    Map<String, String> temp = entry.getValue();
                    if ("MA".equals(entry.getKey())) {
                        // Each indicator is applied only when its stored map has exactly the entry
                        // count checked here. Any other size leaves that indicator's colours and
                        // parameters at their defaults. MA reads only its six edit values here.
                        if (temp.size()==12) {
                            // Parameters are stored comma-joined in key order. For example,
                            // edit1=5 and edit2=10 give "5,10".
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3")+","+temp.get("edit4")+","+temp.get("edit5")+","+temp.get("edit6"));
                        }
                    } else if ("BOLL".equals(entry.getKey())) {
                        if (temp.size()==7) {
                            // Stored colour strings must be in a form Color.parseColor accepts.
                            // Otherwise it throws IllegalArgumentException out of initColor.
                            lineColors.setBollUpperLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setBollMidLineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setBollLowerLineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("EXPMA".equals(entry.getKey())) {
                        if (temp.size()==12) {
                            lineColors.setExpma1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setExpma2LineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setExpma3LineColor(Color.parseColor(temp.get("ivColor3")));
                            lineColors.setExpm4LineColor(Color.parseColor(temp.get("ivColor4")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3")+","+temp.get("edit4"));
                        }
                    } else if ("CCI".equals(entry.getKey())) {
                        // CCI and VOL entries set neither colours nor parameters here.
                        Log.d("aosnoasda",temp.toString());
                    } else if ("VOL".equals(entry.getKey())) {
                    } else if ("MACD".equals(entry.getKey())) {
                        if (temp.size()==8) {
                            lineColors.setDeaLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setDiffLineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("RSI".equals(entry.getKey())) {
                        if (temp.size()==9) {
                            lineColors.setRsi1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setRsi2LineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setRsi3LineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("KDJ".equals(entry.getKey())) {
                        if (temp.size()==9){
                            lineColors.setKdjKLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setKdjDLineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setKdjJLineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("W&R".equals(entry.getKey())) {
                        if (temp.size()==6) {
                            lineColors.setWr1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setWr2LineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("DMI".equals(entry.getKey())) {
                        if (temp.size()==8) {
                            // DMI takes four line colours but only two parameters.
                            lineColors.setPdiLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setMdiLineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setAdxLineColor(Color.parseColor(temp.get("ivColor3")));
                            lineColors.setAdxrLineColor(Color.parseColor(temp.get("ivColor4")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("ROC".equals(entry.getKey())) {
                        if (temp.size()==6) {
                            lineColors.setRocLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setRocmaLineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("TRIX".equals(entry.getKey())) {
                        if (temp.size()==6){
                            lineColors.setTrixLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setMatrixLineColor(Color.parseColor(temp.get("ivColor2")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2"));
                        }
                    } else if ("BIAS".equals(entry.getKey())) {
                        if (temp.size()==9) {
                            lineColors.setBias1LineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setBias2LineColor(Color.parseColor(temp.get("ivColor2")));
                            lineColors.setBias3LineColor(Color.parseColor(temp.get("ivColor3")));
                            indicatorParams.put(entry.getKey(),temp.get("edit1")+","+temp.get("edit2")+","+temp.get("edit3"));
                        }
                    } else if ("ARBR".equals(entry.getKey())) {
                        if (temp.size()==4){
                            lineColors.setArLineColor(Color.parseColor(temp.get("ivColor1")));
                            lineColors.setBrLineColor(Color.parseColor(temp.get("ivColor2")));
                            // ARBR takes a single parameter.
                            indicatorParams.put(entry.getKey(),temp.get("edit1"));
                        }
                    }
                }
            }
        }

        // These chart colours and sizes come from resources. They are set after the stored config
        // and do not depend on it. Label and marker text is fixed at 10sp, converted to pixels.
        lineColors.setAxisColor(ContextCompat.getColor(activity, R.color.canvas_axis_color));
        lineColors.setGridColor(ContextCompat.getColor(activity, R.color.canvas_grid_color));
        lineColors.setXLabelColor(ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
        lineColors.setXLabelSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setYLabelColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));
        lineColors.setYLabelSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setTmarkerTextSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setMarkerTextSize(StringUtils4.sp2px(activity, 10.0F));
        lineColors.setHighlightColor(ContextCompat.getColor(activity, R.color.canvas_highlight_color));
        lineColors.setMarkerBorderColor(ContextCompat.getColor(activity, R.color.canvas_marker_border_color));

        lineColors.setCandleExtremumLableColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));
        // FX168_quotation_color defaults to true, meaning rises are red and falls are green. False
        // swaps the two. The T highlight and marker border always take the falling colour and the
        // Y pair the rising one, so all six lines must change together.
        lineColors.setThighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_green:R.color.market_trade_red));
        lineColors.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_green:R.color.market_trade_red));
        lineColors.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_red:R.color.market_trade_green));
        lineColors.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_red:R.color.market_trade_green));
        lineColors.setIncreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_red:R.color.market_trade_green));
        lineColors.setDecreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this,"FX168_quotation_color",true)?R.color.market_trade_green:R.color.market_trade_red));
        // Runs last, so it sees every colour and parameter set above.
        resetMainQuotaAndAssistQuotaShowData();
    }

    /**
     * Does nothing until chartConfig exists. MA1 to MA3 are shown by default and MA4 to MA6 are
     * hidden.
     */
    private void initKLineMaNumber() {
        if (chartConfig!=null){
            boolean isQuotationMa1 =PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean isQuotationMa2 =PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean isQuotationMa3 =PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean isQuotationMa4 =PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean isQuotationMa5 =PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean isQuotationMa6 =PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            chartConfig.setShowMa(isQuotationMa1,isQuotationMa2,isQuotationMa3,isQuotationMa4,isQuotationMa5,isQuotationMa6);
        }
    }
}
