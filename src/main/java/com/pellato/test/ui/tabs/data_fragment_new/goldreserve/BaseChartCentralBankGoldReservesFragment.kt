/*
 * Shows central bank gold reserve data as a multi-line chart and a list in one fragment, both
 * loaded from the API for an int type. onCreateView inflates the binding, attaches the list
 * adapter and configures the chart. onViewCreated reads the type from the arguments and fires both
 * requests, and pull-to-refresh repeats them. A chart answer is parsed with Gson, the axes are
 * set, and each JSON object becomes one line data set. The list of data sets and the name-color
 * pairs are shared by the x-axis label formatter, the legend grid and the marker. Every call that
 * touches the binding needs onCreateView to have run first.
 */
package com.pellato.test.ui.tabs.data_fragment_new.goldreserve

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellato.test.Beans.GoldReserveChartBean
import com.pellato.test.Beans.GoldReserveListBean
import com.pellato.test.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.util.Random
import unnamed.ApiService
import unnamed.ApiSubscriber
import unnamed.BaseFragment2
import androidx.core.content.ContextCompat
import unnamed.FragmentChartBinding
import unnamed.Logger3
import unnamed.NumberUtils
import unnamed.RequestManager

open class BaseChartCentralBankGoldReservesFragment : BaseFragment2() {
    /**
     * Query selector sent with both requests; it starts as TYPE_ZERO and is overwritten from the
     * arguments or by setType.
     */
    private var type: Int = TYPE_ZERO
    private lateinit var binding: FragmentChartBinding
    private val goldReserveAdapter by lazy { GoldReserveAdapter() }
    private var marker: GoldReservesMarkerView? = null

    /**
     * Null until the first chart answer, then replaced on each answer; the x-axis formatter reads
     * its labels from the first set in this list.
     */
    private var dataSets: ArrayList<ILineDataSet>? = null
    /**
     * Assigned in mapCalendarListData; its name-color pairs are in the same order as the sets in
     * dataSets.
     */
    private lateinit var legendColors: MutableList<Pair<String, Int>>

    /**
     * Parses the answer into GoldReserveChartBean, sets up the axes, maps the series into line
     * sets and applies them; a null answer leaves the chart as it was.
     */
    private fun getGoldReservesChart(type: Int) {
        RequestManager.getInstance().doSubscribe6(
            ApiService.getGoldReservesChart(type), object : ApiSubscriber<String>(false, context) {
                override fun _onNext(t: String?) {
                    t?.let {
                        Logger3.dTag("getGoldReservesChart", it)
                        val goldReserveChartBean =
                            Gson().fromJson<GoldReserveChartBean>(it, object :
                                TypeToken<GoldReserveChartBean>() {}.type)
                        // Runs before the mapping on each answer, so the x-axis label formatter is
                        // in place before the new data is drawn.
                        initChartAxis()
                        val mapCalendarListData =
                            mapCalendarListData(goldReserveChartBean.data)
                        val lineData = LineData(mapCalendarListData)
                        binding.chart.setData(lineData)
                        binding.chart.setVisibleXRangeMaximum(13f)
                        binding.chart.setVisibleXRangeMinimum(13f)
                        binding.chart.invalidate()
                    }
                }

                override fun onFinish() {
                    binding.refreshLayout.finishRefresh()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    binding.refreshLayout.finishRefresh()
                }
            }
        )
    }

