/*
 * Callbacks for the test record list view: progress, a refreshed page of records, an info message,
 * and exitLogin with a message.
 */
package com.alrania.erjian.contract;

import com.alrania.erjian.been.StudyRecordBean;

public interface TGQuestionsListActivityContract {
    interface IQuestionsListView {
        void showProgress();

        void hideProgress();

        void showRecordRefreshList(StudyRecordBean studyRecordBean);

        void showInfo(String info);

        /**
         * Takes the message to show when the login is no longer accepted.
         */
        void exitLogin(String msg);
    }
}
