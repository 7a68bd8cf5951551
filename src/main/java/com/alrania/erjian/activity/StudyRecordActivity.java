/*
 * Record screen with two tabs. A ViewPager holds one RecordFragment for each entry in TITLES, and
 * the TabLayout takes its labels from getPageTitle. Each fragment learns which records to show
 * from the "study_record_type" argument, which is simply its page index.
 */
package com.alrania.erjian.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.fragment.RecordFragment;

/**
 * 测评记录：模考临练、专项临练两页
 */
public class StudyRecordActivity extends BaseActivity {
    private static final String[] TITLES = {"模考临练", "专项临练"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_record);
        ((TextView) findViewById(R.id.tv_title)).setText("测评记录");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The page index becomes the record type: 0 for 模考临练 and 1 for 专项临练. A new title
                // added to TITLES gets a page whose type is its index.
                RecordFragment fragment = RecordFragment.newInstance();
                Bundle args = new Bundle();
                args.putInt("study_record_type", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count follows TITLES, so titles and types stay in step.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
