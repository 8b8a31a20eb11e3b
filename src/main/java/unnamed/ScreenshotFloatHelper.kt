/*
 * Shows a screenshot thumbnail as a floating window over the current activity, with share and
 * feedback buttons, and removes it either on request or after a timeout. Showing and hiding both
 * go through EasyFloat under one shared tag, so dismissing by that tag removes whichever float was
 * last shown with it.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pellato.test.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator

class ScreenshotFloatHelper {

    companion object {
        /**
         * Tag that ties showActivity2 to hideFloat and to the delayed auto-dismiss.
         */
        const val SCREEN_SHOT_FLOAT_TAG = "screen_shot_float_tag"
    }


    fun hideFloat(context: Context) {
        EasyFloat.dismiss(SCREEN_SHOT_FLOAT_TAG)
    }

    /**
     * Both buttons get the same listener, so the listener has to tell share from feedback by the
     * clicked view.
     */
    fun showActivity2(context: Context, bitmap: Bitmap, onClickListener: View.OnClickListener) {
        val width = NavigationBarUtils.INSTANCE.getScreenWidth(context)
        val height = NavigationBarUtils.INSTANCE.getScreenHeight(context)
        val max = context.resources.getDimension(R.dimen.dp80).toInt()
        // The float sits on the right edge with a negative 40dp horizontal offset, and its
        // vertical offset is half the screen height; dragging is off.
        EasyFloat.with(context).setTag(SCREEN_SHOT_FLOAT_TAG)
            .setGravity(Gravity.RIGHT, -DensityUtil.dp2px(context, 40f), (height * 0.5).toInt())
            .setDragEnable(false)
            .setMatchParent(false, false)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setLayoutChangedGravity(Gravity.END)
            .setLayout(R.layout.layout_screen_shot_float) {
                // Thumbnail keeps the screen's aspect ratio at a fixed width
                val thumbnailView = it.findViewById<ImageView>(R.id.iv_thumbnail)!!
                thumbnailView.layoutParams.width = max
                // Multiplying before dividing keeps integer precision: with max 240px on a
                // 1080x2340 screen, 240 * 2340 / 1080 gives a height of 520px.
                thumbnailView.layoutParams.height = max * height / width
                val tvShare = it.findViewById<TextView>(R.id.tv_share)!!
                tvShare.setOnClickListener(onClickListener)
                val tvFeedback = it.findViewById<TextView>(R.id.tv_feedback)!!
                tvFeedback.setOnClickListener(onClickListener)
                Glide.with(context).load(bitmap).into(thumbnailView)
                // Dismiss the float automatically after three seconds
                it.postDelayed({
                    // This dismisses by tag, so it only runs while this float's view is still
                    // attached; a float shown later under the same tag keeps its own timer.
                    if (it.isAttachedToWindow) hideFloat(context)
                }, 3000L)
            }.show()
    }

    /**
     * Both overrides call the interface's default enter and exit animations unchanged.
     */
    class DefaultFloatAnimation : OnFloatAnimator {
        override fun enterAnim(
            view: View,
            params: WindowManager.LayoutParams,
            windowManager: WindowManager,
            sidePattern: SidePattern
        ): Animator? {
            return super.enterAnim(view, params, windowManager, sidePattern)
        }

        override fun exitAnim(
            view: View,
            params: WindowManager.LayoutParams,
            windowManager: WindowManager,
            sidePattern: SidePattern
        ): Animator? {
            return super.exitAnim(view, params, windowManager, sidePattern)

        }
    }


}
