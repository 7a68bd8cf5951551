/*
 * Fetches a test report of one of three kinds, special, paper or mock. Each public method names
 * its kind and hands off to one private request. Success shows the report's info, failed
 * authentication logs the user out with the server's message, and any other code shows that
 * message. The user id and auth key are read from TGConfig when the request is made.
 */
package com.alrania.erjian.presenter;

import com.alrania.erjian.been.TestReportBean;
import com.alrania.erjian.contract.TGTestReportContract;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TGTestReportPresenter {
    private final TGTestReportContract.ITestReportView mView;

    public TGTestReportPresenter(TGTestReportContract.ITestReportView view) {
        mView = view;
    }

    /**
     * 智能刷题、专项刷题报告
     */
    public void getSpecialReport(String reportID) {
        getReport("special", reportID);
    }

    /**
     * 历年真题报告
     */
    public void getReport(String reportID) {
        // Despite its generic name, this overload always requests the paper kind.
        getReport("paper", reportID);
    }

    /**
     * 模拟考试报告
     */
    public void getMockReport(String reportID) {
        getReport("mock", reportID);
    }

    /**
     * kind is sent as given, and this class only ever passes the three literals used by the public
     * methods.
     */
    private void getReport(String kind, String reportID) {
        mView.showProgress();
        TGRequest.getInstance().getTgApi().getReport(kind, reportID, TGConfig.getUserTableId(), TGConfig.getUserAuthKey())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<TestReportBean>() {
                    @Override
                    public void onSuccessful(TestReportBean result) {
                        mView.hideProgress();
                        // Success is checked before auth failure, and a null msgCode matches
                        // neither branch, so it falls through to showInfo.
                        if (TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            mView.showReport(result.getInfo());
                        } else if (TGConsts.CODE_AUTH_FAIL.equals(result.getMsgCode())) {
                            mView.exitLogin(result.getMessage());
                        } else {
                            mView.showInfo(result.getMessage());
                        }
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        mView.hideProgress();
                        // On a transport failure, the raw exception message, which can be null,
                        // goes to showInfo.
                        mView.showInfo(errorMsg);
                    }
                }));
    }
}
