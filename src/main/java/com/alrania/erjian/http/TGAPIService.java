package com.alrania.erjian.http;

import com.alrania.erjian.been.BaseResult;
import com.alrania.erjian.been.NewsListBean;
import com.alrania.erjian.been.TGLogin;
import com.alrania.erjian.been.VersionBeen;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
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

    /**
     * @param service 接口名，如 "Users.AppEdition"
     * @param client  客户端类型
     * @param body    参数JSON
     */
    @FormUrlEncoded
    @POST("api/{service}")
    Observable<VersionBeen> getVersion(@Path("service") String service, @Field("Client") String client, @Field("Data") String body);

    /**
     * 答疑是否有未读回复：info为"true"或"false"
     */
    @GET("problem/notice")
    Observable<BaseResult> getProblemNotice(@Query("UserTableId") int userTableId, @Query("Type") int type);
}
