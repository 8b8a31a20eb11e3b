/*
 * Extends WebView with a thin horizontal progress bar pinned to its top, a download handler, and a
 * chrome client that shows native dialogs for JavaScript confirm calls. Page-load progress flows
 * from onProgressChanged into the bar, which hides at 100 and reappears on the next lower value.
 * progressChange applies the same rule for callers who supply progress themselves. The only
 * constructor takes a Context and an AttributeSet and wires everything up. hostContext is kept for
 * starting download intents and reading dialog button labels.
 */
package com.pellato.test.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.pellato.test.R;

import unnamed.LogHelper;
import androidx.core.content.ContextCompat;
import unnamed.StringUtils4;

/**
 * 自定义WebView
 */

public class CustomWebView extends WebView {
    private ProgressBar progressBar;
    private Context hostContext;

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        hostContext = context;

        progressBar = new ProgressBar(context, null,android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so the bar gets AbsoluteLayout params: full width, 3dp
        // high, placed at x 0 and y 0.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, StringUtils4.dip2px(context, 3.0F), 0, 0));// 设置加载进度条
        progressBar.setPadding(0,0,0,0);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_bar_states));// 设置加载进度条背景图片
        addView(progressBar);

        // Each download URL is handed to whatever app can view it; any failure, such as no
        // matching activity, is only logged.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    hostContext.startActivity(intent);
                } catch (Exception e) {
                    LogHelper.e("TAG", e.toString());
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message,
                                       final JsResult result) {
                // The dialog is built from the WebView's own context, while the button labels come
                // from hostContext.
                AlertDialog.Builder builer = new AlertDialog.Builder(view.getContext());
                builer.setMessage(message);
                builer.setPositiveButton(hostContext.getResources().getString(R.string.tv_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        result.confirm();
                    }
                });
                builer.setNegativeButton(hostContext.getResources().getString(R.string.tv_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        result.cancel();
                    }
                });

                // Dismissing the dialog with back or an outside touch also cancels the result, so
                // the page's confirm call is still answered.
                builer.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                AlertDialog dialog = builer.create();
                dialog.show();
                // Returning true tells WebView that the dialog is handled here, so it shows none
                // of its own.
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onProgressChanged(WebView view,int newProgress){
                super.onProgressChanged(view,newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (progressBar.getVisibility() == View.GONE) progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);//设置进度值
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event first allows the parent to intercept again, undoing any earlier
        // requestDisallowInterceptTouchEvent(true), so an enclosing scroll container can still
        // take gestures.
        getParent().requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(event);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void progressChange(int progress){
        if(progressBar == null){
            return;
        }

        // Same rule as onProgressChanged: the bar is hidden at 100; any other value shows it again
        // and sets its progress.
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);//加载完网页进度条消失
        } else {
            if (progressBar.getVisibility() == View.GONE) progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);//设置进度值
        }
    }
}
