/*
 * Builds a popup that fills its parent, inflated from pp_nine_turn_introduce on a transparent
 * background. The close icon dismisses it, and the VIP button opens the VIP web page.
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

/**
 * Full-screen popup shown to non-members who pick the nine-turn line: it introduces the line and
 * leads to the VIP page, or closes.
 */
public class NineTurnPopupWindow extends PopupWindow {

    public NineTurnPopupWindow(final Context context) {
        super(context);
        // With clipping off, the window is not forced inside the screen bounds.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated with a null parent because the popup supplies its own window, so the root's
        // layout params from the XML are not applied.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pp_nine_turn_introduce, null);
        setContentView(contentView);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_to_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is the stored gold_vip_url preference, or a fixed default when none
                // is saved.
                VIPCommonWebViewActivity.startActivity(context, PrefsUtils.getStringData(context, "gold_vip_url", "https://www.vip-portal.example/vip"));
            }
        });
    }
}
