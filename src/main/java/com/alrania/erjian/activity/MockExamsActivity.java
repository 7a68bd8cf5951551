/*
 * Shows the mock exam contest. It loads the current exam for the user, fills the page with the
 * title, sign-up count, times, notice and price, and routes the sign-up, start, report, purchase
 * and share actions. refreshData sends the request through LoadingStatePage, which also offers
 * retry and login. showExam stores the result in mExam, which every later action reads. The page
 * reloads after a login result, after a successful sign-up and on a "refresh_tag" event, so the
 * button label is recomputed from the server's sign-up state.
 */
package com.alrania.erjian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.BaseResult;
import com.alrania.erjian.been.MockExamBean;
import com.alrania.erjian.customView.LoadingStatePage;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.IntentUtils;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.ToastUtil;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 模考大赛：考试信息、报名、进入考试、报告
 */
public class MockExamsActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_mock_sing_up)
    TextView tv_mock_sing_up;
    @BindView(R.id.tv_mock_report)
    TextView tv_mock_report;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.iv_float)
    ImageView iv_float;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.tv_model_test_title)
    TextView tv_model_test_title;
    @BindView(R.id.tv_joincount)
    TextView tv_joincount;
    @BindView(R.id.tv_model_test_time)
    TextView tv_model_test_time;
    @BindView(R.id.tv_shoud_know)
    TextView tv_shoud_know;
    @BindView(R.id.iv_model_test_bottom)
    ImageView iv_model_test_bottom;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_purchase_des)
    TextView tv_purchase_des;
    @BindView(R.id.tv_share)
    TextView tv_share;

    private LoadingStatePage mLoadingStatePage;
    /**
     * Null until the first successful load. The exam actions in onClick read it, so they depend on
     * showExam having run.
     */
    private MockExamBean.ListContainerBean mExam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_exams);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        mTvTitle.setText("模考大赛");
        // The loading page's retry calls refreshData again, and its login action uses the same
        // login-for-result path as the sign-up button.
        mLoadingStatePage = new LoadingStatePage(this) {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void toLogin() {
                toLoginForResult();
            }
        };
        fl_content.addView(mLoadingStatePage);
        refreshData();
    }

    @Override
    protected void refreshData() {
        // The request is sent only when show() returns true; otherwise nothing is loaded.
        if (!mLoadingStatePage.show()) {
            return;
        }
        // Network work runs on a new thread and the result comes back on the main thread, so the
        // callbacks can update views directly.
        TGRequest.getInstance().getTgApi().getMockExam(TGConfig.getUserTableId(), TGConfig.getUserAuthKey())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<MockExamBean>() {
                    @Override
                    public void onSuccessful(MockExamBean result) {
                        // A reply whose code is not CODE_SUCCESS is handled like a failure: the
                        // server's message goes on the blank layout.
                        if (!TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            mLoadingStatePage.showBlankLayout(result.getMessage());
                            return;
                        }
                        showExam(result.getListContainer());
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        mLoadingStatePage.showBlankLayout(errorMsg);
                    }
                }));
    }

    private void showExam(MockExamBean.ListContainerBean exam) {
        mExam = exam;
        tv_model_test_title.setText(exam.getTitle());
        tv_joincount.setText("已有" + exam.getJoinCount() + "人报名");
        tv_model_test_time.setText("考试时间：" + exam.getStartTime() + " 至 " + exam.getEndTime());
        tv_shoud_know.setText(exam.getNotice());
        tv_purchase_des.setText(exam.getPriceDes());
        // The label reads "开始考试" only when the user is logged in and isSignUp is 1. Any other
        // value, or a logged-out user, gets "立即报名".
        tv_mock_sing_up.setText(TGConfig.getIsLogin() && exam.getIsSignUp() == 1 ? "开始考试" : "立即报名");
        // The content and the floating share icon become visible only here, once an exam has
        // loaded.
        ll_content.setVisibility(View.VISIBLE);
        iv_float.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 从报告页返回（"refresh_tag"）后重新加载，以显示新的报告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("refresh_tag".equals(event)) {
            refreshData();
        }
    }

    private void toLoginForResult() {
        Intent intent = new Intent(this, LoginActivity.class);
        // goToPageType 5 and request code 5 mark this screen as the caller of the login page.
        intent.putExtra("goToPageType", 5);
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录页 goToPageType 5 登录成功后返回 1
        if (resultCode == 1) {
            refreshData();
        }
    }

    private void signUp() {
        // Signs up for the loaded exam. The server's message is toasted either way, and only a
        // success reloads, so the label is recomputed from the new isSignUp.
        TGRequest.getInstance().getTgApi().signUpMockExam(mExam.getExamID(), TGConfig.getUserTableId(), TGConfig.getUserAuthKey())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<BaseResult>() {
                    @Override
                    public void onSuccessful(BaseResult result) {
                        ToastUtil.showShortToastCenter(MockExamsActivity.this, result.getMessage());
                        if (TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            refreshData();
                        }
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        ToastUtil.showShortToastCenter(MockExamsActivity.this, errorMsg);
                    }
                }));
    }

    @OnClick({R.id.btn_back, R.id.tv_mock_sing_up, R.id.tv_mock_report, R.id.tv_purchase, R.id.iv_float, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_mock_sing_up:
                // The checks run in order. A logged-out user is sent to login, and a logged-in
                // user whose isSignUp is not 1 signs up. Only a signed-up user opens the
                // questions, with the exam id and the total time.
                if (!TGConfig.getIsLogin()) {
                    toLoginForResult();
                } else if (mExam.getIsSignUp() != 1) {
                    signUp();
                } else {
                    Intent intent = new Intent(this, MockExamsQuestionsActivity.class);
                    intent.putExtra("ExamID", mExam.getExamID());
                    intent.putExtra("TotalTime", mExam.getTotalTime());
                    startActivity(intent);
                }
                break;
            case R.id.tv_mock_report:
                // An empty or null report id means the user has not taken this exam, so a toast is
                // shown in place of the report page.
                if (TextUtils.isEmpty(mExam.getReportID())) {
                    ToastUtil.showShortToastCenter(this, "您还没有参加本次模考");
                } else {
                    Intent intent = new Intent(this, TestReportActivity.class);
                    intent.putExtra("tag", "MOCK_REPORT");
                    intent.putExtra("reportID", mExam.getReportID());
                    startActivity(intent);
                }
                break;
            case R.id.tv_purchase:
                IntentUtils.goWebPage(this, mExam.getBuyUrl());
                break;
            case R.id.iv_float:
            // The floating icon and the share text do the same thing: they share the exam title
            // with its share address.
            case R.id.tv_share:
                IntentUtils.share(this, mExam.getTitle(), mExam.getShareUrl());
                break;
        }
    }
}
