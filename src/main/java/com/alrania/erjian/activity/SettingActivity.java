/*
 * Settings screen: shows the app version, cache size and upgrade marker, keeps two mobile-network
 * toggles in TGConfig, and routes row clicks through one onClick switch. Cache size is recomputed
 * by refreshCacheSize at start and after a confirmed clear. checkUpgrade posts the version and
 * channel to the server and either opens an upgrade dialog or reports the app is current, updating
 * the stored upgrade flag either way. Logout goes through a confirm dialog that hands off to
 * TGConfig.exitToLogin and closes this screen.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.VersionBeen;
import com.alrania.erjian.customView.CustomDialog;
import com.alrania.erjian.customView.CustomerServicePopupWindow;
import com.alrania.erjian.customView.UpgradeDialog2;
import com.alrania.erjian.http.TGAPIService;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.http.TGHttpParameters;
import com.alrania.erjian.http.TGOnHttpCallBack;
import com.alrania.erjian.http.TGRetrofitUtils;
import com.alrania.erjian.http.TGSubscriber;
import com.alrania.erjian.utils.DataCleanManager;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;
import com.suke.widget.SwitchButton;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {

    private static String LOG = SettingActivity.class.getSimpleName();

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.item_clear_cache)
    LinearLayout itemClearCache;
    @BindView(R.id.item_about)
    LinearLayout itemAbout;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.item_4g_play)
    LinearLayout item4gPlay;
    @BindView(R.id.item_4g_download)
    LinearLayout item4gDownload;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.switch_button_play)
    SwitchButton switchButtonPlay;
    @BindView(R.id.switch_button_download)
    SwitchButton switchButtonDownload;
    @BindView(R.id.iv_need_upgrade)
    ImageView ivNeedUpgrade;
    @BindView(R.id.item_check_upgrade)
    LinearLayout itemCheckUpgrade;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.switch_push)
    SwitchButton switchPush;
    @BindView(R.id.item_download_location)
    LinearLayout itemDownloadLocation;

    /**
     * Used as the Context for dialogs, toasts and intents, including from the asynchronous upgrade
     * callbacks.
     */
    private Context context;

    /**
     * Last computed cache size text; if a recomputation throws, the previous value stays and is
     * shown again.
     */
    private String cacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        context = this;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("设置");
        // The shown version and the Edition sent in checkUpgrade are separate literals, so a
        // version bump must change both.
        tvVersion.setText("V1.0.2");
        // Reflects the flag saved by the last checkUpgrade result, so the marker can show before
        // the user checks again on this visit.
        if (TGConfig.getNeedUpgrade())
            ivNeedUpgrade.setVisibility(View.VISIBLE);
        else
            ivNeedUpgrade.setVisibility(View.GONE);
        refreshCacheSize();
        // The saved state is set before the listener is attached, so restoring it does not call
        // set4gPlay again; the download switch follows the same order.
        switchButtonPlay.setChecked(TGConfig.get4gPlay());
        switchButtonPlay.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each toggle writes straight through to TGConfig; there is no separate save step.
                TGConfig.set4gPlay(isChecked);
            }
        });
        switchButtonDownload.setChecked(TGConfig.get4gDawnload());
        switchButtonDownload.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                TGConfig.set4gDawnload(isChecked);
            }
        });

        switchPush.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    JPushUPSManager.turnOffPush(context, new UPSTurnCallBack() {
                        @Override
                        public void onResult(TokenResult tokenResult) {

                        }
                    });
                } else {
                    //打开推送
                    JPushUPSManager.turnOnPush(context, new UPSTurnCallBack() {
                        @Override
                        public void onResult(TokenResult tokenResult) {

                        }
                    });
                }
            }
        });

        //退出登录按钮显示
        if (TGConfig.getIsLogin())
            btnLogout.setVisibility(View.VISIBLE);
        else
            btnLogout.setVisibility(View.GONE);
    }

    private void refreshCacheSize() {
        //计算缓存大小
        try {
            // Any exception is only printed, leaving cacheSize unchanged before it is shown.
            cacheSize = DataCleanManager.getTotalCacheSize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvCacheSize.setText(cacheSize);
    }

    private void checkUpgrade() {
        TGHttpParameters tgParameters = new TGHttpParameters();
        // Edition and Channel go into the JSON body together with the current time in milliseconds
        // as TimeStamp.
        tgParameters.add("Edition", "1.0.2");
        tgParameters.add("Channel", "txyyb");
        tgParameters.add("TimeStamp", System.currentTimeMillis());
        String body = tgParameters.getJson(tgParameters);
        // The request runs on a new thread and results are delivered on the main thread, which the
        // callbacks need for the dialog, toast and view work.
        TGRetrofitUtils.newInstence(TGConsts.API_URL).create(TGAPIService.class)
                .getVersion("Users.AppEdition", "3", body).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new TGSubscriber(new TGOnHttpCallBack<VersionBeen>() {

                    @Override
                    public void onSuccessful(VersionBeen result) {
                        // An upgrade is offered only when errCode is exactly "0" and a non-empty
                        // download URL came back; for example errCode "0" with an empty URL counts
                        // as up to date and clears the flag.
                        if (TextUtils.equals(result.geterrCode(), "0") && !TextUtils.isEmpty(result.getDownloadUrl())) {
                            TGConfig.setNeedUpgrade(true);
                            UpgradeDialog2 upgradeDialog = new UpgradeDialog2(context, result);
                            upgradeDialog.show();
                        } else {
                            TGConfig.setNeedUpgrade(false);
                            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFaild(String result) {
                        // A failed request keeps the stored flag and shows its error.
                        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * item_4g_play and item_4g_download are registered here but have no case in the switch, so
     * tapping those rows does nothing; their state changes only through the switch buttons.
     */
    @OnClick({R.id.btn_back, R.id.item_clear_cache, R.id.item_about, R.id.item_4g_play, R.id.item_4g_download,R.id.item_check_upgrade
    ,R.id.item_download_location,R.id.btn_logout,R.id.llLogout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

            // The cache is cleared only from the dialog's OK handler, after which the size label
            // is recomputed to show the new total.
            case R.id.item_clear_cache:
                //清除缓存
                CustomDialog dialog = new CustomDialog.Builder(context, 2)
                        .setBody("确定清除缓存？")
                        .setOKText("清除")
                        .setOkOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                DataCleanManager.clearAllCache(context);
                                Toast.makeText(context, "缓存清除完成", Toast.LENGTH_SHORT).show();
                                refreshCacheSize();
                                dialog.dismiss();
                            }
                        })
                        .setCancleText("取消")
                        .creatDialog();
                dialog.show();
                break;
            case R.id.item_about:
                startActivity(new Intent(context,AboutActivity.class));
                break;
            case R.id.item_check_upgrade:
                checkUpgrade();
                break;

            case R.id.item_download_location:
                startActivity(new Intent(context,DownLoadLocationActivity.class));
                break;

            case R.id.btn_logout:
                CustomDialog dialog2 = new CustomDialog.Builder(context, 2)
                        .setBody("确定退出登录？")
                        .setOKText("退出")
                        .setOkOnClickListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Button visibility was fixed in initView, so the login state is
                                // checked again here; when already logged out only a toast shows
                                // and the dialog stays open.
                                if (TGConfig.getIsLogin()) {
                                    TGConfig.exitToLogin(context,"退出登录",1);
                                    dialog.dismiss();
                                    finish();
                                }
                                else
                                    Toast.makeText(context, "已退出登录", Toast.LENGTH_SHORT).show();

                            }
                        })
                        .setCancleText("取消")
                        .creatDialog();
                dialog2.show();
                break;
            // llLogout has no field in the activity; it is bound for clicks only and opens the
            // customer service popup's logout view.
            case R.id.llLogout:
                CustomerServicePopupWindow popupWindow=new CustomerServicePopupWindow(context);
                popupWindow.showLogout();
                break;

        }
    }
}
