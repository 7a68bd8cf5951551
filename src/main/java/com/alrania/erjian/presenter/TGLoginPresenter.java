/*
 * Logs in with the phone, password, device id and push type captured at construction, then routes
 * the server's answer to the view. The instance is bound to one set of credentials, so an attempt
 * with different input needs a new presenter. The call runs on a new thread and its outcome is
 * handled on the main thread.
 */
package com.alrania.erjian.presenter;

import android.content.Context;

import com.alrania.erjian.R;
import com.alrania.erjian.been.TGLogin;
import com.alrania.erjian.contract.TGLoginContract;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TGLoginPresenter {
    private final TGLoginContract.ILoginView mView;
    /**
     * Used only to resolve the no-network message shown when the request itself fails.
     */
    private final Context mContext;
    private final String mPhone;
    private final String mPassword;
    private final String mDeviceID;
    private final int mPushType;

    public TGLoginPresenter(TGLoginContract.ILoginView view, Context context, String phone, String password, String deviceID, int pushType) {
        mView = view;
        mContext = context;
        mPhone = phone;
        mPassword = password;
        mDeviceID = deviceID;
        mPushType = pushType;
    }

    /**
     * 登录：成功交给showData，被拒绝或失败交给showInfo
     */
    public void getLoginData() {
        mView.showProgress();
        TGRequest.getInstance().getTgApi().login(mPhone, mPassword, mDeviceID, mPushType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<TGLogin>() {
                    @Override
                    public void onSuccessful(TGLogin result) {
                        mView.hideProgress();
                        // A null or non-success msgCode sends the server's own message to showInfo
                        // instead of the login data to showData.
                        if (TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            mView.showData(result);
                        } else {
                            mView.showInfo(result.getMessage());
                        }
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        mView.hideProgress();
                        // Every transport or parsing failure is reported with the same no-network
                        // text, and errorMsg is ignored.
                        mView.showInfo(mContext.getString(R.string.default_no_network_title));
                    }
                }));
    }
}
