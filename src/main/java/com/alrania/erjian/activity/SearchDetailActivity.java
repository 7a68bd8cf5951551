/*
 * Shows one question chosen from a search result. It reads the question bean from the launching
 * intent, picks one of three question fragments by the bean's subject type, and adds it to the
 * frame container under a string tag kept in mTag. On back press the same tag finds the fragment
 * again, and if its collection flag is set an EventBus event asks the search screen to refresh.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.base.BaseQuestionFragmnet;
import com.alrania.erjian.been.TiKuKaoShiBean;
import com.alrania.erjian.fragment.questionFragments.IndefiniteFragment;
import com.alrania.erjian.fragment.questionFragments.MultiselectFragment;
import com.alrania.erjian.fragment.questionFragments.SingleFragment;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;

public class SearchDetailActivity extends BaseActivity {
    @BindView(R.id.fl_search_detail)
    FrameLayout fl_search_detail;
    private Context mContext;
    /**
     * Kept from onCreate so onDestroy can release the view bindings.
     */
    private Unbinder mBind;
    /**
     * Set in initView and read in onBackPressed to find the added fragment again.
     */
    private String mTag;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);
        mBind = ButterKnife.bind(this);
        mContext = this;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        initView();
    }

    private void initView(){
        // Precondition: the intent must carry this bean under "question", since the switch calls
        // getSbjType on it with no null check.
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) getIntent().getSerializableExtra("question");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        mTag = "";
        Bundle args = new Bundle();
        args.putSerializable("question",question);
        BaseQuestionFragmnet fragment;
        // Types 16 and 51 share one fragment and the tag "16", so a type-51 question is found
        // later as "16"; type 2 gets "2", and every other type falls to the single-choice fragment
        // with tag "1".
        switch (question.getSbjType()) {
            case 16:
            case 51:
                mTag = String.valueOf(16);
                fragment = IndefiniteFragment.newInstance();
                fragment.setArguments(args);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
            case 2://多选题
                mTag = String.valueOf(2);
                fragment = MultiselectFragment.newInstance();
                fragment.setArguments(args);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
                break;
            default://单选题
                mTag = String.valueOf(1);
                fragment = SingleFragment.newInstance();
                fragment.setArguments(args);
                transaction.add(R.id.fl_search_detail, fragment, mTag).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBind.unbind();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The refresh event is posted only if a fragment exists under mTag and its
        // isCollectionClicked flag is set, so leaving without collecting sends nothing.
        BaseQuestionFragmnet fragment = (BaseQuestionFragmnet) getSupportFragmentManager().findFragmentByTag(mTag);
        if (fragment != null && fragment.isCollectionClicked) {
            // 通知刷新搜索界面
            EventBus.getDefault().post("refresh_search");
        }
    }
}
