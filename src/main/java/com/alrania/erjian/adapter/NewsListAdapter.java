/*
 * Binds each news item's title and add time into item_news_list, the same row layout
 * FreeClassAdapter uses.
 */
package com.alrania.erjian.adapter;

import com.alrania.erjian.R;
import com.alrania.erjian.been.NewsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 资讯列表适配器
 */
public class NewsListAdapter extends BaseQuickAdapter<NewsListBean.DataDTO, BaseViewHolder> {

    public NewsListAdapter() {
        super(R.layout.item_news_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataDTO item) {
        // The add time is shown exactly as the server string.
        helper.setText(R.id.tv_news_title, item.getTitle())
                .setText(R.id.tv_news_time, item.getAddTime());
    }
}
