/*
 * Shows a paged list of study records of one type, each with a paper name and creation time, and
 * opens a report screen when one is tapped. Loads start from lazyLoadDate, from load-more, from
 * the loading page's retry, or from the "evenbus_tag_refresh" event. Each goes through refreshData
 * to the presenter, which answers through showRecordRefreshList, showInfo or exitLogin. pageIndex
 * is the state these paths share: page 1 replaces the list, later pages append to it, and a failed
 * page is stepped back. initView creates the presenter and the loading page, so it has to run
 * before any load.
 */
package com.alrania.erjian.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alrania.erjian.R;
import com.alrania.erjian.activity.LoginActivity;
import com.alrania.erjian.activity.TestReportActivity;
import com.alrania.erjian.base.BaseMyClassFragment;
import com.alrania.erjian.been.StudyRecordBean;
import com.alrania.erjian.contract.TGQuestionsListActivityContract;
import com.alrania.erjian.customView.LoadingStatePage;
import com.alrania.erjian.presenter.TGQuestionsListActivityPresenter;
import com.alrania.erjian.utils.EventBusUtil;
import com.alrania.erjian.utils.TGCommonUtils;
import com.alrania.erjian.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模考测评历史列表
 */

public class RecordFragment extends BaseMyClassFragment implements TGQuestionsListActivityContract.IQuestionsListView {
    /**
     * Both views are filled by RecordFragment_ViewBinding before initView uses them.
     */
    @BindView(R.id.record_recyclerview)
    XRecyclerView record_recyclerview;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    /**
     * Sent to the presenter with every request and, on a tap, chooses the tag passed to the report
     * screen.
     */
    private int mType;//0代表模考临练  1代表专项临练
    /**
     * The same list object backs the adapter, so changes to it show once the wrapper is notified.
     */
    private List<StudyRecordBean.ListContainerBean> recordList;
    private LoadMoreWrapper mMLWrapper;
    /**
     * One-based page number; load-more raises it before requesting, a failure lowers it, and the
     * refresh event resets it.
     */
    int pageIndex = 1;
    private TGQuestionsListActivityPresenter mPresenter;
    private LoadingStatePage mLoadingStatePage;