    /**
     * Replaces the adapter rows with data.list and sets the title from the first header element;
     * an empty header leaves the title text unchanged.
     */
    private fun getGoldReservesList(type: Int) {
        RequestManager.getInstance().doSubscribe6(
            ApiService.getGoldReservesList(type), object : ApiSubscriber<String>(false, context) {
                override fun _onNext(t: String?) {
                    t?.let {
                        Logger3.dTag("getGoldReservesList", it)
                        val goldReserveListBean =
                            Gson().fromJson<GoldReserveListBean>(it, object :
                                TypeToken<GoldReserveListBean>() {}.type)
                        goldReserveAdapter.setNewData(goldReserveListBean.data.list)
                        if (goldReserveListBean.data.header.isNotEmpty()) {
                            binding.titleText.text = goldReserveListBean.data.header[0]
                        }
                    }
                }

                override fun onFinish() {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

            }
        )
    }

    /**
     * Each row is a JsonObject whose first key is a series name, mapped to an array of pairs; only
     * the first pair is shown. For example {"A":[["p1","1200.5"]]} shows A and 1200.5.
     */
    class GoldReserveAdapter : BaseQuickAdapter<JsonObject, BaseViewHolder>(
        R.layout.item_gold_reserve
    ) {
        override fun convert(helper: BaseViewHolder, item: JsonObject) {
            Logger3.dTag("alsdnoansd", item.toString())

            // only the first key of the item is shown
            val iterator = item.keySet().iterator()
            if (iterator.hasNext()) {
                val it1 = iterator.next()
                helper.setText(R.id.tv_title, it1)
                val jsonArray = item.getAsJsonArray(it1)
                if (jsonArray.size() > 0) {
                    // The first element must itself be an array, otherwise this cast throws.
                    val jsonArray1 = jsonArray[0] as JsonArray
                    if (jsonArray1.size() >= 2) {
                        val reserveNum = (jsonArray1[1] as JsonPrimitive).asString
                        // An empty value string shows the no_released text instead of a blank.
                        helper.setText(
                            R.id.tv_value,
                            if (TextUtils.isEmpty(reserveNum)) context.getString(R.string.no_released) else reserveNum
                        )
                    }
                }
            }

            // Odd adapter positions get one background color and even positions the other, which
            // gives alternating row colors.
            if (helper.adapterPosition % 2 == 1) {
                helper.getView<LinearLayout>(R.id.ll_content)
                    .setBackgroundColor(context.resources.getColor(R.color.color_fff_0d1019_night))
            } else {
                helper.getView<LinearLayout>(R.id.ll_content)
                    .setBackgroundColor(context.resources.getColor(R.color.color_fafafa_1c2029_night))
            }
        }
    }


    /**
     * Called once from onCreateView. The marker is created here so that mapCalendarListData can
     * later pass it the sets and colors. The right axis and the built-in legend are off because
     * the legend is drawn by legendRecycler.
     */
    private fun initChart() {
        binding.chart.description.isEnabled = false

        binding.chart.setTouchEnabled(true)
        binding.chart.setDrawGridBackground(false) //背景网格的效果设置

        // The marker must exist before the first chart answer, since setDataSet and setColors are
        // called through a null-safe reference and would be skipped.
        marker = GoldReservesMarkerView(
            activity,
            R.layout.layout_chart_gold_reserve_marker // 自定义的布局
        )
        marker?.chartView = binding.chart
        binding.chart.marker = marker

        // enable scaling and dragging 缩放允许
        binding.chart.isDragEnabled = true
        binding.chart.setScaleEnabled(true)

        // pinch zoom disabled: x- and y-axis scale separately
        binding.chart.setPinchZoom(false)

        binding.chart.setDoubleTapToZoomEnabled(false)

        binding.chart.axisRight.setDrawLabels(false)
        binding.chart.axisRight.setDrawGridLines(false)
        binding.chart.axisRight.isEnabled = false
        binding.chart.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.color_fff_0d1019_night
            )
        ) //背景色

        // Animates the x direction over 1000 ms.
        binding.chart.animateX(1000)

        binding.chart.setExtraRightOffset(36f);
        binding.chart.setExtraBottomOffset(10f);
        binding.chart.setExtraLeftOffset(10f);

        // With equal minimum and maximum, the window always spans 13 x units, which is 13 points
        // because x is the index. Without data they do nothing, so the answer sets them again.
        binding.chart.setVisibleXRangeMaximum(13f)
        binding.chart.setVisibleXRangeMinimum(13f)

