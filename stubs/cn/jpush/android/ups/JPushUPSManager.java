/*
 * Stand-in for JPush's client SDK (push is an outside service; its client is not served here):
 * turning push on or off answers the callback and changes nothing else.
 */
package cn.jpush.android.ups;

import android.content.Context;

public class JPushUPSManager {

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        callBack.onResult(new TokenResult());
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        callBack.onResult(new TokenResult());
    }
}