    public RecordFragment() {
    }

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    protected void initView() {
        // The check keeps a repeated initView from registering this fragment a second time.
        if (!EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
        // The arguments must hold an int under this key; Bundle.getInt gives 0, the first type,
        // when the key is absent.
        mType = getArguments().getInt("study_record_type");
        mPresenter = new TGQuestionsListActivityPresenter(this);
        // The overlay's retry button calls refresh, which asks again for the current pageIndex,
        // while toLogin opens the login screen with goToPageType 1.
        mLoadingStatePage = new LoadingStatePage(context) {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void toLogin() {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("goToPageType", 1);
                startActivity(intent);
            }
        };
        fl_content.addView(mLoadingStatePage);
        fl_content.setBackgroundColor(getResources().getColor(R.color.color_f2f4f7));
        String toLoginMess = TGCommonUtils.getString(context,R.string.to_login_cjs_mess);
        mLoadingStatePage.setLogin_string(toLoginMess);
        record_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh is off, so the empty onRefresh below goes unused and only load-more
        // drives paging.
        record_recyclerview.setPullRefreshEnabled(false);
        record_recyclerview.setLoadingMoreProgressStyle(22);
        record_recyclerview.setLoadingListener(loadingListener);
        initWrapper();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // Any String posted on the bus reaches this method; only this tag reloads, and setting
        // page 1 makes the answer replace the list rather than append to it.
        if (tag.equals("evenbus_tag_refresh")) {
            pageIndex = 1;
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {
            // Raised before the request so the answer is read as the next page; showInfo lowers it
            // again if the request fails.
            pageIndex++;
            refreshData();
        }
    };

    private void initWrapper() {
        recordList = new ArrayList<>();
        CommonAdapter commonAdapter = new CommonAdapter<StudyRecordBean.ListContainerBean>(context, R.layout.pagers_record_item, recordList) {
            @Override
            protected void convert(ViewHolder holder, StudyRecordBean.ListContainerBean item, final int position) {

                final TextView tv_record_title = holder.getView(R.id.tv_record_title);
                final TextView tv_time = holder.getView(R.id.tv_time);
                // position counts the list header, so the data index is one less
                StudyRecordBean.ListContainerBean bean = recordList.get(position - 1);
                tv_record_title.setText(bean.getPaperName());
                tv_time.setText(bean.getCreateTime());
            }
        };

        // Draws a thick divider between rows.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_thick);
        record_recyclerview.addItemDecoration(record_recyclerview.new DividerItemDecoration(drawable));
        //recycleView设置Item的点击事件
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Uses the same one-less offset as convert: tapping the first record, position 1,
                // reads index 0.
                if (null != recordList && recordList.size() > 0) {
                    String reportID  = recordList.get(position - 1).getReportID();
                    Intent intent = new Intent(context, TestReportActivity.class);
                    intent.putExtra("reportID",reportID);
                    // Type 0 sends the tag "moni_linian"; any other value sends "special".
                    if (mType == 0) {
                        intent.putExtra("tag","moni_linian");
                    } else {
                        intent.putExtra("tag","special");
                    }
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The list is wrapped for load-more, so change notices go to the wrapper, not to
        // commonAdapter.
        mMLWrapper = new LoadMoreWrapper<>(commonAdapter);
        record_recyclerview.setAdapter(mMLWrapper);
    }

    @Override
    protected void lazyLoadDate() {
        refreshData();
    }

    private void refreshData() {
        // When the loading page's show returns false no request is sent, and pageIndex keeps any
        // value load-more gave it.
        if (!mLoadingStatePage.show()) {
            return;
        }
        // Asks for pages of 10 records.
        mPresenter.getRecordRefreshData(10, pageIndex, mType);
    }

    @Override
    public void showProgress() {
        progress.show(context, getString(R.string.progress_loading), true, null);
    }

    @Override
    public void hideProgress() {
        progress.hide();
    }

    @Override
    public void showRecordRefreshList(StudyRecordBean studyRecordBean) {
        // Code "002" shows the blank page but does not return; the list is still cleared on page 1
        // and merged below.
        if (studyRecordBean.getMsgCode().equals("002")) {//没有记录
            showEmptyDataView();
        }
        if (pageIndex == 1) {
            recordList.clear();
        }
        recordList.addAll(studyRecordBean.getListContainer());
        // With nothing to show, the method returns before loadMoreComplete and before the recycler
        // view is made visible.
        if (recordList.size() == 0) {
            showEmptyDataView();
            return;
        }
        record_recyclerview.loadMoreComplete();

        // extData is read as the total number of records, and a non-numeric value throws
        // NumberFormatException. With a total of 23, pages of 10, 10 and 3 give 23, which turns
        // load-more off; after two pages, 20 is less than 23 and load-more stays on.
        if (recordList.size() >= Integer.parseInt(studyRecordBean.getExtData())) {
            record_recyclerview.setLoadingMoreEnabled(false);
        } else {
            record_recyclerview.setLoadingMoreEnabled(true);
        }
        mMLWrapper.notifyDataSetChanged();
        record_recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInfo(String info) {
        // A failed request: its message is shown, and a failed page is asked for again by the
        // next load-more.
        ToastUtil.showShortToastCenter(context, info);
        record_recyclerview.loadMoreComplete();
        // For example, a load-more that moved pageIndex from 2 to 3 and then failed puts it back
        // to 2; page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void exitLogin(String msg) {
        // Shows the overlay's logged-out state, from which toLogin opens the login screen.
        mLoadingStatePage.showExitLoginLayout(msg);
    }

    @Override
    public int setContentView() {
        // The base class inflates this layout.
        return R.layout.fragment_record;
    }

    private void showEmptyDataView() {
        // Shares the overlay with the request gate, so the blank message replaces whatever state
        // it last showed.
        mLoadingStatePage.showBlankLayout(context.getResources().getString(R.string.no_julu));
    }
}
