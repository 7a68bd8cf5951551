/*
 * Shows a paper's questions one per ViewPager page, with a page counter, a five-column answer card
 * and a running count of seconds used, and submits the answers at the end. A subclass calls
 * initQuestions with its views before refreshData. It supplies the request through loadQuestions
 * and may override isExplain, showCardItem and onPaperLoaded. refreshData runs the request off the
 * main thread and hands the result to showQuestions. That method refills the shared mQuestions
 * list, which both the pager adapter and the card adapter read, and then starts the timer through
 * onPaperLoaded. submit sends every answer with mUsedSeconds and, on success, opens the report and
 * closes this screen.
 */
package com.alrania.erjian.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.activity.LoginActivity;
import com.alrania.erjian.activity.TestReportActivity;
import com.alrania.erjian.been.BaseResult;
import com.alrania.erjian.been.TiKuKaoShiBean;
import com.alrania.erjian.customView.LoadingStatePage;
import com.alrania.erjian.fragment.questionFragments.IndefiniteFragment;
import com.alrania.erjian.fragment.questionFragments.MultiselectFragment;
import com.alrania.erjian.fragment.questionFragments.SingleFragment;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGHttpParameters;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A paper's questions, one page each, with the answer card, the time used and submitting: shared
 * by the practice, exam and explanation screens.
 */
public abstract class BaseQuestionsActivity extends BaseActivity {
    /**
     * The card adapter is built over this very list object, so loading clears and refills it in
     * place rather than assigning a new list.
     */
    protected final List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> mQuestions = new ArrayList<>();
    protected TiKuKaoShiBean.ListContainerBean mPaper;
    protected ViewPager mPager;
    /**
     * Counted up once a second by mTick, shown as mm:ss by showUsedTime and sent as the time used
     * by submit.
     */
    protected int mUsedSeconds;
    protected LoadingStatePage mLoadingStatePage;
    private TextView mCurrentNum;
    private TextView mTotalNum;
    private View mCard;
    private TextView mCardDes;
    private TextView mTotalTime;
    private RecyclerView.Adapter mCardAdapter;
    /**
     * Created with the activity on the main thread, so mTick runs there and may touch views.
     */
    private final Handler mHandler = new Handler();
    /**
     * Adds one second, redraws the time and posts itself again, so after the first post it repeats
     * every second until onDestroy removes it.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mUsedSeconds++;
            showUsedTime();
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * 试题请求
     */
    protected abstract Observable<TiKuKaoShiBean> loadQuestions();

