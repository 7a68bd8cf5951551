/*
 * Shows a list of upcoming live classes handed in through the launching intent and lets the user
 * fetch or open each class's PDF handout. onCreate binds views, builds the list and binds to
 * TGPDFDownloadService. The binder arrives later in the connection callback and is what
 * downloadPDF uses to start a download. A broadcast receiver registered in onResume and removed in
 * onStop redraws the list when download or PDF status broadcasts arrive, and the service binding
 * is released in onDestroy.
 */
package com.alrania.erjian.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.alrania.erjian.R;
import com.alrania.erjian.adapter.WaitLiveAdapter;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.LiveClassDetailBean;
import com.alrania.erjian.provider.TgCourseData;
import com.alrania.erjian.provider.TgDataApi;
import com.alrania.erjian.service.TGPDFDownloadService;
import com.alrania.erjian.utils.DebugUtil;
import com.alrania.erjian.utils.TGCommonUtils;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

import java.util.ArrayList;

/**
 * 待直播列表
 */
public class WaitLiveListActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate and used for the adapter, toasts, receiver registration and
     * the service intent.
     */
    private Context context;
    /**
     * Comes straight from the intent extra and is the same list the adapter shows, so a row
     * position indexes it directly.
     */
    private ArrayList<LiveClassDetailBean.ClassList> datas;
    private WaitLiveAdapter adapter;
    /**
     * Null until onServiceConnected runs; while null, handout clicks do nothing.
     */
    private TGPDFDownloadService.DownloadBinder pdfBinder;
    /**
     * Non-null exactly while the receiver is registered; the register and unregister methods use
     * it as their guard.
     */
    private TgDataChangeBroadCastReceiver mReceiver;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_live_list);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        // Must be set before initView and bindDownloadService, which both read context.
        context = this;
        initView();
        bindDownloadService();
    }

    private void initView() {
        tvTitle.setText("待直播列表");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        //添加item分割线
        Drawable itemDecoration = ContextCompat.getDrawable(context, R.drawable.divider_thick);
        // Uses XRecyclerView's own inner DividerItemDecoration, created through the recyclerview
        // instance.
        recyclerview.addItemDecoration(recyclerview.new DividerItemDecoration(itemDecoration));
        //设置下拉刷新和上拉加载更多的样式
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(22);
        //设置RecyclerView下拉刷新和上拉加载更多监听事件
        recyclerview.setLoadingListener(loadingListener);
        // The cast assumes the sender put an ArrayList of ClassList under "waitLiveList"; if the
        // extra is absent datas is null.
        datas = (ArrayList<LiveClassDetailBean.ClassList>) getIntent().getSerializableExtra("waitLiveList");
        adapter = new WaitLiveAdapter(context, datas);
        adapter.setOnItemClickListener(new WaitLiveAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onLeftClick(View view, int position) {

            }

            @Override
            public void onRightClick(View view, int position) {
                //下载讲义（PDF）
                downloadPDF(Integer.parseInt(datas.get(position).ClassId));
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        recyclerview.setAdapter(adapter);
    }

    /**
     * 下载讲义（PDF）
     * @param courseId 选中课程的id
     */
    private void downloadPDF(int courseId){
        // Without a selected storage path no handout can be saved, so the user gets a toast and
        // nothing else happens.
        if(TGCommonUtils.getCurrSelectPath(WaitLiveListActivity.this) == null){
            Toast.makeText(context,R.string.no_sdcard,Toast.LENGTH_SHORT).show();
            return;
        }
        // The course's stored record supplies the handout URL and the download status checked
        // below.
        TgCourseData data = TgDataApi.getCursorData(context,courseId);
        if(pdfBinder != null){
            // With no URL nothing happens. STATUS_NONE starts the download, STATUS_DOWNLOADED opens
            // the handout cache screen, and any other status is ignored.
            if(TGCommonUtils.isUrlEmpty(data.downloadPdfUrl))
                return;
            if(data.downloadPdfStatus == TgDataApi.STATUS_NONE){
                pdfBinder.downloadPDF(courseId);
            }
            else if(data.downloadPdfStatus == TgDataApi.STATUS_DOWNLOADED){
                Intent intent = new Intent(context,HandoutCacheActivity.class);
                startActivity(intent);
            }
        }
    }

    private ServiceConnection pdfServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            DebugUtil.i("service disconnected",""+name);
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stored for downloadPDF. This callback arrives asynchronously after bindService, so a
            // click made before it finds pdfBinder still null.
            pdfBinder = (TGPDFDownloadService.DownloadBinder)service;
            DebugUtil.i("service connected",""+name);
        }
    };

    /**
     * 绑定service
     */
    private void bindDownloadService(){
        Intent intent = new Intent(context, TGPDFDownloadService.class);
        // Binds on the application context, and onDestroy unbinds on that same context, as Android
        // requires the unbind to use the context that bound. BIND_AUTO_CREATE starts the service
        // if it is not already running.
        getApplicationContext().bindService(intent,pdfServiceConnection, BIND_AUTO_CREATE);
    }

    private void registerBroadcastReceiver() {
        // onResume can run many times; this guard prevents a second registration while one is
        // active.
        if (mReceiver != null) {
            return;
        }
        // 接收下载广播
        mReceiver = new TgDataChangeBroadCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.alrania.erjian.service.downloadstatus");
        // 接收pdf下载广播
        filter.addAction("com.alrania.erjian.service.pdfdownloadstatus");
        context.registerReceiver(mReceiver, filter);
    }

    /**
     * 解除广播绑定
     */
    private void unregisterBroadcastReceiver() {
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
            // Clearing the field lets the next registerBroadcastReceiver call register again.
            mReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        // Registering here and unregistering in onStop means status broadcasts are only received
        // while the screen is visible.
        registerBroadcastReceiver();
        super.onResume();
    }

    @Override
    public void onStop() {
        unregisterBroadcastReceiver();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        context.getApplicationContext().unbindService(pdfServiceConnection);
        super.onDestroy();
    }

    /**
     * Both callbacks only end the spinner at once, since the whole list arrives in the intent and
     * nothing is reloaded.
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            recyclerview.refreshComplete();
        }

        @Override
        public void onLoadMore() {
            recyclerview.loadMoreComplete();
        }
    };

    @OnClick(R.id.btn_back)
    public void onClick() {
        // The back button closes the screen; the service binding is released later in onDestroy.
        finish();
    }

    /**
     * 广播监听下载状态
     */
    private class TgDataChangeBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored.
            if (intent == null)
                return;
            // 下载进度广播
            if ("com.alrania.erjian.service.downloadstatus".equals(intent
                    .getAction())) {
                // downsize is only logged; -1 means the extra was absent.
                // Every progress broadcast redraws the whole list.
                long downsize = intent.getLongExtra("downsize", -1);
                DebugUtil.i("下载状态监听",downsize+"");
                adapter.notifyDataSetChanged();
            }
            // Pdf讲义下载进度广播
            if ("com.alrania.erjian.service.pdfdownloadstatus".equals(intent
                    .getAction())) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
