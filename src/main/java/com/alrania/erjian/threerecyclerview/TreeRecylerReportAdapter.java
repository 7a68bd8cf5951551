/*
 * Shows a flat list that encodes a tree through each item's level, where an item's descendants are
 * the consecutive rows after it with a greater level. Folding cuts those rows out of the list and
 * stores them on the parent, and unfolding splices the stored rows back in after it. The list
 * passed in is used as the backing list and is changed in place.
 */
package com.alrania.erjian.threerecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.been.ReportItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * The report's chapter tree, indented by level; tapping a row with children folds or unfolds them.
 */
public class TreeRecylerReportAdapter extends RecyclerView.Adapter<TreeRecylerReportAdapter.Holder> {
    private final Context mContext;
    /**
     * Shared with the caller rather than copied, so folding changes the caller's list as well.
     */
    private final List<ReportItemData> mList;

    public TreeRecylerReportAdapter(Context context, List<ReportItemData> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_report_tree, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ReportItemData item = mList.get(position);
        // The arrow shows the fold state only for items that have children, and other items get no
        // prefix.
        holder.tvName.setText((item.isHasChild() ? (item.isExpand() ? "▾ " : "▸ ") : "") + item.getName());
        // Each level indents by 48 pixels, so level 0 sits flush left and level 2 starts at 96.
        holder.tvName.setPadding(item.getLevel() * 48, 0, 0, 0);
        holder.tvCount.setText("答对 " + item.getRightNum() + "/" + item.getSubjectNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // folding shifts the rows after an item has been bound.
                fold(holder.getAdapterPosition());
            }
        });
    }

    private void fold(int position) {
        ReportItemData item = mList.get(position);
        if (!item.isHasChild()) {
            return;
        }
        if (item.isExpand()) {
            // Scans forward while the levels are deeper than the item's. For example, an item at
            // level 0 followed by levels 1, 2, 1, 0 stops at the second 0 and takes three rows.
            int end = position + 1;
            while (end < mList.size() && mList.get(end).getLevel() > item.getLevel()) {
                end++;
            }
            List<ReportItemData> below = mList.subList(position + 1, end);
            // Copied before clearing, because subList is a view that clear empties in place.
            item.setFoldedRows(new ArrayList<>(below));
            below.clear();
        } else {
            // Rows of nested children that were already folded stay stored on those children, so
            // unfolding restores the subtree exactly as it looked when it was folded.
            mList.addAll(position + 1, item.getFoldedRows());
        }
        item.setExpand(!item.isExpand());
        // A full refresh, because the row count changed and every arrow and indent after the item
        // must be rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvCount;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
