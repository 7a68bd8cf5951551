/*
 * Practice screen that fetches a paper by the "PaperType" extra and lets the user answer it,
 * passing the "tag" extra to submit(). onCreate binds the views, hands them to initQuestions and
 * calls refreshData. The base class then requests questions through loadQuestions and reports
 * through onPaperLoaded, where the paper title is added after the base handling. The doodle and
 * more buttons only show a coming-soon toast.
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
 * 刷题：按 "PaperType" 取题，交卷后打开 "tag" 的报告
 */
public class TiKuKaoShiActivity extends BaseQuestionsActivity {
    @BindView(R.id.btn_datika_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_datika_title)
    TextView mTvTitle;
    @BindView(R.id.tv_current_num)
    TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.bottom_line)
    View mBottomLine;
    @BindView(R.id.vp_tikukaoshi_content)
    ViewPager mVpTikukaoshiContent;
    @BindView(R.id.layout_datika)
    RelativeLayout layoutDatika;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rlc_datika)
    RecyclerView rlc_datika;
    @BindView(R.id.tv_datika_des)
    TextView tv_datika_des;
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
    @BindView(R.id.ll_top)
    RelativeLayout ll_top;
    @BindView(R.id.iv_question_mask)
    ImageView iv_question_mask;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.fl_ti_ku_kao_shi)
    FrameLayout flTiKuKaoShi;
    @BindView(R.id.v_title_line)
    View title_line;

    private String mTag;
    private String mPaperType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_ku_kao_shi);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        // getStringExtra returns null for a missing extra, so a caller without "tag" passes null
        // on to submit().
        mTag = getIntent().getStringExtra("tag");
        mPaperType = getIntent().getStringExtra("PaperType");
        mTvTitle.setText("智能刷题");
        // Gives the base class the same view roles as the review screen: content frame, pager,
        // current and total counters, card panel, card list, card text and timer.
        initQuestions(fl_content, mVpTikukaoshiContent, mTvCurrentNum, mTvTotalNum, layoutDatika, rlc_datika, tv_datika_des, tv_total_time);
        refreshData();
    }

    @Override
    protected Observable<TiKuKaoShiBean> loadQuestions() {
        // The user id and key are read from TGConfig each time a load is requested.
        return TGRequest.getInstance().getTgApi().getPaperQuestions(mPaperType, null, TGConfig.getUserTableId(), TGConfig.getUserAuthKey());
    }

    @Override
    protected void onPaperLoaded(TiKuKaoShiBean.ListContainerBean paper) {
        // Keeps the base class's handling of the loaded paper and only adds the title.
        super.onPaperLoaded(paper);
        tv_special_titile.setText(paper.getTitle());
    }

    @OnClick({R.id.btn_datika_back, R.id.iv_datika, R.id.iv_tuya, R.id.iv_more, R.id.tv_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_datika_back:
                finish();
                break;
            case R.id.iv_datika:
                toggleCard();
                break;
            case R.id.tv_tijiao:
                // Submission is left to the base class; this screen only supplies the tag it was
                // opened with.
                submit(mTag);
                break;
            case R.id.iv_tuya:
            case R.id.iv_more:
                // Both tools are placeholders that show a long 敬请期待 toast.
                Toast.makeText(this, "敬请期待", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
