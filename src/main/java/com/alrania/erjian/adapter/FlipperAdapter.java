/*
 * Adapter for a scrolling news widget. Each entry is one TextView showing a title from the list
 * passed in.
 */
package com.alrania.erjian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.been.NewsListBean;

import java.util.List;

/**
 * 首页滚动资讯：每条一行标题
 */
public class FlipperAdapter extends BaseAdapter {
    private final List<NewsListBean.DataDTO> mList;
    private final Context mContext;

    public FlipperAdapter(List<NewsListBean.DataDTO> list, Context context) {
        // The caller's list is kept by reference, so changes made to it show after the widget
        // re-reads the adapter.
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when it is given. The root of item_flipper must be a TextView or this
        // cast fails.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_flipper, parent, false));
        view.setText(mList.get(position).getTitle());
        return view;
    }
}
