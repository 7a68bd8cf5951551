/*
 * Retrofit interface declaring the backend endpoints. Each method returns an RxJava Observable
 * that does nothing until subscribed, and callers choose the threads, as the class list does with
 * a new thread and the main thread. GET methods put their arguments in the query string, and
 * FormUrlEncoded POST methods send Field values as a form body. Path values are placed into the
 * relative address, so getVersion and getReport reach different endpoints per argument. A null
 * Query argument, such as a missing PaperID in getPaperQuestions, is left out of the URL.
 */
package com.alrania.erjian.http;

import com.alrania.erjian.been.AppBannerDataResult;
import com.alrania.erjian.been.BaseResult;
import com.alrania.erjian.been.ExamTimeResult;
import com.alrania.erjian.been.FreeClassListBean;
import com.alrania.erjian.been.LiveClassDetailBean;
import com.alrania.erjian.been.MockExamBean;
import com.alrania.erjian.been.NewsListBean;
import com.alrania.erjian.been.StudyRecordBean;
import com.alrania.erjian.been.TGLogin;
import com.alrania.erjian.been.TestReportBean;
import com.alrania.erjian.been.TiKuKaoShiBean;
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

    /**
     * Paged news list: PageIndex chooses the page and PageSize its length, while Type is passed
     * straight through to the server.
     */
    @GET("news/list")
    Observable<NewsListBean> getNewsList(@Query("PageSize") int pageSize, @Query("Type") int type, @Query("PageIndex") int pageIndex);

    /**
     * Form POST with phone, password, device id and push type as its four fields, parsed into a
     * TGLogin bean. Because the method is FormUrlEncoded, every parameter must be a Field.
     */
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

    /**
     * 试卷题目：按试卷类型或试卷id
     */
    @GET("paper/questions")
    Observable<TiKuKaoShiBean> getPaperQuestions(@Query("PaperType") String paperType, @Query("PaperID") Integer paperId,
                                                 @Query("UserTableId") String userTableId, @Query("AuthKey") String authKey);

    /**
     * 交卷：answers 为 题目id → 所选字母 的JSON，useTime 为秒；info 为报告id
     */
    @FormUrlEncoded
    @POST("paper/submit")
    Observable<BaseResult> submitPaper(@Field("Tag") String tag, @Field("PaperID") int paperId, @Field("Answers") String answers,
                                       @Field("UseTime") int useTime, @Field("UserTableId") String userTableId, @Field("AuthKey") String authKey);

    /**
     * 收藏（isCollect 1）或取消收藏（0）题目
     */
    @FormUrlEncoded
    @POST("subject/collect")
    Observable<BaseResult> collect(@Field("SubjectID") String subjectId, @Field("IsCollect") int isCollect,
                                   @Field("UserTableId") String userTableId, @Field("AuthKey") String authKey);

    /**
     * 报告
     *
     * @param kind "special"（智能、专项刷题），"paper"（历年真题）或 "mock"（模拟考试）
     */
    @GET("report/{kind}")
    Observable<TestReportBean> getReport(@Path("kind") String kind, @Query("ReportID") String reportId,
                                         @Query("UserTableId") String userTableId, @Query("AuthKey") String authKey);

    /**
     * 报告的题目解析：onlyWrong 为1时只有做错和未做的题
     */
    @GET("report/explain")
    Observable<TiKuKaoShiBean> getExplain(@Query("ReportID") String reportId, @Query("OnlyWrong") int onlyWrong,
                                          @Query("UserTableId") String userTableId, @Query("AuthKey") String authKey);

    /**
     * 题目纠错
     */
    @FormUrlEncoded
    @POST("subject/correct")
    Observable<BaseResult> sendCorrect(@Field("SubjectID") String subjectId, @Field("SubjectType") String subjectType,
                                       @Field("Range") String range, @Field("Content") String content, @Field("UserTableId") String userTableId);

    /**
     * 当前的模考大赛，带当前用户的报名状态和报告id
     */
    @GET("mock/current")
    Observable<MockExamBean> getMockExam(@Query("UserTableId") String userTableId, @Query("AuthKey") String authKey);

    /**
     * 模考报名：不在考试时间内时拒绝
     */
    @FormUrlEncoded
    @POST("mock/signup")
    Observable<BaseResult> signUpMockExam(@Field("ExamID") int examId, @Field("UserTableId") String userTableId, @Field("AuthKey") String authKey);

    /**
     * 模考试卷：报名后、考试时间内才有
     */
    @GET("mock/paper")
    Observable<TiKuKaoShiBean> getMockPaper(@Query("ExamID") int examId, @Query("UserTableId") String userTableId, @Query("AuthKey") String authKey);

    /**
     * 测评记录，新的在前
     *
     * @param type 0 模考临练，1 专项临练
     */
    @GET("record/list")
    Observable<StudyRecordBean> getStudyRecord(@Query("PageSize") int pageSize, @Query("PageIndex") int pageIndex, @Query("Type") int type,
                                               @Query("UserTableId") String userTableId, @Query("AuthKey") String authKey);

    /**
     * 课程包的课程表
     */
    @GET("class/package")
    Observable<LiveClassDetailBean> getClassPackage(@Query("PackageId") String packageId);

    /**
     * 轮播图，type 如 "tiku"
     */
    @GET("banner/list")
    Observable<AppBannerDataResult> getAppBannerData(@Query("Type") String type);

    /**
     * 考试日期和距今天数
     */
    @GET("exam/time")
    Observable<ExamTimeResult> getExamTime(@Query("ExamId") String examId);

    /**
     * 免费课程
     */
    @GET("class/free")
    Observable<FreeClassListBean> getFreeClass(@Query("ExamId") String examId);
}
