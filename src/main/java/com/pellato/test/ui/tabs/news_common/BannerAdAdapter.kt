/*
 * Binds advertising results into banner pages. Each page gets an image loaded from the ad's show
 * URL and, once that image loads, a short tag label. Holders are BannerAdFragment.AdViewHolder
 * instances, and the fragment's activity is the context for both inflation and image loading, so
 * the fragment must be attached while pages are created or bound.
 */
package com.pellato.test.ui.tabs.news_common

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellato.test.Beans.AdvertBean.DataBean.ResultBean
import com.pellato.test.R
import com.youth.banner.adapter.BannerAdapter
import unnamed.ImageLoader
import unnamed.LogHelper

/**
 * The fragment is held to reach its activity for inflating views and loading images.
 */
class BannerAdAdapter(
    private val fragment: BannerAdFragment,
    list: List<ResultBean>,
) : BannerAdapter<ResultBean, RecyclerView.ViewHolder>(list) {
    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        bean: ResultBean?,
        position: Int,
        size: Int
    ) {
        // Holders are reused across pages, so the image and tag are cleared first. Otherwise a
        // page with no URL or a failed load would show the previous ad.
        if (holder is BannerAdFragment.AdViewHolder) {
            holder.imageView.setImageDrawable(null)
            holder.tv_ad.visibility = View.GONE
        }
        if (bean != null) {
            // An empty show URL leaves the page blank and skips the tag as well.
            if (!TextUtils.isEmpty(bean.ad.adShowUrl)) {
                if (holder is BannerAdFragment.AdViewHolder) {
                    ImageLoader.showImage(
                        fragment.requireActivity(),
                        holder.imageView,
                        bean.ad.adShowUrl,
                        R.mipmap.deauflt,
                        0,
                        0,
                        0,
                        object : ImageLoader.LoadCallback {
                            // The tag is revealed only after a successful load, so a failed load
                            // keeps it hidden from the reset above.
                            override fun loadSuccess(resource: Drawable) {
                                val adHolder = holder as BannerAdFragment.AdViewHolder
                                if (TextUtils.isEmpty(bean.ad.tag)) {
                                    adHolder.tv_ad.visibility = View.GONE
                                } else {
                                    try {
                                        // Tags longer than two characters are cut to their first
                                        // two, so a five-letter tag shows only its first two
                                        // letters.
                                        if (bean.ad.tag.length > 2) {
                                            adHolder.tv_ad.text = bean.ad.tag.substring(0, 2)
                                        } else {
                                            adHolder.tv_ad.text = bean.ad.tag
                                        }
                                        adHolder.tv_ad.visibility = View.VISIBLE
                                    } catch (e: Exception) {
                                        // Any error while setting the tag is logged and the tag is
                                        // hidden, rather than letting the error escape the image
                                        // callback.
                                        LogHelper.e("TAG", e.toString())
                                        adHolder.tv_ad.visibility = View.GONE
                                    }
                                }
                            }

                            override fun loadFail() {
                            }
                        })
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerAdFragment.AdViewHolder {
        // Inflated against the parent for correct layout params but not attached, because the
        // banner's RecyclerView attaches the holder itself.
        val view = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.ad_banner, parent, false)
        return BannerAdFragment.AdViewHolder(view)
    }
}
