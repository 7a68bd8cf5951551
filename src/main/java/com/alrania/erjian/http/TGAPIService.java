package com.alrania.erjian.http;

import com.alrania.erjian.been.NewsListBean;
import com.alrania.erjian.been.TGLogin;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend's calls.
 */
public interface TGAPIService {

    @GET("news/list")
    Observable<NewsListBean> getNewsList(@Query("PageSize") int pageSize, @Query("Type") int type, @Query("PageIndex") int pageIndex);

    @FormUrlEncoded
    @POST("user/login")
    Observable<TGLogin> login(@Field("Phone") String phone, @Field("Password") String password, @Field("DeviceID") String deviceID, @Field("PushType") int pushType);
}
