/*
 * Full-screen transparent popup that shows an introduction layout and dismisses itself when its
 * close icon is tapped; the constructor does all setup, so callers only need to show it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.pellato.test.R;

public class IntroducePopup  extends PopupWindow {
    private View view;
    public IntroducePopup(Context context){
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // With clipping off the window may extend beyond the screen bounds.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        // Inflated without a parent, so the window's MATCH_PARENT size governs, not the layout
        // root's params.
        view = LayoutInflater.from(context).inflate(R.layout.pp_fsf_introduce1,null);
        setContentView(view);
        view.findViewById(R.id.tv_to_vip);
        View ivclose = view.findViewById(R.id.iv_close);
        ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
}
