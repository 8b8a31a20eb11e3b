/*
 * Shows a chart marker for one highlighted point, filled from a map of string values attached to
 * the entry. MarkerView's constructor inflates the marker layout, and the field initializers then
 * look up each row and text view once. On every highlight, refreshContent shows or hides one row
 * per source key with its value plus a percent sign, formats the time and writes open, high, low
 * and close, using "--" where a value is empty. An exception thrown anywhere in that refresh is
 * only logged, so the marker keeps whatever had been updated before the throw.
 */
package com.pellato.test.ui.tabs.marketFragment.sentiment_indicator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.tencent.mm.opensdk.utils.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.Logger3;

public class HistoryPositionRatioMarkerView extends MarkerView {


    public HistoryPositionRatioMarkerView(Context context) {
        super(context, R.layout.layout_chart_history_position_ratio_marker);

    }


    // The chart is redrawn once after the first refresh
    private boolean needsInvalidate = true;

    /**
     * The pattern gives month/day hour:minute in the default locale and time zone, and this one
     * formatter is reused for every refresh.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd HH:mm");

    /**
     * These initializers run right after super(...) has inflated the marker layout, and they
     * depend on that inflation, because findViewById searches the inflated children.
     */
    private final AppCompatTextView tvTime = findViewById(R.id.tv_time);
    private final AppCompatTextView tvOpen = findViewById(R.id.tv_open);
    private final AppCompatTextView tvClose = findViewById(R.id.tv_close);
    private final AppCompatTextView tvLow = findViewById(R.id.tv_low);
    private final AppCompatTextView tvHigh = findViewById(R.id.tv_hight);

    /**
     * Each source has a row container, which is hidden when its value is empty, and a text view
     * inside it that holds the value.
     */
    private final LinearLayout llFiboGroup = findViewById(R.id.ll_fibogroup);
    private final LinearLayout llFxssi = findViewById(R.id.ll_fxssi);
    private final LinearLayout llInsta = findViewById(R.id.ll_insta);
    private final LinearLayout llMyFxBook = findViewById(R.id.ll_myfxbook);
    private final LinearLayout llFxBlue = findViewById(R.id.ll_fxblue);
    private final LinearLayout llOan = findViewById(R.id.ll_oan);
    private final LinearLayout llSaxo = findViewById(R.id.ll_saxo);
    private final LinearLayout llFxFactory = findViewById(R.id.ll_fxfactory);
    private final LinearLayout llDukas = findViewById(R.id.ll_dukas);
    private final LinearLayout llIgg = findViewById(R.id.ll_igg);
    private final LinearLayout llAvg = findViewById(R.id.ll_avg);

    private final AppCompatTextView tvFiboGroup = findViewById(R.id.tv_fibogroup);
    private final AppCompatTextView tvFxssi = findViewById(R.id.tv_fxssi);
    private final AppCompatTextView tvInsta = findViewById(R.id.tv_insta);
    private final AppCompatTextView tvMyFxBook = findViewById(R.id.tv_myfxbook);
    private final AppCompatTextView tvFxBlue = findViewById(R.id.tv_fxblue);
    private final AppCompatTextView tvOan = findViewById(R.id.tv_oan);
    private final AppCompatTextView tvSaxo = findViewById(R.id.tv_saxo);
    private final AppCompatTextView tvFxFactory = findViewById(R.id.tv_fxfactory);
    private final AppCompatTextView tvDukas = findViewById(R.id.tv_dukas);
    private final AppCompatTextView tvIgg = findViewById(R.id.tv_igg);
    private final AppCompatTextView tvAvg = findViewById(R.id.tv_avg);


    /**
     * These are the keys looked up in the entry's data map, and HashMap lookups are
     * case-sensitive. They must therefore match, character for character, the keys used when the
     * map is filled.
     */
    public static final String FIBO_GROUP = "fibogroup";
    public static final String FXSSI = "FXSSI";
    public static final String INSTA = "insta";
    public static final String MY_FX_BOOK = "MyFxBook";
    public static final String FX_BLUE = "FXBlue";
    public static final String OAN = "Oan";
    public static final String SAXO = "saxo";
    public static final String FX_FACTORY = "fxfactory";
    public static final String DUKAS = "Dukas";
    public static final String IGG = "IGG";
    public static final String AVERAGE = "平均";

