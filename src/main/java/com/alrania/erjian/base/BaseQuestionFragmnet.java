/*
 * Renders one question from its arguments and keeps the user's choice in that question bean.
 * onCreateView sets the type, stem and collect star, adds the analysis text in explain mode, and
 * calls showOptions. showOptions rebuilds every option row after each tap. Subclasses supply the
 * type label and how a tap changes the answer string. The static collect() is shared with the
 * review screen and flips the bean's flag only after the server reports success.
 */
package com.alrania.erjian.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.been.BaseResult;
import com.alrania.erjian.been.TiKuKaoShiBean;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One question page: the "question" argument's stem and options. The chosen letters are kept in
 * that question bean. With the "explain" argument it shows the answers and the analysis instead, and
 * the screen collects.
 */
public abstract class BaseQuestionFragmnet extends Fragment {
    /**
     * Set once the question was collected or uncollected here.
     */
    public boolean isCollectionClicked;
    protected TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX mQuestion;
    private boolean mExplain;
    private LinearLayout llOptions;
    private ImageView ivCollect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // A fragment without arguments, or without "question", fails at the first use of
        // mQuestion.
        mQuestion = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) getArguments().getSerializable("question");
        mExplain = getArguments().getBoolean("explain");
        ((TextView) view.findViewById(R.id.tv_question_type)).setText(getTypeName());
        ((TextView) view.findViewById(R.id.tv_question_stem)).setText(mQuestion.getDefineNO() + ". " + mQuestion.getSbjContent());
        llOptions = view.findViewById(R.id.ll_options);
        ivCollect = view.findViewById(R.id.iv_collect);
        // A collect flag of 1 shows the star selected; any other value shows it unselected.
        ivCollect.setSelected(mQuestion.getIsCollect() == 1);
        ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the callback runs, collect() has already flipped the bean's flag, so
                // the callback only redraws the star and records the click.
                collect(getContext(), mQuestion, new Runnable() {
                    @Override
                    public void run() {
                        ivCollect.setSelected(mQuestion.getIsCollect() == 1);
                        isCollectionClicked = true;
                    }
                });
            }
        });
        if (mExplain) {
            // In explain mode this star is hidden and the hosting screen's own star does the
            // collecting.
            ivCollect.setVisibility(View.GONE);
            String userAnswer = mQuestion.getUserAnswer();
            TextView tvAnalysis = view.findViewById(R.id.tv_analysis);
            tvAnalysis.setVisibility(View.VISIBLE);
            // A null or empty answer reads 未作答; the right answer and the analysis are shown as
            // given.
            tvAnalysis.setText("你的答案：" + (TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer)
                    + "\n正确答案：" + mQuestion.getRightAnswer() + "\n解析：" + mQuestion.getAnalysis());
        }
        showOptions();
        return view;
    }

    private void showOptions() {
        // Old rows are removed so that each redraw after a tap rebuilds every option from the
        // current answer.
        llOptions.removeAllViews();
        // A null answer is treated as empty, so no option starts out chosen.
        final String answer = mQuestion.getUserAnswer() == null ? "" : mQuestion.getUserAnswer();
        for (int i = 0; i < mQuestion.getLstOption().size(); i++) {
            // Letters follow the option index from A, so the third option is C; beyond 26 options
            // the labels are no longer letters.
            final String letter = String.valueOf((char) ('A' + i));
            TextView option = new TextView(getContext());
            option.setText(letter + ". " + mQuestion.getLstOption().get(i));
            // setPadding and topMargin take raw pixels, so spacing varies with screen density.
            option.setPadding(32, 24, 32, 24);
            option.setBackgroundResource(optionBackground(letter, answer));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = 24;
            if (!mExplain) {
                option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured answer always matches the bean, because every tap rebuilds
                        // all rows with the new answer; choose() returns the string that replaces
                        // it.
                        mQuestion.setUserAnswer(choose(answer, letter));
                        showOptions();
                    }
                });
            }
            llOptions.addView(option, params);
        }
    }

    /**
     * Matching uses contains. In explain mode, with a right answer of "AC" and a user answer of
     * "AB", A and C get the right shape, B gets the wrong shape and D stays plain. Outside explain
     * mode, every chosen letter gets the checked shape.
     */
    private int optionBackground(String letter, String answer) {
        if (mExplain) {
            if (mQuestion.getRightAnswer().contains(letter)) {
                return R.drawable.round_right_shape;
            }
            if (answer.contains(letter)) {
                return R.drawable.round_wrong_shape;
            }
        } else if (answer.contains(letter)) {
            return R.drawable.bg_option_checked_shape;
        }
        return R.drawable.bg_option_shape;
    }

    /**
     * 题型名称
     */
    protected abstract String getTypeName();

    /**
     * The answer after the option with this letter was tapped.
     */
    protected abstract String choose(String answer, String letter);

    /**
     * 收藏或取消收藏，成功后运行 onCollected
     */
    public static void collect(final Context context, final TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question, final Runnable onCollected) {
        // Requests the opposite of the current flag: 1 becomes 0 and anything else becomes 1.
        final int collect = question.getIsCollect() == 1 ? 0 : 1;
        // The request runs on a new thread and the callback on the main thread, so onCollected may
        // update views.
        TGRequest.getInstance().getTgApi().collect(question.getSubjectID(), collect, TGConfig.getUserTableId(), TGConfig.getUserAuthKey())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<BaseResult>() {
                    @Override
                    public void onSuccessful(BaseResult result) {
                        // Only the success code updates the bean and runs onCollected; the
                        // server's message is toasted either way.
                        if (TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            question.setIsCollect(collect);
                            onCollected.run();
                        }
                        ToastUtil.showShortToastCenter(context, result.getMessage());
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        // A failed request leaves the flag and the star unchanged.
                        ToastUtil.showShortToastCenter(context, errorMsg);
                    }
                }));
    }
}
