/*
 * Renders the personal page. Guests see a login prompt header; a signed-in user sees their name,
 * avatar and VIP badge. Below is a menu whose clicks open the matching screens. Header state is
 * read from TGConfig in showUser, which runs on every resume and on a refresh event from the event
 * bus. The bus registration spans onCreate to onDestroy, while view bindings live only from
 * onCreateView to onDestroyView, so events can arrive when there is no view.
 */
package com.alrania.erjian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrania.erjian.R;
import com.alrania.erjian.activity.ClassCacheActivity;
import com.alrania.erjian.activity.ClassDetailActivity;
import com.alrania.erjian.activity.LoginActivity;
import com.alrania.erjian.activity.MyAgreementActivity;
import com.alrania.erjian.activity.SettingActivity;
import com.alrania.erjian.activity.StudentServiceActivity;
import com.alrania.erjian.activity.StudyRecordActivity;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.TGLogin;
import com.alrania.erjian.customView.CircleImageView;
import com.alrania.erjian.utils.EventBusUtil;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 我的
 */
public class MyPagerFragment extends Fragment {
    @BindView(R.id.iv_my_red_packet)
    ImageView group;
    @BindView(R.id.tv_my_red_packet)
    TextView type;
    @BindView(R.id.iv_my_order_form)
    ImageView myOrderForGoods;
    @BindView(R.id.tv_my_order_from)
    TextView myOrderFrom;
    @BindView(R.id.item_my_order_form)
    RelativeLayout itemDingdan;
    @BindView(R.id.iv_my_class)
    ImageView myCurriculum;
    @BindView(R.id.tv_my_class)
    TextView itemKecheng;
    @BindView(R.id.item_my_class)
    RelativeLayout itemWodekecheng;
    @BindView(R.id.iv_cache_download)
    ImageView cache;
    @BindView(R.id.tv_cache_download)
    TextView itemJiangyiHuancun;
    @BindView(R.id.item_cache_download)
    RelativeLayout itemHuancun;
    @BindView(R.id.my_personal_center)
    RelativeLayout myPersonalCenter;
    @BindView(R.id.my_personal_center_two)
    RelativeLayout myPersonalCenterTwo;
    @BindView(R.id.my_personal_center_name_tv)
    TextView myPersonalCenterNameTv;
    @BindView(R.id.my_personal_center_name_iv)
    CircleImageView myPersonalCenterNameIv;
    @BindView(R.id.fragment_my_paper_vip_iv)
    ImageView fragmentMyPaperVipIv;

    /**
     * Returned by ButterKnife.bind; unbind in onDestroyView clears the bound view fields.
     */
    private Unbinder mUnbinder;

    public static MyPagerFragment newInstance() {
        return new MyPagerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binds every annotated field and the onViewClicked handler to views in this layout, so
        // each listed id must exist in fragment_my.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading on resume picks up a login or logout done on another screen.
        showUser();
    }

    /**
     * 登录后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String tag) {
        // The null check skips the refresh when the view has been unbound, since the subscription
        // outlives it. Any other string posted on the bus is ignored.
        if ("evenbus_tag_refresh".equals(tag) && myPersonalCenter != null) {
            showUser();
        }
    }

    private void showUser() {
        // Exactly one of the two headers is visible; guest mode leaves the name, badge and avatar
        // of the signed-in header untouched.
        boolean login = TGConfig.getIsLogin();
        myPersonalCenter.setVisibility(login ? View.GONE : View.VISIBLE);
        myPersonalCenterTwo.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            myPersonalCenterNameTv.setText(TGConfig.getNickName());
            // The badge shows only for the value 1; any other value hides it.
            fragmentMyPaperVipIv.setVisibility(TGConfig.getIsVIP() == 1 ? View.VISIBLE : View.GONE);
            // The default avatar is shown while loading and when the load fails.
            Glide.with(this).load(TGConfig.getImgUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar))
                    .into(myPersonalCenterNameIv);
        }
    }

    @OnClick({R.id.item_my_order_form, R.id.item_my_class, R.id.item_cache_download, R.id.my_personal_center, R.id.my_personal_center_two,
            R.id.item_my_mock_exam, R.id.btn_setting, R.id.item_feedback, R.id.item_customer_service, R.id.item_my_red_packet,
            R.id.item_student_services, R.id.item_recommend, R.id.item_stage_test, R.id.item_my_agreement, R.id.item_apply_reread})
    public void onViewClicked(View view) {
        // Ids listed in the annotation but with no case here, such as the order, red-packet and
        // feedback items, fall to the default toast.
        switch (view.getId()) {
            case R.id.my_personal_center:
                Intent login = new Intent(getContext(), LoginActivity.class);
                login.putExtra("goToPageType", 1);
                startActivity(login);
                break;
            case R.id.btn_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.item_student_services:
                startActivity(new Intent(getContext(), StudentServiceActivity.class));
                break;
            case R.id.item_cache_download:
                startActivity(new Intent(getContext(), ClassCacheActivity.class));
                break;
            case R.id.item_my_mock_exam:
                startActivity(new Intent(getContext(), StudyRecordActivity.class));
                break;
            case R.id.item_my_agreement:
                MyAgreementActivity.go(getContext(), true);
                break;
            // Requires the hosting activity to be a BaseActivity, or the cast throws
            // ClassCastException.
            case R.id.item_customer_service:
                ((BaseActivity) getActivity()).toLeyu("YOUR_LEYU_ID");
                break;
            case R.id.item_my_class:
                List<TGLogin.UserClassListBean> classes = TGConfig.getUserClassList();
                // An empty list shows a toast instead; with several classes only the first package
                // is opened.
                if (classes.isEmpty()) {
                    ToastUtil.showShortToastCenter(getContext(), "您还没有课程");
                    break;
                }
                Intent intent = new Intent(getContext(), ClassDetailActivity.class);
                intent.putExtra("PARAS_TITLE", classes.get(0).getPackageName());
                intent.putExtra("PARAS_PackageId", classes.get(0).getPackageId());
                startActivity(intent);
                break;
            default:
                Toast.makeText(getContext(), "敬请期待", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which onEvent relies on to detect a missing view.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the superclass call, pairing with the registration in onCreate.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