    /**
     * These keys give the time and the four price values. The value of HIGH is the spelling
     * "hight", and it has to match the map key exactly as written.
     */
    public static final String TIME = "time";
    public static final String OPEN = "open";
    public static final String HIGH = "hight";
    public static final String LOW = "low";
    public static final String CLOSE = "close";

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The outer try catches anything thrown below, such as a failed cast of a map value to
        // String or a time that does not parse. It only logs the exception, so everything set
        // before the throw stays on screen.
        try {


            super.refreshContent(e, highlight);

            // The null check comes after super.refreshContent, so a null entry still reaches the
            // base class but changes no text here.
            if (e==null){
                return;
            }
            Object data = e.getData();
            // Only a HashMap payload is handled, and any other data leaves every view as it was
            // after the previous highlight.
            if (data instanceof HashMap){

                Logger3.dTag("naiosdnansd",data.toString());

                HashMap<String,String > map= (HashMap<String, String>) data;

                String myFxBook = map.get(MY_FX_BOOK);
                String oAN = map.get(OAN);
                String dukas = map.get(DUKAS);
                String iGG = map.get(IGG);
                String fXBlue = map.get(FX_BLUE);
                String fXSSI = map.get(FXSSI);
                String avg = map.get(AVERAGE);
                String fiboGroup = map.get(FIBO_GROUP);
                String insta = map.get(INSTA);
                String saxo = map.get(SAXO);
                String fxFactory = map.get(FX_FACTORY);

                String time = map.get(TIME);
                String hight = map.get(HIGH);
                String open = map.get(OPEN);
                String low = map.get(LOW);
                String close = map.get(CLOSE);


                // Every source follows the same pattern. A null or empty value sets the whole row
                // GONE, so it takes no space and the marker shrinks; otherwise the row is shown
                // and the value gets a trailing percent, e.g. "37.5" becomes "37.5%". Each row's
                // visibility is set again on every call because the same views are reused across
                // highlights.
                if (TextUtils.isEmpty(myFxBook)){
                    llMyFxBook.setVisibility(View.GONE);
                }else {
                    llMyFxBook.setVisibility(View.VISIBLE);
                    tvMyFxBook.setText(myFxBook+"%");


                }

                if (TextUtils.isEmpty(oAN)){
                    llOan.setVisibility(View.GONE);
                }else {
                    llOan.setVisibility(View.VISIBLE);
                    tvOan.setText(oAN+"%");
                }

                if (TextUtils.isEmpty(dukas)){
                    llDukas.setVisibility(View.GONE);
                }else {
                    llDukas.setVisibility(View.VISIBLE);
                    tvDukas.setText(dukas+"%");
                }
                if (TextUtils.isEmpty(iGG)){
                    llIgg.setVisibility(View.GONE);
                }else {
                    llIgg.setVisibility(View.VISIBLE);
                    tvIgg.setText(iGG+"%");
                }
                if (TextUtils.isEmpty(fXBlue)){
                    llFxBlue.setVisibility(View.GONE);
                }else {
                    llFxBlue.setVisibility(View.VISIBLE);
                    tvFxBlue.setText(fXBlue+"%");
                }
                if (TextUtils.isEmpty(fXSSI)){
                    llFxssi.setVisibility(View.GONE);
                }else {
                    llFxssi.setVisibility(View.VISIBLE);
                    tvFxssi.setText(fXSSI+"%");
                }
                if (TextUtils.isEmpty(avg)){
                    llAvg.setVisibility(View.GONE);
                }else {
                    llAvg.setVisibility(View.VISIBLE);
                    tvAvg.setText(avg+"%");
                }


               if (TextUtils.isEmpty(fiboGroup)){
                    llFiboGroup.setVisibility(View.GONE);
                }else {
                    llFiboGroup.setVisibility(View.VISIBLE);
                    tvFiboGroup.setText(fiboGroup+"%");
                }
                if (TextUtils.isEmpty(insta)){
                    llInsta.setVisibility(View.GONE);
                }else {
                    llInsta.setVisibility(View.VISIBLE);
                    tvInsta.setText(insta+"%");
                }
              if (TextUtils.isEmpty(saxo)){
                    llSaxo.setVisibility(View.GONE);
                }else {
                    llSaxo.setVisibility(View.VISIBLE);
                    tvSaxo.setText(saxo+"%");
                }
              if (TextUtils.isEmpty(fxFactory)){
                    llFxFactory.setVisibility(View.GONE);
                }else {
                    llFxFactory.setVisibility(View.VISIBLE);
                    tvFxFactory.setText(fxFactory+"%");
                }


                // time holds seconds, which are scaled to the milliseconds Date expects, e.g. "60"
                // becomes 60000. A null or non-numeric time throws NumberFormatException, which
                // jumps to the outer catch and skips the price texts and the invalidation below,
                // while the source rows above are already updated.
                String format = dateFormat.format(new Date(Long.parseLong(time)*1000));
                Logger3.dTag("naiosdnansd",format);
                // This inner try covers only the setText call, so a failure here is logged and the
                // price texts below are still written.
                try {
                    tvTime.setText(format);
                }catch (Exception e1){
                    Logger3.dTag("naiosdnansd",e1.toString());
                }

                // An empty price value shows "--", and unlike the source values the prices get no
                // percent sign.
                tvHigh.setText(TextUtils.isEmpty(hight) ? "--" : hight);
                tvOpen.setText(TextUtils.isEmpty(open) ? "--" : open);
                tvLow.setText(TextUtils.isEmpty(low) ? "--" : low);
                tvClose.setText(TextUtils.isEmpty(close) ? "--" : close);


                // The flag is cleared only once a chart view is attached, so refreshes that run
                // before then keep trying to invalidate.
                if (needsInvalidate) {
                View view = getChartView();
                if (view != null) {
                    view.invalidate();
                    needsInvalidate = false;
                }
            }
            }
        }catch (Exception e2){
            Log.d("naiosdnansd",e2.toString());
        }




    }

}
