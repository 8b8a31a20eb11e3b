/*
 * Shows a full-screen popup whose content is one inflated layout and whose close icon dismisses
 * it. All setup happens in the constructor, so the popup is ready to show once it is built.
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

public class IntroducePopup2 extends PopupWindow {
    private View contentView;
    public IntroducePopup2(Context context){
        super(context);
        initView(context);
    }

    private void initView(Context context){
        // With clipping off, the window may extend past the screen edges, so it can cover the
        // whole display.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The layout is inflated with no parent, so its root layout params are ignored and the
        // size comes from the MATCH_PARENT values set above.
        contentView = LayoutInflater.from(context).inflate(R.layout.pp_ccf_introduce1,null);
        setContentView(contentView);
        View ivClose = contentView.findViewById(R.id.iv_close);
        View tvGotoVip = contentView.findViewById(R.id.tv_to_vip);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
