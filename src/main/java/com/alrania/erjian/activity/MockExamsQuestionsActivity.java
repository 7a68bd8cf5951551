/*
 * Runs a mock exam paper on top of BaseQuestionsActivity. It binds the page's views, hands the
 * pager, counters, answer card and time views to initQuestions, and supplies the paper request
 * through loadQuestions. onPaperLoaded adds the paper title to two headers after the base
 * handling. The click handler covers leaving, toggling the answer card, submitting with the
 * "MOCK_REPORT" tag, and a coming-soon toast for the draw and more icons.
 */
package com.alrania.erjian.activity;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseQuestionsActivity;
import com.alrania.erjian.been.TiKuKaoShiBean;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

import rx.Observable;

/**
 * 模考答题："ExamID" 的试卷，"TotalTime" 为考试时长（分钟），交卷后打开 "MOCK_REPORT" 报告
 */
public class MockExamsQuestionsActivity extends BaseQuestionsActivity {
    @BindView(R.id.btn_datika_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_mock_desdatika_back)
    ImageView btn_mock_desdatika_back;
    @BindView(R.id.tv_mock_datika_title)
    TextView tv_mock_datika_title;
    @BindView(R.id.tv_mock_total_time)
    TextView tv_mock_total_time;
    @BindView(R.id.tv_mock_datika_des)
    TextView tv_mock_datika_des;
    @BindView(R.id.tv_mock_tijiao)
    TextView tv_mock_tijiao;
    @BindView(R.id.tv_datika_title)
    TextView mTvTitle;
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.vp_mockQuestions_content)
    ViewPager vp_mockQuestions_content;
    @BindView(R.id.layout_datika)
    RelativeLayout layoutDatika;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rlc_mock_datika)
    RecyclerView rlc_mock_datika;
    @BindView(R.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R.id.kaoshi_title)
    RelativeLayout kaoshi_title;
    @BindView(R.id.iv_datika)
    ImageView iv_datika;
    @BindView(R.id.tv_special_titile)
    TextView tv_special_titile;
    @BindView(R.id.iv_tuya)
    ImageView iv_tuya;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_question_mask)
    ImageView iv_question_mask;
    @BindView(R.id.ll_mokao_top)
    RelativeLayout ll_mokao_top;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    /**
     * The exam id from the "ExamID" extra, or 0 when the extra is absent. loadQuestions sends it
     * together with the user's id and auth key.
     */
    private int mExamID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_exams_questions);
        // Binding must come before initQuestions, which receives these bound fields; before
        // binding they are still null.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        mExamID = getIntent().getIntExtra("ExamID", 0);
        mTvTitle.setText("模考大赛");
        // TotalTime is only displayed here, in minutes; this class uses it for nothing else.
        tv_mock_total_time.setText("考试时长：" + getIntent().getIntExtra("TotalTime", 0) + "分钟");
        initQuestions(fl_content, vp_mockQuestions_content, mTvCurrentNum, mTvTotalNum, layoutDatika, rlc_mock_datika, tv_mock_datika_des, tv_total_time);
        // Starts the first load after the question views have been handed to the base class.
        refreshData();
    }

    @Override
    protected Observable<TiKuKaoShiBean> loadQuestions() {
        return TGRequest.getInstance().getTgApi().getMockPaper(mExamID, TGConfig.getUserTableId(), TGConfig.getUserAuthKey());
    }

    @Override
    protected void onPaperLoaded(TiKuKaoShiBean.ListContainerBean paper) {
        // super runs first, so the base handling of the paper is done before the titles are set.
        super.onPaperLoaded(paper);
        tv_special_titile.setText(paper.getTitle());
        tv_mock_datika_title.setText(paper.getTitle());
    }

    @OnClick({R.id.btn_datika_back, R.id.btn_mock_desdatika_back, R.id.tv_mock_tijiao, R.id.iv_datika, R.id.iv_tuya, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                finish();
                break;
            case R.id.iv_datika:
            // Both the card icon and the card's own back arrow call toggleCard, so the same action
            // opens the card or closes it.
            case R.id.btn_mock_desdatika_back:
                toggleCard();
                break;
            case R.id.tv_mock_tijiao:
                submit("MOCK_REPORT");
                break;
            case R.id.iv_tuya:
            case R.id.iv_more:
                Toast.makeText(this, "敬请期待", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
