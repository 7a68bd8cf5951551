/*
 * Student-service menu: sets the title, asks the server whether a new answer is waiting for the
 * logged-in user and shows or hides a marker from the reply, and opens the adviser or
 * question-list screens from the menu rows.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.BaseResult;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.TGConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentServiceActivity extends BaseActivity {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_have_new_answer) ImageView iv_have_new_answer;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_service);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView(){
        tvTitle.setText("学员服务");
        // The request is made only when a user table id is stored, since an empty or null id skips
        // it; a stored id must be decimal integer text for parseInt.
        String userTableId = TGConfig.getUserTableId();
        if (!TextUtils.isEmpty(userTableId))
            getProblemNotice(Integer.parseInt(userTableId));
    }

    private void getProblemNotice(int uId) {
        // Network work runs on a new thread and the reply is handled on the main thread so the
        // marker's visibility can be changed.
        TGRequest.getInstance().getTgApi().getProblemNotice(uId, 101).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new TGSubscriber(new TGOnHttpCallBack<BaseResult>() {
            @Override
            public void onSuccessful(BaseResult result) {
                // Only the exact string "true" shows the marker; any other info value, including
                // null, hides it.
                if (TextUtils.equals("true", result.getInfo()))
                    iv_have_new_answer.setVisibility(View.VISIBLE);
                else iv_have_new_answer.setVisibility(View.GONE);
            }

            @Override
            public void onFaild(String result) {

            }
        }));
    }

    @OnClick({R.id.btn_back,R.id.item_my_class_adviser,R.id.item_answer_questions})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.item_my_class_adviser:
                readyGo(MyClassAdviserActivity.class);
                break;
            case R.id.item_answer_questions:
                readyGo(ProblemListActivity.class);
                break;
        }
    }
}
