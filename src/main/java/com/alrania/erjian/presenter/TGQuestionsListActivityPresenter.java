/*
 * Loads a page of the signed-in user's test records, with the user id and auth key read from
 * TGConfig at call time. A response flagged as failed authentication goes to exitLogin, and every
 * other response, whatever its code, goes to the list. The call runs on a new thread and the
 * callbacks run on the main thread.
 */
package com.alrania.erjian.presenter;

import com.alrania.erjian.been.StudyRecordBean;
import com.alrania.erjian.contract.TGQuestionsListActivityContract;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TGQuestionsListActivityPresenter {
    private final TGQuestionsListActivityContract.IQuestionsListView mView;

    public TGQuestionsListActivityPresenter(TGQuestionsListActivityContract.IQuestionsListView view) {
        mView = view;
    }

    /**
     * 测评记录
     *
     * @param type 0 模考临练（历年真题、模拟考试），1 专项临练（专项、智能刷题）
     */
    public void getRecordRefreshData(int pageSize, int pageIndex, int type) {
        mView.showProgress();
        // The argument order here is pageSize, pageIndex, type, unlike the news call, which takes
        // pageSize, type, pageIndex.
        TGRequest.getInstance().getTgApi().getStudyRecord(pageSize, pageIndex, type, TGConfig.getUserTableId(), TGConfig.getUserAuthKey())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<StudyRecordBean>() {
                    @Override
                    public void onSuccessful(StudyRecordBean result) {
                        mView.hideProgress();
                        // Only CODE_AUTH_FAIL is singled out, so showRecordRefreshList also
                        // receives responses that carry other error codes.
                        if (TGConsts.CODE_AUTH_FAIL.equals(result.getMsgCode())) {
                            mView.exitLogin(result.getMessage());
                        } else {
                            mView.showRecordRefreshList(result);
                        }
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        mView.hideProgress();
                        // errorMsg comes from Throwable.getMessage and can be null.
                        mView.showInfo(errorMsg);
                    }
                }));
    }
}