    /**
     * Called once the paper is shown.
     */
    protected void onPaperLoaded(TiKuKaoShiBean.ListContainerBean paper) {
        // Starts the one-second timer; an override that skips super leaves mUsedSeconds at its
        // current value.
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * Must run before refreshData, which calls mLoadingStatePage, and before showQuestions, which
     * uses the pager and the number views stored here.
     */
    protected void initQuestions(FrameLayout flContent, ViewPager pager, TextView currentNum, TextView totalNum,
                                 View card, RecyclerView cardList, TextView cardDes, TextView totalTime) {
        mPager = pager;
        mCurrentNum = currentNum;
        mTotalNum = totalNum;
        mCard = card;
        mCardDes = cardDes;
        mTotalTime = totalTime;
        // Its refresh reloads the paper through refreshData, and its toLogin opens LoginActivity;
        // it is added over the content frame.
        mLoadingStatePage = new LoadingStatePage(this) {
            @Override
            public void refresh() {
                refreshData();
            }

            @Override
            public void toLogin() {
                readyGo(LoginActivity.class);
            }
        };
        flContent.addView(mLoadingStatePage);
        // Keeps the "current / total" counter in step with swiping.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageNumber(position);
            }
        });
        // Five card numbers per row.
        cardList.setLayoutManager(new GridLayoutManager(this, 5));
        // Each card cell shows the question's DefineNO and is styled by showCardItem, which
        // subclasses may override.
        CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> cardAdapter = new CommonAdapter<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX>(this, R.layout.datika_item, mQuestions) {
            @Override
            protected void convert(ViewHolder holder, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX item, int position) {
                TextView view = holder.getView(R.id.tv_datika_option);
                view.setText(item.getDefineNO());
                showCardItem(view, item);
            }
        };
        cardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Card position equals page position because both adapters read mQuestions in the
                // same order; the card closes after the jump.
                mPager.setCurrentItem(position);
                mCard.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mCardAdapter = cardAdapter;
        cardList.setAdapter(cardAdapter);
    }

    @Override
    protected void refreshData() {
        // Goes on only when the loading page's show() returns true; otherwise no request is made.
        if (!mLoadingStatePage.show()) {
            return;
        }
        // The request runs on a new thread and the callbacks come back on the main thread, since
        // both of them change views.
        loadQuestions().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<TiKuKaoShiBean>() {
                    @Override
                    public void onSuccessful(TiKuKaoShiBean result) {
                        showQuestions(result);
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        // A failed request shows the blank layout with the error message, from
                        // which refresh can retry.
                        mLoadingStatePage.showBlankLayout(errorMsg);
                    }
                }));
    }

    private void showQuestions(TiKuKaoShiBean result) {
        // The auth-fail code shows the exit-login layout, whose toLogin opens LoginActivity; any
        // other code but success shows the blank layout with the message.
        if (TGConsts.CODE_AUTH_FAIL.equals(result.getMsgCode())) {
            mLoadingStatePage.showExitLoginLayout(result.getMessage());
            return;
        }
        if (!TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
            mLoadingStatePage.showBlankLayout(result.getMessage());
            return;
        }
        mPaper = result.getListContainer();
        // Clear and addAll keep the list object the card adapter already holds.
        mQuestions.clear();
        mQuestions.addAll(mPaper.getLstTExamSubjects());
        // A new adapter on each load, so a reload starts again from page 0; pages are built by
        // newPage with this screen's isExplain.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return newPage(mQuestions.get(position), isExplain());
            }

            @Override
            public int getCount() {
                return mQuestions.size();
            }
        });
        // Page 0 comes up without a page-change call, so the counter is set here.
        showPageNumber(0);
        onPaperLoaded(mPaper);
    }

    private void showPageNumber(int position) {
        // Example: position 0 with 20 questions shows "1" and "/20".
        mCurrentNum.setText(String.valueOf(position + 1));
        mTotalNum.setText("/" + mQuestions.size());
    }

    /**
     * The page for a question, chosen by its type: 16 and 51 不定项, 2 多选, others 单选.
     */
    public static BaseQuestionFragmnet newPage(TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, boolean explain) {
        BaseQuestionFragmnet fragment;
        switch (question.getSbjType()) {
            case 16:
            case 51:
                fragment = IndefiniteFragment.newInstance();
                break;
            case 2:
                fragment = MultiselectFragment.newInstance();
                break;
            default:
                fragment = SingleFragment.newInstance();
        }
        // The page reads the question and the explain flag from these arguments; the question goes
        // in as Serializable, which LstTExamSubjectsBeanX implements.
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putBoolean("explain", explain);
        fragment.setArguments(args);
        return fragment;
    }

    protected boolean isExplain() {
        return false;
    }

    /**
     * Marks a card number: answered or not.
     */
    protected void showCardItem(TextView view, TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question) {
        // A null or empty answer counts as unanswered: grey text on the plain shape, otherwise
        // white text on the checked shape.
        boolean answered = !TextUtils.isEmpty(question.getUserAnswer());
        view.setTextColor(getResources().getColor(answered ? R.color.color_white : R.color.color_666666));
        view.setBackgroundResource(answered ? R.drawable.bg_option_checked_shape : R.drawable.bg_option_shape);
    }

    protected String getCardDescription() {
        // Counts the same way as showCardItem; example: 3 of 10 answered gives "已答 3 题，共 10 题".
        int answered = 0;
        for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question : mQuestions) {
            if (!TextUtils.isEmpty(question.getUserAnswer())) {
                answered++;
            }
        }
        return String.format(Locale.CHINA, "已答 %d 题，共 %d 题", answered, mQuestions.size());
    }

    /**
     * 显示/隐藏答题卡
     */
    protected void toggleCard() {
        // A visible card is simply hidden; before showing it, every cell is rebound and the count
        // is redone, since answers may have changed while it was hidden.
        if (mCard.getVisibility() == View.VISIBLE) {
            mCard.setVisibility(View.GONE);
            return;
        }
        mCardAdapter.notifyDataSetChanged();
        mCardDes.setText(getCardDescription());
        mCard.setVisibility(View.VISIBLE);
    }

    protected void showUsedTime() {
        // Example: 125 seconds gives "02:05"; minutes are not capped, so 3600 gives "60:00".
        mTotalTime.setText(String.format(Locale.US, "%02d:%02d", mUsedSeconds / 60, mUsedSeconds % 60));
    }

    /**
     * 交卷：答案和用时交给后台评分，然后打开该tag的报告
     */
    protected void submit(final String tag) {
        // Pairs each SubjectID with its answer; a null answer is sent as an empty string, so
        // unanswered questions are still listed.
        TGHttpParameters answers = new TGHttpParameters();
        for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question : mQuestions) {
            answers.add(question.getSubjectID(), question.getUserAnswer() == null ? "" : question.getUserAnswer());
        }
        // Reads mPaper, so it needs a loaded paper; sends the tag, paper id, answers as JSON,
        // seconds used, and the user id and auth key from TGConfig.
        TGRequest.getInstance().getTgApi().submitPaper(tag, mPaper.getPaperID(), answers.getJson(answers), mUsedSeconds,
                TGConfig.getUserTableId(), TGConfig.getUserAuthKey())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<BaseResult>() {
                    @Override
                    public void onSuccessful(BaseResult result) {
                        // On a non-success code, shows the message and stays on the paper, so the
                        // user can submit again.
                        if (!TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            ToastUtil.showShortToastCenter(BaseQuestionsActivity.this, result.getMessage());
                            return;
                        }
                        Intent intent = new Intent(BaseQuestionsActivity.this, TestReportActivity.class);
                        intent.putExtra("tag", tag);
                        // The result's info is passed on as the report id, together with the same
                        // tag.
                        intent.putExtra("reportID", result.getInfo());
                        startActivity(intent);
                        // Finishing means Back from the report does not return to the submitted
                        // paper.
                        finish();
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        ToastUtil.showShortToastCenter(BaseQuestionsActivity.this, errorMsg);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the timer stops with the screen and no longer touches its
        // views.
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