        binding.chart.legend.isEnabled = false
    }


    /**
     * Truncates the axis value to an Int before formatting, so 1234.7 is passed to
     * NumberUtils.numToText as "1234".
     */
    class NumberTextAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val reportActualPriceTextStr = value.toInt().toString()
            return NumberUtils.numToText(reportActualPriceTextStr)
        }
    }

    /**
     * Sets the axes on each chart answer. The x labels are not numbers but strings looked up by
     * index in the first series' JSON. setLabelCount(2, true) forces exactly two x labels, one at
     * each end of the visible range.
     */
    private fun initChartAxis() {
        val xAxis: XAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.textSize = 11f
        xAxis.setLabelCount(2, true)
        xAxis.axisLineColor = ContextCompat.getColor(
            activity,
            R.color.color_f1f0f6_30333a_night
        ) //坐标轴颜色
        xAxis.textColor =
            this.resources.getColor(R.color.color_333333_ffffff_night)
        xAxis.valueFormatter = object : com.github.mikephil.charting.formatter.ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                // The value 3.0 gives index 3, and the label is element 0 of pair 3 in the first
                // set's source object. Any failure, such as no data, an index out of range or a
                // non-array element, returns an empty string. Labels come only from the first
                // series, so every series is read as sharing the same x positions.
                val index = value.toInt()
                return try {
                    // Each entry carries its whole source JsonObject as Entry data (see
                    // mapCalendarListData), so entry 0 is enough to reach the full pair array.
                    dataSets?.get(0)?.getEntryForIndex(0)?.data?.let {
                        val jsonObject = (it as JsonObject)
                        val keySet = jsonObject.keySet()
                        val name = keySet.first()
                        val jsonArray = (it as JsonObject).getAsJsonArray(name)
                        val calendar = (jsonArray[index].asJsonArray[0] as JsonPrimitive).asString
                        calendar
                    } ?: kotlin.run {
                        ""
                    }
                } catch (e: java.lang.Exception) {
                    ""
                }
            }
        }

        var axisLeft: YAxis = binding.chart.axisLeft;
        axisLeft.valueFormatter = NumberTextAxisFormatter()
        // Asks for 6 left-axis labels without forcing that exact count.
        axisLeft.setLabelCount(6, false)
        axisLeft.setDrawGridLines(true) //Y轴左边网格线（横向）
        axisLeft.gridColor = ContextCompat.getColor(
            activity,
            R.color.color_f1f0f6_30333a_night
        ) //网格线颜色
        axisLeft.gridLineWidth = 0.5f //网格线粗细
        axisLeft.textSize = 11f
        axisLeft.axisLineColor = ContextCompat.getColor(
            activity,
            R.color.color_f1f0f6_30333a_night
        ) //坐标轴颜色
        axisLeft.textColor =
            this.resources.getColor(R.color.color_333333_ffffff_night)
    }


    /**
     * Lays the name-color pairs out in a 3-column grid; a new adapter is created on each chart
     * answer.
     */
    private fun initLegend(legendColors: List<Pair<String, Int>>) {
        val layoutManager = GridLayoutManager(activity, 3)
        val legendAdapter = LegendAdapter(legendColors)
        binding.legendRecycler.layoutManager = layoutManager
        binding.legendRecycler.adapter = legendAdapter
    }

    /**
     * Each input object with at least one key becomes one LineDataSet named by its first key. Pair
     * i becomes an entry at x = i, with y parsed from element 1. A missing, empty or unparseable
     * value becomes 0f, so ["p","12.5"] at i=2 gives (2, 12.5) and ["p",""] gives (2, 0). Objects
     * with no keys are skipped, so there can be fewer sets than input objects.
     */
    private fun mapCalendarListData(
        inputList: MutableList<JsonObject>
    ): ArrayList<ILineDataSet> {
        // Both collections are new on each call, so series from an earlier answer do not carry
        // over after a refresh.
        dataSets = ArrayList<ILineDataSet>()
        legendColors = mutableListOf<Pair<String, Int>>()
        inputList.forEach {
            if (it != null && it.keySet().size > 0) {
                val name = it.keySet().first()
                val jsonArray: JsonArray = it.getAsJsonArray(name)
                val valueArr: MutableList<Entry> = ArrayList()
                val size = jsonArray.size()
                for (i in 0 until size) {
                    val jsonArray1 = jsonArray[i].asJsonArray
                    var value: Float

                    if (jsonArray1.size() >= 2 &&
                        !TextUtils.isEmpty(jsonArray1[1].asString)
                    ) {
                        try {
                            value = jsonArray1[1].asString.toFloat()
                        } catch (e: Exception) {
                            value = 0f
                        }

                    } else {
                        value = 0f
                    }
                    // The whole source object is attached as entry data; the x-axis formatter
                    // reads its labels from it.
                    val entryF = Entry(i.toFloat(), value, it)
                    valueArr.add(entryF)
                }

                //数据表
                val set1 = LineDataSet(valueArr, name)
                set1.lineWidth = this.resources.getDimension(R.dimen.dp05)
                set1.setDrawCircles(false)

                // The color is random on each answer, so a series changes color on every refresh.
                // The same value goes to the line, to legendColors and through them to the legend
                // and the marker.
                val randomColor = Color.argb(
                    255,
                    (Random().nextFloat() * 255).toInt(),
                    (Random().nextFloat() * 255).toInt(),
                    (Random().nextFloat() * 255).toInt()
                )
                legendColors.add(Pair(name, randomColor))
                set1.color = randomColor
                set1.setCircleColor(randomColor)

                dataSets?.add(set1)
            }
        }

        initLegend(legendColors)

        marker?.setDataSet(dataSets)
        marker?.setColors(legendColors)
        // dataSets was assigned a new list at the start of this method.
        return dataSets!!
    }

    /**
     * Copies the pairs into a mutable list; each item colors its swatch with the Int and labels it
     * with the String.
     */
    class LegendAdapter(inputList: List<Pair<String, Int>>) :
        BaseQuickAdapter<Pair<String, Int>, BaseViewHolder>(
            R.layout.item_gold_reserve_legend, inputList.toMutableList()
        ) {
        override fun convert(helper: BaseViewHolder, item: Pair<String, Int>) {
            helper.setBackgroundColor(R.id.view_legend, item.second)
            helper.setText(R.id.tv_legend, item.first)
        }
    }


    /**
     * The binding is created here, and the request callbacks, setType and the chart setup all
     * depend on it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentChartBinding.inflate(inflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = goldReserveAdapter
        initChart()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments)?.run {
            type = getInt(TYPE)
            getGoldReservesChart(type)
            getGoldReservesList(type)
        }

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reissues both requests with the current type, so any change made by
        // setType applies.
        binding.refreshLayout.setOnRefreshListener {
            getGoldReservesChart(type)
            getGoldReservesList(type)
        }
    }

    /**
     * Stores the new type, then starts a refresh, which reaches the listener set in onViewCreated
     * and reloads both requests. It must be called after onCreateView, since binding is lateinit.
     */
    fun setType(type: Int) {
        this.type = type
        binding.refreshLayout.autoRefresh()
    }

    companion object {

        /**
         * Bundle key under which newInstance stores the type and onViewCreated reads it.
         */
        private const val TYPE = "type"

        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4

        /**
         * Stores the type in the arguments so that onViewCreated loads data for it on first
         * display.
         */
        fun newInstance(type: Int): BaseChartCentralBankGoldReservesFragment {
            val fragment = BaseChartCentralBankGoldReservesFragment()
            val bundle = bundleOf()
            bundle.putInt(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

    }
}
