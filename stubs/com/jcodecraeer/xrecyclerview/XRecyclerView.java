/*
 * Stand-in for XRecyclerView (no registry here serves it), written from this project's calls: a
 * RecyclerView that wraps its adapter with a refresh header at position 0 (adapter positions count
 * it) and, while loading more is enabled, a load-more footer. Pulling down at the top calls
 * onRefresh; coming to rest with the footer in view calls onLoadMore. The header takes room and
 * shows only while refreshing, the footer only while loading more.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_HEADER = -1001, TYPE_FOOTER = -1002;
    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private float mDownY = -1;
    private WrapAdapter mWrapAdapter;
    private final TextView mHeaderView;
    private final TextView mFooterView;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderView = stateView("正在刷新...");
        mFooterView = stateView("正在加载...");
    }

    private TextView stateView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        view.setVisibility(GONE);
        return view;
    }

    private static void show(View stateView, boolean shown) {
        stateView.setVisibility(shown ? VISIBLE : GONE);
        stateView.getLayoutParams().height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        stateView.requestLayout();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled != enabled && mWrapAdapter != null) {
            loadingMoreEnabled = enabled;
            mWrapAdapter.notifyDataSetChanged();
        }
        loadingMoreEnabled = enabled;
    }

    /**
     * The look of the progress indicators; this stand-in has one look.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void refreshComplete() {
        show(mHeaderView, false);
        loadMoreComplete();
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        show(mFooterView, false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter = new WrapAdapter(adapter);
        // Only whole-list changes reach the wrapper here: range notices on the inner adapter, such
        // as notifyItemInserted, are not passed on, while XRecyclerView forwards them shifted past
        // the header.
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                mWrapAdapter.notifyDataSetChanged();
            }
        });
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getRawY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && pullRefreshEnabled && mLoadingListener != null
                && !canScrollVertically(-1) && e.getRawY() - mDownY > getHeight() / 6f) {
            // Refresh starts only on release, after a pull from the top of more than a sixth of
            // the height, for example more than 200 px in a 1200 px view; XRecyclerView's header
            // instead follows the finger while dragging.
            show(mHeaderView, true);
            mLoadingListener.onRefresh();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled) {
            return;
        }
        // This cast accepts only LinearLayoutManager and its subclasses such as GridLayoutManager;
        // XRecyclerView also handles StaggeredGridLayoutManager, which fails here.
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        if (manager.findLastVisibleItemPosition() >= mWrapAdapter.getItemCount() - 1) {
            isLoadingData = true;
            show(mFooterView, true);
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
        }

        private boolean isFooter(int position) {
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : isFooter(position) ? TYPE_FOOTER : mAdapter.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
                View view = viewType == TYPE_HEADER ? mHeaderView : mFooterView;
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return new ViewHolder(view) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position > 0 && !isFooter(position)) {
                mAdapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }
    }

    /**
     * Draws the drawable between two items.
     */
    public class DividerItemDecoration extends ItemDecoration {
        private final Drawable mDivider;

        public DividerItemDecoration(Drawable divider) {
            mDivider = divider;
        }

        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, State state) {
            if (parent.getChildAdapterPosition(view) > 1) {
                outRect.top = mDivider.getIntrinsicHeight();
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) > 1) {
                    int bottom = child.getTop();
                    mDivider.setBounds(parent.getPaddingLeft(), bottom - mDivider.getIntrinsicHeight(), parent.getWidth() - parent.getPaddingRight(), bottom);
                    mDivider.draw(c);
                }
            }
        }
    }
}
