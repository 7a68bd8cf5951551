package com.alrania.erjian.http;

import com.alrania.erjian.been.NewsListBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The backend's calls.
 */
public interface TGAPIService {

    @GET("news/list")
    Observable<NewsListBean> getNewsList(@Query("PageSize") int pageSize, @Query("Type") int type, @Query("PageIndex") int pageIndex);
}
