/*
 * Shows a web page in an activity. init() finds the WebView and ProgressBar by the ids from
 * getWebViewId() and getProgressBarId(), then wires a chrome client that drives the bar and a page
 * client that swaps in an error text. It then loads getUrl(). A subclass that replaces the layout
 * must keep views with the ids these getters return.
 */
package com.ralvidex.basemodule;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralvidex.basemodule.databinding.ActYhxyShowBinding;
import com.ralvidex.basemodule.databinding.YhxyDialogWebBinding;

/**
 * 网页展示页：加载 getUrl()，进度条跟随加载进度，页面加载失败时以文字提示代替网页。
 * 子类不给布局时使用 yhxy_dialog_web。
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    protected WebView webView;
    protected ProgressBar progressBar;

    // 要加载的网页地址
    public abstract String getUrl();

    /**
     * Returns 0, while getContentBindingView supplies the inflated web layout as the page's view.
     */
    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public View getContentBindingView() {
        return YhxyDialogWebBinding.inflate(getLayoutInflater()).getRoot();
    }

    public int getProgressBarId() {
        return R.id.progressBar;
    }

    public int getWebViewId() {
        return R.id.webView;
    }

    @Override
    public void init() {
        // Both lookups must find their view: a null WebView fails on the next line, and a null
        // ProgressBar fails at the first progress callback.
        webView = findViewById(getWebViewId());
        progressBar = findViewById(getProgressBarId());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar hides; a later load that reports lower progress shows it again.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed main document replaces the page; errors for images, scripts or
                // frames inside it are ignored.
                if (request.isForMainFrame()) {
                    showError();
                }
            }
        });
        webView.loadUrl(getUrl());
    }

    // 加载失败：网页位置换成文字提示
    private void showError() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        ActYhxyShowBinding errorBinding = ActYhxyShowBinding.inflate(getLayoutInflater(), parent, false);
        errorBinding.textView.setText(R.string.base_web_error);
        // Inserts the error view at the WebView's index in the same parent, so it takes the page's
        // place; the WebView is hidden, not removed.
        parent.addView(errorBinding.getRoot(), parent.indexOfChild(webView));
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }
}
