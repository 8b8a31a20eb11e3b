package com.pellato.test.ui.tabs.marketFragment;
import org.greenrobot.eventbus.EventBus;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.BaseActivity;
import com.pellato.test.Beans.IndexBean;
import com.pellato.test.R;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.obrerix.ikvstockchart.InteractiveKLineVerticalLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.indexablerv.PinyinUtil;
import unnamed.BaseFragment2;
import unnamed.TabAdapter;
import unnamed.Logger3;
import unnamed.DiscussionListFragment2;
import unnamed.IndexAdapter;
import unnamed.FeedBackTypeAdapter2;
import unnamed.QuotationSignalFragment;
import unnamed.TechAnalysisFragment;
import unnamed.SentimentFragment;

/**
 * Quote detail screen: the chart, a minute-period popup and the tab fragments for news, technical
 * analysis, signals and sentiment.
 */
public class QuotationDetailActivity extends BaseActivity implements View.OnClickListener,
		View.OnTouchListener, OnChartValueSelectedListener {

	ConstraintLayout chartLayout;
	ConstraintLayout buySignalLayout;
	RelativeLayout containLayout;
	FrameLayout klineContainer;

	InteractiveKLineVerticalLayout klineLayout;
	TextView klineInfoText;
	RadioGroup periodRadioGroup;
	RadioGroup bottomRadioGroup;
	RadioButton commentRadio, signalRadio;
	RadioButton newsRadio;
	RadioButton periodRadio0, periodRadio4, periodRadio5;
	RadioButton periodRadio6, periodRadio7;

	private PopupWindow minutePopup;

	private String periodName;
	private TabAdapter indexSelector;

	private HashMap<String, BaseFragment2> fragmentMap;
	private QuotationSignalFragment signalFragment;
	private RadioGroup.OnCheckedChangeListener bottomCheckListener;
	private RadioGroup.OnCheckedChangeListener indicatorCheckListener;

	private String brarFlag;

	String quotationCode = "";

	private String quotationName = "";
	String newsKeywords = "";
	/**
	 * The key must match one of the popup's period keys, here the first one.
	 */
	private String currentPeriod = "Min01"; // 默认1分
	private int currentIndicatorIndex = 1; // 默认1分
	private String exchangeCode;
	private String buySignalCode;
	private List<IndexBean> indexBeans = new ArrayList<>();

	/**
	 * Builds the tab fragments keyed by tag and wires the two radio groups so that either one
	 * keeps the other's matching button in sync.
	 */
	private void initNewsData() {
		Logger3.dTag("amsdoasdia", "newsKeywords:" + newsKeywords);
		// No tabs or listeners are set up until there are news keywords.
		if (TextUtils.isEmpty(newsKeywords)) {
			return;
		}
		try {

			// Only the first three entries are always put in the map. Signal and sentiment are
			// added only under their flags, so the map reaches five only when both are on. With
			// fewer entries, a fresh map and fresh fragments are built on every call.
			if (fragmentMap != null && fragmentMap.size() >= 5) {
				foreachFragmentRefreshData();
			} else {
				DiscussionListFragment2 discussionListFragment1 = DiscussionListFragment2.newInstance(newsKeywords, quotationCode, "1", 0);
				TechAnalysisFragment technicalFragment = TechAnalysisFragment.getInstance(quotationCode);
				DiscussionListFragment2 discussionListFragment2 = DiscussionListFragment2.newInstance(newsKeywords, quotationCode, "2", 0);
				fragmentMap = new HashMap();
				fragmentMap.put("CommentDiscussionListFragment_news", discussionListFragment1);
				fragmentMap.put(TechAnalysisFragment.class.getSimpleName(), technicalFragment);

				// The signal tab, its period button and its fragment exist only when exchangeCode
				// is "1".
				if (TextUtils.equals(exchangeCode, "1")) {
					signalRadio.setVisibility(View.VISIBLE);
					periodRadio7.setVisibility(View.VISIBLE);
					signalFragment = QuotationSignalFragment.newInstance(quotationCode, quotationName);
					fragmentMap.put(QuotationSignalFragment.class.getSimpleName(), signalFragment);
				}
				// The sentiment buttons and fragment exist only when brarFlag is "1".
				if (TextUtils.equals(brarFlag, "1")) {
					periodRadio6.setVisibility(View.VISIBLE);
					periodRadio0.setVisibility(View.VISIBLE);
					SentimentFragment sentimentFragment = SentimentFragment.newInstance(quotationCode);
					fragmentMap.put(SentimentFragment.class.getSimpleName(), sentimentFragment);
				}

				fragmentMap.put("CommentDiscussionListFragment_discussion", discussionListFragment2);
			}

			indicatorCheckListener = (new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					Logger3.dTag("ansidnaosdnad", "onCheckedChanged");
					// The mirrored button in the other group is checked below, so that group's
					// listener is detached first. Otherwise its handler would run and check this
					// group back, bouncing between the two listeners. It is reattached at the end
					// of this handler.
					bottomRadioGroup.setOnCheckedChangeListener(null);
					if (checkedId == R.id.rb_rela_news) {//资讯
						newsRadio.setChecked(true);
						showFragment(fragmentMap.get("CommentDiscussionListFragment_news"),
								"CommentDiscussionListFragment_news",
								null, fragmentMap);
						buySignalLayout.setVisibility(View.GONE);
						containLayout.setVisibility(View.VISIBLE);
					} else if (checkedId == R.id.rb_signal) {//买卖信号
						periodRadio7.setChecked(true);

						// The signal fragment is only created up front when exchangeCode is "1",
						// so it is built here on first use if absent.
						BaseFragment2 quotationSignalFragment = fragmentMap.get(QuotationSignalFragment.class.getSimpleName());
						if (null == quotationSignalFragment) {
							signalFragment = QuotationSignalFragment.newInstance(quotationCode, quotationName);
							fragmentMap.put(QuotationSignalFragment.class.getSimpleName(), signalFragment);
						}
						showFragment(fragmentMap.get(QuotationSignalFragment.class.getSimpleName()),
								QuotationSignalFragment.class.getSimpleName(),
								null, fragmentMap);

						// The refresh event is posted only when the fragment manager already holds
						// a fragment of this type under this tag.
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
						if (fragment instanceof QuotationSignalFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_signal");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}

						switchBuySignalUI(buySignalCode);

					} else if (checkedId == R.id.rb_technical_analysis
							) {//技术分析

						periodRadio5.setChecked(true);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + name);
							MobclickAgent.onEvent(activity, "hqny_jsfx_" + name);
						}


						showFragment(fragmentMap.get(TechAnalysisFragment.class.getSimpleName()),
								TechAnalysisFragment.class.getSimpleName(),
								null, fragmentMap);

						Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
						if (fragment instanceof TechAnalysisFragment) {

							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_technical_analysis");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);


						}
						buySignalLayout.setVisibility(View.GONE);
						containLayout.setVisibility(View.VISIBLE);

						// With exchangeCode "1" the signal panel layout is left to
						// switchBuySignalUI; otherwise the regular content is forced visible.
						if (TextUtils.equals(exchangeCode, "1")) {
							switchBuySignalUI(buySignalCode);
						} else {
							buySignalLayout.setVisibility(View.GONE);
							containLayout.setVisibility(View.VISIBLE);
						}

					} else if (checkedId == R.id.rb_sentiment_indicator) {//情绪指标
						periodRadio0.setChecked(true);

						showFragment(fragmentMap.get(SentimentFragment.class.getSimpleName()),
								SentimentFragment.class.getSimpleName(),
								null, fragmentMap);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + name);
							MobclickAgent.onEvent(activity, "hqny_qxzb_" + name);
						}
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName());
						if (fragment instanceof SentimentFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_sentiment_indicator");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}

						switchBuySignalUI(buySignalCode);
					}

					bottomRadioGroup.setOnCheckedChangeListener(bottomCheckListener);
				}
			});

			bottomCheckListener = (new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					Logger3.dTag("ansidnaosdnad", "onCheckedChanged");
					// Same guard as in the other listener: the top group's handler is detached
					// while its matching button is checked, then restored at the end.
					periodRadioGroup.setOnCheckedChangeListener(null);
					// This runs for every tab, so the visibility calls inside each branch below
					// take precedence over what it sets.
					switchBuySignalUI(buySignalCode);
					if (checkedId == R.id.rb_rela_news_top) {//资讯
						commentRadio.setChecked(true);
						showFragment(fragmentMap.get("CommentDiscussionListFragment_news"),
								"CommentDiscussionListFragment_news",
								null, fragmentMap);
						buySignalLayout.setVisibility(View.GONE);
						containLayout.setVisibility(View.VISIBLE);
					} else if (checkedId == R.id.rb_signal_top) { //买卖信号
						signalRadio.setChecked(true);

						BaseFragment2 quotationSignalFragment = fragmentMap.get(QuotationSignalFragment.class.getSimpleName());
						if (null == quotationSignalFragment) {
							signalFragment = QuotationSignalFragment.newInstance(quotationCode, quotationName);
							fragmentMap.put(QuotationSignalFragment.class.getSimpleName(), signalFragment);
						}
						showFragment(fragmentMap.get(QuotationSignalFragment.class.getSimpleName()),
								QuotationSignalFragment.class.getSimpleName(),
								null, fragmentMap);
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(QuotationSignalFragment.class.getSimpleName());
						if (fragment instanceof QuotationSignalFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_signal");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}

						switchBuySignalUI(buySignalCode);
					} else if (checkedId == R.id.rb_technical_analysis_top) { //技术分析

						periodRadio4.setChecked(true);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_jsfx_" + name);
							MobclickAgent.onEvent(activity, "hqny_jsfx_" + name);
						}


						showFragment(fragmentMap.get(TechAnalysisFragment.class.getSimpleName()),
								TechAnalysisFragment.class.getSimpleName(),
								null, fragmentMap);

						Fragment fragment = getSupportFragmentManager().findFragmentByTag(TechAnalysisFragment.class.getSimpleName());
						if (fragment instanceof TechAnalysisFragment) {

							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_technical_analysis");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}


						// Same rule as in the other listener: only exchangeCode "1" hands the
						// panel layout to switchBuySignalUI.
						if (TextUtils.equals(exchangeCode, "1")) {
							switchBuySignalUI(buySignalCode);
						} else {
							buySignalLayout.setVisibility(View.GONE);
							containLayout.setVisibility(View.VISIBLE);
						}
					} else if (checkedId == R.id.rb_sentiment_indicator_top) {//情绪指标
						periodRadio6.setChecked(true);

						showFragment(fragmentMap.get(SentimentFragment.class.getSimpleName()),
								SentimentFragment.class.getSimpleName(),
								null, fragmentMap);

						if (!TextUtils.isEmpty(quotationName)) {
							String name = PinyinUtil.getPingYin(quotationName);
							Logger3.dTag("onPageSelected_MobclickAgent", "hqny_qxzb_" + name);
							MobclickAgent.onEvent(activity, "hqny_qxzb_" + name);
						}
						Fragment fragment = getSupportFragmentManager().findFragmentByTag(SentimentFragment.class.getSimpleName());
						if (fragment instanceof SentimentFragment) {
							HashMap map = new HashMap();
							map.put("refresh_key", "refresh_sentiment_indicator");
							map.put("quotationCode", quotationCode);
							EventBus.getDefault().post(map);
						}
						switchBuySignalUI(buySignalCode);
					}

					periodRadioGroup.setOnCheckedChangeListener(indicatorCheckListener);
				}
			});

			//新闻，技术分析，买卖信号，情绪指标
			periodRadioGroup.setOnCheckedChangeListener(indicatorCheckListener);
			bottomRadioGroup.setOnCheckedChangeListener(bottomCheckListener);

			// On first setup no tab is checked, so news is selected in both button sets. The
			// listeners are attached above, so these calls go through them.
			if (!commentRadio.isChecked() && !signalRadio.isChecked() && !periodRadio4.isChecked() && !periodRadio6.isChecked()) {
				commentRadio.setChecked(true);
				newsRadio.setChecked(true);
			}

		} catch (Exception e) {
			Logger3.dTag("alsdiasdasmd", e.toString());
		}
	}

	/**
	 * Builds and shows the minute-period popup under the table row. Each call inflates a new view
	 * and a new list.
	 */
	private void initPopupWindow() {

		View contentView = LayoutInflater.from(activity).inflate(R.layout.market_pop_fen, null);
		RecyclerView fenListView = contentView.findViewById(R.id.recyclerview_fen);

		final List<IndexBean> indexList = new ArrayList<>();

		IndexBean beanFen1 = new IndexBean();
		beanFen1.name = getResources().getString(R.string.tv_contract_quota_one_minutes);
		beanFen1.key = "Min01";
		beanFen1.timeType = 1;
		indexList.add(beanFen1);

		IndexBean beanFen3 = new IndexBean();
		beanFen3.name = getResources().getString(R.string.tv_contract_quota_three_minutes);
		beanFen3.key = "Min03";
		beanFen3.timeType = 3;
		indexList.add(beanFen3);

		IndexBean beanFen5 = new IndexBean();
		beanFen5.name = getResources().getString(R.string.tv_contract_quota_five_minutes);
		beanFen5.key = "Min05";
		beanFen5.timeType = 5;
		indexList.add(beanFen5);

		IndexBean beanFen15 = new IndexBean();
		beanFen15.name = getResources().getString(R.string.tv_contract_quota_fifteen_minutes);
		beanFen15.key = "Min15";
		beanFen15.timeType = 15;
		indexList.add(beanFen15);

		IndexBean beanFen30 = new IndexBean();
		beanFen30.name = getResources().getString(R.string.tv_contract_quota_thirty_minutes);
		beanFen30.key = "Min30";
		beanFen30.timeType = 30;
		indexList.add(beanFen30);

		IndexBean beanFen60 = new IndexBean();
		beanFen60.name = getResources().getString(R.string.tv_contract_quota_sixty_minutes);
		beanFen60.key = "Min60";
		beanFen60.timeType = 60;
		indexList.add(beanFen60);

		IndexBean Min120 = new IndexBean();
		Min120.name = getResources().getString(R.string.tv_contract_quota_two_hours);
		Min120.key = "Min120";
		Min120.timeType = 120;
		indexList.add(Min120);

		IndexBean Min240 = new IndexBean();
		Min240.name = getResources().getString(R.string.tv_contract_quota_four_hours);
		Min240.key = "Min240";
		Min240.timeType = 240;
		indexList.add(Min240);

		final IndexAdapter adapter = new IndexAdapter(indexList, activity);

		// Three columns, so the eight periods lay out as rows of 3, 3 and 2.
		GridLayoutManager managerP = new GridLayoutManager(activity, 3);
		fenListView.setLayoutManager(managerP);
		fenListView.setItemAnimator(null);
		fenListView.setAdapter(adapter);
		adapter.setOnRecyclerViewListener(new FeedBackTypeAdapter2.OnItemClickListener2() {
			@Override
			public void onItemClick(int position) {
				// position indexes indexList, which is the same list the adapter was given, so the
				// order matches.
				final String key = indexList.get(position).key;
				String title = indexList.get(position).name;
				// The second selector entry carries the minute label; this throws if indexBeans
				// has fewer than two entries.
				indexBeans.get(1).name = title;
				indexSelector.setFlag(false);
				periodName = title;
				// timeType is the period length in minutes, for example 15 for "Min15".
				currentIndicatorIndex = indexList.get(position).timeType;

				adapter.setChooseOnlyOne(key, position);

				currentPeriod = key;
				klineLayout.setTimeType("1");

				chartLayout.setVisibility(View.GONE);
				klineInfoText.setVisibility(View.VISIBLE);
				klineContainer.setVisibility(View.VISIBLE);

				// Dismissing runs the dismiss listener, which reselects currentPeriod in the
				// selector, so currentPeriod must already hold the new key here.
				minutePopup.dismiss();

				initKData("first", 0);
			}
		});

		minutePopup = new PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		contentView.setFocusable(true);
		minutePopup.setFocusable(true);
		// A background drawable is set so that outside taps dismiss the popup on older platform
		// versions; the colour is fully transparent.
		minutePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
		minutePopup.setOutsideTouchable(true);
		View view = findViewById(R.id.rl_table);
		minutePopup.showAsDropDown(view);

		minutePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {


			@Override
			public void onDismiss() {
				// This runs on every dismissal, including outside taps with no item chosen, and
				// restores the highlight to the period in use.
				indexSelector.setChooseOnlyOne(currentPeriod, true);
			}
		});

	}

}
