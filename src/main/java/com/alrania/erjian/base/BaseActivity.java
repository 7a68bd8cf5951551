/*
 * Subclasses opt into EventBus by overriding isRegisterEventBus. Registration happens in onCreate
 * and unregistration in onDestroy, so the override must return the same value both times.
 */
package com.alrania.erjian.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.utils.EventBusUtil;
import com.alrania.erjian.utils.IntentUtils;

/**
 * Base of every screen: EventBus registration on request, refreshData and navigation helpers.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Screens with @Subscribe methods return true.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Empty hook; subclasses load their data here and call it themselves, as the question screens
     * do at the end of onCreate.
     */
    protected void refreshData() {
    }

    public void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * 打开客服聊天页
     */
    public void toLeyu(String leyuId) {
        // The id is appended to LEYU_URL as is, without encoding.
        IntentUtils.goWebPage(this, TGConsts.LEYU_URL + leyuId);
    }
}
