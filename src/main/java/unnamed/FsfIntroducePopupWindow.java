/*
 * Full-screen popup that shows an introduction layout with two actions. The close icon dismisses
 * it, and the to-VIP label opens the VIP web page in a web view activity while the popup stays
 * shown.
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

public class FsfIntroducePopupWindow extends PopupWindow {
    private View contentView;

    public FsfIntroducePopupWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context context) {
        // Clipping off, a transparent background and MATCH_PARENT size let the inflated layout
        // cover the whole window.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        contentView = LayoutInflater.from(context).inflate(R.layout.pp_fsf_introduce, null);
        setContentView(contentView);
        View closeIconView = contentView.findViewById(R.id.iv_close);
        View toVipTextView = contentView.findViewById(R.id.tv_to_vip);

        closeIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        toVipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from the stored preference "gold_vip_url" and falls back to a
                // built-in default when that key has no value.
                VIPCommonWebViewActivity.startActivity(context,
                        PrefsUtils.getStringData(context, "gold_vip_url", "https://www.portal.example/vip"));
            }
        });
    }

}
