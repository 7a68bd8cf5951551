/*
 * Shows a course package's classes in a list and opens a class's live room on tap. The package id
 * travels in the arguments to loadClasses. Its result refills the list shared with the adapter,
 * stores each class locally and updates the waiting-count label. waitLiveClasses filters that same
 * list by the current minute, both for the label and for the list handed to the waiting page.
 */
package com.alrania.erjian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.erjian.R;
import com.alrania.erjian.activity.NickNameSettingActivity;
import com.alrania.erjian.activity.WaitLiveListActivity;
import com.alrania.erjian.adapter.WaitLiveAdapter;
import com.alrania.erjian.been.LiveClassDetailBean;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRequest;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.provider.TgDataApi;
import com.alrania.erjian.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程包的课程表：点击课程进入直播间，"待直播" 打开还未开始的课程
 */
public class ClassListFragment extends Fragment {
    private final List<LiveClassDetailBean.ClassList> mClasses = new ArrayList<>();
    private WaitLiveAdapter mAdapter;
    private TextView mTvWaitLive;

    /**
     * The id is stored under "PackageId", the key loadClasses reads back; creating the fragment
     * any other way leaves getArguments() null.
     */
    public static ClassListFragment newInstance(String packageId) {
        ClassListFragment fragment = new ClassListFragment();
        Bundle args = new Bundle();
        args.putString("PackageId", packageId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_list, container, false);
        mTvWaitLive = view.findViewById(R.id.tv_wait_live);
        mTvWaitLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WaitLiveListActivity.class);
                // The list is built at click time, so a class that has started since loading is
                // already left out.
                intent.putExtra("waitLiveList", waitLiveClasses());
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same list object as mClasses, which is why loadClasses refills it
        // in place instead of replacing it.
        mAdapter = new WaitLiveAdapter(getContext(), mClasses);
        mAdapter.hideHandout();
        // Only whole-item taps act; the left and right callbacks do nothing.
        mAdapter.setOnItemClickListener(new WaitLiveAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onLeftClick(View view, int position) {
            }

            @Override
            public void onRightClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                toLiveRoom(mClasses.get(position));
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Requested on every view creation, so returning from the back stack reloads the list.
        loadClasses();
        return view;
    }

    private void loadClasses() {
        TGRequest.getInstance().getTgApi().getClassPackage(getArguments().getString("PackageId"))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TGSubscriber<>(new TGOnHttpCallBack<LiveClassDetailBean>() {
                    @Override
                    public void onSuccessful(LiveClassDetailBean result) {
                        // A reply whose MsgCode is not the success code shows its message and
                        // keeps the current list.
                        if (!TGConsts.CODE_SUCCESS.equals(result.getMsgCode())) {
                            ToastUtil.showShortToastCenter(getContext(), result.getMessage());
                            return;
                        }
                        mClasses.clear();
                        mClasses.addAll(result.getClassList());
                        for (LiveClassDetailBean.ClassList item : mClasses) {
                            // Integer.parseInt needs ClassId to be a plain decimal number; any
                            // other text throws NumberFormatException inside the callback.
                            TgDataApi.saveCourse(getContext(), Integer.parseInt(item.ClassId), item.ClassName, item.PdfUrl);
                        }
                        mTvWaitLive.setText("待直播（" + waitLiveClasses().size() + "）");
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFaild(String errorMsg) {
                        ToastUtil.showShortToastCenter(getContext(), errorMsg);
                    }
                }));
    }

    /**
     * 开始时间还没到的课程
     */
    private ArrayList<LiveClassDetailBean.ClassList> waitLiveClasses() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        ArrayList<LiveClassDetailBean.ClassList> waiting = new ArrayList<>();
        for (LiveClassDetailBean.ClassList item : mClasses) {
            // Plain string comparison works as time comparison because both sides use zero-padded
            // year-month-day hour:minute text, so an hour of 09 sorts before 10. LiveTime must use
            // that same layout. A start equal to now counts as started.
            if (item.LiveTime.compareTo(now) > 0) {
                waiting.add(item);
            }
        }
        return waiting;
    }

    private void toLiveRoom(LiveClassDetailBean.ClassList item) {
        // Every field of the class is passed under its own name as an extra to the nickname page
        // opened first.
        Intent intent = new Intent(getContext(), NickNameSettingActivity.class);
        intent.putExtra("Code", item.Code);
        intent.putExtra("Domain", item.Domain);
        intent.putExtra("Num", item.Num);
        intent.putExtra("ServiceType", item.ServiceType);
        intent.putExtra("LiveName", item.ClassName);
        intent.putExtra("WebUrl", item.WebUrl);
        intent.putExtra("LiveTime", item.LiveTime);
        intent.putExtra("LiveId", item.LiveId);
        intent.putExtra("TeacherName", item.TeacherName);
        intent.putExtra("EndTime", item.EndTime);
        startActivity(intent);
    }
}
