// Stand-in for AgentWeb: builds a WebView with a progress bar and an error view inside a parent layout, and hands out its parts.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayoutId;
    private final int errorClickViewId;
    private View errorView;

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        errorLayoutId = builder.errorLayoutId;
        errorClickViewId = builder.errorClickViewId;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.defaultIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            indicator = null;
        }
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chromeClient.indicator = indicator;
        webView.setWebChromeClient(chromeClient);
        WebViewClient viewClient = builder.webViewClient != null ? builder.webViewClient : new DefaultWebClient();
        viewClient.agentWeb = this;
        webView.setWebViewClient(viewClient);
        for (int i = 0; i < builder.interfaceNames.size(); i++) {
            webView.addJavascriptInterface(builder.interfaces.get(i), builder.interfaceNames.get(i));
        }
        if (builder.parentLayoutParams != null) {
            builder.parent.addView(frame, builder.parentLayoutParams);
        } else {
            builder.parent.addView(frame);
        }
    }

    void showErrorView() {
        // With no error layout set, this stub shows nothing over the failed page, unlike AgentWeb,
        // which falls back to its own built-in error page.
        if (errorLayoutId == 0 || errorLayoutId == -1) {
            return;
        }
        if (errorView == null) {
            errorView = View.inflate(activity, errorLayoutId, null);
            View clickView = errorClickViewId == -1 ? errorView : errorView.findViewById(errorClickViewId);
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorView.setVisibility(View.GONE);
                        webView.reload();
                    }
                });
            }
            frame.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return new IAgentWebSettings() {
            @Override
            public WebSettings getWebSettings() {
                return webView.getSettings();
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void stopLoading() {
                webView.stopLoading();
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
    }

    /**
     * Back goes to the previous page while there is one.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    public interface IAgentWebSettings {
        WebSettings getWebSettings();
    }

    public interface IUrlLoader {
        void loadUrl(String url);

        void stopLoading();

        void reload();
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams parentLayoutParams;
        private boolean defaultIndicator;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayoutId;
        private int errorClickViewId = -1;
        private final java.util.List<String> interfaceNames = new java.util.ArrayList<>();
        private final java.util.List<Object> interfaces = new java.util.ArrayList<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.parentLayoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutId, int clickViewId) {
            errorLayoutId = layoutId;
            errorClickViewId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            interfaceNames.add(name);
            interfaces.add(object);
            return this;
        }

        /**
         * The choice is ignored in this stub, unlike AgentWeb, where it decides whether a link
         * that belongs to another app opens directly, after asking, or not at all.
         */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
