/*
 * Shows the interview page as a plain layout, with newInstance returning a fresh fragment each
 * call, unlike HomeFragment's shared instance.
 */
package com.alrania.erjian.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrania.erjian.R;

public class InterviewFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mian_shi, container, false);
    }

    public static InterviewFragment newInstance() {
        return new InterviewFragment();
    }

}
