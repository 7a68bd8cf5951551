/*
 * Callbacks for the report view: progress, the report list, exitLogin with a message, and a plain
 * info message.
 */
package com.alrania.erjian.contract;

import com.alrania.erjian.been.TestReportBean;

import java.util.List;

public interface TGTestReportContract {
    interface ITestReportView {
        void showProgress();

        void hideProgress();

        void showReport(List<TestReportBean.InfoBean> data);

        void exitLogin(String msg);

        void showInfo(String msg);
    }
}
