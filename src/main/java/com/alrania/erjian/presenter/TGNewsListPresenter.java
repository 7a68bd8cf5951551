/*
 * Fetches one page of news of a given type and passes the whole response to the view. The request
 * runs on a new thread, and the result is delivered on the main thread after progress is hidden.
 */
package com.alrania.erjian.presenter;

import com.alrania.erjian.been.NewsListBean;
import com.alrania.erjian.contract.TGNewsListContract;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TGNewsListPresenter {
    private final TGNewsListContract.INewsListView mView;

    public TGNewsListPresenter(TGNewsListContract.INewsListView view) {
        mView = view;
    }

    /**
     * 资讯列表
     *
     * @param pageSize  每页条数
     * @param type      资讯类型
     * @param pageIndex 页码，从1开始
     */
    public void getNewsList(int pageSize, int type, int pageIndex) {
        mView.showProgress();
        TGRequest.getInstance().getTgApi().getNewsList(pageSize, type, pageIndex)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<NewsListBean>() {
                    @Override
                    public void onSuccessful(NewsListBean result) {
                        mView.hideProgress();
                        // The body is passed on without a msgCode check, so server-side error
                        // codes also reach showNewsList.
                        mView.showNewsList(result);
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        // A failed request only hides progress, so the view gets no list and no
                        // message and keeps its current page.
                        mView.hideProgress();
                    }
                }));
    }
}
