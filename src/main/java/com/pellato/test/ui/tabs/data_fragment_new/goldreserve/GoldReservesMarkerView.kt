/*
 * Shows a chart marker for the highlighted point, with one row per line data set (a color swatch,
 * a country key and the y-value) and a title read from each entry's JSON payload. The owner calls
 * setDataSet and setColors before highlighting. refreshContent then builds the rows, hands them to
 * the nested adapter and lets MarkerView lay the marker out.
 */
package com.pellato.test.ui.tabs.data_fragment_new.goldreserve

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellato.test.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

@SuppressLint("ViewConstructor")
class GoldReservesMarkerView(
    context: Context, layoutResource: Int
) : MarkerView(context, layoutResource) {
    private var dataSets: ArrayList<ILineDataSet>? = null // 你的数据集合
    private val adapter = MarkerAdapter()

    private val titleView: TextView = findViewById(R.id.tv_title)!!

    private val contentView: RecyclerView = findViewById(R.id.rv_content)!!

    /**
     * Pairs of country key and color int. While this is null, every lookup yields 0.
     */
    private var colors: List<Pair<String, Int>>? = null

    init {
        contentView.layoutManager = LinearLayoutManager(context)
        contentView.adapter = adapter
    }

    // Throws if colors are set but contain no entry for the key
    fun getColorByKey(key: String): Int {
        val item = colors?.first { it.first == key }
        // With no colors set, the result is 0, which is a fully transparent color int.
        return item?.second ?: 0
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // With no data sets, the loop is skipped, the rows become empty and the title keeps its
        // previous text.
        val size = dataSets?.size ?: 0
        val list = arrayListOf<Pair<String, Pair<String, Int>>>()

        // Loop over the dataset and get y-values for the selected x-index
        for (i in 0 until size) {
            // The highlight x is truncated to an index into each data set, so for e.x = 3.0 every
            // set contributes its fourth entry as one row.
            val entry = dataSets?.get(i)?.getEntryForIndex(e.x.toInt())

            val entryData = entry?.data as JsonObject
            val value = entry!!.y
            val country =
                entryData.keySet()
                    .first() // only the first key is used
            val color = getColorByKey(country)
            list.add(value.toString() to (country to color))
            (entryData.getAsJsonArray(country).get(e.x.toInt()) as JsonArray).let {
                if (!it.isEmpty()) titleView.text = (it[0] as JsonPrimitive).asString
            }
        }

        // Replaces all rows at once, so rows from the previous highlight never linger.
        adapter.setNewData(list)

        // Called last so that MarkerView measures and lays out the marker after the title and rows
        // have changed.
        super.refreshContent(e, highlight)
    }

    fun setColors(colors: List<Pair<String, Int>>) {
        this.colors = colors
    }

    fun setDataSet(dataSet: ArrayList<ILineDataSet>?) {
        this.dataSets = dataSet
    }

    /**
     * Each item is value to (country to color), matching what refreshContent builds.
     */
    internal class MarkerAdapter :
        BaseQuickAdapter<Pair<String, Pair<String, Int>>, BaseViewHolder>(R.layout.item_gold_reserve_marker) {

        override fun convert(
            holder: BaseViewHolder,
            item: Pair<String, Pair<String, Int>>
        ) {
            holder.setBackgroundColor(R.id.view, item.second.second)
            holder.setText(R.id.tv_country, "${item.second.first}：")
                .setText(R.id.tv_value, item.first)
        }
    }


}
