package com.alrania.erjian.utils;

import android.content.Context;
import android.content.Intent;

import com.alrania.erjian.activity.ActivePageActivity;
import com.alrania.erjian.http.TGConsts;

public class IntentUtils {

    /**
     * 用户协议
     */
    public static void goAgreePage(Context context) {
        goWebPage(context, TGConsts.USER_AGREEMENT_URL);
    }

    /**
     * 隐私政策
     */
    public static void goUserAgreements(Context context) {
        goWebPage(context, TGConsts.PRIVACY_URL);
    }

    /**
     * 网页
     */
    public static void goWebPage(Context context, String url) {
        Intent intent = new Intent(context, ActivePageActivity.class);
        intent.putExtra("3", url);
        intent.putExtra("all_url", true);
        context.startActivity(intent);
    }
}
