package com.pellato.test.ui.tabs.marketFragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellato.test.BaseActivity;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.obrerix.ikvstockchart.InteractiveKLineHorizontalLayout;
import com.obrerix.ikvstockchart.InteractiveKLineView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import unnamed.ChartStyle;
import unnamed.DateUtils2;
import unnamed.KLineRender;
import unnamed.LogHelper;
import unnamed.NumberUtils;
import unnamed.PrefsUtils;
import androidx.core.content.ContextCompat;
import unnamed.SharedPrefs;
import unnamed.StockBar;
import unnamed.StockIndexCalculator;
import unnamed.StringUtils4;
import unnamed.TimeLineDataHolder;

/**
 * Activity of detail quotation's full screen.
 */

public class QuotationFullDetailActivity extends BaseActivity implements View.OnClickListener, OnChartValueSelectedListener {

	/**
	 * Horizontal K-line layout; its chart view backs indexCalculator, and the highlight text for
	 * the main and sub charts is pushed into it.
	 */
	InteractiveKLineHorizontalLayout kLineLayout;
	/**
	 * Chart refreshed from hourData on live ticks; only touched once firstLoad is false.
	 */
	InteractiveKLineView kLineView;
	TextView highlightInfoView;
	int decimalDigits;
	private TextView timeText, openView, buyVolumeText, closeView, changePercentView, priceView, changeAmountView, buyPriceText, sellVolumeText;
	ImageView backButton;
	private String dateType;
	/**
	 * Together with periodCount and dateType, this decides which bar a live tick belongs to in
	 * StringUtils4.covertDate.
	 */
	private String currentPeriod = "Min01";
	private int periodCount = 1;
	private StockBar lastEntry = null;
	/**
	 * firstDateTime and endDate bound the accepted tick times by plain string comparison, so they
	 * must share the format of dateFormatByCurrentTimeZone.
	 */
	private String endDate = "";
	private String firstDateTime = "";
	private String indexType = "MA";
	private String stockType = "VOL";
	private String currentQuota = "";
	/**
	 * Gates the CCF, FSF, nine-turn and TQA lines; the turtle line is drawn without it.
	 */
	private boolean financeLineFlag = false;
	/**
	 * The show*Line methods set at most one of these five flags when turning a line on, and the
	 * other paths test them in the same order: CCF, FSF, nine-turn, TQA, turtle.
	 */
	private boolean isShowCCF = false; //是否显示财胜风
	private boolean isShowFSF = false; //是否显示富生富
	private boolean isShowNine = false;//是否显示九转
	private boolean isShowTurtle = false; //是否显示海龟
	private boolean isShowTQA = false; //是否显示唐奇安

	private KLineRender candleChartHelper;
	private StockIndexCalculator indexCalculator;

	private TimeLineDataHolder timeLineHelper;
	private StockIndexCalculator hourData;

	private String floatRange;
	/**
	 * Picks which chart the tick handler refreshes and how a failed tick is recovered.
	 */
	private boolean firstLoad;
	private ChartStyle colorConfig = new ChartStyle();
	private Map<String, String> indexParams = new HashMap<>();

