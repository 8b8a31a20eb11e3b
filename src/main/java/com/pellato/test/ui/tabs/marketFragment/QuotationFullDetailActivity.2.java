package com.pellato.test.ui.tabs.marketFragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import unnamed.KLineRender;
import com.pellato.test.ui.tabs.marketFragment.DateConverter;
import unnamed.StockIndexCalculator;
import unnamed.PrefsUtils;
import unnamed.ChartStyle;
import androidx.core.content.ContextCompat;

/**
 * Activity that holds the chart styling and the indicator parameters for the quotation detail
 * screen. It picks which main-chart overlay is active.
 */
public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener,OnChartValueSelectedListener {

    private Set<Map<String, Map<String, String>>> configSet;

    ImageView backButton;
    TextView highlightInfoView;
    InteractiveKLineHorizontalLayout kLineLayout;
    /**
     * Main indicator to fall back to when no overlay is active. It starts as "MA".
     */
    private String indexType = "MA";
    /**
     * Name of the overlay that is active, or "" when none is.
     */
    private String currentQuota="";
    private StockIndexCalculator indexCalculator;
    private KLineRender candleChartHelper;

    /**
     * Keyed by indicator name such as "MA" or "BOLL". Each value is the saved edit fields joined
     * with commas, in order.
     */
    private Map<String, String> indexParams = new HashMap<>();
    private ChartStyle colorConfig = new ChartStyle();

    private boolean isStock;
    private boolean isShowCCF = false;
    private boolean isShowTurtle = false;
    private boolean isShowFSF = false;
    private boolean isShowNine = false;
    private boolean isShowTQA = false;

    /**
     * Stays "-1" until a non-empty value is passed to has24KAccountFirst.
     */
    private String financeLineResult="-1";
    private boolean financeLineFlag=false;

    /**
     * Picks the single overlay to show. Turtle wins first and does not need financeLineFlag. After
     * it come CCF, FSF, nine-turn and TQA, and each of these needs financeLineFlag. The chosen
     * branch clears the other show flags, so at most one stays true. A null or empty argument
     * keeps the previous financeLineResult and financeLineFlag and only redoes the selection.
     */
    private void has24KAccountFirst(String has24KAccount) {
        if(!TextUtils.isEmpty(has24KAccount)) {
            this.financeLineResult = has24KAccount;
            // Only the exact value "1" turns the flag on. Any other non-empty value turns it off.
            if(!TextUtils.isEmpty(has24KAccount) && "1".equals(has24KAccount)) {
                financeLineFlag=true;
            }else{
                financeLineFlag=false;
            }
        }
        // Moving this branch below the others would let CCF, FSF, nine-turn or TQA take precedence
        // over turtle.
        if(isShowTurtle) {
            if (kLineLayout != null) {
                kLineLayout.setTurtleUpLineSelected(true);
            }
            isShowCCF=false;
            isShowFSF=false;
            isShowNine = false;
            isShowTQA = false;
            currentQuota="TTU";
            // With chart entries loaded, switching goes through handleSwitchMainQuota. Without
            // entries, the mode is saved to preferences and the helper is switched directly.
            // Nothing happens when candleChartHelper is null.
            if (indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota, "");
            } else {
                if (candleChartHelper != null) {
                    isStock = false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    // Every branch writes its own stockMode value under the same key: TTU 6, CCF
                    // 5, FSF 7, nine-turn 8, TQA 9, MA 1, BOLL 2, and 4 for any other indexType. A
                    // new overlay needs a value distinct from these.
                    PrefsUtils.saveStringData(activity, "stockMode", "6");
                    candleChartHelper.changeTTU();
                }
            }
        }else if(isShowCCF && financeLineFlag) {
            if(kLineLayout != null) {
                kLineLayout.setFinanceLineSelected(true);
                // Only the CCF and FSF branches show the back button. The turtle, nine-turn and
                // TQA branches leave its visibility as it was.
                backButton.setVisibility(View.VISIBLE);
            }
            isShowTurtle=false;
            isShowNine = false;
            isShowFSF=false;
            isShowTQA = false;
            currentQuota="CCF";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota,"");
            }else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    PrefsUtils.saveStringData(activity,"stockMode","5");
                    candleChartHelper.changeCCF();
                }
            }
        }else if(isShowFSF && financeLineFlag) {
            if(kLineLayout != null) {
                kLineLayout.setFSFLineSelected(true);
                backButton.setVisibility(View.VISIBLE);
            }
            isShowCCF=false;
            isShowTurtle=false;
            isShowNine = false;
            isShowTQA = false;
            currentQuota="FSF";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota,"");
            } else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    PrefsUtils.saveStringData(activity,"stockMode","7");
                    candleChartHelper.changeFSF();
                }
            }
        } else if(isShowNine && financeLineFlag) {
            if (kLineLayout != null) {
                kLineLayout.setNineTurnLineSelected(true);
            }
            isShowCCF = false;
            isShowTurtle = false;
            isShowFSF = false;
            isShowTQA = false;
            currentQuota = "NINE_TURN";
            if (indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota, "");
            } else {
                if (candleChartHelper != null) {
                    isStock = false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity, "stockType", "");
                    PrefsUtils.saveStringData(activity, "stockMode", "8");
                    candleChartHelper.changeNineTurn();
                }
            }
        } else if (isShowTQA && financeLineFlag) {
            if(kLineLayout != null) {
                kLineLayout.setTQALineSelected(true);
            }
            isShowCCF=false;
            isShowTurtle=false;
            isShowFSF=false;
            isShowNine = false;
            currentQuota="TQA";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                handleSwitchMainQuota(currentQuota,"");
            }else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    PrefsUtils.saveStringData(activity,"stockMode","9");
                    candleChartHelper.changeTQA();
                }
            }
        } else {
            if(kLineLayout != null) {
                kLineLayout.setFinanceLineSelected(false);
                kLineLayout.setFSFLineSelected(false);
                kLineLayout.setNineTurnLineSelected(false);
                kLineLayout.setTQALineSelected(false);
                kLineLayout.setTurtleUpLineSelected(false);
                backButton.setVisibility(View.GONE);
            }
            isShowCCF=false;
            isShowFSF=false;
            isShowTurtle=false;
            isShowNine = false;
            isShowTQA = false;
            currentQuota="";
            if(indexCalculator != null && indexCalculator.getEntryList() != null && indexCalculator.getEntryList().size() > 0 && candleChartHelper != null) {
                // Falls back to the main indicator, not to the now-empty currentQuota.
                handleSwitchMainQuota(indexType,"");
            }else {
                if(candleChartHelper != null) {
                    isStock=false;
                    candleChartHelper.setStockType("");
                    PrefsUtils.saveStringData(activity,"stockType","");
                    if("MA".equals(indexType)) {
                        PrefsUtils.saveStringData(activity,"stockMode","1");
                        candleChartHelper.changeMA();
                    }else if("BOLL".equals(indexType)) {
                        PrefsUtils.saveStringData(activity,"stockMode","2");
                        candleChartHelper.changeBoll();
                    }else {
                        PrefsUtils.saveStringData(activity,"stockMode","4");
                        candleChartHelper.hiddenStock();
                    }
                }
            }
        }
    }

    /**
     * Applies the saved "CONFIG" indicator settings to colorConfig and indexParams, then sets the
     * fixed axis, label and marker styling. An indicator's entry is applied only when its map has
     * exactly the expected number of keys. Otherwise that indicator keeps its current colors and
     * parameters. Keys not listed here are ignored.
     */
    private void initColor() {
        PrefsUtils.getBooleanData(activity, "modeNight", false);
        // When no saved set exists, the per-indicator loop is skipped and only the fixed styling
        // below is applied.
        if(PrefsUtils.getSetData(QuotationFullDetailActivity.this, "CONFIG", this.configSet) != null) {
            configSet = PrefsUtils.getSetData(QuotationFullDetailActivity.this, "CONFIG", this.configSet);
            for (Map<String, Map<String, String>> entry : configSet) {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = entry.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> item = iterator.next();
                    Map<String, String> quotaMap = item.getValue();
                    if ("MA".equals(item.getKey())) {
                        // MA expects 12 keys. Only its six periods are taken here, and no colors
                        // are set. For example, edits 5, 10, 20, 30, 60 and 120 give
                        // "5,10,20,30,60,120".
                        if (quotaMap.size() == 12) {
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3") + "," + quotaMap.get("edit4") + "," + quotaMap.get("edit5") + "," + quotaMap.get("edit6"));
                        }
                    } else if ("BOLL".equals(item.getKey())) {
                        if (quotaMap.size() == 7) {
                            // Color.parseColor throws IllegalArgumentException when a stored value
                            // is not a valid color string.
                            colorConfig.setBollUpperLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setBollMidLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setBollLowerLineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("EXPMA".equals(item.getKey())) {
                        if (quotaMap.size() == 12) {
                            colorConfig.setExpma1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setExpma2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setExpma3LineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            colorConfig.setExpm4LineColor(Color.parseColor(quotaMap.get("ivColor4")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3") + "," + quotaMap.get("edit4"));
                        }
                    } else if ("CCI".equals(item.getKey())) {
                        // CCI has no settings to apply here
                    } else if ("VOL".equals(item.getKey())) {
                        // VOL has no settings to apply here
                    } else if ("MACD".equals(item.getKey())) {
                        if (quotaMap.size() == 8) {
                            colorConfig.setDeaLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setDiffLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("RSI".equals(item.getKey())) {
                        if (quotaMap.size() == 9) {
                            colorConfig.setRsi1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setRsi2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setRsi3LineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("KDJ".equals(item.getKey())) {
                        if (quotaMap.size() == 9) {
                            colorConfig.setKdjKLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setKdjDLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setKdjJLineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("W&R".equals(item.getKey())) {
                        if (quotaMap.size() == 6) {
                            colorConfig.setWr1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setWr2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("DMI".equals(item.getKey())) {
                        if (quotaMap.size() == 8) {
                            colorConfig.setPdiLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setMdiLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setAdxLineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            colorConfig.setAdxrLineColor(Color.parseColor(quotaMap.get("ivColor4")));
                            // DMI sets four line colors but stores only two parameters.
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("ROC".equals(item.getKey())) {
                        if (quotaMap.size() == 6) {
                            colorConfig.setRocLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setRocmaLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("TRIX".equals(item.getKey())) {
                        if (quotaMap.size() == 6) {
                            colorConfig.setTrixLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setMatrixLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2"));
                        }
                    } else if ("BIAS".equals(item.getKey())) {
                        if (quotaMap.size() == 9) {
                            colorConfig.setBias1LineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setBias2LineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            colorConfig.setBias3LineColor(Color.parseColor(quotaMap.get("ivColor3")));
                            indexParams.put(item.getKey(), quotaMap.get("edit1") + "," + quotaMap.get("edit2") + "," + quotaMap.get("edit3"));
                        }
                    } else if ("ARBR".equals(item.getKey())) {
                        if (quotaMap.size() == 4) {
                            colorConfig.setArLineColor(Color.parseColor(quotaMap.get("ivColor1")));
                            colorConfig.setBrLineColor(Color.parseColor(quotaMap.get("ivColor2")));
                            // ARBR stores a single value with no comma.
                            indexParams.put(item.getKey(), quotaMap.get("edit1"));
                        }
                    }
                }
            }
        }
        colorConfig.setAxisColor(ContextCompat.getColor(activity, R.color.canvas_axis_color));
        colorConfig.setGridColor(ContextCompat.getColor(activity, R.color.canvas_grid_color));

        colorConfig.setXLabelColor(ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
        // The 10sp sizes are converted to pixels so text scales with the user's font setting.
        colorConfig.setXLabelSize(DateConverter.sp2px(activity, 10.0F));

        colorConfig.setYLabelColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));

        colorConfig.setYLabelSize(DateConverter.sp2px(activity, 10.0F));
        colorConfig.setHighlightColor(ContextCompat.getColor(activity, R.color.canvas_highlight_color));
        colorConfig.setMarkerBorderColor(ContextCompat.getColor(activity, R.color.canvas_marker_border_color));
        colorConfig.setCandleExtremumLableColor(ContextCompat.getColor(activity, R.color.canvas_ylabel_color));

        // When the quotation color preference is true (its default), rising candles are red and
        // falling candles are green. False swaps them. The T highlight and marker always take the
        // falling color, and the Y highlight and marker take the rising color.
        colorConfig.setThighlightColor(ContextCompat.getColor(activity,  PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
        colorConfig.setTmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));
        colorConfig.setYhighlightColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        colorConfig.setYmarkerBorderColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        colorConfig.setIncreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_red : R.color.market_trade_green));
        colorConfig.setDecreasingColor(ContextCompat.getColor(activity, PrefsUtils.getBooleanData(this, "FX168_quotation_color", true) ? R.color.market_trade_green : R.color.market_trade_red));

        colorConfig.setTmarkerTextSize(DateConverter.sp2px(activity, 10.0F));

        colorConfig.setMarkerTextSize(DateConverter.sp2px(activity, 10.0F));

        // This local value decides only the highlight view's visibility. It leaves the isStock
        // field unchanged.
        boolean isStock = PrefsUtils.getBooleanData(activity, "stockFlag", false);

        if(isStock) {
            highlightInfoView.setVisibility(View.GONE);
        }else {
            highlightInfoView.setVisibility(View.VISIBLE);
        }

        // Runs last, once indexParams and colorConfig hold the loaded values.
        resetMainQuotaAndAssistQuotaShowData();
    }

    /**
     * Applies the saved visibility of the six MA lines. When a key is absent, the first three
     * lines show and the last three stay hidden. Nothing happens before candleChartHelper exists.
     */
    private void initKLineMaNumber() {
        if(candleChartHelper != null) {
            boolean showMa1 = PrefsUtils.getBooleanData(this, "k_quota_ma1", true);
            boolean showMa2 = PrefsUtils.getBooleanData(this, "k_quota_ma2", true);
            boolean showMa3 = PrefsUtils.getBooleanData(this, "k_quota_ma3", true);
            boolean showMa4 = PrefsUtils.getBooleanData(this, "k_quota_ma4", false);
            boolean showMa5 = PrefsUtils.getBooleanData(this, "k_quota_ma5", false);
            boolean showMa6 = PrefsUtils.getBooleanData(this, "k_quota_ma6", false);
            candleChartHelper.setShowMa(showMa1, showMa2, showMa3, showMa4, showMa5, showMa6);
        }
    }

}
