/*
 * Shows a layout inflated from a resource as a popup covering the whole screen. Tapping its close
 * view dismisses it. The constructor does all the setup, so a caller only has to show it.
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

/**
 * Full-screen popup introducing the TQA line; it closes from its close button.
 */
public class IntroPopup extends PopupWindow {

    public IntroPopup(Context context) {
        super(context);
        // Clipping is off so the popup window may reach past the screen bounds instead of being
        // fitted inside them.
        setClippingEnabled(false);
        // The window gets a transparent background, so only the inflated layout itself is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pp_tqa_introduce1, null);
        setContentView(contentView);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
