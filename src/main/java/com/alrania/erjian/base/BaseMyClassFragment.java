/*
 * Lazy loading for pager pages. The view can be created before or after the page becomes visible,
 * so both onActivityCreated and setUserVisibleHint try loadOnce. loadOnce fires only when the view
 * exists, the page is visible and no load has happened yet.
 */
package com.alrania.erjian.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrania.erjian.customView.TGCustomProgress;

/**
 * A page of a pager: inflates setContentView(), binds its views, calls initView(), and calls
 * lazyLoadDate() once, when the page is first visible and its view exists.
 */
public abstract class BaseMyClassFragment extends Fragment {
    protected Context context;
    protected TGCustomProgress progress;
    private Unbinder mUnbinder;
    private boolean mViewCreated;
    private boolean mLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        context = getActivity();
        progress = new TGCustomProgress(context);
        initView();
        // Set only after initView, so lazyLoadDate never runs before the views are prepared.
        mViewCreated = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadOnce();
    }

    private void loadOnce() {
        if (mViewCreated && getUserVisibleHint() && !mLoaded) {
            // Marked before the call, so a visibility change during lazyLoadDate cannot load
            // twice. It is never reset, so a view recreated after onDestroyView is not reloaded.
            mLoaded = true;
            lazyLoadDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops a later visibility change from loading into a destroyed view.
        mViewCreated = false;
        mUnbinder.unbind();
    }

    public abstract int setContentView();

    protected abstract void initView();

    protected abstract void lazyLoadDate();
}
