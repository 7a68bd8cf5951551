/*
 * Callbacks for a correction view: progress on and off, an info state and an error state, none of
 * which take data.
 */
package com.alrania.erjian.contract;

public interface TGCorrectContract {
    interface IContrectView {
        void showProgress();

        void hideProgress();

        void showInfo();

        void showError();
    }
}
