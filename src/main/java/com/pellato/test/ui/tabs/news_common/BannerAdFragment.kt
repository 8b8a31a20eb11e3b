/*
 * Hosts an ad banner whose height follows the ad's aspect ratio. Data may arrive through
 * setNewData before or after the view exists. It is stored in beans, width and height, and
 * setBanner runs at once and again from onViewCreated, doing nothing while binding is null.
 * onCreateView runs initBanner, which attaches the adapter, lifecycle observer, indicator and
 * click handling.
 */
package com.pellato.test.ui.tabs.news_common

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellato.test.Beans.AdvertBean.DataBean.ResultBean
import com.pellato.test.R
import com.youth.banner.indicator.CircleIndicator
import unnamed.TriggerActions
import unnamed.BaseFragment2
import unnamed.FragmentBannerAdBinding
import unnamed.ScreenUtils

class BannerAdFragment : BaseFragment2() {
    private var binding: FragmentBannerAdBinding? = null
    /**
     * Created on first use with an empty list. Content arrives later through setDatas in
     * setBanner.
     */
    private val bannerAdapter: BannerAdAdapter by lazy {
        BannerAdAdapter(this, ArrayList())
    }
    /**
     * Fallback width and height from setNewData, used only when the first ad carries no size.
     */
    private var width = 0
    private var height = 0

    private fun initBanner() {
        binding?.banner?.setAdapter(bannerAdapter)
            ?.addBannerLifecycleObserver(this)
            ?.setIndicator(CircleIndicator(requireActivity()))
        // Clicks look up the ad by position in the stored beans and pass it to TriggerActions with
        // the hosting activity.
        bannerAdapter.setOnBannerListener { data: ResultBean?, position: Int ->
            if (beans != null) {
                val bean = beans!![position]
                TriggerActions.triggerType(requireActivity(), bean?.ad)
            }
        }
    }


    private var beans: List<ResultBean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replays data that arrived before the view existed, when setBanner had no banner to
        // update.
        beans?.let { setBanner(it) }
    }

    private fun setBanner(beans: List<ResultBean>) {
        val mBanner = binding?.banner
        if (mBanner != null) {
            // Only the first ad sizes the banner. An empty list skips resizing but still reaches
            // setDatas below, which clears the pages.
            if (beans.size > 0) {
                val bean = beans[0]
                var adHeight: String = ""
                var adWidth: String = ""
                if (bean != null) {
                    adHeight = bean.ad.adHeight
                    adWidth = bean.ad.adWidth
                }
                if (!TextUtils.isEmpty(adHeight) && !TextUtils.isEmpty(adWidth)) {
                    // Both sizes are strings. For example, width "750" and height "300" on a
                    // 1080-pixel screen with 16 pixels of padding per side give (1080 - 32) * 300
                    // / 750 = 419 pixels. Multiplying before dividing keeps integer precision.
                    val aspectRatioY = adHeight.toInt()
                    val aspectRatioX = adWidth.toInt()
                    val lp = mBanner.layoutParams
                    lp.height =
                        (ScreenUtils.getScreenWidth() - mBanner.paddingLeft - mBanner.paddingRight) * aspectRatioY / aspectRatioX
                    mBanner.layoutParams = lp
                } else {
                    // Without a size on the ad, the caller's width and height give the ratio. Both
                    // must be positive, or the height stays as laid out.
                    if (width > 0) {
                        if (height > 0) {
                            val layoutParams = mBanner.layoutParams
                            layoutParams.height =
                                (ScreenUtils.getScreenWidth() - mBanner.paddingLeft - mBanner.paddingRight) * height / width
                            mBanner.layoutParams = layoutParams
                        }
                    }
                }
            }
            // Runs whenever the banner exists, even when no height was computed.
            bannerAdapter.setDatas(beans)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The returned root is attached by the fragment machinery.
        binding = FragmentBannerAdBinding.inflate(inflater)
        initBanner()
        return binding?.root
    }


    fun setNewData(beans: List<ResultBean>, width: Int, height: Int) {
        this.beans = beans
        this.width = width
        this.height = height
        setBanner(beans)
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById<ImageView>(R.id.inner_top_ad)!!
        var tv_ad: TextView = view.findViewById<TextView>(R.id.tv_ad)!!

        init {
            // FIT_XY stretches the image to fill the view, whose height setBanner matched to the
            // ad's ratio.
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        }
    }
}
