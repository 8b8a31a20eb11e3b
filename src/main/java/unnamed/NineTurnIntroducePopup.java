/*
 * Shows the pp_nine_turn_introduce1 layout in a transparent popup window that fills the screen in
 * both directions. Tapping the view with id iv_close dismisses it; the window sets up no other
 * handlers.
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

public class NineTurnIntroducePopup extends PopupWindow {

    private View contentView;
    public NineTurnIntroducePopup(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context mContext) {
        // Turning clipping off lets the full-size window extend past the normal screen bounds
        // instead of being clipped to them.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The layout is inflated without a parent because the popup window itself hosts it.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pp_nine_turn_introduce1, null);
        setContentView(contentView);
        View iv_close = contentView.findViewById(R.id.iv_close);
        contentView.findViewById(R.id.tv_to_vip);
        // The close view must exist in the layout, because findViewById returning null would make
        // this call throw during construction.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
