/*
 * Keeps the app's settings and login session in one private SharedPreferences file, reached only
 * through static accessors that look the file up from the application context on every call.
 * Writes use apply(), which updates the in-memory values at once and saves to disk in the
 * background, so a get right after a set already sees the new value. A login fills the keys in
 * SESSION_KEYS, and exitToLogin removes exactly those in one edit. Keys outside that list, such as
 * the phone number, the upgrade flag, the mobile-network switches and the push tokens, survive a
 * logout.
 */
package com.alrania.erjian.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alrania.erjian.activity.LoginActivity;
import com.alrania.erjian.application.TGApplication;
import com.alrania.erjian.been.TGLogin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and the login session, kept in SharedPreferences.
 */
public class TGConfig {
    /**
     * Every accessor shares this file name, so renaming it would leave all earlier saved values
     * unread.
     */
    private static final String PREFS_NAME = "tg_config";
    /**
     * What a login stores; logging out removes it.
     */
    private static final String[] SESSION_KEYS = {"IsLogin", "AuthKey", "UserTableId", "IsVIP", "ImgUrl",
            "NickName", "SiteTypeValue", "SiteDownTypeValue", "SiteBoFangProtocolValue", "SiteDownProtocolValue",
            "CloseDownValue", "LikeClass", "UserClassList", "AgreementComplete"};

    /**
     * Fetched on every call, but Android hands back the same cached instance for a given name, so
     * the cost is a lookup rather than a file read.
     */
    private static SharedPreferences getPrefs() {
        return TGApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as null here, unlike the push-token getters below, which default to an
     * empty string.
     */
    private static String getString(String key) {
        return getPrefs().getString(key, null);
    }

    private static void setString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /**
     * A missing flag reads as false, so a fresh install starts logged out, with mobile-network
     * playback and download off and no upgrade pending.
     */
    private static boolean getBoolean(String key) {
        return getPrefs().getBoolean(key, false);
    }

    private static void setBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static String getUserPhone() {
        return getString("UserPhone");
    }

    public static void setUserPhone(String phone) {
        setString("UserPhone", phone);
    }

    public static String getUserTableId() {
        return getString("UserTableId");
    }

    public static void setUserTableId(String userTableId) {
        setString("UserTableId", userTableId);
    }

    public static String getUserAuthKey() {
        return getString("AuthKey");
    }

    public static void setUserAuthKey(String authKey) {
        setString("AuthKey", authKey);
    }

    public static boolean getIsLogin() {
        return getBoolean("IsLogin");
    }

    public static void setIsLogin(boolean isLogin) {
        setBoolean("IsLogin", isLogin);
    }

    /**
     * Stored as an int rather than a boolean; it reads 0 when never set.
     */
    public static int getIsVIP() {
        return getPrefs().getInt("IsVIP", 0);
    }

    public static void setIsVIP(int isVIP) {
        getPrefs().edit().putInt("IsVIP", isVIP).apply();
    }

    public static String getImgUrl() {
        return getString("ImgUrl");
    }

    public static void setImgUrl(String imgUrl) {
        setString("ImgUrl", imgUrl);
    }

    public static String getNickName() {
        return getString("NickName");
    }

    public static void setNickName(String nickName) {
        setString("NickName", nickName);
    }

    public static void setSiteTypeValue(String value) {
        setString("SiteTypeValue", value);
    }

    public static void setSiteDownTypeValue(String value) {
        setString("SiteDownTypeValue", value);
    }

    public static void setSiteBoFangProtocolValue(String value) {
        setString("SiteBoFangProtocolValue", value);
    }

    public static void setSiteDownProtocolValue(String value) {
        setString("SiteDownProtocolValue", value);
    }

    public static void setCloseDownValue(String value) {
        setString("CloseDownValue", value);
    }

    public static void saveLikeClass(String likeClass) {
        setString("LikeClass", likeClass);
    }

    /**
     * Serialises the whole list with Gson into one string under UserClassList, which
     * getUserClassList parses back using the same element type.
     */
    public static void saveUserClassList(List<TGLogin.UserClassListBean> classList) {
        setString("UserClassList", new Gson().toJson(classList));
    }

    /**
     * 登录时保存的课程包，没有时为空列表
     */
    public static List<TGLogin.UserClassListBean> getUserClassList() {
        // A missing key yields a null string, and Gson returns null for null input; the next line
        // turns that null into an empty list.
        List<TGLogin.UserClassListBean> list = new Gson().fromJson(getString("UserClassList"),
                new TypeToken<List<TGLogin.UserClassListBean>>() {
                }.getType());
        return list == null ? new ArrayList<TGLogin.UserClassListBean>() : list;
    }

    public static void setAgreementComplete(boolean complete) {
        setBoolean("AgreementComplete", complete);
    }

    /**
     * 推送token：没有存过时为空
     */
    public static String getHuaWeiTokenID() {
        return getPrefs().getString("HuaWeiTokenID", "");
    }

    public static String getJPushRegistrationID() {
        return getPrefs().getString("JPushRegistrationID", "");
    }

    public static boolean getNeedUpgrade() {
        return getBoolean("NeedUpgrade");
    }

    public static void setNeedUpgrade(boolean needUpgrade) {
        setBoolean("NeedUpgrade", needUpgrade);
    }

    /**
     * 4G网络下播放
     */
    public static boolean get4gPlay() {
        return getBoolean("4gPlay");
    }

    public static void set4gPlay(boolean allowed) {
        setBoolean("4gPlay", allowed);
    }

    /**
     * 4G网络下下载
     */
    public static boolean get4gDawnload() {
        return getBoolean("4gDownload");
    }

    public static void set4gDawnload(boolean allowed) {
        setBoolean("4gDownload", allowed);
    }

    /**
     * 清除登录信息，提示msg，打开登录页（goToPageType为type）
     */
    public static void exitToLogin(Context context, String msg, int type) {
        // One editor removes every session key and is applied once, so the logout is written as a
        // single change rather than fourteen separate ones.
        SharedPreferences.Editor editor = getPrefs().edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.apply();
        // The session is cleared before the toast and the start, so the login screen opens on a
        // session that is already empty.
        ToastUtil.showShortToastCenter(context, msg);
        Intent intent = new Intent(context, LoginActivity.class);
        // The type is passed to LoginActivity unchanged, and the intent sets no task flags, so the
        // login screen opens in the caller's task.
        intent.putExtra("goToPageType", type);
        context.startActivity(intent);
    }
}
