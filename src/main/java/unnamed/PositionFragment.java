/*
 * Shows one of three position screens in a fragment, chosen by the integer given to newInstance: 0
 * fills a list of IMM rows, 1 loads an exchange and goods configuration and then one CFTC report
 * into a fixed grid of text views, and 2 draws gold and silver ETF series as two line charts plus
 * two lists. Each screen starts its request from onCreateView and parses the JSON reply with Gson
 * in the subscriber's _onNext. On the CFTC screen, two pickers share the exchange list, a
 * goods-by-exchange map and the selected codes. One flag keeps analytics page-start and page-end
 * calls paired.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.pellato.test.Beans.DataCftcConfigBean;
import com.pellato.test.Beans.DataChicangCFTCBean;
import com.pellato.test.Beans.DataChicangETFBean;
import com.pellato.test.Beans.DataChicangIMMBean;
import com.pellato.test.R;
import com.pellato.test.manager.FullyLinearLayoutManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint's ValidFragment check is silenced here. Instances are expected to come from newInstance,
 * which supplies the arguments that onCreateView reads. The class also acts as the ReloadListener
 * for the IMM screen's retry action.
 */
@SuppressLint("ValidFragment")
public class PositionFragment extends BaseFragment2 implements ReloadListener {

    /**
     * True between an onPageStart call and its matching onPageEnd call. Resume, pause and
     * visibility callbacks all check it, so the same page is never started twice or ended twice in
     * a row.
     */
    private boolean pageStarted = false;
    /**
     * Screen selector read back from the arguments: 0 is the IMM list, 1 the CFTC grid and 2 the
     * ETF charts. onPageStart and onPageEnd also branch on it, and they treat any value other than
     * 0 or 1 as the ETF page.
     */
    private int newsType = 0;
    private RecyclerView dataImmRecycler;
    private RecyclerView goldRecycler;
    private RecyclerView silverRecycler;
    /**
     * The two charts are built only on the ETF screen. They stay null on the other screens, as do
     * every other screen's views.
     */
    private LineChart topChart;
    private LineChart bottomChart;
    /**
     * Tap targets on the CFTC screen. The first opens the exchange picker and the second opens the
     * goods picker.
     */
    private LinearLayout pickLayout;
    private LinearLayout pickLayout1;
    private ImmAdapter immAdapter;
    private GoldAdapter goldAdapter;
    private SilverAdapter silverAdapter;

