/*
 * Shows a paged news list in a RecyclerView inside a SmartRefreshLayout and fetches pages through
 * TGNewsListPresenter, which calls back into showProgress, hideProgress and showNewsList. Every
 * fetch path (onResume, pull-down, load-more and the retry button) sets pageIndex and direct
 * before calling refreshData. showNewsList then reads direct to decide whether the response
 * replaces or extends datas. The total from the last response, held in mAllCount, decides whether
 * load-more sends a request. A default layout replaces the list when offline or when no items
 * exist, and tapping an item opens ActivePageActivity with that item's link.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrania.erjian.R;
import com.alrania.erjian.adapter.NewsListAdapter;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.NewsListBean;
import com.alrania.erjian.contract.TGNewsListContract;
import com.alrania.erjian.customView.TGCustomProgress;
import com.alrania.erjian.presenter.TGNewsListPresenter;
import com.alrania.erjian.utils.TGCommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity implements TGNewsListContract.INewsListView  {

    /**
     * Set to this in onCreate and used for the progress dialog, the network check and item-click
     * intents.
     */
    private Context mContext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.grid_view)
    RecyclerView gridView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;

    //适配器
    private NewsListAdapter adapter;
    //Loading
    private TGCustomProgress mProgress;
    //网络
    private TGNewsListPresenter mPresenter;
    //默认界面
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    /**
     * Looked up by id in initView rather than bound; the show and hide default-layout methods
     * toggle this container and its bound child views.
     */
    View defaultView;

    /**
     * 1-based page number sent to getNewsList: reset to 1 on resume and pull-down, and increased
     * by one per load-more request.
     */
    private int pageIndex = 1;
    /**
     * Values for direct, which records the gesture behind the pending request so showNewsList can
     * finish the matching animation and either clear or keep datas.
     */
    protected static final int PULL_UP = 1;
    protected static final int PULL_DOWN = 2;
    private int direct;
    /**
     * All items loaded across pages; the adapter is given this same list, and item clicks index
     * into it by adapter position.
     */
    private List<NewsListBean.DataDTO> datas = new ArrayList<>();
    /**
     * Total item count from the latest response; it is null until the first list response arrives,
     * which lets load-more tell an unknown total apart from a known one.
     */
    private Integer mAllCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must run before initView, which uses the bound title, RecyclerView and refresh layout.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        tvTitle.setText("热点资讯");
        defaultView = findViewById(R.id.layout_default);
        // The presenter is given this activity as its view, so its results arrive through the
        // INewsListView methods below.
        mPresenter = new TGNewsListPresenter(this);
        mProgress = new TGCustomProgress(mContext);
        initRv();
    }

    private void initRv() {
        adapter = new NewsListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        gridView.setLayoutManager(manager);
        // Pull-down goes back to page 1 with PULL_DOWN, so showNewsList clears datas and the first
        // page replaces the list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                direct = PULL_DOWN;
                pageIndex = 1;
                refreshData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mAllCount 20 and 16 items loaded, the next page is requested. At
                // 20 or more, the footer shows no more data and no request is sent. Before the
                // first list response the count is unknown, so the footer is only closed.
                if (mAllCount == null) {
                    mRefreshLayout.finishLoadMore();
                } else if (datas.size() < mAllCount) {
                    direct = PULL_UP;
                    // The next page is requested with PULL_UP, so showNewsList appends its items
                    // to datas instead of clearing them.
                    pageIndex++;
                    refreshData();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ActivePageActivity.class);
                // An open type of 0 means the link is prefixed with the fixed host in headStr; any
                // other open type passes linkUrl unchanged. For example, "/a.html" with open type
                // 0 becomes the host followed by "/a.html".
                String showUrl = datas.get(position).getLinkUrl();
                if (datas.get(position).getOpenType() == 0) {
                    //加http前缀拼接
                    String headStr = "https://www.site.example";
                    // The URL is passed under extra key "3", and all_url is set to true on both
                    // paths.
                    intent.putExtra("3", headStr + showUrl);
                } else {
                    intent.putExtra("3", showUrl);
                }
                intent.putExtra("all_url", true);
                startActivity(intent);
            }
        });
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the foreground, so the first load happens
        // here and each resume replaces datas with a fresh first page.
        pageIndex = 1;
        direct = PULL_DOWN;
        refreshData();
    }

    @Override
    protected void refreshData() {
        // When offline, the no-network layout is shown, the refresh or load-more animation is
        // finished and no request is sent. btn_default retries with the current pageIndex and
        // direct.
        if (!TGCommonUtils.isNetworkConnected(mContext)) {
            showDefaultLayout();
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.finishLoadMore(false);
            return;
        }
        hideDefaultLayout();
        // Only pageIndex changes between calls; the other two arguments are fixed.
        mPresenter.getNewsList(8, 0, pageIndex);
    }

    @OnClick({R.id.btn_back, R.id.btn_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_default:
                refreshData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        mProgress.show(this, getResources().getString(R.string.progress_loading), true, null);
    }

    @Override
    public void hideProgress() {
        mProgress.hide();
    }

    @Override
    public void showNewsList(NewsListBean result) {
        // For PULL_DOWN, datas is cleared and the refresh header is finished; otherwise only the
        // load-more footer is finished.
        if (direct == PULL_DOWN) {
            datas.clear();
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // Updated on every response, so load-more compares the loaded size with the latest total.
        // With a total of 20 and 20 items loaded, the next load-more shows no more data.
        mAllCount = result.getAllCount();
        // Null or empty data adds nothing; on page 1 this leaves datas empty, and the empty layout
        // is shown.
        if (result.getData() != null && result.getData().size() > 0)
            datas.addAll(result.getData());
        if (datas.size() == 0) {
            showEmptyDefaultLayout();
        } else {
            hideDefaultLayout();
            adapter.setNewData(datas);
            // The list is made visible again because showDefaultLayout hides it when offline.
            gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示无网络默认界面
     */
    private void showDefaultLayout() {
        // The list is hidden while the no-network message and the retry button are shown.
        defaultView.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.VISIBLE);
        btnDefault.setVisibility(View.VISIBLE);
        tvDefaultTitle.setText(R.string.default_no_network_title);
        tvDefaultMsg.setText(R.string.default_no_network_msg);
        btnDefault.setText(R.string.default_no_network_btn);
    }

    /**
     * 显示无数据默认界面
     */
    private void showEmptyDefaultLayout() {
        // gridView visibility is left as it was, and the message and button are hidden, so the
        // empty state offers no retry.
        defaultView.setVisibility(View.VISIBLE);
        tvDefaultMsg.setVisibility(View.GONE);
        btnDefault.setVisibility(View.GONE);
        tvDefaultTitle.setText(R.string.default_null_class);
        btnDefault.setText(R.string.default_null_btn);
    }

    /**
     * 隐藏默认界面
     */
    private void hideDefaultLayout() {
        // Only the container and the message are hidden; the button keeps the visibility it was
        // last given.
        defaultView.setVisibility(View.GONE);
        tvDefaultMsg.setVisibility(View.GONE);
    }
}
