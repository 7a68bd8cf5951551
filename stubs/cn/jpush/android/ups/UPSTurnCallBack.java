/*
 * Stand-in for JPush's client SDK callback (push is an outside service).
 */
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onResult(TokenResult tokenResult);
}
