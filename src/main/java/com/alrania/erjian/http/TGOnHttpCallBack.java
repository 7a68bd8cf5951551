/*
 * Callback pair that receives either a request's decoded result or its error message.
 */
package com.alrania.erjian.http;

public interface TGOnHttpCallBack<T> {
    void onSuccessful(T t);

    void onFaild(String errorMsg);
}
