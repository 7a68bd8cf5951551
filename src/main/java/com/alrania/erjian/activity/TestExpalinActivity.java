/*
 * Read-only review of a finished report. onCreate reads the report id and whether only wrong and
 * unanswered questions are wanted, hands its views to initQuestions and calls refreshData. The
 * base class obtains the questions through loadQuestions and reports back through onPaperLoaded,
 * showCardItem and getCardDescription. Here these show the recorded time and title, color
 * answer-card cells by judge result, and count the results. The collect star follows the current
 * page through showCollected, which indexes mQuestions by the pager position, so the list and the
 * pages must match.
 */
package com.alrania.erjian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseQuestionFragmnet;
import com.alrania.erjian.base.BaseQuestionsActivity;
import com.alrania.erjian.been.TiKuKaoShiBean;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

import java.util.Locale;

import rx.Observable;

/**
 * 报告解析："explain_tag" 为 "explain_no_all" 时只有做错和未做的题
 */
public class TestExpalinActivity extends BaseQuestionsActivity {
    @BindView(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.vp_jiexi_content)
    ViewPager mVpJiexiContent;
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_special_titile)
    TextView tv_special_titile;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.iv_datika)
    ImageView iv_datika;
    @BindView(R.id.rlc_datika)
    RecyclerView rlc_datika;
    @BindView(R.id.tv_datika_des)
    TextView tv_datika_des;
    @BindView(R.id.btn_datika_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_datika_title)
    TextView mTvTitle;
    @BindView(R.id.layout_datika)
    RelativeLayout layoutDatika;
    @BindView(R.id.iv_correct)
    ImageView iv_correct;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;

    private String mReportID;
    private boolean mOnlyWrong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_expalin);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        mReportID = getIntent().getStringExtra("reportID");
        // Any other or missing "explain_tag" selects the full review.
        mOnlyWrong = "explain_no_all".equals(getIntent().getStringExtra("explain_tag"));
        mTvTitle.setText(mOnlyWrong ? "错题解析" : "全部解析");
        // Hides the view that the quiz screen uses to submit, since nothing is handed in from a
        // review.
        tv_tijiao.setVisibility(View.GONE);
        initQuestions(fl_content, mVpJiexiContent, mTvCurrentNum, mTvTotalNum, layoutDatika, rlc_datika, tv_datika_des, tv_total_time);
        // The star is redrawn on every page change because each question carries its own collect
        // flag.
        mVpJiexiContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCollected();
            }
        });
        refreshData();
    }

    @Override
    protected Observable<TiKuKaoShiBean> loadQuestions() {
        // The only-wrong choice goes to the server as 1 and the full review as 0; the user id and
        // key are read from TGConfig on each call.
        return TGRequest.getInstance().getTgApi().getExplain(mReportID, mOnlyWrong ? 1 : 0, TGConfig.getUserTableId(), TGConfig.getUserAuthKey());
    }

    @Override
    protected boolean isExplain() {
        return true;
    }

    @Override
    protected void onPaperLoaded(TiKuKaoShiBean.ListContainerBean paper) {
        // Unlike the quiz screen this does not call super; the counter is set to the paper's
        // recorded use time instead.
        mUsedSeconds = paper.getUseTime();
        showUsedTime();
        tv_special_titile.setText(paper.getTitle());
        showCollected();
    }

    @Override
    protected void showCardItem(TextView view, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
        // The judge result indexes this array: 0 (unanswered) gets the plain option background, 1
        // the right shape and 2 the wrong shape. Any other value throws
        // ArrayIndexOutOfBoundsException.
        int[] backgrounds = {R.drawable.bg_option_shape, R.drawable.round_right_shape, R.drawable.round_wrong_shape};
        view.setBackgroundResource(backgrounds[question.getJudgeResult()]);
        // Unanswered cells use color_666666 text and the others white, to stand out on the right
        // or wrong shape.
        view.setTextColor(getResources().getColor(question.getJudgeResult() == 0 ? R.color.color_666666 : R.color.color_white));
    }

    @Override
    protected String getCardDescription() {
        // Tallies by judge result with the same 0/1/2 meaning. For example, results 1, 2, 0, 1
        // give counts {1, 2, 1}, shown as 答对 2 题，答错 1 题，未做 1 题.
        int[] counts = new int[3];
        for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question : mQuestions) {
            counts[question.getJudgeResult()]++;
        }
        // The arguments reorder the tally as right, wrong, unanswered; Locale.CHINA only fixes how
        // the numbers are formatted.
        return String.format(Locale.CHINA, "答对 %d 题，答错 %d 题，未做 %d 题", counts[1], counts[2], counts[0]);
    }

    private TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX currentQuestion() {
        // The pager position is used directly as the list index, so pages and mQuestions must stay
        // in the same order.
        return mQuestions.get(mVpJiexiContent.getCurrentItem());
    }

    private void showCollected() {
        iv_shoucang.setSelected(currentQuestion().getIsCollect() == 1);
    }

    @OnClick({R.id.btn_datika_back, R.id.iv_datika, R.id.iv_shoucang, R.id.tv_soucang, R.id.iv_correct})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                finish();
                break;
            case R.id.iv_datika:
                toggleCard();
                break;
            case R.id.iv_shoucang:
            case R.id.tv_soucang:
                // Flips the current question's collect state on the server; the star is redrawn
                // only after the server reports success.
                BaseQuestionFragmnet.collect(this, currentQuestion(), new Runnable() {
                    @Override
                    public void run() {
                        showCollected();
                    }
                });
                break;
            case R.id.iv_correct:
                // The subject type is sent as a String, so the receiver must read it with
                // getStringExtra.
                Intent intent = new Intent(this, CorrectActivity.class);
                intent.putExtra("SubjectID", currentQuestion().getSubjectID());
                intent.putExtra("SubjectType", String.valueOf(currentQuestion().getSbjType()));
                startActivity(intent);
                break;
        }
    }
}