    private SharedPreferences prefs;
    private String token;
    /**
     * Backing list of the IMM adapter. The adapter holds this same object and appends to it, so
     * the fragment and the adapter always see the same rows.
     */
    private List<DataChicangIMMBean.DataBean.ResultBean> immList;
    private List<DataChicangETFBean.DataBean.GoldListBean> goldList;
    private List<DataChicangETFBean.DataBean.SilverListBean> silverList;
    private TextView tvExchangeName;
    /**
     * Created in setPickerView after initData1 has started its request. It is null until then, so
     * nothing may call show or setPicker on it before that point.
     */
    private OptionsPickerView exchangePicker;
    /**
     * Exchange code currently shown on the CFTC screen. It is set from the first config entry on
     * load and replaced whenever an entry is chosen in the exchange picker.
     */
    private String selectedExchangeCode;
    private TextView tvGoodsName;
    private OptionsPickerView goodsPicker;
    /**
     * Goods code last requested through the goods picker or the initial load. The exchange picker
     * passes its first goods code to initCftc directly, without storing it here.
     */
    private String selectedGoodsCode;
    /**
     * Names for the exchange picker. They are appended in the same order as exchangeResults, so a
     * picker index maps straight to the exchange entry with the same index.
     */
    private ArrayList<String> exchangeNames = new ArrayList<>();
    /**
     * Goods names for the selected exchange. The list is cleared and refilled in place whenever
     * the exchange changes, and its order matches that exchange's goods list in goodsMap, so
     * picker indexes line up with that list.
     */
    private ArrayList<String> goodsNames = new ArrayList<>();
    /**
     * Full config entries in response order. The exchange picker's handler reads the exchange code
     * from here using the chosen index.
     */
    private List<DataCftcConfigBean.DataBean.ResultBean> exchangeResults = new ArrayList<>();
    private List<DataCftcConfigBean.DataBean.ResultBean.GoodsDataBean> goodsResults = new ArrayList<>();
    /**
     * Goods lists keyed by exchange code. If the config repeats an exchange code, the later list
     * overwrites the earlier one, while exchangeNames and exchangeResults still keep both entries.
     */
    private Map<String, List<DataCftcConfigBean.DataBean.ResultBean.GoodsDataBean>> goodsMap = new HashMap<>();
    private TextView cftcMarketCode;
    private TextView date;
    /**
     * Views of the CFTC grid, filled one to one from response getters in initCftc. Views that
     * share a prefix are fed from the same getter group: fsy from Noncomm, sy from Comm, zcc from
     * TotRept, fbg from Nonrept, zj from the open-interest and total-trader getters, and zuidaNo1
     * and zuidaNo2 from the gross and net concentration getters.
     */
    private TextView  fsySuoyouDuotou,fsySuoyouKongtou,fsySuoyouTaoli,
            fsyJndDuotou1,fsyJndKongtou11,fsyJndTaoli1,fsyQitaDuotou,
            fsyQitaKongtou,fsyQitaTaoli,fsyShangzhouerDuotou,fsyShangzhouerKongtou,
            fsyShangzhouerTaoli,fsySuoyouGeleibizhongDuotou,fsySuoyouGeleibizhongKongtou,
            fsySuoyouGeleibizhongTaoli,fsyJndGeleibizhongDuotou,
            fsyJndGeleibizhongKongtou,fsyJndGeleibizhongTaoli,fsyQitaGeleibizhongDuotou,
            fsyQitaGeleibizhongKongtou,fsyQitaGeleibizhongTaoli,fsySuoyouGlbzjysslDuotou,
            fsySuoyouGlbzjysslKongtou,fsySuoyouGlbzjysslTaoli,fsyJndGlbzjysslDuotou,
            fsyJndGlbzjysslKongtou,fsyJndGlbzjysslTaoli,fsyQitaGlbzjysslDuotou,
            fsyQitaGlbzjysslKongtou,fsyQitaGlbzjysslTaoli,suoyouDuotou,suoyouKongtou,
            syJndDuotou,syJndKongtou,syQitaDuotou,syQitaKongtou,syShangzhouerDuotou,
            syShangzhouerKongtou,sySuoyouGeleibizhongDuotou,
            sySuoyouGeleibizhongKongtou,syJndGeleibizhongDuotou,syJndGeleibizhongKongtou,
            syQitaGeleibizhongDuotou,syQitaGeleibizhongKongtou,sySuoyouGlbzjysslDuotou,
            sySuoyouGlbzjysslKongtou,syJndGlbzjysslDuotou,syJndGlbzjysslKongtou,
            syQitaGlbzjysslDuotou,syQitaGlbzjysslKongtou,zccSuoyouDuotou,
            zccSuoyouKongtou,zccJndDuotou,zccJndKongtou,zccQitaDuotou,zccQitaKongtou,
            zccShangzhouerDuotou,zccShangzhouerKongtou,zccSuoyouGeleibizhongDuotou,
            zccSuoyouGeleibizhongKongtou,zccJndGeleibizhongDuotou,
            zccJndGeleibizhongKongtou,zccQitaGeleibizhongDuotou,
            zccQitaGeleibizhongKongtou,zccSuoyouGlbzjysslDuotou,
            zccSuoyouGlbzjysslKongtou,zccJndGlbzjysslDuotou,
            zccJndGlbzjysslKongtou,zccQitaGlbzjysslDuotou,zccQitaGlbzjysslKongtou,
            fbgSuoyouDuotou,fbgSuoyouKongtou,fbgJndDuotou,fbgJndKongtou,
            fbgQitaDuotou,fbgQitaKongtou,fbgShangzhouerDuotou,
            fbgShangzhouerKongtou,fbgSuoyouGeleibizhongDuotou,
            fbgSuoyouGeleibizhongKongtou,fbgJndGeleibizhongDuotou,
            fbgJndGeleibizhongKongtou,fbgQitaGeleibizhongDuotou,
            fbgQitaGeleibizhongKongtou,zjCcqkSuoyou,zjCcqkJnd,zjCcqkQita,
            zjJysSuoyou,zjJysJnd,zjJysQita,zjShangzhouerQita,
            zuidaNo1SuoyouDuotou4,zuidaNo1SuoyouKongtou4,zuidaNo1SuoyouDuotou8,
            zuidaNo1SuoyouKongtou8,zuidaNo1JndDuotou4,zuidaNo1JndKongtou4,
            zuidaNo1JndDuotou8,zuidaNo1JndKongtou8,zuidaNo1QitaDuotou4,
            zuidaNo1QitaKongtou4,zuidaNo1QitaDuotou8,zuidaNo1QitaKongtou8,
            zuidaNo2SuoyouDuotou4,zuidaNo2SuoyouKongtou4,zuidaNo2SuoyouDuotou8,
            zuidaNo2SuoyouKongtou8,zuidaNo2JndDuotou4,zuidaNo2JndKongtou4,
            zuidaNo2JndDuotou8,zuidaNo2JndKongtou8,zuidaNo2QitaDuotou4,
            zuidaNo2QitaKongtou4,zuidaNo2QitaDuotou8,zuidaNo2QitaKongtou8,
            heyuetotal,fsyTueday,syHeyuetotal,syTueday,zccHeyuetotal,zccTueday,
            fbgHeyuetotal,fbgTueday,zjTueday;
    /**
     * Puts newsType into the arguments bundle. onCreateView reads it back through getArguments, so
     * a fragment created without this factory has no arguments to read.
     */
    public static PositionFragment newInstance(int newsType) {
        PositionFragment positionFragment = new PositionFragment();
        Bundle args = new Bundle();
        args.putInt("newsType", newsType);
        positionFragment.setArguments(args);
        return positionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        prefs = activity.getSharedPreferences("troken", Context.MODE_PRIVATE);
        token = prefs.getString("t", "");
        // The value is read from the arguments on each view creation. A fragment recreated by the
        // framework therefore gets its screen type back from the retained bundle rather than from
        // the field's default of 0.
        newsType = getArguments().getInt("newsType");
        View view;
        // Each branch inflates its own layout and wires only its own views. The other screens'
        // fields stay null, so one screen's loader or view code must not run on another screen.
        if (newsType == 0) {
            // Inflating with a null parent means the root's layout_* attributes are not applied.
            // The view is returned unattached, and the framework adds it to the container.
            view = inflater.inflate(R.layout.data_chicang_tab_imm_layout, null);
            dataImmRecycler = (RecyclerView) view.findViewById(R.id.data_imm_recyclerview);
            // The error view and the retry listener are set up only on this screen, so reLoadInfo
            // is reachable only from the IMM screen.
            initErrorView(view);
            setFailListener(this);
            immList = new ArrayList<>();
            dataImmRecycler.setLayoutManager(new LinearLayoutManager(activity));
            dataImmRecycler.setItemAnimator(new DefaultItemAnimator());
            // The progress dialog opens before the request is sent. Both subscriber callbacks in
            // initData close it, so it is dismissed whichever one runs.
            progressDialog.startProgressDialog();
            // The adapter receives immList itself rather than a copy. Later calls to setDatas
            // append to this list and refresh the rows.
            immAdapter = new ImmAdapter(immList, getContext());
            dataImmRecycler.setAdapter(immAdapter);
            initData();
        } else if (newsType == 1) {
            // The CFTC screen is one layout of fixed views rather than a list. Each view is looked
            // up once here, then overwritten on every initCftc response.
            view = inflater.inflate(R.layout.data_chicang_cftc_recyclerview_item1_layout, null);
            cftcMarketCode =(TextView) view.findViewById(R.id.cftcMarketCode);
            date =(TextView) view.findViewById(R.id.date);
             fsySuoyouDuotou =(TextView) view.findViewById(R.id.fsy_suoyou_duotou);
             fsySuoyouKongtou =(TextView) view.findViewById(R.id.fsy_suoyou_kongtou);
             fsySuoyouTaoli =(TextView) view.findViewById(R.id.fsy_suoyou_taoli);
             fsyJndDuotou1 =(TextView) view.findViewById(R.id.fsy_jnd_duotou1);
             fsyJndKongtou11 =(TextView) view.findViewById(R.id.fsy_jnd_kongtou11);
             fsyJndTaoli1 =(TextView) view.findViewById(R.id.fsy_jnd_taoli1);
             fsyQitaDuotou =(TextView) view.findViewById(R.id.fsy_qita_duotou);
             fsyQitaKongtou =(TextView) view.findViewById(R.id.fsy_qita_kongtou);
             fsyQitaTaoli =(TextView) view.findViewById(R.id.fsy_qita_taoli);
             fsyShangzhouerDuotou =(TextView) view.findViewById(R.id.fsy_shangzhouer_duotou);
             fsyShangzhouerKongtou =(TextView) view.findViewById(R.id.fsy_shangzhouer_kongtou);
             fsyShangzhouerTaoli =(TextView) view.findViewById(R.id.fsy_shangzhouer_taoli);
             fsySuoyouGeleibizhongDuotou =(TextView) view.findViewById(R.id.fsy_suoyou_geleibizhong_duotou);
             fsySuoyouGeleibizhongKongtou =(TextView) view.findViewById(R.id.fsy_suoyou_geleibizhong_kongtou);
             fsySuoyouGeleibizhongTaoli =(TextView) view.findViewById(R.id.fsy_suoyou_geleibizhong_taoli);
             fsyJndGeleibizhongDuotou =(TextView) view.findViewById(R.id.fsy_jnd_geleibizhong_duotou);
             fsyJndGeleibizhongKongtou =(TextView) view.findViewById(R.id.fsy_jnd_geleibizhong_kongtou);
             fsyJndGeleibizhongTaoli =(TextView) view.findViewById(R.id.fsy_jnd_geleibizhong_taoli);
             fsyQitaGeleibizhongDuotou =(TextView) view.findViewById(R.id.fsy_qita_geleibizhong_duotou);
             fsyQitaGeleibizhongKongtou =(TextView) view.findViewById(R.id.fsy_qita_geleibizhong_kongtou);
             fsyQitaGeleibizhongTaoli =(TextView) view.findViewById(R.id.fsy_qita_geleibizhong_taoli);
             fsySuoyouGlbzjysslDuotou =(TextView) view.findViewById(R.id.fsy_suoyou_glbzjyssl_duotou);
             fsySuoyouGlbzjysslKongtou =(TextView) view.findViewById(R.id.fsy_suoyou_glbzjyssl_kongtou);
             fsySuoyouGlbzjysslTaoli =(TextView) view.findViewById(R.id.fsy_suoyou_glbzjyssl_taoli);
             fsyJndGlbzjysslDuotou =(TextView) view.findViewById(R.id.fsy_jnd_glbzjyssl_duotou);
             fsyJndGlbzjysslKongtou =(TextView) view.findViewById(R.id.fsy_jnd_glbzjyssl_kongtou);
             fsyJndGlbzjysslTaoli =(TextView) view.findViewById(R.id.fsy_jnd_glbzjyssl_taoli);
             fsyQitaGlbzjysslDuotou =(TextView) view.findViewById(R.id.fsy_qita_glbzjyssl_duotou);
             fsyQitaGlbzjysslKongtou =(TextView) view.findViewById(R.id.fsy_qita_glbzjyssl_kongtou);
             fsyQitaGlbzjysslTaoli =(TextView) view.findViewById(R.id.fsy_qita_glbzjyssl_taoli);
             suoyouDuotou =(TextView) view.findViewById(R.id.sy_suoyou_duotou);
             suoyouKongtou =(TextView) view.findViewById(R.id.sy_suoyou_kongtou);
             syJndDuotou =(TextView) view.findViewById(R.id.sy_jnd_duotou);
             syJndKongtou =(TextView) view.findViewById(R.id.sy_jnd_kongtou);
             syQitaDuotou =(TextView) view.findViewById(R.id.sy_qita_duotou);
             syQitaKongtou =(TextView) view.findViewById(R.id.sy_qita_kongtou);
             syShangzhouerDuotou =(TextView) view.findViewById(R.id.sy_shangzhouer_duotou);
             syShangzhouerKongtou =(TextView) view.findViewById(R.id.sy_shangzhouer_kongtou);
             sySuoyouGeleibizhongDuotou =(TextView) view.findViewById(R.id.sy_suoyou_geleibizhong_duotou);
             sySuoyouGeleibizhongKongtou =(TextView) view.findViewById(R.id.sy_suoyou_geleibizhong_kongtou);
             syJndGeleibizhongDuotou =(TextView) view.findViewById(R.id.sy_jnd_geleibizhong_duotou);
             syJndGeleibizhongKongtou =(TextView) view.findViewById(R.id.sy_jnd_geleibizhong_kongtou);
             syQitaGeleibizhongDuotou =(TextView) view.findViewById(R.id.sy_qita_geleibizhong_duotou);
             syQitaGeleibizhongKongtou =(TextView) view.findViewById(R.id.sy_qita_geleibizhong_kongtou);
             sySuoyouGlbzjysslDuotou =(TextView) view.findViewById(R.id.sy_suoyou_glbzjyssl_duotou);
             sySuoyouGlbzjysslKongtou =(TextView) view.findViewById(R.id.sy_suoyou_glbzjyssl_kongtou);
             syJndGlbzjysslDuotou =(TextView) view.findViewById(R.id.sy_jnd_glbzjyssl_duotou);
             syJndGlbzjysslKongtou =(TextView) view.findViewById(R.id.sy_jnd_glbzjyssl_kongtou);
             syQitaGlbzjysslDuotou =(TextView) view.findViewById(R.id.sy_qita_glbzjyssl_duotou);
             syQitaGlbzjysslKongtou =(TextView) view.findViewById(R.id.sy_qita_glbzjyssl_kongtou);
             zccSuoyouDuotou =(TextView) view.findViewById(R.id.zcc_suoyou_duotou);
             zccSuoyouKongtou =(TextView) view.findViewById(R.id.zcc_suoyou_kongtou);
             zccJndDuotou =(TextView) view.findViewById(R.id.zcc_jnd_duotou);
             zccJndKongtou =(TextView) view.findViewById(R.id.zcc_jnd_kongtou);
             zccQitaDuotou =(TextView) view.findViewById(R.id.zcc_qita_duotou);
             zccQitaKongtou =(TextView) view.findViewById(R.id.zcc_qita_kongtou);
             zccShangzhouerDuotou =(TextView) view.findViewById(R.id.zcc_shangzhouer_duotou);
             zccShangzhouerKongtou =(TextView) view.findViewById(R.id.zcc_shangzhouer_kongtou);
             zccSuoyouGeleibizhongDuotou =(TextView) view.findViewById(R.id.zcc_suoyou_geleibizhong_duotou);
             zccSuoyouGeleibizhongKongtou =(TextView) view.findViewById(R.id.zcc_suoyou_geleibizhong_kongtou);
             zccJndGeleibizhongDuotou =(TextView) view.findViewById(R.id.zcc_jnd_geleibizhong_duotou);
             zccJndGeleibizhongKongtou =(TextView) view.findViewById(R.id.zcc_jnd_geleibizhong_kongtou);
             zccQitaGeleibizhongDuotou =(TextView) view.findViewById(R.id.zcc_qita_geleibizhong_duotou);
             zccQitaGeleibizhongKongtou =(TextView) view.findViewById(R.id.zcc_qita_geleibizhong_kongtou);
             zccSuoyouGlbzjysslDuotou =(TextView) view.findViewById(R.id.zcc_suoyou_glbzjyssl_duotou);
             zccSuoyouGlbzjysslKongtou =(TextView) view.findViewById(R.id.zcc_suoyou_glbzjyssl_kongtou);
             zccJndGlbzjysslDuotou =(TextView) view.findViewById(R.id.zcc_jnd_glbzjyssl_duotou);
             zccJndGlbzjysslKongtou =(TextView) view.findViewById(R.id.zcc_jnd_glbzjyssl_kongtou);
             zccQitaGlbzjysslDuotou =(TextView) view.findViewById(R.id.zcc_qita_glbzjyssl_duotou);
             zccQitaGlbzjysslKongtou =(TextView) view.findViewById(R.id.zcc_qita_glbzjyssl_kongtou);
             fbgSuoyouDuotou =(TextView) view.findViewById(R.id.fbg_suoyou_duotou);
             fbgSuoyouKongtou =(TextView) view.findViewById(R.id.fbg_suoyou_kongtou);
             fbgJndDuotou =(TextView) view.findViewById(R.id.fbg_jnd_duotou);
             fbgJndKongtou =(TextView) view.findViewById(R.id.fbg_jnd_kongtou);
             fbgQitaDuotou =(TextView) view.findViewById(R.id.fbg_qita_duotou);
             fbgQitaKongtou =(TextView) view.findViewById(R.id.fbg_qita_kongtou);
             fbgShangzhouerDuotou =(TextView) view.findViewById(R.id.fbg_shangzhouer_duotou);
             fbgShangzhouerKongtou =(TextView) view.findViewById(R.id.fbg_shangzhouer_kongtou);
             fbgSuoyouGeleibizhongDuotou =(TextView) view.findViewById(R.id.fbg_suoyou_geleibizhong_duotou);
             fbgSuoyouGeleibizhongKongtou =(TextView) view.findViewById(R.id.fbg_suoyou_geleibizhong_kongtou);
             fbgJndGeleibizhongDuotou =(TextView) view.findViewById(R.id.fbg_jnd_geleibizhong_duotou);
             fbgJndGeleibizhongKongtou =(TextView) view.findViewById(R.id.fbg_jnd_geleibizhong_kongtou);
             fbgQitaGeleibizhongDuotou =(TextView) view.findViewById(R.id.fbg_qita_geleibizhong_duotou);
             fbgQitaGeleibizhongKongtou =(TextView) view.findViewById(R.id.fbg_qita_geleibizhong_kongtou);
             zjCcqkSuoyou =(TextView) view.findViewById(R.id.zj_ccqk_suoyou);
             zjCcqkJnd =(TextView) view.findViewById(R.id.zj_ccqk_jnd);
             zjCcqkQita =(TextView) view.findViewById(R.id.zj_ccqk_qita);
             zjJysSuoyou =(TextView) view.findViewById(R.id.zj_jys_suoyou);
             zjJysJnd =(TextView) view.findViewById(R.id.zj_jys_jnd);
             zjJysQita =(TextView) view.findViewById(R.id.zj_jys_qita);
             zjShangzhouerQita =(TextView) view.findViewById(R.id.zj_shangzhouer_qita);
             zuidaNo1SuoyouDuotou4 =(TextView) view.findViewById(R.id.zuida_no1_suoyou_duotou4);
             zuidaNo1SuoyouKongtou4 =(TextView) view.findViewById(R.id.zuida_no1_suoyou_kongtou4);
             zuidaNo1SuoyouDuotou8 =(TextView) view.findViewById(R.id.zuida_no1_suoyou_duotou8);
             zuidaNo1SuoyouKongtou8 =(TextView) view.findViewById(R.id.zuida_no1_suoyou_kongtou8);
             zuidaNo1JndDuotou4 =(TextView) view.findViewById(R.id.zuida_no1_jnd_duotou4);
             zuidaNo1JndKongtou4 =(TextView) view.findViewById(R.id.zuida_no1_jnd_kongtou4);
             zuidaNo1JndDuotou8 =(TextView) view.findViewById(R.id.zuida_no1_jnd_duotou8);
             zuidaNo1JndKongtou8 =(TextView) view.findViewById(R.id.zuida_no1_jnd_kongtou8);
             zuidaNo1QitaDuotou4 =(TextView) view.findViewById(R.id.zuida_no1_qita_duotou4);
             zuidaNo1QitaKongtou4 =(TextView) view.findViewById(R.id.zuida_no1_qita_kongtou4);
             zuidaNo1QitaDuotou8 =(TextView) view.findViewById(R.id.zuida_no1_qita_duotou8);
             zuidaNo1QitaKongtou8 =(TextView) view.findViewById(R.id.zuida_no1_qita_kongtou8);
             zuidaNo2SuoyouDuotou4 =(TextView) view.findViewById(R.id.zuida_no2_suoyou_duotou4);
             zuidaNo2SuoyouKongtou4 =(TextView) view.findViewById(R.id.zuida_no2_suoyou_kongtou4);
             zuidaNo2SuoyouDuotou8 =(TextView) view.findViewById(R.id.zuida_no2_suoyou_duotou8);
             zuidaNo2SuoyouKongtou8 =(TextView) view.findViewById(R.id.zuida_no2_suoyou_kongtou8);
             zuidaNo2JndDuotou4 =(TextView) view.findViewById(R.id.zuida_no2_jnd_duotou4);
             zuidaNo2JndKongtou4 =(TextView) view.findViewById(R.id.zuida_no2_jnd_kongtou4);
             zuidaNo2JndDuotou8 =(TextView) view.findViewById(R.id.zuida_no2_jnd_duotou8);
             zuidaNo2JndKongtou8 =(TextView) view.findViewById(R.id.zuida_no2_jnd_kongtou8);
             zuidaNo2QitaDuotou4 =(TextView) view.findViewById(R.id.zuida_no2_qita_duotou4);
             zuidaNo2QitaKongtou4 =(TextView) view.findViewById(R.id.zuida_no2_qita_kongtou4);
             zuidaNo2QitaDuotou8 =(TextView) view.findViewById(R.id.zuida_no2_qita_duotou8);
             zuidaNo2QitaKongtou8 =(TextView) view.findViewById(R.id.zuida_no2_qita_kongtou8);
             heyuetotal =(TextView) view.findViewById(R.id.heyuetotal);
             fsyTueday =(TextView) view.findViewById(R.id.fsy_tueday);
             syHeyuetotal =(TextView) view.findViewById(R.id.sy_heyuetotal);
             syTueday =(TextView) view.findViewById(R.id.sy_tueday);
             zccHeyuetotal =(TextView) view.findViewById(R.id.zcc_heyuetotal);
             zccTueday =(TextView) view.findViewById(R.id.zcc_tueday);
             fbgHeyuetotal =(TextView) view.findViewById(R.id.fbg_heyuetotal);
             fbgTueday =(TextView) view.findViewById(R.id.fbg_tueday);
             zjTueday =(TextView) view.findViewById(R.id.zj_tueday);
             pickLayout =(LinearLayout) view.findViewById(R.id.pick);
             pickLayout1 =(LinearLayout) view.findViewById(R.id.pick1);
            // The picker fields are assigned later in this branch by setPickerView and
            // setPickerView1. These handlers read them only when tapped, and by then both fields
            // have been set.
            pickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exchangePicker.show();
                }
            });

            pickLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goodsPicker.show();
                }
            });
            tvExchangeName = (TextView)view.findViewById(R.id.tv_exchangeName);
            tvGoodsName = (TextView)view.findViewById(R.id.tv_goodsName);

             new ArrayList<>();
             new ArrayList<>();
            // Order matters here. initData1 only starts the request, and its response handler
            // calls setPicker on both pickers, which the next two calls create. Both pickers must
            // exist before the response is delivered.
            initData1();
            // Both pickers get the name lists while they are still empty. initData1's handler
            // fills the lists and then calls setPicker again.
            setPickerView();
            setPickerView1();
        } else if (newsType == 2) {
            view = inflater.inflate(R.layout.data_chicang_tab_etf_layout, null);
            topChart = (LineChart) view.findViewById(R.id.etf_top_chart);
            bottomChart = (LineChart) view.findViewById(R.id.etf_bottom_chart);
            goldRecycler = (RecyclerView) view.findViewById(R.id.data_etf_gold_recyclerview);
            // Both nested lists are made non-focusable, so neither takes focus when the screen is
            // laid out.
            goldRecycler.setFocusable(false);
            silverRecycler = (RecyclerView) view.findViewById(R.id.data_etf_silver_recyclerview);
            silverRecycler.setFocusable(false);
            goldList = new ArrayList<>();
            silverList = new ArrayList<>();
            // Both lists use the same layout manager type and animator. Each adapter wraps one of
            // the fragment's empty lists, which initData2 fills later.
            goldRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
            goldRecycler.setItemAnimator(new DefaultItemAnimator());
            silverRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
            silverRecycler.setItemAnimator(new DefaultItemAnimator());
            goldAdapter = new GoldAdapter(goldList,getContext());
            silverAdapter = new SilverAdapter(silverList,getContext());
            goldRecycler.setAdapter(goldAdapter);
            silverRecycler.setAdapter(silverAdapter);

            // A single ETF request feeds both lists and both charts.
            initData2();
        } else {
            // Any other newsType gets no view. onPageStart and onPageEnd still report such a
            // fragment under the ETF page name.
            view = null;
        }
        return view;
    }

    /**
     * Loads the IMM rows. onFinish closes the dialog, shows the error layout and hides the list.
     * _onNext closes the dialog, hides the error layout, shows the list and appends the parsed
     * result. Each successful load appends to the adapter, so rows from an earlier load stay in
     * front of the new ones.
     */
    private void initData() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getImm(), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
                progressDialog.stopProgressDialog();
                errorLayout.setVisibility(View.VISIBLE);
                dataImmRecycler.setVisibility(View.GONE);
            }

            @Override
            protected void _onNext(String response) {
                // Gson maps the whole reply string. The following getData().getResult() chain
                // needs both levels to be present in the JSON.
                DataChicangIMMBean dataBean = new Gson().fromJson(response, DataChicangIMMBean.class);
                progressDialog.stopProgressDialog();
                errorLayout.setVisibility(View.GONE);
                dataImmRecycler.setVisibility(View.VISIBLE);
                immAdapter.setDatas(dataBean.getData().getResult());
            }
        });
    }

    /**
     * Loads the exchange and goods configuration for the CFTC screen and fills the shared picker
     * state. It then selects the first exchange and that exchange's first goods and requests that
     * pair's report for today's local date.
     */
    private void initData1() {
        RequestManager.getInstance().doSubscribe7(ApiRequests.getAppCftcConfig(), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                // The raw config reply is logged under its own tag before parsing.
                Logger3.dTag("getAppCftcConfig", response);
                DataCftcConfigBean dataBean = new Gson().fromJson(response, DataCftcConfigBean.class);

                // exchangeResults and exchangeNames are appended in the same loop order. This
                // keeps picker index i pointing at exchangeResults entry i, which the exchange
                // picker's handler relies on.
                exchangeResults.addAll(dataBean.getData().getResult());
                for (int i = 0; i < dataBean.getData().getResult().size(); i++) {
                    exchangeNames.add(dataBean.getData().getResult().get(i).getExchangeName());
                    // Each exchange's goods list is stored under its exchange code. A later entry
                    // with the same code replaces the earlier list.
                    goodsMap.put(dataBean.getData().getResult().get(i).getExchangeCode(), dataBean.getData().getResult().get(i).getGoodsData());
                }

                // The first exchange and its first goods become the initial selection and fill
                // both labels. This step needs the result to hold at least one exchange with at
                // least one goods entry.
                selectedExchangeCode = exchangeResults.get(0).getExchangeCode();
                selectedGoodsCode = exchangeResults.get(0).getGoodsData().get(0).getGoodsCode();
                tvExchangeName.setText(exchangeResults.get(0).getExchangeName());
                tvGoodsName.setText(exchangeResults.get(0).getGoodsData().get(0).getGoodsName());
                // goodsNames is cleared and refilled rather than replaced, because the goods
                // picker was given this same list object in setPickerView1.
                goodsNames.clear();
                for (int i = 0; i < goodsMap.get(selectedExchangeCode).size(); i++) {
                    goodsNames.add(goodsMap.get(selectedExchangeCode).get(i).getGoodsName());
                }
                // Both pickers are set again now that the name lists are filled; they first
                // received the lists while those were still empty.
                exchangePicker.setPicker(exchangeNames);
                goodsPicker.setPicker(goodsNames);
                // The yyyy-MM-dd pattern pads month and day to two digits, and the date comes from
                // the device's default time zone. The request therefore carries the local calendar
                // day, not a UTC day.
                String dateUtil =new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                initCftc(dateUtil,selectedExchangeCode,selectedGoodsCode);
            }

        });

    }

    /**
     * Requests one CFTC report for a date, market code and goods code, and writes every field of
     * the reply into the grid as text. Only _onNext touches the views. onFinish is empty, and
     * nothing is cleared before the new values arrive.
     */
    private void  initCftc(String date,String marketCode,String goodsCode){
    RequestManager.getInstance().doSubscribe7(ApiRequests.getAppCftc(date,marketCode,goodsCode), new RxSubscriber<String>(false,activity) {
        @Override
        protected void onFinish() {
        }

        @Override
        protected void _onNext(String response) {
            Logger3.dTag("getAppCftc", response);
            DataChicangCFTCBean dataChicangCFTCBean = new  Gson().fromJson(response, DataChicangCFTCBean.class);
            cftcMarketCode.setText(dataChicangCFTCBean.getData().getCftcContractMarketCode());
            // The parameter named date hides the TextView field with the same name, so the field
            // is reached through PositionFragment.this. Plain date here would be the String
            // parameter, which has no setText.
            PositionFragment.this.date.setText(dataChicangCFTCBean.getData().getDate());fsySuoyouDuotou.setText(dataChicangCFTCBean.getData().getNoncommPositionsLongAll());
            // Within each group the column words follow the getter suffixes: Suoyou reads All, Jnd
            // reads Old and Qita reads Other. Duotou reads Long, Kongtou reads Short and Taoli
            // reads Spread.
            fsySuoyouKongtou.setText(dataChicangCFTCBean.getData().getNoncommPositionsShortAll());
            fsySuoyouTaoli.setText(dataChicangCFTCBean.getData().getNoncommPostionsSpreadAll());
            fsyJndDuotou1.setText(dataChicangCFTCBean.getData().getNoncommPositionsLongOld());
            fsyJndKongtou11.setText(dataChicangCFTCBean.getData().getNoncommPositionsShortOld());
            fsyJndTaoli1.setText(dataChicangCFTCBean.getData().getNoncommPositionsSpreadOld());
            fsyQitaDuotou.setText(dataChicangCFTCBean.getData().getNoncommPositionsLongOther());
            fsyQitaKongtou.setText(dataChicangCFTCBean.getData().getNoncommPositionsShortOther());
            fsyQitaTaoli.setText(dataChicangCFTCBean.getData().getNoncommPositionsSpreadOther());
            // Shangzhouer views read the ChangeIn getters, and only for All.
            fsyShangzhouerDuotou.setText(dataChicangCFTCBean.getData().getChangeInNoncommLongAll());
            fsyShangzhouerKongtou.setText(dataChicangCFTCBean.getData().getChangeInNoncommShortAll());
            fsyShangzhouerTaoli.setText(dataChicangCFTCBean.getData().getChangeInNoncommSpeadAll());
            // Geleibizhong views read the PctOfOi getters, and Glbzjyssl views read the Traders
            // getters. Each group covers All, Old and Other with the same long, short and spread
            // columns.
            fsySuoyouGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommLongAll());
            fsySuoyouGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommShortAll());
            fsySuoyouGeleibizhongTaoli.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommSpreadAll());
            fsyJndGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommLongOld());
            fsyJndGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommShortOld());
            fsyJndGeleibizhongTaoli.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommSpreadOld());
            fsyQitaGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommLongOther());
            fsyQitaGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommShortOther());
            fsyQitaGeleibizhongTaoli.setText(dataChicangCFTCBean.getData().getPctOfOiNoncommSpreadOther());
            fsySuoyouGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersNoncommLongAll());
            fsySuoyouGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersNoncommShortAll());
            fsySuoyouGlbzjysslTaoli.setText(dataChicangCFTCBean.getData().getTradersNoncommSpreadAll());
            fsyJndGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersNoncommLongOld());
            fsyJndGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersNoncommShortOld());
            fsyJndGlbzjysslTaoli.setText(dataChicangCFTCBean.getData().getTradersNoncommSpeadOld());
            fsyQitaGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersNoncommLongOther());
            fsyQitaGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersNoncommShortOther());
            fsyQitaGlbzjysslTaoli.setText(dataChicangCFTCBean.getData().getTradersNoncommSpreadOther());
            // The sy views read the Comm getters. This group and the zcc and fbg groups have no
            // spread column, so only long and short views are filled.
            suoyouDuotou.setText(dataChicangCFTCBean.getData().getCommPositionsLongAll());
            suoyouKongtou.setText(dataChicangCFTCBean.getData().getCommPositionsShortAll());
            syJndDuotou.setText(dataChicangCFTCBean.getData().getCommPositionsLongOld());
            syJndKongtou.setText(dataChicangCFTCBean.getData().getCommPositionsShortOld());
            syQitaDuotou.setText(dataChicangCFTCBean.getData().getCommPositionsLongOther());
            syQitaKongtou.setText(dataChicangCFTCBean.getData().getCommPositionsShortOther());
            syShangzhouerDuotou.setText(dataChicangCFTCBean.getData().getChangeInCommLongAll());
            syShangzhouerKongtou.setText(dataChicangCFTCBean.getData().getChangeInCommShortAll());
            sySuoyouGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiCommLongAll());
            sySuoyouGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiCommShortAll());
            syJndGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiCommLongOld());
            syJndGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiCommShortOld());
            syQitaGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiCommLongOther());
            syQitaGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiCommShortOther());
            sySuoyouGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersCommLongAll());
            sySuoyouGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersCommShortAll());
            syJndGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersCommLongOld());
            syJndGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersCommShortOld());
            syQitaGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersCommLongOther());
            syQitaGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersCommShortOther());
            // The zcc views read the TotRept getters, using the same All, Old, Other, ChangeIn,
            // PctOfOi and Traders layout as the sy group.
            zccSuoyouDuotou.setText(dataChicangCFTCBean.getData().getTotReptPositionsLongAll());
            zccSuoyouKongtou.setText(dataChicangCFTCBean.getData().getTotReptPositionsShortAll());
            zccJndDuotou.setText(dataChicangCFTCBean.getData().getTotReptPositionsLongOld());
            zccJndKongtou.setText(dataChicangCFTCBean.getData().getTotReptPositionsShortOld());
            zccQitaDuotou.setText(dataChicangCFTCBean.getData().getTotReptPositionsLongOther());
            zccQitaKongtou.setText(dataChicangCFTCBean.getData().getTotReptPositionsShortOther());
            zccShangzhouerDuotou.setText(dataChicangCFTCBean.getData().getChangeInTotReptLongAll());
            zccShangzhouerKongtou.setText(dataChicangCFTCBean.getData().getChangeInTotReptShortAll());
            zccSuoyouGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiTotReptLongAll());
            zccSuoyouGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiTotReptShortAll());
            zccJndGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiTotReptLongOld());
            zccJndGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiTotReptShortOld());
            zccQitaGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiTotReptLongOther());
            zccQitaGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiTotReptShortOther());
            zccSuoyouGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersTotReptLongAll());
            zccSuoyouGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersTotReptShortAll());
            zccJndGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersTotReptLongOld());
            zccJndGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersTotReptShortOld());
            zccQitaGlbzjysslDuotou.setText(dataChicangCFTCBean.getData().getTradersTotReptLongOther());
            zccQitaGlbzjysslKongtou.setText(dataChicangCFTCBean.getData().getTradersTotReptShortOther());
            // The fbg views read the Nonrept getters. This group has no trader-count row, so it
            // stops after the PctOfOi values.
            fbgSuoyouDuotou.setText(dataChicangCFTCBean.getData().getNonreptPositionsLongAll());
            fbgSuoyouKongtou.setText(dataChicangCFTCBean.getData().getNonreptPositionsShortAll());
            fbgJndDuotou.setText(dataChicangCFTCBean.getData().getNonreptPositionsLongOld());
            fbgJndKongtou.setText(dataChicangCFTCBean.getData().getNonreptPositionsShortOld());
            fbgQitaDuotou.setText(dataChicangCFTCBean.getData().getNonreptPositionsLongOther());
            fbgQitaKongtou.setText(dataChicangCFTCBean.getData().getNonreptPositionsShortOther());
            fbgShangzhouerDuotou.setText(dataChicangCFTCBean.getData().getChangeInNonreptLongAll());
            fbgShangzhouerKongtou.setText(dataChicangCFTCBean.getData().getChangeInNonreptShortAll());
            fbgSuoyouGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiNonreptLongAll());
            fbgSuoyouGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiNonreptShortAll());
            fbgJndGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiNonreptLongOld());
            fbgJndGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiNonreptShortOld());
            fbgQitaGeleibizhongDuotou.setText(dataChicangCFTCBean.getData().getPctOfOiNonreptLongOther());
            fbgQitaGeleibizhongKongtou.setText(dataChicangCFTCBean.getData().getPctOfOiNonreptShortOther());

            // The zj views take open interest for All, Old and Other, then total trader counts.
            // zjShangzhouerQita receives getChangeInOpenInterestAll.
            zjCcqkSuoyou.setText(dataChicangCFTCBean.getData().getOpenInterestAll());
            zjCcqkJnd.setText(dataChicangCFTCBean.getData().getOpenInterestOld());
            zjCcqkQita.setText(dataChicangCFTCBean.getData().getOpenInterestOther());
            zjJysSuoyou.setText(dataChicangCFTCBean.getData().getTradersTotAll());
            zjJysJnd.setText(dataChicangCFTCBean.getData().getTradersTotOld());
            zjJysQita.setText(dataChicangCFTCBean.getData().getTradersTotOther());
            zjShangzhouerQita.setText(dataChicangCFTCBean.getData().getChangeInOpenInterestAll());
            // zuidaNo1 views read the ConcGross getters and zuidaNo2 views read the ConcNet
            // getters. A view name ending in 4 reads a Le4Tdr getter, and one ending in 8 reads a
            // Le8Tdr getter.
            zuidaNo1SuoyouDuotou4.setText(dataChicangCFTCBean.getData().getConcGrossLe4TdrLongAll());
            zuidaNo1SuoyouKongtou4.setText(dataChicangCFTCBean.getData().getConcGrossLe4TdrShortAll());
            zuidaNo1SuoyouDuotou8.setText(dataChicangCFTCBean.getData().getConcGrossLe8TdrLongAll());
            zuidaNo1SuoyouKongtou8.setText(dataChicangCFTCBean.getData().getConcGrossLe8TdrShortAll());
            zuidaNo1JndDuotou4.setText(dataChicangCFTCBean.getData().getConcGrossLe4TdrLongOld());
            zuidaNo1JndKongtou4.setText(dataChicangCFTCBean.getData().getConcGrossLe4TdrShortOld());
            zuidaNo1JndDuotou8.setText(dataChicangCFTCBean.getData().getConcGrossLe8TdrLongOld());
            zuidaNo1JndKongtou8.setText(dataChicangCFTCBean.getData().getConcGrossLe8TdrShortOld());
            zuidaNo1QitaDuotou4.setText(dataChicangCFTCBean.getData().getConcGrossLe4TdrLongOther());
            zuidaNo1QitaKongtou4.setText(dataChicangCFTCBean.getData().getConcGrossLe4TdrShortOther());
            zuidaNo1QitaDuotou8.setText(dataChicangCFTCBean.getData().getConcGrossLe8TdrLongOther());
            zuidaNo1QitaKongtou8.setText(dataChicangCFTCBean.getData().getConcGrossLe8TdrShortOther());
            zuidaNo2SuoyouDuotou4.setText(dataChicangCFTCBean.getData().getConcNetLe4TdrLongAll());
            zuidaNo2SuoyouKongtou4.setText(dataChicangCFTCBean.getData().getConcNetLe4TdrShortAll());
            zuidaNo2SuoyouDuotou8.setText(dataChicangCFTCBean.getData().getConcNetLe8TdrLongAll());
            zuidaNo2SuoyouKongtou8.setText(dataChicangCFTCBean.getData().getConcNetLe8TdrShortAll());
            zuidaNo2JndDuotou4.setText(dataChicangCFTCBean.getData().getConcNetLe4TdrLongOld());
            zuidaNo2JndKongtou4.setText(dataChicangCFTCBean.getData().getConcNetLe4TdrShortOld());
            zuidaNo2JndDuotou8.setText(dataChicangCFTCBean.getData().getConcNetLe8TdrLongOld());
            zuidaNo2JndKongtou8.setText(dataChicangCFTCBean.getData().getConcNetLe8TdrShortOld());
            zuidaNo2QitaDuotou4.setText(dataChicangCFTCBean.getData().getConcNetLe4TdrLongOther());
            zuidaNo2QitaKongtou4.setText(dataChicangCFTCBean.getData().getConcNetLe4TdrShortOther());
            zuidaNo2QitaDuotou8.setText(dataChicangCFTCBean.getData().getConcNetLe8TdrLongOther());
            zuidaNo2QitaKongtou8.setText(dataChicangCFTCBean.getData().getConcNetLe8TdrShortOther());
            // The unit name and last-Tuesday value are copied into the header views of every
            // section. The zj section gets only the last-Tuesday value.
            heyuetotal.setText(dataChicangCFTCBean.getData().getUnitName());
            fsyTueday.setText(dataChicangCFTCBean.getData().getLastTueDay());
            syHeyuetotal.setText(dataChicangCFTCBean.getData().getUnitName());
            syTueday.setText(dataChicangCFTCBean.getData().getLastTueDay());
            zccHeyuetotal.setText(dataChicangCFTCBean.getData().getUnitName());
            zccTueday.setText(dataChicangCFTCBean.getData().getLastTueDay());
            fbgHeyuetotal.setText(dataChicangCFTCBean.getData().getUnitName());
            fbgTueday.setText(dataChicangCFTCBean.getData().getLastTueDay());
            zjTueday.setText(dataChicangCFTCBean.getData().getLastTueDay());

        }

    });
}
    /**
     * Loads the ETF data once and passes the same gold and silver lists both to the adapters and
     * to the chart builders.
     */
    private void initData2() {
        RequestManager.getInstance().doSubscribe2(ApiRequests.getEtf(), new RxSubscriber<String>(false,activity) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void _onNext(String response) {
                DataChicangETFBean dataBean = new Gson().fromJson(response, DataChicangETFBean.class);
                // Each adapter appends the parsed list to the fragment's own list and refreshes
                // its rows.
                goldAdapter.setDatas(dataBean.getData().getGoldList());
                silverAdapter.setDatas1(dataBean.getData().getSilverList());
                // The casts rely on Gson creating an ArrayList for a field declared as List, which
                // is its default for that interface type.
                initTopChar((ArrayList<DataChicangETFBean.DataBean.GoldListBean>) dataBean.getData().getGoldList());
                initBottomChar((ArrayList<DataChicangETFBean.DataBean.SilverListBean>) dataBean.getData().getSilverList());
            }
        });
    }

    /**
     * Configures the gold chart as a static display, with the description, legend, grid
     * background, right axis, touch, drag and scale all turned off. It then sets the data,
     * animates it in and requests a redraw.
     */
    private void initTopChar(ArrayList<DataChicangETFBean.DataBean.GoldListBean> goldList) {
        topChart.getDescription().setEnabled(false);



        topChart.setDrawGridBackground(false);


        topChart.setTouchEnabled(false);

        // Shown in place of the chart until setData supplies a data set.
        topChart.setNoDataText("You need to provide data for the chart.");
        topChart.setDragEnabled(false);
        topChart.setScaleEnabled(false);




        // The right axis is switched off completely, so only the left axis shows values.
        YAxis rightAxis = topChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        XAxis xAxis = topChart.getXAxis();
        // Puts the x labels under the plot area, with an axis line and no vertical grid lines.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only an x value that truncates to 0 gets a label; every other position shows an
                // empty string. The cast truncates toward zero, so 0.8 and -0.8 both become 0 and
                // get the label, while 1.0 gets none.
                int c = (int) value;
                String str = "";
                if (c != 0) {
                    str = "";
                } else {
                    // The single label text passes through LanguageUtil.convertSetLanguage before
                    // it is shown.
                    str = LanguageUtil.convertSetLanguage("1月");
                }
                return str;
            }
        });

        YAxis leftAxis = topChart.getAxisLeft();
        // Passing true forces exactly six evenly spaced labels between the axis minimum and
        // maximum, even when those values are not round numbers.
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawGridLines(false);
        // With start-at-zero off, the axis range follows the data instead of stretching down to
        // zero, so small moves in a series of large values stay visible.
        leftAxis.setStartAtZero(false);
        leftAxis.setTextSize(10f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        leftAxis.setTextColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));

        topChart.setData(generateDataLine(goldList));

        // animateX draws the series in from left to right over 1500 ms, and invalidate then
        // requests a redraw.
        topChart.animateX(1500);


        topChart.getLegend().setEnabled(false);

        topChart.invalidate();
    }

    /**
     * Applies the same configuration as initTopChar to the silver chart and its series.
     */
    private void initBottomChar(ArrayList<DataChicangETFBean.DataBean.SilverListBean> silverList) {
        bottomChart.getDescription().setEnabled(false);



        bottomChart.setDrawGridBackground(false);


        bottomChart.setTouchEnabled(false);

        bottomChart.setNoDataText("You need to provide data for the chart.");
        bottomChart.setDragEnabled(false);
        bottomChart.setScaleEnabled(false);




        YAxis rightAxis = bottomChart.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        XAxis xAxis = bottomChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int c = (int) value;
                String str = "";
                if (c != 0) {
                    str = "";
                } else {
                    // Same labelling rule as the gold chart: only an x value that truncates to 0
                    // gets the converted label.
                    str = LanguageUtil.convertSetLanguage("1月");
                }
                return str;
            }
        });

        YAxis leftAxis = bottomChart.getAxisLeft();
        leftAxis.setLabelCount(6, true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setStartAtZero(false);
        leftAxis.setTextSize(10f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));
        leftAxis.setTextColor(ContextCompat.getColor(activity, R.color.caijin_quxian_zhou_color));

        bottomChart.setData(generateDataLine1(silverList));

        bottomChart.animateX(1500);


        bottomChart.getLegend().setEnabled(false);

        bottomChart.invalidate();
    }


    /**
     * Turns the gold list into one line data set. The values are first copied in reverse, so the
     * list's last element is drawn at x 0. For three items A, B and C, the entries are C at 0, B
     * at 1 and A at 2.
     */
    private LineData generateDataLine(ArrayList<DataChicangETFBean.DataBean.GoldListBean> goldList) {
        ArrayList<String> goldValues = new ArrayList<>();
        for (int i = goldList.size()-1; i >=0; i--) {
            DataChicangETFBean.DataBean.GoldListBean goldBean = goldList.get(i);
            String value = goldBean.getValue();
            goldValues.add(value);

        }


        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int x = 0; x < goldValues.size(); x++) {
            String value = goldValues.get(x);
            try {
                // A value that fails to parse is skipped, but x still advances and leaves a gap.
                // For example, the values "1.5", "n/a" and "2" give the entries (0, 1.5) and (2,
                // 2.0), with no point at x 1.
                yVals1.add(new Entry(x, Float.parseFloat(value)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        // The null label is never displayed, because both chart setups disable the legend.
        LineDataSet set1 = new LineDataSet(yVals1, null);
             set1.setLineWidth(1.5f);
        set1.setCircleSize(3f);
        // The line, circles and highlight share one blue, the circle holes use a colour resource,
        // and value labels on points are turned off.
        set1.setColor(Color.rgb(72, 128, 218));
        set1.setCircleColor(Color.rgb(72, 128, 218));
        set1.setHighLightColor(Color.rgb(72, 128, 218));
        set1.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        set1.setFillAlpha(65);
        set1.setFillColor(Color.RED);
        set1.setDrawValues(false);





        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        // The result wraps a single data set, so each chart draws exactly one line.
        return new LineData(dataSets);
    }


    /**
     * Builds the silver series with the same styling as the gold one, so the two charts differ
     * only in their data.
     */
    private LineData generateDataLine1(ArrayList<DataChicangETFBean.DataBean.SilverListBean> silverList) {
        ArrayList<String> silverValues = new ArrayList<>();
        // Same reversed walk as generateDataLine.
        for (int i =silverList.size()-1; i >=0; i--) {
            DataChicangETFBean.DataBean.SilverListBean silverBean = silverList.get(i);
            String value = silverBean.getValue();
            silverValues.add(value);

        }


        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int x = 0; x < silverValues.size(); x++) {
            String value = silverValues.get(x);
            try {
                // As in generateDataLine, an unparseable value leaves its x position empty rather
                // than shifting later points left.
                yVals1.add(new Entry(x, Float.parseFloat(value)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        LineDataSet set1 = new LineDataSet(yVals1, null);
                  set1.setLineWidth(1.5f);
        set1.setCircleSize(3f);
        set1.setColor(Color.rgb(72, 128, 218));
        set1.setCircleColor(Color.rgb(72, 128, 218));
        set1.setHighLightColor(Color.rgb(72, 128, 218));
        set1.setCircleHoleColor(ContextCompat.getColor(activity, R.color.data_caijin_cicle_day));
        set1.setFillAlpha(65);
        set1.setFillColor(Color.RED);
        set1.setDrawValues(false);





        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        return new LineData(dataSets);
    }

    /**
     * Adapter for the IMM rows. It holds the list it was built with and appends to that list in
     * setDatas rather than copying it.
     */
    static class ImmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<DataChicangIMMBean.DataBean.ResultBean> immList;
        private Context context;

        public ImmAdapter(List<DataChicangIMMBean.DataBean.ResultBean> immList, Context context) {
            this.immList = immList;
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_chicang_imm_recyclerview_item_layout, parent, false);
            return new ImmViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((ImmViewHolder) holder).position = position;
            // Each row reads its close, amount and hold sub-maps and shows the now, last and diff
            // values of each. A row needs all three maps to be non-null.
            final DataChicangIMMBean.DataBean.ResultBean immObj = immList.get(position);
            ((ImmViewHolder) holder).immName.setText(immObj.getImmName());
            ((ImmViewHolder) holder).closeNow.setText(immObj.getCloseMap().getNow());
            ((ImmViewHolder) holder).closeLast.setText(immObj.getCloseMap().getLast());
            ((ImmViewHolder) holder).closeDiff.setText(immObj.getCloseMap().getDiff());
            ((ImmViewHolder) holder).amountNow.setText(immObj.getAmountMap().getNow());
            ((ImmViewHolder) holder).amountLast.setText(immObj.getAmountMap().getLast());
            ((ImmViewHolder) holder).amountDiff.setText(immObj.getAmountMap().getDiff());
            ((ImmViewHolder) holder).holdNow.setText(immObj.getHoldMap().getNow());
            ((ImmViewHolder) holder).holdLast.setText(immObj.getHoldMap().getLast());
            ((ImmViewHolder) holder).holdDiff.setText(immObj.getHoldMap().getDiff());


            ((ImmViewHolder) holder).itemView.setTag(position);

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows; the fragment passes a non-null list in every shown
            // case.
            return immList == null ? 0 : immList.size();
        }

        /**
         * Appends the new rows and refreshes all of them. A second load adds its rows after the
         * first rather than replacing them.
         */
        public void setDatas(List<DataChicangIMMBean.DataBean.ResultBean> result) {
            this.immList.addAll(result);
            notifyDataSetChanged();
        }

        /**
         * Looks up the row's ten text views once per inflated row, so binding only has to set
         * their text.
         */
        class ImmViewHolder extends RecyclerView.ViewHolder {

            public int position;
            private TextView immName;
            private TextView closeNow;
            private TextView closeLast;
            private TextView closeDiff;
            private TextView amountNow;
            private TextView amountLast;
            private TextView amountDiff;
            private TextView holdNow;
            private TextView holdLast;
            private TextView holdDiff;

            public ImmViewHolder(View itemView) {
                super(itemView);

                immName = (TextView) itemView.findViewById(R.id.imm_Name);
                closeNow = (TextView) itemView.findViewById(R.id.imm_close_now);
                closeLast = (TextView) itemView.findViewById(R.id.imm_close_last);
                closeDiff = (TextView) itemView.findViewById(R.id.imm_close_diff);
                amountNow = (TextView) itemView.findViewById(R.id.imm_amount_now);
                amountLast = (TextView) itemView.findViewById(R.id.imm_amount_last);
                amountDiff = (TextView) itemView.findViewById(R.id.imm_amount_diff);
                holdNow = (TextView) itemView.findViewById(R.id.imm_hold_now);
                holdLast = (TextView) itemView.findViewById(R.id.imm_hold_last);
                holdDiff = (TextView) itemView.findViewById(R.id.imm_hold_diff);
            }
        }
    }

    /**
     * Adapter for the gold ETF rows, showing date and value. It follows the same append-only model
     * as ImmAdapter.
     */
    static class GoldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<DataChicangETFBean.DataBean.GoldListBean> goldList;
        private Context context;

        public GoldAdapter(List<DataChicangETFBean.DataBean.GoldListBean> goldList, Context context) {
            this.goldList = goldList;
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_chicang_etf_recyclerview_item_layout, parent, false);
            return new GoldViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((GoldViewHolder) holder).position = position;
            final DataChicangETFBean.DataBean.GoldListBean goldObj = goldList.get(position);
            ((GoldViewHolder) holder).dateText.setText(goldObj.getDate());
            ((GoldViewHolder) holder).valueText.setText(goldObj.getValue());





            ((GoldViewHolder) holder).itemView.setTag(position);

        }

        @Override
        public int getItemCount() {
            return goldList == null ? 0 : goldList.size();
        }

        /**
         * Appends the new rows and refreshes all rows. initData2 calls it once per view creation.
         */
        public void setDatas(List<DataChicangETFBean.DataBean.GoldListBean> result) {
            this.goldList.addAll(result);
            notifyDataSetChanged();
        }

        class GoldViewHolder extends RecyclerView.ViewHolder {

            public int position;
            private TextView dateText;
            private TextView valueText;

            public GoldViewHolder(View itemView) {
                super(itemView);

                dateText = (TextView) itemView.findViewById(R.id.data_etf_date);
                valueText = (TextView) itemView.findViewById(R.id.data_etf_value);
            }
        }
    }

    /**
     * Silver counterpart of GoldAdapter, with the same row layout and view ids. Its setter is
     * named setDatas1.
     */
    static class SilverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<DataChicangETFBean.DataBean.SilverListBean> silverList;
        private Context context;

        public SilverAdapter(List<DataChicangETFBean.DataBean.SilverListBean> silverList, Context context) {
            this.silverList = silverList;
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.data_chicang_etf_recyclerview_item_layout, parent, false);
            return new SilverViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((SilverViewHolder) holder).position = position;
            final DataChicangETFBean.DataBean.SilverListBean silverObj = silverList.get(position);
            ((SilverViewHolder) holder).dateText.setText(silverObj.getDate());
            ((SilverViewHolder) holder).valueText.setText(silverObj.getValue());





            ((SilverViewHolder) holder).itemView.setTag(position);

        }

        @Override
        public int getItemCount() {
            return silverList == null ? 0 : silverList.size();
        }

        public void setDatas1(List<DataChicangETFBean.DataBean.SilverListBean> result) {
            this.silverList.addAll(result);
            notifyDataSetChanged();
        }

        class SilverViewHolder extends RecyclerView.ViewHolder {

            public int position;
            private TextView dateText;
            private TextView valueText;

            public SilverViewHolder(View itemView) {
                super(itemView);
                dateText = (TextView) itemView.findViewById(R.id.data_etf_date);
                valueText = (TextView) itemView.findViewById(R.id.data_etf_value);
            }
        }
    }



    /**
     * Creates the exchange picker over exchangeNames and handles a choice. A choice updates the
     * exchange label and code, rebuilds goodsNames for that exchange, resets the goods label and
     * picker to the first entry and requests that report.
     */
    private void setPickerView() {
        exchangePicker = new OptionsPickerView<>(getContext());
        exchangePicker.setPicker(exchangeNames);
        exchangePicker.setCyclic(false);
        exchangePicker.setCancelable(true);
        exchangePicker.setSelectOptions(0);
        exchangePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // A choice is ignored while no exchange names have loaded.
                if (exchangeNames.size() > 0) {
                    String exchangeName = exchangeNames.get(options1);
                    tvExchangeName.setText(exchangeName);
                    // options1 indexes exchangeResults directly. This works because initData1
                    // appended both lists in the same order.
                    selectedExchangeCode = exchangeResults.get(options1).getExchangeCode();
                    goodsNames.clear();
                    // An exchange with no goods list in the map leaves goodsNames empty and skips
                    // the request, so the grid keeps the report it already shows.
                    if (goodsMap.get(selectedExchangeCode) != null) {
                        for (int i = 0; i < goodsMap.get(selectedExchangeCode).size(); i++) {
                            goodsNames.add(goodsMap.get(selectedExchangeCode).get(i).getGoodsName());
                        }
                    }
                    if (goodsMap.get(selectedExchangeCode) != null &&goodsMap.get(selectedExchangeCode).size()>0) {
                        tvGoodsName.setText(goodsMap.get(selectedExchangeCode).get(0).getGoodsName());
                        // Moves the goods picker back to row 0 to match the first goods name now
                        // shown in the label.
                        goodsPicker.setSelectOptions(0);
                        String dateUtil3 =new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        initCftc(dateUtil3,selectedExchangeCode,
                                goodsMap.get(selectedExchangeCode).get(0).getGoodsCode());
                    }

                }

            }
        });

    }

    /**
     * Creates the goods picker over goodsNames. A choice shows the goods name and requests the
     * report for the selected exchange and that goods code.
     */
    private void setPickerView1() {
        goodsPicker = new OptionsPickerView<>(getContext());
        goodsPicker.setPicker(goodsNames);
        goodsPicker.setCyclic(false);
        goodsPicker.setCancelable(true);
        goodsPicker.setSelectOptions(0);
        goodsPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // A choice is ignored while the goods list for the current exchange is empty.
                if (goodsNames.size() > 0) {
                    String goodName = goodsNames.get(options1);
                    tvGoodsName.setText(goodName);
                    if (goodsMap.get(selectedExchangeCode) != null &&goodsMap.get(selectedExchangeCode).size()>0) {
                        // options1 indexes the selected exchange's goods list in goodsMap.
                        // goodsNames was built from that list in the same order, so the index
                        // gives the goods whose name was picked.
                        selectedGoodsCode = goodsMap.get(selectedExchangeCode).get(options1).getGoodsCode();
                        String dateUtil2 =new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        initCftc(dateUtil2,selectedExchangeCode,selectedGoodsCode);
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page starts on resume only for the tab that is currently visible and not already
        // started. A hidden tab in the same pager stays silent.
        if (!pageStarted && getUserVisibleHint()) {
            onPageStart();
            LogHelper.d("umeng_fragment", "onPageStart："+this.getClass().getSimpleName());
            pageStarted = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page ends on pause only if this tab is visible and started, so the next onResume can
        // start it again. For example, backgrounding the app while this tab is showing ends the
        // page, and returning starts it once more.
        if (pageStarted && getUserVisibleHint()) {
            onPageEnd();
            pageStarted = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Changes in pager visibility drive the same pair of calls. The flag means a visible hint
        // that arrives after onResume has already started the page does not start it a second
        // time.
        if (isVisibleToUser && !pageStarted) {
            onPageStart();
            pageStarted = true;
        } else if (!isVisibleToUser && pageStarted) {
            onPageEnd();
            pageStarted = false;
        }
    }

    @Override
    public void reLoadInfo() {
        // This is the retry path from the error view, and it reloads only the IMM data. Without a
        // network connection it shows a toast instead and sends no request.
        if (NetworkUtil.hasNetWorkConection(activity)) {
            initData();
        } else {
            ToastUtils.showToast(activity, getResources().getString(R.string.tv_internet_error_try_again));
        }
    }

    /**
     * Reports this screen's page name to MobclickAgent and logs it. Any newsType other than 0 or 1
     * falls through to the ETF name.
     */
    public void onPageStart() {
        if (newsType == 0) {
            MobclickAgent.onPageStart("持仓-IMM持仓");
            LogHelper.d("umeng_fragment", "onPageStart：持仓-IMM持仓");
        } else if (newsType == 1) {
            MobclickAgent.onPageStart("持仓-CFTC持仓");
            LogHelper.d("umeng_fragment", "onPageStart：持仓-CFTC持仓");
        } else {
            MobclickAgent.onPageStart("持仓-ETF持仓");
            LogHelper.d("umeng_fragment", "onPageStart：持仓-ETF持仓");
        }
    }

    /**
     * Mirrors onPageStart with the same names, so each end call matches the start reported for
     * this screen.
     */
    public void onPageEnd() {
        if (newsType == 0) {
            MobclickAgent.onPageEnd("持仓-IMM持仓");
            LogHelper.d("umeng_fragment", "onPageEnd：持仓-IMM持仓");
        } else if (newsType == 1) {
            MobclickAgent.onPageEnd("持仓-CFTC持仓");
            LogHelper.d("umeng_fragment", "onPageEnd：持仓-CFTC持仓");
        } else {
            MobclickAgent.onPageEnd("持仓-ETF持仓");
            LogHelper.d("umeng_fragment", "onPageEnd：持仓-ETF持仓");
        }
    }
}
