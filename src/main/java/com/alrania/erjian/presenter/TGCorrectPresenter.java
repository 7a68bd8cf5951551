/*
 * Sends a question-correction report for the signed-in user and turns the server's answer into one
 * of two view states. The request runs on a new thread and the callbacks run on the main thread.
 * The progress indicator is shown before the call and hidden on either outcome.
 */
package com.alrania.erjian.presenter;

import com.alrania.erjian.been.BaseResult;
import com.alrania.erjian.contract.TGCorrectContract;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TGCorrectPresenter {
    private final TGCorrectContract.IContrectView mView;

    public TGCorrectPresenter(TGCorrectContract.IContrectView view) {
        mView = view;
    }

    /**
     * 提交题目纠错
     *
     * @param range 纠错范围，如 "题干有误,答案有误"
     */
    public void senCorrectData(String subjectId, String subjectType, String range, String content) {
        mView.showProgress();
        // The user id is read from TGConfig at call time, so it belongs to whoever is signed in
        // when the report is sent.
        TGRequest.getInstance().getTgApi().sendCorrect(subjectId, subjectType, range, content, TGConfig.getUserTableId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<BaseResult>() {
                    @Override
                    public void onSuccessful(BaseResult result) {
                        mView.hideProgress();
                        // Comparing from the constant keeps a null msgCode from throwing, so any
                        // code other than CODE_SUCCESS, null included, is shown as an error.
                        if (TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            mView.showInfo();
                        } else {
                            mView.showError();
                        }
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        mView.hideProgress();
                        // Network and decoding failures show the same error as a rejected report,
                        // and errorMsg is dropped.
                        mView.showError();
                    }
                }));
    }
}
