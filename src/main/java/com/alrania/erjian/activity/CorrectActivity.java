/*
 * Lets the user report a problem with one question. They tick range options, type an optional note
 * of at most 200 characters and submit. The question id and type come from the launching intent.
 * On submit, getRange joins the ticked options and TGCorrectPresenter sends them with the note;
 * the presenter reports back through showProgress, hideProgress, showInfo and showError. Both
 * showInfo and showError close the screen. Submission is refused with a toast when nothing is
 * ticked or there is no network.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.contract.TGCorrectContract;
import com.alrania.erjian.customView.TGCustomProgress;
import com.alrania.erjian.presenter.TGCorrectPresenter;
import com.alrania.erjian.utils.TGCommonUtils;
import com.alrania.erjian.utils.ToastUtil;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目纠错页
 */
public class CorrectActivity extends BaseActivity implements TGCorrectContract.IContrectView {
    @BindView(R.id.tv_datika_title)
    TextView tv_datika_title;
    @BindView(R.id.btn_datika_back)
    ImageView btn_datika_back;

    @BindView(R.id.ckb_option1)
    CheckBox ckb_option1;
    @BindView(R.id.ckb_option2)
    CheckBox ckb_option2;
    @BindView(R.id.ckb_option3)
    CheckBox ckb_option3;
    @BindView(R.id.ckb_option4)
    CheckBox ckb_option4;

    @BindView(R.id.et_correct_content)
    EditText et_correct_content;
    @BindView(R.id.tv_input_num)
    TextView tv_num;

    @BindView(R.id.tv_correct_tijiao)
    TextView tv_correct_tijiao;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;


    /**
     * Fixed order of the four option boxes; getRange reads them in this order, so ticked texts are
     * joined from option 1 to option 4.
     */
    private List<CheckBox> checkBoxList;
    /**
     * Rebuilt on each getRange call, so nothing carries over between submissions.
     */
    private StringBuffer mStringBuffer;
    private String mSubjectID;
    private String mSubjectType;
    private TGCorrectPresenter mTgCorrectPresenter;
    private Unbinder mBind;
    private Context mContext;
    private TGCustomProgress mCustomProgress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct);
        mBind = ButterKnife.bind(this);
        mContext = this;
        StatusBarCompat.setStatusBarColor(CorrectActivity.this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(CorrectActivity.this);
        initView();
    }

    private void initView() {
        mCustomProgress = new TGCustomProgress(mContext);
        tv_datika_title.setText("题目纠错");
        mSubjectID = getIntent().getStringExtra("SubjectID");
        mSubjectType = getIntent().getStringExtra("SubjectType");
        // The presenter gets this activity as its view, which is how its results come back to the
        // callbacks below.
        mTgCorrectPresenter = new TGCorrectPresenter(this);
        checkBoxList = new ArrayList<>();
        checkBoxList.add(ckb_option1);
        checkBoxList.add(ckb_option2);
        checkBoxList.add(ckb_option3);
        checkBoxList.add(ckb_option4);
        et_correct_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted after trimming, so leading and trailing spaces do not count
                // toward the limit.
                String editable = s.toString().trim();
                int len = editable.length();
                // Worked case: pasting 205 characters gives len 205, so the text is cut to 200 and
                // set back, which fires this watcher again. The nested call sees len 200, takes
                // the branch below and returns. This call then updates the counter, shows the
                // toast and moves the cursor to the end.
                if (len > 200) {
                    //截取新字符串
                    String newStr = editable.substring(0, 200);
                    // Replaces the text with the trimmed, cut string, so surrounding spaces are
                    // dropped as well; setText also resets the cursor, which the setSelection at
                    // the end corrects.
                    et_correct_content.setText(newStr);
                    tv_num.setText(newStr.length() + "/200");
                    tv_num.setTextColor(getResources().getColor(R.color.tg_color1));
                    ToastUtil.showShortToastCenter(mContext, "仅限200字以内哦");
                } else if (len == 200) {
                    tv_num.setTextColor(getResources().getColor(R.color.tg_color1));
                    tv_num.setText(len + "/200");
                    // Returns before setSelection, so at exactly 200 characters the cursor stays
                    // where the user left it.
                    return;
                } else {
                    tv_num.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_num.setText(len + "/200");
                }
                // Moves the cursor to the end of the text; this matters after the setText in the
                // over-limit branch.
                et_correct_content.setSelection(et_correct_content.getText().length());
            }
        });
    }

    /**
     * The option boxes are bound here too but have no case in the switch; their ticked state is
     * read only when submitting.
     */
    @OnClick({R.id.btn_datika_back, R.id.ckb_option1, R.id.ckb_option2, R.id.ckb_option3, R.id.ckb_option4, R.id.tv_correct_tijiao})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_datika_back:
                finish();
                break;
            case R.id.tv_correct_tijiao:
                // Empty when no box is ticked, which blocks submission; the note itself may be
                // empty.
                String range = getRange();
                if (!TextUtils.isEmpty(range)) {
                    String content = et_correct_content.getText().toString().trim();
                    boolean isNetWork = TGCommonUtils.isNetworkConnected(mContext);
                    if (isNetWork) {
                        // Progress and the result arrive later through the view callbacks below.
                        mTgCorrectPresenter.senCorrectData(mSubjectID, mSubjectType, range, content);
                    } else {
                        ToastUtil.showShortToastCenter(mContext, getResources().getString(R.string.default_no_network_title));
                    }
                } else {
                    ToastUtil.showShortToastCenter(mContext, "请选择纠错范围");
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBind.unbind();
    }

    @Override
    public void showProgress() {
        mCustomProgress.show(mContext, "正在加载...", true, null);
    }

    @Override
    public void hideProgress() {
        mCustomProgress.hide();
    }

    @Override
    public void showInfo() {
        // Success shows a toast, then closes the screen.
        Toast.makeText(mContext, "您的问题已提交", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showError() {
        // Failure also closes the screen, with no message shown here.
        finish();
    }

    /**
     * Joins the texts of ticked boxes with commas and drops the trailing comma. For example, if
     * boxes one and three read A and C, the buffer holds "A,C," and the result is "A,C". With none
     * ticked, the result is an empty string.
     */
    public String getRange() {
        mStringBuffer = new StringBuffer();
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                mStringBuffer.append(checkBox.getText().toString() + ",");
            }
        }
        String str = mStringBuffer.toString();
        // Guard keeps substring from being called with an end index of -1 on an empty buffer.
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }
}
