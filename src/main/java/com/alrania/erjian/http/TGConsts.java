package com.alrania.erjian.http;

/**
 * Server addresses. The API address can be set with the system property "tg.api.url".
 */
public class TGConsts {
    public static final String API_URL = System.getProperty("tg.api.url", "https://api.site.example/");
    /**
     * 客服聊天页，后接客服id
     */
    public static final String LEYU_URL = API_URL + "page/leyu?id=";
}
