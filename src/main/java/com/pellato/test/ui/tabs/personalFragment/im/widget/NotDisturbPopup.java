/*
 * A full-screen, transparent confirmation popup built from pp_not_distur. Confirm goes to an
 * OnSureClickListener, and cancel or a tap on view_temp dismisses. The listener is the only state,
 * and it alone decides what confirming does and when the popup closes.
 */
package com.pellato.test.ui.tabs.personalFragment.im.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pellato.test.R;

public class NotDisturbPopup extends PopupWindow implements View.OnClickListener
{

    private Context context;

    /**
     * Stays null until setOnSureClickListener is called; a confirm tap before that has no effect.
     */
    private OnSureClickListener sureClickListener;


    public NotDisturbPopup(Context context)
    {
        super(context);
        this.context = context;

        initView();
    }

    public NotDisturbPopup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        initView();
    }

    public NotDisturbPopup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    private void initView()
    {
        // The cleared clip, transparent background and window-sized dimensions stretch the
        // inflated layout across the screen, which is what lets view_temp catch taps outside the
        // dialog.
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pp_not_distur, null);

        View viewTemp = contentView.findViewById(R.id.view_temp);
        View cancel = contentView.findViewById(R.id.tv_cancel);
        View sure = contentView.findViewById(R.id.tv_sure);

        viewTemp.setOnClickListener(this);
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);

        this.setContentView(contentView);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.view_temp:
            case R.id.tv_cancel:
                this.dismiss();
                break;

            // The popup stays open after confirming; dismissal is the listener's job, or the
            // user's through cancel or view_temp.
            case R.id.tv_sure:
                if (sureClickListener != null)
                {
                    sureClickListener.onSureClick();
                }
                break;

            default:
                break;

        }
    }

    public void setOnSureClickListener(OnSureClickListener listener)
    {
        this.sureClickListener = listener;
    }

    /**
     * Signals only that confirm was pressed; no value is passed.
     */
    public interface OnSureClickListener
    {

        void onSureClick();
    }
}
