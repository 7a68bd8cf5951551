/*
 * Web page screen whose address is the caller's "web_pid" extra.
 */
package com.alrania.erjian.activity;

/**
 * 网页：显示 "web_pid" 传入的地址
 */
public class TGHtmlActivity extends ActivePageActivity {

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("web_pid");
    }
}
