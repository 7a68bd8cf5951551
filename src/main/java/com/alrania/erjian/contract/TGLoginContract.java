/*
 * Callbacks for the login view: progress, the parsed login result on success, and a text message
 * otherwise.
 */
package com.alrania.erjian.contract;

import com.alrania.erjian.been.TGLogin;

public interface TGLoginContract {
    interface ILoginView {
        void showProgress();

        void hideProgress();

        void showData(TGLogin data);

        void showInfo(String msg);
    }
}
