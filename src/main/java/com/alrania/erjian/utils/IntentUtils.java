/*
 * Opens the in-app web page activity for a URL, including the agreement and privacy pages, and
 * opens the system share chooser for a title and link.
 */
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
        // The URL travels under the key "3" together with all_url set to true, and both keys must
        // match what ActivePageActivity reads.
        intent.putExtra("3", url);
        intent.putExtra("all_url", true);
        context.startActivity(intent);
    }

    /**
     * 系统分享：标题和链接
     */
    public static void share(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // EXTRA_TEXT carries the title and URL separated by a space, so targets that read only the
        // text still get both.
        intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
        // createChooser shows the picker every time, even when a default share app is set.
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
