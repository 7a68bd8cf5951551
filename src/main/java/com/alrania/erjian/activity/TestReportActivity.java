/*
 * Shows a diagnosis report for one finished practice or exam. The presenter is asked for the
 * report that matches the "tag" and "reportID" intent extras, and showReport fills the header, a
 * five-column answer card, a tree of per-group results and a list of assessment lines. onCreate
 * binds the views and builds the loading page, presenter and tree adapter in initView, then calls
 * refreshData; the loading page calls refreshData again on retry. Values taken from the report,
 * such as the paper id, are kept in fields that the explanation buttons later forward. The tree
 * flattening runs off the main thread and is cancelled in onDestroy.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.ReportItemData;
import com.alrania.erjian.been.TestReportBean;
import com.alrania.erjian.contract.TGTestReportContract;
import com.alrania.erjian.customView.LoadingStatePage;
import com.alrania.erjian.customView.TGCustomProgress;
import com.alrania.erjian.presenter.TGTestReportPresenter;
import com.alrania.erjian.threerecyclerview.TreeRecylerReportAdapter;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.ThreeListManager;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 诊断报告
 */
public class TestReportActivity extends BaseActivity implements TGTestReportContract.ITestReportView {


    /**
     * One list instance shared with the answer-card adapter; showReport changes only its contents.
     */
    private List<TestReportBean.InfoBean.LstTExamSubjectsBean> mLstTExamSubjects = new ArrayList<>();

    @BindView(R.id.tv_report_title)
    TextView tv_report_title;

