/*
 * Collects a nickname before a live class is entered. initData copies the launch intent's extras
 * into fields; on confirm, the name is checked and those same extras plus NickName are forwarded
 * to LiveNewActivity, after which this screen finishes. The accepted nickname is also stored
 * through TGConfig.setNickName. A soft-keyboard listener records the keyboard height in
 * SharedPreferences each time the keyboard hides.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.customView.EmotionKeyBoard.SoftKeyBoardListener;
import com.alrania.erjian.utils.DebugUtil;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

public class NickNameSettingActivity extends BaseActivity {

    private Context context;

    /**
     * These fields hold the incoming extras and are sent on unchanged; any of them is null when
     * the caller did not set it, and isOpen defaults to false.
     */
    private String Domain;
    private String Code;
    private String Num;
    private String serviceType;
    private boolean isOpen;
    private String liveName;
    private String webUrl;
    private String liveTime;
    private String liveId;
    private String teacherName;
    private String endTime;

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.btn_to_class_room)
    Button btnToClassRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name_setting);
        // Binding comes before initView, which sets text on the bound title view.
        ButterKnife.bind(this);
        context = this;
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        initData();
        initView();
    }


    private void initView(){
        tvTitle.setText(getResources().getText(R.string.title_open_class_nickname));
        // keyBoardShow does nothing; only the hide event stores a value.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏：保存软键盘的高度
                SharedPreferences sharedPreferences = getSharedPreferences("EmotionKeyboard", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("soft_input_height", height).apply();
            }
        });
    }

    /**
     * 接收参数
     */
    private void initData() {
        Intent intent = getIntent();
        Code = intent.getStringExtra("Code");
        Domain = intent.getStringExtra("Domain");
        Num = intent.getStringExtra("Num");
        serviceType = intent.getStringExtra("ServiceType");
        liveName = intent.getStringExtra("LiveName");
        webUrl = intent.getStringExtra("WebUrl");
        isOpen = intent.getBooleanExtra("isOpen", false);
        liveTime = intent.getStringExtra("LiveTime");
        liveId = intent.getStringExtra("LiveId");
        teacherName = intent.getStringExtra("TeacherName");
        endTime = intent.getStringExtra("EndTime");
    }

    @OnClick({R.id.btn_back, R.id.btn_to_class_room, R.id.iv_clear_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_to_class_room:
                // An empty name shows a toast and keeps the screen open. Length is counted in
                // chars by String.length, so "张三" counts as 2, a 10-char name passes and an
                // 11-char name is rejected.
                String nickName = etNickName.getText().toString();
                if (TextUtils.isEmpty(nickName)){
                    Toast.makeText(context,"昵称不能为空哦",Toast.LENGTH_LONG).show();
                    return;
                }
                if (nickName.length()>10){
                    Toast.makeText(context,"昵称不能超过10个字符哦",Toast.LENGTH_LONG).show();
                    return;
                }
                // The outgoing extra keys match the received ones, so LiveNewActivity gets the
                // same values under the same names, plus NickName.
                Intent intent = new Intent(context, LiveNewActivity.class);
                intent.putExtra("NickName", nickName);
                intent.putExtra("LiveName", liveName);
                intent.putExtra("Domain", Domain);
                intent.putExtra("Num", Num);
                intent.putExtra("Code", Code);
                intent.putExtra("ServiceType", serviceType);
                intent.putExtra("WebUrl", webUrl);
                intent.putExtra("isOpen", isOpen);
                intent.putExtra("LiveTime", liveTime);
                DebugUtil.e("LiveId","nickname-----live = "+liveId);
                intent.putExtra("LiveId", liveId);
                intent.putExtra("TeacherName", teacherName);
                intent.putExtra("EndTime", endTime);
                // The nickname is stored before the next screen starts.
                TGConfig.setNickName(nickName);
                startActivity(intent);
                // This screen is finished so that going back from the live screen does not return
                // here.
                finish();
                break;
            case R.id.iv_clear_phone:
                //清空输入框
                etNickName.setText("");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
