package com.alrania.erjian.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrania.erjian.application.TGApplication;
import com.alrania.erjian.been.TGLogin;
import com.google.gson.Gson;

import java.util.List;

/**
 * Settings and the login session, kept in SharedPreferences.
 */
public class TGConfig {
    private static final String PREFS_NAME = "tg_config";

    private static SharedPreferences getPrefs() {
        return TGApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return getPrefs().getString(key, null);
    }

    private static void setString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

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

    public static void setIsVIP(int isVIP) {
        getPrefs().edit().putInt("IsVIP", isVIP).apply();
    }

    public static void setImgUrl(String imgUrl) {
        setString("ImgUrl", imgUrl);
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

    public static void saveUserClassList(List<TGLogin.UserClassListBean> classList) {
        setString("UserClassList", new Gson().toJson(classList));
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
}
