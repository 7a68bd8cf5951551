/*
 * Opens a live class room. It reads the title, teacher, start time and end time from the intent
 * and compares them with the current time. Depending on the result, it shows a "not started" or
 * "ended" notice panel, or shows the video-not-ready hint. The click handler then drives back,
 * full screen, swapping the video and document areas, sharing, consulting, and the collect-data
 * and local-video panels. The start time, the end time and the clock string must all use the
 * "yyyy-MM-dd HH:mm" pattern, because they are compared as plain strings.
 */
package com.alrania.erjian.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.customView.EmotionKeyBoard.EmotionEditText;
import com.alrania.erjian.utils.IntentUtils;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 直播间：未开始、已结束时显示提示，直播中显示视频和文档
 */
public class LiveNewActivity extends BaseActivity {
    @BindView(R.id.gs_doc_view)
    GSDocViewGx gsDocView;
    @BindView(R.id.gs_video_view)
    GSVideoView gsVideoView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_full)
    ImageView btnFull;
    @BindView(R.id.btn_change)
    ImageView btnChange;
    @BindView(R.id.app_video_volume_icon)
    ImageView videoVolumeIcon;
    @BindView(R.id.app_video_volume)
    TextView videoVolume;
    @BindView(R.id.app_video_volume_box)
    LinearLayout videoVolumeBox;
    @BindView(R.id.app_video_brightness)
    TextView videoBrightness;
    @BindView(R.id.app_video_brightness_box)
    LinearLayout videoBrightnessBox;
    @BindView(R.id.app_video_center_box)
    FrameLayout appVideoCenterBox;
    @BindView(R.id.view_super_player_center)
    RelativeLayout viewSuperPlayerCenter;
    @BindView(R.id.list_view_chat)
    ListView listViewChat;
    @BindView(R.id.emotion_edit_text)
    EmotionEditText emotionEditText;
    @BindView(R.id.ll_char)
    LinearLayout ll_char;
    @BindView(R.id.default_guigui)
    RelativeLayout defautlGuiGUi;
    @BindView(R.id.iv_default_back)
    ImageView ivDefaultBack;
    @BindView(R.id.iv_default_guigui)
    ImageView ivDefaultGuiGui;
    @BindView(R.id.tv_default_message)
    TextView tvDefaultMessage;
    @BindView(R.id.vedio_not_ready)
    View vedioNotReady;
    @BindView(R.id.layout_max)
    FrameLayout layoutMax;
    @BindView(R.id.layout_min)
    FrameLayout layoutMin;
    @BindView(R.id.view_min)
    View viewMin;
    @BindView(R.id.btn_consult)
    ImageView btnConsult;
    @BindView(R.id.live_collect_data)
    ImageView liveCollectData;
    @BindView(R.id.live_collect_close)
    ImageView liveCollectClose;
    @BindView(R.id.live_collect_data_rl)
    RelativeLayout liveCollectDataRl;
    @BindView(R.id.tv_students)
    TextView tv_students;
    @BindView(R.id.locVideoGroup)
    FrameLayout locVideoGroup;
    @BindView(R.id.localvideoview)
    LocalTextureVideoView localVideoViewEx;
    @BindView(R.id.btnCloseLocalVideo)
    ImageView btnCloseLocalVideo;
    @BindView(R.id.iv_guide_mask)
    ImageView iv_guide_mask;

    /**
     * Kept only for sharing, as the title and address passed to IntentUtils.share.
     */
    private String mLiveName;
    private String mWebUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_new);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mLiveName = intent.getStringExtra("LiveName");
        mWebUrl = intent.getStringExtra("WebUrl");
        ((TextView) findViewById(R.id.tv_live_title)).setText(mLiveName);
        tv_students.setText(intent.getStringExtra("TeacherName"));
        String liveTime = intent.getStringExtra("LiveTime");
        // Fixed-width, zero-padded fields make string order match time order; for example, "09:30"
        // sorts before "10:00" on the same day. A result below zero against LiveTime therefore
        // means not started, and zero or above against EndTime means ended, so the end minute
        // itself already counts as over.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if (now.compareTo(liveTime) < 0) {
            showDefault("直播未开始\n开始时间：" + liveTime);
        } else if (now.compareTo(intent.getStringExtra("EndTime")) >= 0) {
            showDefault("直播已结束");
        } else {
            // 直播服务没有画面时，视频上显示提示
            vedioNotReady.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the message on the default panel and shows it; that panel's own back button also
     * finishes the activity.
     */
    private void showDefault(String message) {
        tvDefaultMessage.setText(message);
        defautlGuiGUi.setVisibility(View.VISIBLE);
    }

    /**
     * 视频和文档互换大小窗口
     */
    private void swapVideoAndDoc() {
        // Both views are detached before being re-added, because a view can have only one parent
        // at a time.
        ViewGroup videoParent = (ViewGroup) gsVideoView.getParent();
        ViewGroup docParent = (ViewGroup) gsDocView.getParent();
        videoParent.removeView(gsVideoView);
        // The not-ready hint always moves with the video. It is removed from the video's current
        // parent and re-added at index 1, just above the video at index 0, so it still covers the
        // video. Index 0 keeps each moved view beneath any other children of its container.
        // Calling this twice restores the original layout.
        videoParent.removeView(vedioNotReady);
        docParent.removeView(gsDocView);
        videoParent.addView(gsDocView, 0);
        docParent.addView(gsVideoView, 0);
        docParent.addView(vedioNotReady, 1);
    }

    @OnClick({R.id.btn_back, R.id.btn_share, R.id.btn_full, R.id.btn_change, R.id.iv_default_back, R.id.btn_consult,
            R.id.live_collect_data, R.id.live_collect_close, R.id.btnCloseLocalVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.iv_default_back:
                finish();
                break;
            case R.id.btn_full:
                // The requested orientation toggles, and any value other than landscape, including
                // the starting one, leads to landscape. The chat row is hidden in landscape and
                // shown again on the return to portrait.
                boolean landscape = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ll_char.setVisibility(landscape ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_change:
                swapVideoAndDoc();
                break;
            case R.id.btn_share:
                IntentUtils.share(this, mLiveName, mWebUrl);
                break;
            case R.id.btn_consult:
                toLeyu("YOUR_LEYU_ID");
                break;
            case R.id.live_collect_data:
                // These panel buttons only change visibility.
                liveCollectDataRl.setVisibility(View.VISIBLE);
                break;
            case R.id.live_collect_close:
                liveCollectDataRl.setVisibility(View.GONE);
                break;
            case R.id.btnCloseLocalVideo:
                locVideoGroup.setVisibility(View.GONE);
                break;
        }
    }
}