    @BindView(R.id.tv_ring_des)
    TextView tv_ring_des;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.tv_ring_num)
    TextView tv_num;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rlv_result)
    RecyclerView rlv_result;

    @BindView(R.id.rlv_situation)
    RecyclerView rlv_situation;

    @BindView(R.id.fl_content)
    FrameLayout fl_content;


    @BindView(R.id.lst_assessment)
    ListView lst_assessment;

    @BindView(R.id.btn_datika_back)
    ImageView btn_datika_back;

    /**
     * Owned by mAdapter, which was built over this list, so updates must refill it rather than
     * replace it.
     */
    private List<ReportItemData> mList;
    private TreeRecylerReportAdapter mAdapter;
    private LoadingStatePage mLoadingStatePage;
    private String mJumpTag;
    private String mUserId;
    private String mReportID;
    private TGTestReportPresenter mPresenter;
    /**
     * Null until the first showReport; whether it is null decides if the answer-card adapter is
     * built or only refreshed.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private Unbinder mBind;
    private List<TestReportBean.InfoBean.LstTSpecialExamGroupBean> mThreeDateList;
    private TGCustomProgress mProgress;
    private List<String> mLstAnalysis;
    private int mRightNum;
    private int mCorrectRate;
    /**
     * Set from the report and passed to TestExpalinActivity as "PaperID"; it stays 0 until a
     * report has been shown.
     */
    private int mPaperID;
    private String mTotalUseTime;
    private Context mContext;
    /**
     * Handle of the background flattening, kept so onDestroy can cancel a result still on its way
     * to the main thread.
     */
    private Subscription mFlatten;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test_report);
        // Binding comes after setContentView because the binding searches the window's decor view.
        mBind = ButterKnife.bind(this);
        mContext = this;
        //设置状态栏颜色（白色）
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        //设置状态栏为浅色模式
        StatusBarCompat.StatusBarLightMode(this);
        // initView has to run first: refreshData relies on mLoadingStatePage and mPresenter, which
        // are created there.
        initView();
        refreshData();
    }

    private void initView() {
        mProgress = new TGCustomProgress(mContext);
        Intent intent = getIntent();
        // The tag chooses both the presenter request in refreshData and the ring labels in
        // showReport.
        mJumpTag = intent.getStringExtra("tag");
        mUserId = TGConfig.getUserTableId();
        mReportID = intent.getStringExtra("reportID");
        mPresenter = new TGTestReportPresenter(this);

        // The loading page's retry goes back through refreshData, and its login action opens
        // LoginActivity, for example after exitLogin.
        mLoadingStatePage = new LoadingStatePage(mContext) {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void toLogin() {
                readyGo(LoginActivity.class);
            }
        };

        fl_content.addView(mLoadingStatePage);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mList = new ArrayList<>();
        // The tree adapter starts empty; the flattening in showReport fills mList later.
        mAdapter = new TreeRecylerReportAdapter(mContext, mList);
        rlv_situation.setLayoutManager(layoutManager);
        rlv_situation.setAdapter(mAdapter);
    }

    @Override
    protected void refreshData() {
        // A request is made only when show() returns true, and a null tag or one not listed below
        // sends none. "intelligenBrush" and "special" share getSpecialReport, "moni_linian" uses
        // getReport and "MOCK_REPORT" uses getMockReport.
        if (mLoadingStatePage.show()) {
            if (mJumpTag != null) {
                switch (mJumpTag) {
                    case "intelligenBrush"://智能刷题
                        mPresenter.getSpecialReport(mReportID);
                        break;
                    case "moni_linian":
                        mPresenter.getReport(mReportID);
                        break;
                    case "special"://专项刷题
                        mPresenter.getSpecialReport(mReportID);
                        break;
                    case "MOCK_REPORT"://模拟考试
                        mPresenter.getMockReport(mReportID);
                        break;
                }
            }
        }
    }

    @OnClick({R.id.btn_datika_back, R.id.tv_consultation, R.id.tv_baogao_jiexi, R.id.tv_baogao_all_jiexi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back://返回
                // The string event is posted before finish so that EventBus subscribers can
                // refresh once this screen closes.
                EventBus.getDefault().post("refresh_tag");
                finish();
                break;
            case R.id.tv_consultation:
                toLeyu("YOUR_LEYU_ID");
                break;
            case R.id.tv_baogao_jiexi:
                // Mock reports open MockExpalinActivity with only the report id and explain mode;
                // every other tag opens TestExpalinActivity and also passes mPaperID and the tag.
                if (mJumpTag.equals("MOCK_REPORT")) {
                    Intent intent = new Intent(mContext, MockExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("explain_tag", "explain_no_all");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TestExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("PaperID", mPaperID);
                    intent.putExtra("tag", mJumpTag);
                    intent.putExtra("explain_tag", "explain_no_all");
                    startActivity(intent);
                }
                break;
            case R.id.tv_baogao_all_jiexi:
                // Same routing as the button above, but with explain_tag "explain_all" instead of
                // "explain_no_all".
                if (mJumpTag.equals("MOCK_REPORT")) {
                    Intent intent = new Intent(mContext, MockExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("explain_tag", "explain_all");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, TestExpalinActivity.class);
                    intent.putExtra("reportID", mReportID);
                    intent.putExtra("PaperID", mPaperID);
                    intent.putExtra("tag", mJumpTag);
                    intent.putExtra("explain_tag", "explain_all");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showProgress() {
        // Skipping the dialog while finishing keeps it from being shown on a window that is being
        // torn down.
        if (!isFinishing()) {
            mProgress.show(mContext, "正在加载...", true, null);
        }
    }

    @Override
    public void hideProgress() {
        mProgress.hide();
    }

    @Override
    public void showReport(List<TestReportBean.InfoBean> data) {
        // Only the first entry of data is read; any further entries are ignored.
        final TestReportBean.InfoBean infoBean = data.get(0);
        mPaperID = infoBean.getPaperID();
        mTotalUseTime = infoBean.getTotalUseTime();
        // Refilled in place: the card adapter counts the list it was built with.
        mLstTExamSubjects.clear();
        mLstTExamSubjects.addAll(infoBean.getLstTExamSubjects());
        String title = infoBean.getTitle();
        tv_report_title.setText(title);

        // For "moni_linian" and "MOCK_REPORT" the ring shows the correct rate, so a rate of 85
        // reads 85 with unit %. For "intelligenBrush" and "special" it shows the count of right
        // answers with unit 题. Any other tag leaves the ring texts unchanged.
        switch (mJumpTag) {
            case "moni_linian":
                mCorrectRate = infoBean.getCorrectRate();
                tv_ring_des.setText("正确率");
                tv_unit.setText("%");
                tv_num.setText(String.valueOf(mCorrectRate));
                break;
            case "MOCK_REPORT"://模拟考试
                mCorrectRate = infoBean.getCorrectRate();
                tv_ring_des.setText("正确率");
                tv_unit.setText("%");
                tv_num.setText(String.valueOf(mCorrectRate));
                break;
            case "intelligenBrush"://智能刷题
            case "special"://专项刷题
                mRightNum = infoBean.getRightNum();
                tv_ring_des.setText("答对");
                tv_unit.setText("题");
                tv_num.setText(String.valueOf(mRightNum));
                break;
        }

        //处理答题卡数据

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        // With five columns, a card of 12 questions lays out as rows of 5, 5 and 2.
        rlv_result.setLayoutManager(gridLayoutManager);

        // The adapter is built once; on later reports the refilled mLstTExamSubjects is already
        // its data, so notifying the wrapper is enough.
        if (mLoadMoreWrapper == null) {
            CommonAdapter<TestReportBean.InfoBean.LstTExamSubjectsBean> commonDatiKaAdapter = new CommonAdapter<TestReportBean.InfoBean.LstTExamSubjectsBean>(mContext, R.layout.datika_item, mLstTExamSubjects) {
                @Override
                protected void convert(ViewHolder holder, TestReportBean.InfoBean.LstTExamSubjectsBean item, int position) {
                    final TestReportBean.InfoBean.LstTExamSubjectsBean bean = mLstTExamSubjects.get(position);

                    TextView view = holder.getView(R.id.tv_datika_option);
                    view.setText(bean.getDefineNO());

                    // Per the case labels, 0 means not answered, 1 right and 2 wrong; any other
                    // value skips restyling.
                    int judgeResult = bean.getJudgeResult();
                    switch (judgeResult) {
                        case 0://未做
                            view.setTextColor(getResources().getColor(R.color.color_666666));
                            view.setBackgroundResource(R.drawable.bg_option_shape);
                            break;
                        case 1://做对
                            view.setTextColor(getResources().getColor(R.color.color_white));
                            view.setBackgroundResource(R.drawable.round_right_shape);
                            break;
                        case 2://做错
                            view.setTextColor(getResources().getColor(R.color.color_white));
                            view.setBackgroundResource(R.drawable.round_wrong_shape);
                            break;
                    }
                }
            };

            mLoadMoreWrapper = new LoadMoreWrapper<>(commonDatiKaAdapter);
            rlv_result.setAdapter(mLoadMoreWrapper);
        } else {
            mLoadMoreWrapper.notifyDataSetChanged();
        }

        mThreeDateList = infoBean.getLstTSpecialExamGroup();

        // changeTestReportDate runs on an io thread, and the flat list comes back on the main
        // thread, where mList is refilled in place and the tree adapter is notified.
        mFlatten = Observable.create(new Observable.OnSubscribe<List<ReportItemData>>() {
            @Override
            public void call(Subscriber<? super List<ReportItemData>> subscriber) {
                List<ReportItemData> data = ThreeListManager.getSingleton().changeTestReportDate(mThreeDateList);
                subscriber.onNext(data);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ReportItemData>>() {
                    @Override
                    public void call(List<ReportItemData> itemData) {
                        mList.clear();
                        mList.addAll(itemData);
                        mAdapter.notifyDataSetChanged();
                    }
                });

        //智能评估
        mLstAnalysis = infoBean.getLstAnalysis();
        // A new ArrayAdapter is set for each report, showing one assessment line per row with the
        // list_item layout.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(TestReportActivity.this, R.layout.list_item, mLstAnalysis);
        lst_assessment.setAdapter(arrayAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bound views; unsubscribing keeps a late flattening result from
        // reaching mList and mAdapter after destruction.
        mBind.unbind();
        if (mFlatten != null) {
            mFlatten.unsubscribe();
        }
    }

    @Override
    public void exitLogin(String msg) {
        // Switches the loading page to its login-expired layout, showing msg.
        mLoadingStatePage.showExitLoginLayout(msg);
    }

    /**
     * Messages passed here are ignored.
     */
    @Override
    public void showInfo(String msg) {

    }
}
