/*
 * Loads the home screen's banners, exam countdown, free classes and first news page. Each public
 * method hands its API Observable and a display callback to request. request shows progress, runs
 * the call on a new thread and delivers the result on the main thread. The calls are independent,
 * so several can be in flight at once, and each one hides the progress indicator when it ends.
 */
package com.alrania.erjian.presenter;

import com.alrania.erjian.been.AppBannerDataResult;
import com.alrania.erjian.been.ExamTimeResult;
import com.alrania.erjian.been.FreeClassListBean;
import com.alrania.erjian.been.NewsListBean;
import com.alrania.erjian.contract.TGHomeFragmentContract;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TGHomeFragmentPresenter {
    private final TGHomeFragmentContract.IHomeFragmentView mView;

    public TGHomeFragmentPresenter(TGHomeFragmentContract.IHomeFragmentView view) {
        mView = view;
    }

    /**
     * 轮播图
     */
    public void getAppBannerData(String type) {
        request(TGRequest.getInstance().getTgApi().getAppBannerData(type), new Action1<AppBannerDataResult>() {
            @Override
            public void call(AppBannerDataResult result) {
                mView.showAppBannerData(result);
            }
        });
    }

    /**
     * 考试倒计时
     */
    public void getExamTime(String examId) {
        request(TGRequest.getInstance().getTgApi().getExamTime(examId), new Action1<ExamTimeResult>() {
            @Override
            public void call(ExamTimeResult result) {
                mView.showExamTime(result);
            }
        });
    }

    /**
     * 免费课程
     */
    public void getFreeClass(String examId) {
        request(TGRequest.getInstance().getTgApi().getFreeClass(examId), new Action1<FreeClassListBean>() {
            @Override
            public void call(FreeClassListBean result) {
                mView.showFreeClass(result);
            }
        });
    }

    /**
     * 资讯：第一页
     */
    public void getNewsList(int pageSize, int type) {
        // The page index is fixed at 1 here, while TGNewsListPresenter takes it as an argument for
        // other pages.
        request(TGRequest.getInstance().getTgApi().getNewsList(pageSize, type, 1), new Action1<NewsListBean>() {
            @Override
            public void call(NewsListBean result) {
                mView.showNewsList(result);
            }
        });
    }

    /**
     * Generic helper shared by all four loaders. show runs on the main thread only after a
     * successful response, and it receives the body without any check of the server's msgCode.
     */
    private <T> void request(Observable<T> observable, final Action1<T> show) {
        mView.showProgress();
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<T>() {
                    @Override
                    public void onSuccessful(T result) {
                        mView.hideProgress();
                        show.call(result);
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        // A failure only hides progress, so the view gets no error call and keeps
                        // whatever it showed before.
                        mView.hideProgress();
                    }
                }));
    }
}
