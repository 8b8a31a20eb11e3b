/*
 * A borderless, centered loading dialog with a progress bar and a message line. Both constructors
 * call createDialog, which sets up the window, inflates the layout into view and writes the
 * tv_load_please_hold_on_tip text. setMessage later replaces that text, and each window focus
 * change makes the progress bar visible.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class CustomProgressDialog extends Dialog
{

    private Context context = null;
    private View view;

    public CustomProgressDialog(Context context) {
        super(context);
        this.context = context;
        createDialog(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        createDialog(context);
    }

    public void createDialog(Context context) {
        // The title feature has to be removed before setContentView below; requesting it
        // afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().getAttributes().gravity = Gravity.CENTER;
        }


        LayoutInflater inflater=LayoutInflater.from(context);
        view= inflater.inflate(R.layout.loading_dialog_view, null);
        setContentView(view);
        String message = context.getResources().getString(R.string.tv_load_please_hold_on_tip);
        setMessage(message);
        // Only outside touches are blocked; cancelable is not changed here, so the back key can
        // still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if(view == null) {
            return;
        }
        ProgressBar im = (ProgressBar) view.findViewById(R.id.progressBar);
        im.setVisibility(View.VISIBLE);
    }

    /**
     * 设置加载提示文字
     * @param strTitle
     */
    public void setMessage(String strTitle)
    {
        // Returns quietly when called before the layout is inflated, or when the layout has no
        // tv_loadingmsg.
        if(view == null) {
            return;
        }
        TextView tvMsg = (TextView)view.findViewById(R.id.tv_loadingmsg);
        if(tvMsg != null)
        {
            tvMsg.setText(strTitle);
        }
    }

    
}
