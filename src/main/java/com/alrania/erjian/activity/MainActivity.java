/*
 * Hosts three fragments behind a bottom radio group and shows the one that matches the checked
 * tab. Each fragment is created once, replaced by any restored instance of the same class, and
 * switched with hide and show so that it keeps its state.
 */
package com.alrania.erjian.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.fragment.HomeFragment;
import com.alrania.erjian.fragment.InterviewFragment;
import com.alrania.erjian.fragment.MyPagerFragment;

/**
 * 主页（底部导航）：首页、面试、我的
 */
public class MainActivity extends BaseActivity {
    /**
     * Index i of TABS selects index i of mFragments, so both arrays must list the tabs in the same
     * order.
     */
    private static final int[] TABS = {R.id.rb_home, R.id.rb_interview, R.id.rb_my};
    private Fragment[] mFragments;
    private Fragment mShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mFragments = new Fragment[]{HomeFragment.newInsteance(), InterviewFragment.newInstance(), MyPagerFragment.newInstance()};
        // 重建时 FragmentManager 已恢复加过的页：用这些页，不在旁边再加新页
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            for (int i = 0; i < mFragments.length; i++) {
                if (restored.getClass() == mFragments[i].getClass()) {
                    // Matching by exact class means each tab needs its own distinct fragment
                    // class.
                    mFragments[i] = restored;
                }
            }
        }
        ((RadioGroup) findViewById(R.id.rg_tab)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        show(mFragments[i]);
                    }
                }
            }
        });
        show(mFragments[0]);
    }

    /**
     * 显示一页，隐藏当前页
     */
    private void show(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mShown != null) {
            transaction.hide(mShown);
        }
        // A fragment is added to the container the first time it is shown and only shown on later
        // visits. mShown is recorded after the commit so that the next call hides it.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_content, fragment);
        }
        transaction.commit();
        mShown = fragment;
    }
}
