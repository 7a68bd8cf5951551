/*
 * Shows a web page in a WebView, with a back button and a title bar that follows the page's own
 * title. onCreate wires the views first and then loads whatever getUrl returns, which by default
 * is the "3" intent extra.
 */
package com.alrania.erjian.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;

/**
 * 网页：显示 "3" 传入的地址
 */
public class ActivePageActivity extends BaseActivity {
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_page);
        final TextView tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a tapped link would open an external browser; with it,
        // navigation stays inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        webView.loadUrl(getUrl());
    }

    /**
     * Subclasses can override this to supply their own address. The default returns null when the
     * extra is absent.
     */
    protected String getUrl() {
        return getIntent().getStringExtra("3");
    }
}
