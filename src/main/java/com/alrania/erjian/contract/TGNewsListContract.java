/*
 * Callbacks for the news list view: progress on and off and one parsed page of news.
 */
package com.alrania.erjian.contract;

import com.alrania.erjian.been.NewsListBean;

public interface TGNewsListContract {
    interface INewsListView {
        void showProgress();

        void hideProgress();

        void showNewsList(NewsListBean result);
    }
}