	/**
	 * Applies one live tick to the last bar of each dataset, or starts a new bar, then refreshes
	 * the charts on the UI thread.
	 */
	private void show(String time, String price, long start, long end) {
		String currentdate = DateUtils2.dateFormatByCurrentTimeZone(time);
		// A price containing "--" is not a number; a full reload of the minute/hour data is
		// requested instead.
		if (price.contains("--")) {
			getMinHourData();
			return;
		}
		// Ticks before firstDateTime or after endDate are dropped without touching any dataset.
		if ((currentdate.compareTo(firstDateTime) < 0) || (currentdate.compareTo(endDate) > 0)) {
			return;
		}

		try {
			float fprice = Float.parseFloat(price);

			if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
				StockBar entry = (StockBar) indexCalculator.getEntryList().get(indexCalculator.getEntryList().size() - 1);
				String entrySetTime = entry.getXLabel();
				// Maps the tick time onto its bar label; an empty result means the tick fits no
				// bar and is ignored.
				String periodDate = StringUtils4.covertDate(currentdate, currentPeriod, dateType, entrySetTime, periodCount);
				if (TextUtils.isEmpty(periodDate)) {
					return;
				}
				// Same label as the last bar: fold the price into it. Otherwise the tick opens a
				// new bar.
				if (periodDate.equals(entrySetTime)) {
					lastEntry = mergeData(fprice, entry);
					indexCalculator.modifyEntry(lastEntry);
				} else {
					lastEntry = setinit(fprice, periodDate, start, end);
					indexCalculator.addEntry(lastEntry);
				}
				// Indicators are recomputed after every tick; the branch order matches
				// showKLineInfo so the computed fields are the ones displayed.
				if (isShowCCF && financeLineFlag) {
					currentQuota = "CCF";
					// The list passed to computeStockIndex is always stockType followed by an
					// empty string.
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowFSF && financeLineFlag) {
					currentQuota = "FSF";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowNine && financeLineFlag) {
					currentQuota = "NINE_TURN";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowTQA && financeLineFlag) {
					currentQuota = "TQA";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else if (isShowTurtle) {
					currentQuota = "TTU";
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, currentQuota, dates);
				} else {
					ArrayList<String> dates = new ArrayList<>();
					dates.add(stockType);
					dates.add("");
					indexCalculator.computeStockIndex(indexParams, indexType, dates);
				}
			}

			if (hourData != null && hourData.getEntryList().size() > 0) {
				StockBar entry = (StockBar) hourData.getEntryList().get(hourData.getEntryList().size() - 1);
				String entrySetTime = entry.getXLabel();
				String periodDate = StringUtils4.covertDate(currentdate, currentPeriod, dateType, entrySetTime, periodCount);
				LogHelper.e("TAG", "entrySetTime====endTime=" + entrySetTime + "currentdate==" + periodDate);
				if (TextUtils.isEmpty(periodDate)) {
					return;
				}
				if (periodDate.equals(entrySetTime)) {
					lastEntry = mergeData(fprice, entry);
					hourData.modifyEntry(lastEntry);
				} else {
					lastEntry = setinit(fprice, periodDate, start, end);
					hourData.addEntry(lastEntry);
				}
			}

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// This branch runs only while firstLoad is true, and the time-line branch
					// below only while it is false.
					if (indexCalculator != null && indexCalculator.getEntryList().size() > 0 && !firstLoad == false) {
						candleChartHelper.setFirst(false);
						kLineLayout.getKLineView().notifyDataSetChanged();
						// The readout follows the last visible bar only when that index exists and
						// no highlight is active, so a user's crosshair selection is not
						// overwritten.
						if (indexCalculator != null && indexCalculator.getEntryList().size() > candleChartHelper.getMaxVisibleIndex() - 1 && candleChartHelper.getMaxVisibleIndex() > 1 && !candleChartHelper.isHighlight()) {
							StockBar contextTemp = (StockBar) indexCalculator.getEntryList().get(candleChartHelper.getMaxVisibleIndex() - 1);
							showKLineInfo(contextTemp);
						}
					}

					if (hourData != null && hourData.getEntryList().size() > 0 && !firstLoad) {
						timeLineHelper.setFloatRange(floatRange);
						kLineView.notifyDataSetChanged();
						changeOval();
					}
				}
			});

		} catch (Exception e) {
			// Any failure, such as a price that is not a number, falls back to a reload: initKData
			// on first load, otherwise getMinHourData.
			e.printStackTrace();
			if (firstLoad) {
				initKData("first", 0);
			} else {
				getMinHourData();
			}
		}
	}

	/**
	 * Fills the crosshair panel for the bar at index, measured against the previous bar's close.
	 */
	private void showCrossData(int index, StockBar entry) {
		// Index 0 has no previous bar, so nothing is shown.
		if (index != 0) {
			if (indexCalculator != null && indexCalculator.getEntryList().size() > 0) {
				if (index >= 1 && index < indexCalculator.getEntryList().size()) {
					StockBar preEntry = (StockBar) indexCalculator.getEntryList().get(index - 1);
					float preClosePrice = preEntry.getClose(); //昨收
					float changeMoney = entry.getClose() - preClosePrice; //涨跌额
					// Example: previous close 10.0, close 10.5 gives change 0.5 and ratio 5.0. A
					// previous close of 0 gives Infinity or NaN in float arithmetic.
					float changeRatio = changeMoney / preClosePrice * 100;
					timeText.setText(entry.getXLabel());
					setTextColorAndText(entry.getOpen(), entry.getOpen(), preClosePrice, openView, false);
					setTextColorAndText(entry.getHigh(), entry.getHigh(), preClosePrice, buyVolumeText, false);
					setTextColorAndText(entry.getClose(), entry.getClose(), preClosePrice, closeView, false);
					setTextColorAndText(entry.getClose(), entry.getClose(), preClosePrice, priceView, false);
					setTextColorAndText(changeMoney, changeMoney, 0, changeAmountView, false);
					setTextColorAndText(changeRatio, changeRatio, 0, changePercentView, true);
					buyPriceText.setText(NumberUtils.toHundredMillion(entry.getVolume() + ""));
					sellVolumeText.setText(NumberUtils.toHundredMillion(entry.getVolumeMoney() + ""));
				}
			}
		}

	}

	/**
	 * A stored true flag means the warning for that line was already accepted, so the line toggles
	 * directly; unknown keys always go to the warning.
	 */
	private void showFinanceLineWarnDialog(String currentQuota) {
		switch (currentQuota) {
			case "CCF":
				boolean isShowWarnDialog = SharedPrefs.getInstance().getBoolean("finance_line_warn_tip", false);
				if (isShowWarnDialog) {
					showFinanceLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "FSF":
				boolean isShowFsfWarnDialog = SharedPrefs.getInstance().getBoolean("fsf_line_warn_tip", false);
				if (isShowFsfWarnDialog) {
					showFSFLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "TQA":
				boolean isShowTQAWarnDialog = SharedPrefs.getInstance().getBoolean("tqa_line_warn_tip", false);
				if (isShowTQAWarnDialog) {
					showTQALine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "TTU":
				boolean isShowTurtleWarnDialog = SharedPrefs.getInstance().getBoolean("turtle_line_warn_tip", false);
				if (isShowTurtleWarnDialog) {
					showTurtleUpLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			case "NINE_TURN":
				boolean isShowNineWarnTip = SharedPrefs.getInstance().getBoolean("nine_turn_line_warn_tip", false);
				if (isShowNineWarnTip) {
					showNineTurnLine();
				} else {
					createOrShowQuotaLineWarn(currentQuota);
				}
				break;
			default:
				createOrShowQuotaLineWarn(currentQuota);
				break;
		}
	}

	/**
	 * Writes the main-chart readout for the given bar, then the sub-chart readout for whichever
	 * indicator the layout shows.
	 */
	private void showKLineInfo(StockBar entry) {
		boolean mainManStock2 = false;
		// The main-chart readout is hidden when the "stockFlag" preference is true or "stockMode"
		// is "4".
		if ((PrefsUtils.getBooleanData(activity, "stockFlag", mainManStock2) || "4".equals(PrefsUtils.getStringData(activity, "stockMode", "1")))) {
			highlightInfoView.setVisibility(View.GONE);
		} else {
			highlightInfoView.setVisibility(View.VISIBLE);
		}
		SpannableString highlightSpanned = new SpannableString("");

		if (isShowCCF && financeLineFlag) {
			String format = String.format(getResources().getString(R.string.ccf_highlight), formatMainQuotaShowData(entry.getLl()), formatMainQuotaShowData(entry.getHh()), formatMainQuotaShowData(entry.getCloseEma()));
			highlightSpanned = getSpannableString(format,
					colorConfig.getHhAndLLTextColor(),
					colorConfig.getHhAndLLTextColor(),
					colorConfig.getHhAndLLTextColor());
			highlightInfoView.setText(highlightSpanned);
		} else if (isShowFSF && financeLineFlag) {
			highlightInfoView.setText("富生富 E1：" + formatMainQuotaShowData(entry.getFsfEma12()) + " E2：" + formatMainQuotaShowData(entry.getFsfEma60()));
		} else if (isShowNine && financeLineFlag) {
			highlightInfoView.setText("");
		} else if (isShowTQA && financeLineFlag) {
			highlightInfoView.setText("唐奇安通道 HH1:" + formatMainQuotaShowData(entry.getTqaHHV()) + " LL2:" + formatMainQuotaShowData(entry.getTqaLLV()));
		} else if (isShowTurtle) {
			highlightInfoView.setText("");
		} else if ("MA".equals(indexType)) {
			// indexParams must hold a comma-separated "MA" entry; a missing entry makes split
			// throw a NullPointerException.
			String[] periods = indexParams.get("MA").split(",");
			highlightInfoView.setText(getSpannableString(entry, periods));
		} else if ("BOLL".equals(indexType)) {
			String format = String.format(getResources().getString(R.string.boll_highlight),
					indexParams.get("BOLL"),
					String.format("%." + decimalDigits + "f", entry.getUp()),
					String.format("%." + decimalDigits + "f", entry.getMb()),
					String.format("%." + decimalDigits + "f", entry.getDn()));
			highlightSpanned = getSpannableString(format,
					colorConfig.getBollUpperLineColor(),
					colorConfig.getBollMidLineColor(),
					colorConfig.getBollLowerLineColor());
			highlightInfoView.setText(highlightSpanned);

		} else if ("EXPMA".equals(indexType)) {
			String format = String.format(getResources().getString(R.string.expma_highlight),
					indexParams.get("EXPMA"),
					String.format("%." + decimalDigits + "f", entry.getExpma1()),
					String.format("%." + decimalDigits + "f", entry.getExpma2()),
					String.format("%." + decimalDigits + "f", entry.getExpma3()),
					String.format("%." + decimalDigits + "f", entry.getExpma4()));
			highlightSpanned = getSpannableString(format,
					colorConfig.getExpma1LineColor(),
					colorConfig.getExpma2LineColor(),
					colorConfig.getExpma3LineColor(),
					colorConfig.getExpm4LineColor());
			highlightInfoView.setText(highlightSpanned);
		} else if ("CCI".equals(indexType)) {
			// The CCI period comes from preferences and defaults to 14.
			int currentCCIConfig = PrefsUtils.getIntData(QuotationFullDetailActivity.this, "CCI_CONFIG", 14);
			String format = "CCI " + currentCCIConfig + ":";
			format += entry.getCci();
			highlightInfoView.setText(format);
		}
		/**********主图显示end***************/
		SpannableString spannableString = new SpannableString("");

		/**********副图显示***************/
		if (kLineLayout.isShownVOL()) {
			String vol = String.format(getResources().getString(R.string.vol_highlight), NumberUtils.numToText(entry.getVolume() + ""));
			spannableString = new SpannableString(vol);
			// Volume uses one colour and a 0.9 relative size over the whole text instead of
			// per-value colours.
			spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.canvas_xlabel_color)), 0, vol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			spannableString.setSpan(new RelativeSizeSpan(0.9f), 0, vol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		} else if (kLineLayout.isShownMACD()) {
			String macdFormat = String.format(getResources().getString(R.string.macd_highlight),
					indexParams.get("MACD"),
					String.format("%." + decimalDigits + "f", entry.getDiff()),
					String.format("%." + decimalDigits + "f", entry.getDea()),
					String.format("%." + decimalDigits + "f", entry.getMacd()));
			spannableString = getSpannableString(macdFormat,
					colorConfig.getDiffLineColor(),
					colorConfig.getDeaLineColor(),
					colorConfig.getMacdHighlightTextColor());
		} else if (kLineLayout.isShownKDJ()) {
			String kdjFormat = String.format(getResources().getString(R.string.kdj_highlight),
					indexParams.get("KDJ"),
					String.format("%." + decimalDigits + "f", entry.getK()),
					String.format("%." + decimalDigits + "f", entry.getD()),
					String.format("%." + decimalDigits + "f", entry.getJ()));
			spannableString = getSpannableString(kdjFormat,
					colorConfig.getKdjKLineColor(),
					colorConfig.getKdjDLineColor(),
					colorConfig.getKdjJLineColor());
		} else if (kLineLayout.isShownRSI()) {
			String rsiFormat = String.format(getResources().getString(R.string.rsi_highlight),
					indexParams.get("RSI"),
					String.format("%." + decimalDigits + "f", entry.getRsi1()),
					String.format("%." + decimalDigits + "f", entry.getRsi2()),
					String.format("%." + decimalDigits + "f", entry.getRsi3()));
			spannableString = getSpannableString(rsiFormat, colorConfig.getRsi1LineColor(), colorConfig.getRsi2LineColor(), colorConfig.getRsi3LineColor());
		} else if (kLineLayout.isShownWR()) {
			String wrFormat = String.format(getResources().getString(R.string.wr_highlight),
					indexParams.get("W&R"),
					String.format("%." + decimalDigits + "f", entry.getWr10()),
					String.format("%." + decimalDigits + "f", entry.getWr6()));
			spannableString = getSpannableString(wrFormat, colorConfig.getWr2LineColor(), colorConfig.getWr1LineColor());
		} else if (kLineLayout.isShownDMI()) {
			String dmiFormat = String.format(getResources().getString(R.string.dmi_highlight),
					indexParams.get("DMI"),
					String.format("%." + decimalDigits + "f", entry.getPdi()),
					String.format("%." + decimalDigits + "f", entry.getMdi()),
					String.format("%." + decimalDigits + "f", entry.getAdx()),
					String.format("%." + decimalDigits + "f", entry.getAdxr()));
			spannableString = getSpannableString(dmiFormat,
					colorConfig.getPdiLineColor(),
					colorConfig.getMdiLineColor(),
					colorConfig.getAdxLineColor(),
					colorConfig.getAdxrLineColor());
		} else if (kLineLayout.isShownROC()) {
			String rocFormat = String.format(getResources().getString(R.string.roc_highlight),
					indexParams.get("ROC"),
					String.format("%." + decimalDigits + "f", entry.getRoc()),
					String.format("%." + decimalDigits + "f", entry.getRocma()));
			spannableString = getSpannableString(rocFormat, colorConfig.getRocLineColor(), colorConfig.getRocmaLineColor());
		} else if (kLineLayout.isShownTRIX()) {
			String trixFormat = String.format(getResources().getString(R.string.trix_highlight),
					indexParams.get("TRIX"),
					String.format("%." + decimalDigits + "f", entry.getTrix()),
					String.format("%." + decimalDigits + "f", entry.getMatrix()));
			spannableString = getSpannableString(trixFormat, colorConfig.getTrixLineColor(), colorConfig.getMatrixLineColor());
		} else if (kLineLayout.isShownBIAS()) {
			String biasFormat = String.format(getResources().getString(R.string.bias_highlight),
					indexParams.get("BIAS"),
					String.format("%." + decimalDigits + "f", entry.getBias1()),
					String.format("%." + decimalDigits + "f", entry.getBias2()),
					String.format("%." + decimalDigits + "f", entry.getBias3()));
			spannableString = getSpannableString(biasFormat, colorConfig.getBias1LineColor(), colorConfig.getBias2LineColor(), colorConfig.getBias3LineColor());
		} else if (kLineLayout.isShownARBR()) {
			String arbrFormat = String.format(getResources().getString(R.string.arbr_highlight),
					indexParams.get("ARBR"),
					String.format("%." + decimalDigits + "f", entry.getAr()),
					String.format("%." + decimalDigits + "f", entry.getBr()));
			spannableString = getSpannableString(arbrFormat, colorConfig.getArLineColor(), colorConfig.getBrLineColor());
		}
		kLineLayout.setTextShow(spannableString, ContextCompat.getColor(activity, R.color.canvas_xlabel_color));
		/**********副图显示end***************/
	}

	/**
	 * Toggles the TQA line. Turning it on clears the other four line flags and switches the main
	 * chart with stockType; turning it off clears only its own flag and returns to indexType with
	 * an empty second argument.
	 */
	private void showTQALine() {
		if (!isShowTQA) {
			// Without the layout, only the flags and the chart data switch; the selection mark and
			// back button are left untouched.
			if (kLineLayout != null) {
				kLineLayout.setTQALineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = false;
			isShowFSF = false;
			isShowNine = false;
			isShowTQA = true;
			isShowTurtle = false;
			currentQuota = "TQA";
			handleSwitchMainQuota("TQA", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setTQALineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			// currentQuota keeps "TQA" after the line is turned off; show() and showKLineInfo
			// check the flags, not currentQuota.
			isShowTQA = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

	/**
	 * 九转指标
	 */
	private void showNineTurnLine() {
		if (!isShowNine) {
			if (kLineLayout != null) {
				kLineLayout.setNineTurnLineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = false;
			isShowFSF = false;
			isShowNine = true;
			isShowTQA = false;
			isShowTurtle = false;
			currentQuota = "NINE_TURN";
			handleSwitchMainQuota("NINE_TURN", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setNineTurnLineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			isShowNine = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

	/**
	 * 显示富生富
	 */
	private void showFSFLine() {
		if (!isShowFSF) {
			if (kLineLayout != null) {
				kLineLayout.setFSFLineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = false;
			isShowFSF = true;
			isShowNine = false;
			isShowTQA = false;
			isShowTurtle = false;
			currentQuota = "FSF";
			handleSwitchMainQuota("FSF", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setFSFLineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			isShowFSF = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

	/**
	 * 显示财胜风指标
	 */
	private void showFinanceLine() {
		if (!isShowCCF) {
			if (kLineLayout != null) {
				kLineLayout.setFinanceLineSelected(true);
				backButton.setVisibility(View.VISIBLE);
			}
			isShowCCF = true;
			isShowFSF = false;
			isShowNine = false;
			isShowTQA = false;
			isShowTurtle = false;
			currentQuota = "CCF";
			handleSwitchMainQuota("CCF", stockType);
		} else {
			if (kLineLayout != null) {
				kLineLayout.setFinanceLineSelected(false);
				backButton.setVisibility(View.GONE);
			}
			isShowCCF = false;
			handleSwitchMainQuota(indexType, "");
		}
	}

}
