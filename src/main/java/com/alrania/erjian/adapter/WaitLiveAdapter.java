/*
 * RecyclerView adapter for live classes. Each row shows the class name, a start-to-end time, the
 * teacher, and a handout label whose text comes from TgDataApi's stored download status for that
 * class id. Taps on the label go to the listener as onRightClick and taps on the whole row as
 * onItemClick, each with the bound position. hideHandout affects rows bound after it is called.
 */
package com.alrania.erjian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.been.LiveClassDetailBean;
import com.alrania.erjian.provider.TgDataApi;

import java.util.List;

/**
 * Live classes: name, time and teacher, with the handout state that the course store holds.
 */
public class WaitLiveAdapter extends RecyclerView.Adapter<WaitLiveAdapter.Holder> {
    private final Context mContext;
    private final List<LiveClassDetailBean.ClassList> mList;
    private OnRecyclerViewItemClickListener mListener;
    /**
     * The handout label is shown unless hideHandout was called.
     */
    private boolean mShowHandout = true;

    public WaitLiveAdapter(Context context, List<LiveClassDetailBean.ClassList> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mListener = listener;
    }

    /**
     * For lists that offer no handout download.
     */
    public void hideHandout() {
        mShowHandout = false;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_wait_live, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        LiveClassDetailBean.ClassList item = mList.get(position);
        holder.tvName.setText(item.ClassName);
        // substring(11) keeps what follows the first 11 characters, such as the clock part of a
        // "yyyy-MM-dd HH:mm" value. A shorter end time throws StringIndexOutOfBoundsException.
        holder.tvTime.setText(item.LiveTime + " - " + item.EndTime.substring(11));
        holder.tvTeacher.setText("主讲：" + item.TeacherName);
        // ClassId must parse as an int or NumberFormatException is thrown. The store is queried on
        // every bind, on the UI thread.
        int status = TgDataApi.getCursorData(mContext, Integer.parseInt(item.ClassId)).downloadPdfStatus;
        // STATUS_NONE shows 下载讲义, STATUS_DOWNLOADED shows 已下载, and any other status shows 下载中.
        holder.tvHandout.setText(status == TgDataApi.STATUS_NONE ? "下载讲义" : status == TgDataApi.STATUS_DOWNLOADED ? "已下载" : "下载中");
        holder.tvHandout.setVisibility(mShowHandout ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind and pass the position of that bind, so the list
        // must be rebound after items move.
        holder.tvHandout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightClick(v, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onLeftClick(View view, int position);

        void onRightClick(View view, int position);

        void onItemClick(View view, int position);
    }

    /**
     * Looks up the four row views once per holder, so binding does not search the view tree.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvTime;
        final TextView tvTeacher;
        final TextView tvHandout;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_class_name);
            tvTime = itemView.findViewById(R.id.tv_class_time);
            tvTeacher = itemView.findViewById(R.id.tv_teacher);
            tvHandout = itemView.findViewById(R.id.tv_handout);
        }
    }
}
