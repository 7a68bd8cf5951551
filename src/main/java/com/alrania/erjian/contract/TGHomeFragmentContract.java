/*
 * Callbacks a home presenter calls on its view. Besides progress on and off, there is one method
 * per loaded part (banners, exam time, free classes and news), and each takes the parsed result
 * for its part.
 */
package com.alrania.erjian.contract;

import com.alrania.erjian.been.AppBannerDataResult;
import com.alrania.erjian.been.ExamTimeResult;
import com.alrania.erjian.been.FreeClassListBean;
import com.alrania.erjian.been.NewsListBean;

public interface TGHomeFragmentContract {
    interface IHomeFragmentView {
        void showProgress();

        void hideProgress();

        void showAppBannerData(AppBannerDataResult appBannerDataResult);

        void showExamTime(ExamTimeResult examTimeResult);

        void showFreeClass(FreeClassListBean listBean);

        void showNewsList(NewsListBean listBean);
    }
}
