/*
 * Shows the home screen: a banner carousel, an exam countdown, a free-class list and a flipping
 * news strip, with shortcut buttons to other pages. onCreateView builds the presenter and
 * adapters, and refreshData then asks TGHomeFragmentPresenter for four data sets. The show methods
 * of the contract's view interface take those results and fill the bound views. The banner and
 * news lists stay in fields so that click handlers can map a clicked position back to its entry.
 * One instance is shared through newInsteance until onDestroy clears it, and data reloads whenever
 * the fragment is shown again.
 */
package com.alrania.erjian.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrania.erjian.R;
import com.alrania.erjian.activity.ActivePageActivity;
import com.alrania.erjian.activity.FreeClassDetailActivity;
import com.alrania.erjian.activity.FreeClassListActivity;
import com.alrania.erjian.activity.LoginActivity;
import com.alrania.erjian.activity.MockExamsActivity;
import com.alrania.erjian.activity.MyCollectionActivity;
import com.alrania.erjian.activity.NewsListActivity;
import com.alrania.erjian.activity.OpenClassListActivity;
import com.alrania.erjian.activity.TGHtmlActivity;
import com.alrania.erjian.activity.TiKuKaoShiActivity;
import com.alrania.erjian.adapter.FlipperAdapter;
import com.alrania.erjian.adapter.FreeClassAdapter;
import com.alrania.erjian.application.TGApplication;
import com.alrania.erjian.been.AppBannerDataResult;
import com.alrania.erjian.been.ExamTimeResult;
import com.alrania.erjian.been.FreeClassListBean;
import com.alrania.erjian.been.NewsListBean;
import com.alrania.erjian.contract.TGHomeFragmentContract;
import com.alrania.erjian.customView.AdapterViewFlipper2;
import com.alrania.erjian.customView.TGCustomProgress;
import com.alrania.erjian.fragment.backFragment.BackHandledFragment;
import com.alrania.erjian.presenter.TGHomeFragmentPresenter;
import com.alrania.erjian.ui.question.tree.TreeListActivity;
import com.alrania.erjian.utils.DateUtil;
import com.alrania.erjian.utils.EventBusUtil;
import com.alrania.erjian.utils.StatisticsUtils;
import com.alrania.erjian.utils.TGCommonUtils;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomeFragment extends BackHandledFragment implements OnBannerListener, TGHomeFragmentContract.IHomeFragmentView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_shipinke)
    TextView tvShipinke;
    @BindView(R.id.rv_classes)
    RecyclerView rvClasses;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;
    @BindView(R.id.tv_exam_countdown_bai)
    TextView tvExamCountdownBai;
    @BindView(R.id.tv_exam_countdown_shi)
    TextView tvExamCountdownShi;
    @BindView(R.id.tv_exam_countdown_ge)
    TextView tvExamCountdownGe;
    @BindView(R.id.view_flipper)
    AdapterViewFlipper2 viewFlipper;

    /**
     * Image addresses handed to the banner. Index i matches entry i of mAppBannerDataResult, since
     * showAppBannerData fills both lists together.
     */
    private List<String> mImage = new ArrayList<>();
    private TGCustomProgress customProgress;
    private TGHomeFragmentPresenter homeFragmentPresenter;
    private List<AppBannerDataResult.InfoBean> mAppBannerDataResult;
    /**
     * Shared instance returned by newInsteance. onDestroy sets it back to null so that the next
     * call builds a fresh fragment.
     */
    public static HomeFragment mHomeFragment;

    private FreeClassAdapter adapter;
    /**
     * Replaced by the list in each showFreeClass result, so the item click handler reads the same
     * list the adapter shows.
     */
    private List<FreeClassListBean.DataBean> dataList = new ArrayList<FreeClassListBean.DataBean>();
    /**
     * Root view kept across onCreateView calls, so the layout is inflated once per instance and
     * reused when the view is recreated.
     */
    private View mView;
    private Context context;
    View defaultView;
    private FlipperAdapter flipperAdapter;
    /**
     * The same list instance FlipperAdapter was built with. showNewsList refills it in place so
     * that the adapter and the click handler keep seeing one list.
     */
    private List<NewsListBean.DataDTO> newsData = new ArrayList<>();
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_home, null);
        }
        // A reused root may still be attached to the container it had last time. A view can have
        // only one parent, so it must be detached before it is returned or adding it again fails.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding runs on every call and pairs with the unbind in onDestroyView. It must come
        // before initView, which uses the bound viewFlipper and rvClasses.
        unbinder = ButterKnife.bind(this, mView);
        context = getContext();
        // initView creates the presenter that refreshData in onActivityCreated needs, so this
        // lifecycle order matters.
        initView();
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with endStatis4Fragment in onPause under the same class name, so each visible
        // period is reported as one span.
        StatisticsUtils.startStatis4Fragment(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtils.endStatis4Fragment(getClass().getSimpleName());
    }

    /**
     * Rebuilds the presenter, the progress dialog and both adapters on every onCreateView call.
     */
    private void initView() {
        defaultView = mView.findViewById(R.id.layout_default);
        homeFragmentPresenter = new TGHomeFragmentPresenter(this);
        customProgress = new TGCustomProgress(getContext());
        flipperAdapter = new FlipperAdapter(newsData, context);
        viewFlipper.setAdapter(flipperAdapter);
        viewFlipper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes newsData, the list the flipper adapter shows. The entry's link
                // is appended to a fixed prefix and handed to ActivePageActivity under the key
                // "3".
                Intent intent = new Intent(context, ActivePageActivity.class);
                intent.putExtra("3", "https://www.edu-site.example" + newsData.get(position).getLinkUrl());
                intent.putExtra("all_url", true);
                startActivity(intent);
            }
        });
        initRv();
    }

    private void initRv() {
        adapter = new FreeClassAdapter();
        rvClasses.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvClasses.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user who is not logged in is sent to LoginActivity with goToPageType 0, and
                // the class page is not opened.
                if (!TGConfig.getIsLogin()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("goToPageType", 0);
                    startActivity(intent);
                    return;
                } else {
                    // position indexes dataList, which showFreeClass keeps equal to the adapter's
                    // data.
                    FreeClassListBean.DataBean dataBean = dataList.get(position);
                    Intent intent = new Intent(context, FreeClassDetailActivity.class);
                    intent.putExtra("PARAS_ClassId", dataBean.getClassID());
                    intent.putExtra("PARAS_ClassName", dataBean.getClassName());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Creates the shared instance on first use. The method is synchronized so that concurrent
     * first calls cannot build two instances.
     */
    public static synchronized HomeFragment newInsteance() {
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        return mHomeFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners. A second unbind throws, so this must match
        // exactly one bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showProgress() {
        customProgress.show(getContext(), getString(R.string.progress_loading), true, null);
    }

    @Override
    public void hideProgress() {
        customProgress.hide();
    }

    @Override
    public void showAppBannerData(AppBannerDataResult appBannerDataResult) {
        // A result without entries keeps the shown banners and their entries.
        if (appBannerDataResult != null && appBannerDataResult.getInfo() != null && appBannerDataResult.getInfo().size() > 0) {
            // The first entry's link goes to TGApplication.bannerUrl even when that entry has no
            // image and is left out below.
            TGApplication.bannerUrl = appBannerDataResult.getInfo().get(0).getNewSrc();
            // Only the entries whose image is shown are kept, so a banner position indexes them.
            this.mAppBannerDataResult = new ArrayList<>();
            if (mImage != null && mImage.size() != 0) {
                mImage.clear();
            }
            for (int i = 0; i < appBannerDataResult.getInfo().size(); i++) {
                String url = appBannerDataResult.getInfo().get(i).getNewImage();
                if (!TextUtils.isEmpty(url)) {
                    mImage.add(url);
                    mAppBannerDataResult.add(appBannerDataResult.getInfo().get(i));
                }
            }
            // Each new result restarts the banner with the rebuilt image list. Slides change every
            // 3000 ms, and clicks go to OnBannerClick.
            homeBanner.setBannerStyle(1)
                    .setImageLoader(new MyLoader())
                    .setImages(mImage)
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setIndicatorGravity(6)
                    .setOnBannerListener(this)
                    .start();
        }
    }

    @Override
    public void showExamTime(ExamTimeResult examTimeResult) {
        // Any code other than "0", or an empty data list, leaves the previous date and digits on
        // screen. Only the first data entry is used.
        if (examTimeResult.getErrCode().equals("0") && examTimeResult.getData() != null && examTimeResult.getData().size() > 0) {
            ExamTimeResult.DataBean dataBean = examTimeResult.getData().get(0);
            // The exam date is formatted as year, month and day in Chinese and placed in the "days
            // left until the exam" sentence.
            String examTime = DateUtil.dateFormat(dataBean.getExamTime(), "yyyy年MM月dd日");
            tvExamTime.setText("距离" + examTime + "考试仅剩");
            int examDays = dataBean.getExamDays();
            // Splits the day count across three digit boxes. For example, 125 days gives 1, 2 and
            // 5, and 7 days gives 0, 0 and 7. A count of 1000 or more puts every leading digit in
            // the hundreds box, so 1234 gives 12, 3 and 4.
            int bai = examDays / 100; //百
            int shi = (examDays / 10) % 10; //十
            int ge = examDays % 10; //个
            tvExamCountdownBai.setText(bai + "");
            tvExamCountdownShi.setText(shi + "");
            tvExamCountdownGe.setText(ge + "");
        }
    }

    @Override
    public void showFreeClass(FreeClassListBean listBean) {
        // A null result leaves the previously shown classes in place.
        if (listBean != null) {
            dataList = listBean.getData();
            adapter.setNewData(dataList);
        }
    }

    @Override
    public void showNewsList(NewsListBean listBean) {
        List<NewsListBean.DataDTO> dataDTOList = listBean.getData();
        // An empty or missing list keeps the previous headlines. Otherwise the headlines are
        // replaced in place and the flipper redraws.
        if (dataDTOList != null && dataDTOList.size() > 0) {
            newsData.clear();
            newsData.addAll(dataDTOList);
            flipperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes mAppBannerDataResult, the entries of the shown images, directly.
        int linktype = mAppBannerDataResult.get(position).getLinkType();
        String url = mAppBannerDataResult.get(position).getNewSrc();
        Intent intents = new Intent();
        // Link types 0 and 4 need a non-empty address. Type 0 opens the address in
        // ActivePageActivity with its share flag and activity id. Type 4 passes it to
        // TGHtmlActivity as web_pid, with the user id, or an empty string, as web_uid. Type 1 only
        // posts the "ElectiveCourse" event, and types 2 and 5 open their own pages. Any other
        // type, and type 0 or 4 without an address, does nothing.
        if (linktype == 0 && !TextUtils.isEmpty(url)) {
            intents.setClass(context, ActivePageActivity.class);
            intents.putExtra("3", mAppBannerDataResult.get(position).getNewSrc()); //链接地址
            intents.putExtra("ACTIVE_ISSHARE", mAppBannerDataResult.get(position).getIsShare());
            intents.putExtra("ActiveID", String.valueOf(mAppBannerDataResult.get(position).getActivityId()));//活动ID
            startActivity(intents);
        } else if (linktype == 1) {//发送选修课事件
            EventBusUtil.sendEvent("ElectiveCourse");
        } else if (linktype == 2) {
            // 公开课列表
            intents.setClass(context, OpenClassListActivity.class);
            startActivity(intents);
        } else if (linktype == 4 && !TextUtils.isEmpty(url)) {
            //网页页面
            intents.setClass(context, TGHtmlActivity.class);
            intents.putExtra("web_pid", mAppBannerDataResult.get(position).getNewSrc());
            intents.putExtra("web_uid", (TGConfig.getUserTableId() == null ? "" : TGConfig.getUserTableId()));
            startActivity(intents);
        } else if (linktype == 5) {
            intents.setClass(context, MockExamsActivity.class);
            startActivity(intents);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show and hide does not run onCreateView again. So when it becomes
        // visible, this call reapplies the status bar colour and reloads all data.
        if (!hidden) {
            setStatusBar();
            refreshData();
        }
    }

    private void setStatusBar() {
        // Needs getActivity, so it is called only from onViewCreated and when the fragment becomes
        // visible again.
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.tg_color1));
        StatusBarCompat.StatusBarDarkMode(getActivity());
    }

    public void refreshData() {
        // Without a network nothing is requested, and the screen keeps what it already shows. The
        // four requests are independent, and each result is handled separately by its own show
        // method.
        if (TGCommonUtils.isNetworkConnected(context)) {
            homeFragmentPresenter.getAppBannerData("tiku");
            homeFragmentPresenter.getExamTime("4427");
            homeFragmentPresenter.getFreeClass("4427");
            homeFragmentPresenter.getNewsList(8, 0); //资讯
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference makes newInsteance build a new fragment next time instead
        // of returning this destroyed one.
        if (mHomeFragment != null) {
            mHomeFragment = null;
        }
    }

    @OnClick({R.id.iv_search, R.id.tv_more_free, R.id.tv_wodeshoucang, R.id.tv_zhenti, R.id.tv_zhangjie, R.id.tv_zhineng, R.id.iv_zixun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search only shows a "coming soon" toast.
                Toast.makeText(context, "敬请期待", Toast.LENGTH_LONG).show();
                return;
            case R.id.tv_more_free:
                Intent intent = new Intent(context, FreeClassListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_wodeshoucang:
                // Logs the collection event before opening the collection page.
                StatisticsUtils.onEvent(context, "TIKU_SHOUCANG");
                startActivity(new Intent(context, MyCollectionActivity.class));
                break;
            case R.id.tv_zhenti:
                //真题(历年真题)
                TreeListActivity.start(context, 0, "4427", getString(R.string.questions_linian));
                break;
            case R.id.tv_zhangjie:
                //章节
                TreeListActivity.start(context, 1, "4427", getString(R.string.questions_zangjie));
                break;
            case R.id.tv_zhineng:
                //智能刷题
                Intent intent2 = new Intent(context, TiKuKaoShiActivity.class);
                // Smart practice reuses the exam screen, which receives the tag "intelligenBrush"
                // and PaperType "9".
                intent2.putExtra("tag", "intelligenBrush");
                intent2.putExtra("PaperType", "9");
                startActivity(intent2);
                break;
            case R.id.iv_zixun:
                Intent mIntent = new Intent(context, NewsListActivity.class);
                // This case has no break, so control falls into default, which only breaks.
                startActivity(mIntent);
            default:
                break;
        }
    }

    /**
     * Banner image loader. Each path is one of the strings in mImage, so the String cast holds.
     * The banner_default drawable shows while an image loads and when loading fails.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.banner_default)
                    .error(R.drawable.banner_default);
            Glide.with(context).load((String) path).apply(options).into(imageView);
        }

    }
}
