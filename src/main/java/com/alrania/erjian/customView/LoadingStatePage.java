/*
 * Full-page overlay that shows one of three states: no network with a retry button, a blank
 * message, or a logged-out message with a login button. Subclasses supply what retry and login do.
 * show() is the check made before loading, and showState is the single place that sets texts,
 * button and visibility.
 */
package com.alrania.erjian.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.utils.TGCommonUtils;

/**
 * Covers a page with its no-network, blank or login state, taking its touches; hidden while the
 * page has data.
 */
public abstract class LoadingStatePage extends FrameLayout {
    private final TextView tvTitle;
    private final TextView tvMsg;
    private final Button btn;
    private String loginString;

    public LoadingStatePage(Context context) {
        super(context);
        // Inflates the layout as this view's own children; the opaque background keeps the page
        // beneath hidden while a state shows.
        LayoutInflater.from(context).inflate(R.layout.layout_default, this, true);
        setBackgroundColor(getResources().getColor(R.color.color_white));
        setClickable(true);
        tvTitle = findViewById(R.id.tv_default_title);
        tvMsg = findViewById(R.id.tv_default_msg);
        btn = findViewById(R.id.btn_default);
        // Starts hidden and appears only through showState.
        setVisibility(GONE);
    }

    /**
     * 重新加载
     */
    public abstract void refresh();

    /**
     * 去登录
     */
    public abstract void toLogin();

    /**
     * Shows the no-network state and returns false when offline; otherwise hides every state and
     * returns true.
     */
    public boolean show() {
        if (!TGCommonUtils.isNetworkConnected(getContext())) {
            showState(getResources().getString(R.string.default_no_network_title),
                    getResources().getString(R.string.default_no_network_msg),
                    getResources().getString(R.string.default_no_network_btn), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            refresh();
                        }
                    });
            return false;
        }
        setVisibility(GONE);
        return true;
    }

    public void showBlankLayout(String msg) {
        showState(msg, null, null, null);
    }

    public void showExitLoginLayout(String msg) {
        // The message comes from setLogin_string; if that was never called it is null and the
        // message line is hidden.
        showState(msg, loginString, getResources().getString(R.string.default_login_btn), new OnClickListener() {
            @Override
            public void onClick(View v) {
                toLogin();
            }
        });
    }

    public void setLogin_string(String login_string) {
        this.loginString = login_string;
    }

    private void showState(String title, String msg, String btnText, OnClickListener listener) {
        tvTitle.setText(title);
        tvMsg.setText(msg);
        // A null message or listener hides its view, so showBlankLayout shows only the title;
        // button text alone never makes the button appear.
        tvMsg.setVisibility(msg == null ? GONE : VISIBLE);
        btn.setText(btnText);
        btn.setOnClickListener(listener);
        btn.setVisibility(listener == null ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }
}
