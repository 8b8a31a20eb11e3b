/*
 * Full-screen, transparent popup that shows a VIP introduction layout. The close icon dismisses
 * it, and the VIP button opens a web page whose address comes from stored preferences.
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
 * 简介：弹出VIP的简介
 */
public class VipIntroPopup2 extends PopupWindow {

    private View rootView;
    /**
     * 构造函数。
     * @param context 上下文
     */
    public VipIntroPopup2(Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context context) {
        // Disabling clipping lets the window extend past the screen edges, so the full-screen
        // content is not cut short.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // The layout is inflated without a parent, so the root's XML layout size is ignored and
        // the MATCH_PARENT values set above take effect.
        rootView = LayoutInflater.from(context).inflate(R.layout.pp_ccf_introduce, null);
        setContentView(rootView);

        View backView = rootView.findViewById(R.id.iv_close);
        View vipButton = rootView.findViewById(R.id.tv_to_vip);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads gold_vip_url on each click and falls back to the built-in address; the
                // popup stays open.
                VIPCommonWebViewActivity.startActivity(context,
                        PrefsUtils.getStringData(context, "gold_vip_url", "https://www.member-portal.example/vip"));
            }
        });

    }

}
