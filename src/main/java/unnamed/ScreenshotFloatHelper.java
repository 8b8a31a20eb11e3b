package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.pellato.test.R;

/**
 * The small float shown after a screenshot: the composed share image as a thumbnail, with share
 * and feedback buttons. Both buttons and the thumbnail go to the caller's click listener.
 */
public class ScreenshotFloatHelper {
    public static final String FLOAT_TAG = "screen_shot_float_tag";

    public void showActivity2(Activity activity, final Bitmap bitmap, final View.OnClickListener clickListener) {
        EasyFloat.with(activity)
                .setTag(FLOAT_TAG)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 0)
                .setLayout(R.layout.layout_screen_shot_float, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        ImageView thumbnail = view.findViewById(R.id.iv_thumbnail);
                        thumbnail.setImageBitmap(bitmap);
                        thumbnail.setOnClickListener(clickListener);
                        view.findViewById(R.id.tv_share).setOnClickListener(clickListener);
                        view.findViewById(R.id.tv_feedback).setOnClickListener(clickListener);
                    }
                })
                .show();
    }

    public void hideFloat(Activity activity) {
        EasyFloat.dismiss(FLOAT_TAG);
    }
}
