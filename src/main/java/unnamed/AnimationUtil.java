package unnamed;

import android.view.Gravity;

import com.pellato.test.R;

/**
 * Enter/exit animations of BasePickerDialog's content by its gravity: a bottom sheet slides, any
 * other placement fades.
 */
class AnimationUtil {
    static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }
        return isInAnimation ? R.anim.fade_in : R.anim.fade_out;
    }
}
