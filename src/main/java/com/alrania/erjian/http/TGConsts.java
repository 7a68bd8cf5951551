/*
 * Builds every page address from one base value read once at class load.
 */
package com.alrania.erjian.http;

/**
 * Server addresses. The API address can be set with the system property "tg.api.url".
 */
public class TGConsts {
    /**
     * The property is read when the class initialises, so it must be set before TGConsts is first
     * used; later changes are ignored.
     */
    public static final String API_URL = System.getProperty("tg.api.url", "https://api.site.example/");
    /**
     * 客服聊天页，后接客服id
     */
    public static final String LEYU_URL = API_URL + "page/leyu?id=";
    /**
     * 用户协议、隐私政策、学员协议页
     */
    public static final String USER_AGREEMENT_URL = API_URL + "page/useragreement";
    public static final String PRIVACY_URL = API_URL + "page/privacy";
    public static final String AGREEMENT_URL = API_URL + "page/agreement";
    /**
     * MsgCode of an answer that did what was asked ("002": nothing found), and of one refused because
     * the login is no longer accepted
     */
    public static final String CODE_SUCCESS = "001";
    /**
     * Compared with a reply's MsgCode through equals, as in the class list.
     */
    public static final String CODE_AUTH_FAIL = "004";
}
