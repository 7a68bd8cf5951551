/*
 * Pager adapter with a single page. Its only position yields a ClassListFragment for the package
 * id given at construction, titled 课程表.
 */
package com.alrania.erjian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alrania.erjian.fragment.ClassListFragment;

/**
 * 课程包的页：课程表
 */
public class ClassDetailFragmentAdapter extends FragmentPagerAdapter {
    private final String mPackageId;

    public ClassDetailFragmentAdapter(FragmentManager fm, String packageId) {
        super(fm);
        mPackageId = packageId;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built per call; FragmentPagerAdapter calls getItem only when it has no
        // fragment for that position yet.
        return ClassListFragment.newInstance(mPackageId);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "课程表";
    }
}
