/*
 * Shows the detail screen for one package: a scrolling title and a tab strip over a ViewPager. The
 * pager's pages come from ClassDetailFragmentAdapter, built with the package id taken from the
 * launching intent. Views are bound by ButterKnife in onCreate before initView reads them. On
 * every onResume, and on every tap of the default button, the screen rechecks the network and
 * shows or hides a no-network overlay.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.erjian.R;
import com.alrania.erjian.adapter.ClassDetailFragmentAdapter;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.utils.TGCommonUtils;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

/**
 * 课程详情页
 */
public class ClassDetailActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_playlist_layout)
    TabLayout tab_playlist_layout;
    @BindView(R.id.vp_playlist)
    ViewPager vp_playlist;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    /**
     * Overlay container looked up by id in initView rather than bound; showDefaultLayout and
     * hideDefaultLayout toggle it.
     */
    View defaultView;


    private ClassDetailFragmentAdapter mClassDetailFragmentAdapter;
    private String mPackageId;

    private Context context;
    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_detail);
        // Must follow setContentView, since binding looks up views in the layout just set;
        // initView below depends on these fields.
        mBind = ButterKnife.bind(this);
        context = this;
        StatusBarCompat.setStatusBarColor(ClassDetailActivity.this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(ClassDetailActivity.this);
        initView();
    }

    /**
     * 初始化View
     */
    public void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("PARAS_TITLE");
        // Null when the extra is missing; it is passed unchanged to the adapter.
        mPackageId = intent.getStringExtra("PARAS_PackageId");
        tvTitle.setText(title);
        // Selected state is what lets a TextView with marquee ellipsizing scroll long text.
        tvTitle.setSelected(true);
        defaultView = findViewById(R.id.layout_default);

        // Guard keeps the pager and tabs from being set up twice if initView runs again while the
        // adapter exists.
        if (mClassDetailFragmentAdapter == null) {
            mClassDetailFragmentAdapter = new ClassDetailFragmentAdapter(getSupportFragmentManager(), mPackageId);
            vp_playlist.setAdapter(mClassDetailFragmentAdapter);
            // A limit equal to the page count keeps every page's fragment alive. For example, with
            // 3 pages and a limit of 3, no page is destroyed when swiped off-screen.
            vp_playlist.setOffscreenPageLimit(mClassDetailFragmentAdapter.getCount());
            vp_playlist.setCurrentItem(0);
            // Called after the adapter is set, so the tabs are built from the adapter's pages.
            tab_playlist_layout.setupWithViewPager(vp_playlist);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks connectivity on every return to the screen, so the overlay follows network
        // changes made while the user was away.
        refresh();
    }

    private void refresh() {
        if (!TGCommonUtils.isNetworkConnected(this)) {
            showDefaultLayout();
        }else {
            hideDefaultLayout();
        }
    }

    /**
     * 显示默认布局
     */
    private void showDefaultLayout() {
        defaultView.setVisibility(View.VISIBLE);
        tvDefaultMsg.setVisibility(View.VISIBLE);
        btnDefault.setVisibility(View.VISIBLE);
        tvDefaultTitle.setText(R.string.default_no_network_title);
        tvDefaultMsg.setText(R.string.default_no_network_msg);
        btnDefault.setText(R.string.default_no_network_btn);
    }

    /**
     * 隐藏默认布局
     */
    private void hideDefaultLayout() {
        defaultView.setVisibility(View.GONE);
        // Only the overlay and message are hidden; the button's visibility set in
        // showDefaultLayout is left as is.
        tvDefaultMsg.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_back, R.id.btn_default})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_default:
                // The default button acts as a retry: it reruns the same network check.
                refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; this must happen only once, since a second unbind throws.
        mBind.unbind();
        mClassDetailFragmentAdapter = null;
    }

}
