/*
 * Free course list that reuses the news row layout. The class name fills the title slot, and 主讲：
 * plus the teacher fills the time slot.
 */
package com.alrania.erjian.adapter;

import com.alrania.erjian.R;
import com.alrania.erjian.been.FreeClassListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页免费课程
 */
public class FreeClassAdapter extends BaseQuickAdapter<FreeClassListBean.DataBean, BaseViewHolder> {

    public FreeClassAdapter() {
        super(R.layout.item_news_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeClassListBean.DataBean item) {
        helper.setText(R.id.tv_news_title, item.getClassName())
                .setText(R.id.tv_news_time, "主讲：" + item.getTeacherName());
    }
}
