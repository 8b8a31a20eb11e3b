/*
 * A full-screen popup that shows an introduction layout with a close control and a control that
 * opens a web view page. The close control dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pellato.test.R;
import com.pellato.test.webview.VIPCommonWebViewActivity;

public class VipIntroPopup extends PopupWindow {
    private View contentView;

    public VipIntroPopup(Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context context) {
        // Full-screen popup: MATCH_PARENT for both sides, and the background is transparent.
        // Clipping is off so the window may extend past the screen edges.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.pp_tqa_introduce, null);
        setContentView(this.contentView);
        // Both views must exist in the inflated layout; if either were missing, setting its
        // listener would throw NullPointerException.
        View closeView = this.contentView.findViewById(R.id.iv_close);
        View toVipView = this.contentView.findViewById(R.id.tv_to_vip);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipIntroPopup.this.dismiss();
            }
        });
        toVipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page address is read from preferences under gold_vip_url each time the
                // button is clicked, and falls back to a fixed default when none is stored. The
                // context captured from the constructor is the one used to start the activity.
                VIPCommonWebViewActivity.startActivity(context, PrefsUtils.getStringData(context, "gold_vip_url", "https://www.vip-portal.example/vip"));
            }
        });
    }
}
