/*
 * Loads the URL from the intent extra "url" in a full-screen WebView and passes each http or https
 * navigation to PayTask.payInterceptorWithUrl. If the SDK intercepts the URL, the activity
 * finishes one second later; otherwise the WebView loads it. When the payment callback reports a
 * non-empty return URL, it is loaded on the UI thread unless onDestroy has already released the
 * WebView.
 */
package com.pellato.test.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;

import unnamed.Logger3;

public class H5PayDemoActivity extends Activity {

	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		Bundle extras = null;
		try{
			// A failure reading the extras, a missing bundle or a failure reading url each end the
			// activity before any view is built.
			extras = getIntent().getExtras();
		}
		catch (Exception e) {
			finish();
			return;
		}
		
		if( extras == null ){
			finish();
			return;
		}
		
		String url = "";
		try{
			url = extras.getString("url");
		}
		catch (Exception e) {
			finish();
			return;
		}
		
		// Must come before setContentView, since the window rejects feature requests once content
		// is set.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		LinearLayout linearLayout = new LinearLayout(getApplicationContext());
		LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setBackgroundColor(Color.WHITE);

		setContentView(linearLayout, rlp);
		

		webView = new WebView(this.getApplicationContext());
		// The same params object is reused for the WebView with weight 1, so it fills the vertical
		// layout.
		rlp.weight = 1.0f;
		webView.setVisibility(View.GONE);
		webView.setBackgroundColor(Color.GRAY);
		linearLayout.addView(webView, rlp);
		

		WebSettings webSettings = webView.getSettings();
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSavePassword(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setMinimumFontSize(webSettings.getMinimumFontSize() + 8);
		webSettings.setAllowFileAccess(false);
		webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		webView.setVerticalScrollbarOverlay(true);

		webView.setWebViewClient(new PayWebViewClient());
		webView.loadUrl(url);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if( webView != null ){
			// Errors from destroy are ignored, and the field is then set to null so a return URL
			// that arrives later is not loaded.
			webView.removeAllViews();
			try{
				webView.destroy();
			}
			catch (Throwable e) {
			}
			
			webView = null;
		}
	}
	

	private class PayWebViewClient extends WebViewClient{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Each URL starting with "http" is handed to the payment SDK; since true is returned
			// in all cases, the WebView never loads a URL on its own, and other schemes are
			// dropped.
			if( url.startsWith("http") || url.startsWith("https") ){
				PayTask payTask = new PayTask(H5PayDemoActivity.this);
				boolean isIntercepted = payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
					@Override
					public void onPayResult(final H5PayResultModel result) {
						Logger3.dTag("asdaonsda", "支付结果回调："+ result.getResultCode() +"==="+ result.getReturnUrl());
						final String url = result.getReturnUrl();
						if (!TextUtils.isEmpty(url)) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (webView != null) {
										// Posted with runOnUiThread and skipped once webView is
										// null.
										view.loadUrl(url);
									}
								}
							});
						}
					}
				});
				if (isIntercepted) {
					// Intercepted: the page is left and the activity closes after 1000 ms;
					// otherwise the URL loads in the same WebView.
					view.postDelayed(new Runnable() {
						@Override
						public void run() {
							finish();
						}
					}, 1000);
				}
				else {
					view.loadUrl(url);
				}
			}
			
			return true;
		}
	};
	
}
