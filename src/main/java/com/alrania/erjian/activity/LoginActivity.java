/*
 * Drives the phone-and-password login screen and what follows a successful login. initView
 * prefills the saved phone, watches both fields to toggle the clear icons and the login button,
 * and turns two ranges of the agreement text into links. login() checks the password characters,
 * the network and the agreement box in that order, then hands off to a presenter that reports back
 * through the ILoginView methods. On success showData stores the session in TGConfig. It then
 * either finishes at once through GotoActivity, or opens the agreement page and waits for a
 * CheckAgreementEvent that onEvent handles.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.been.TGLogin;
import com.alrania.erjian.contract.TGLoginContract;
import com.alrania.erjian.customView.CustomDialog;
import com.alrania.erjian.customView.EmotionKeyBoard.SoftKeyBoardListener;
import com.alrania.erjian.customView.TGCustomProgress;
import com.alrania.erjian.event.CheckAgreementEvent;
import com.alrania.erjian.event.RefreshActiveH5Event;
import com.alrania.erjian.presenter.TGLoginPresenter;
import com.alrania.erjian.service.PostPlayRecordService;
import com.alrania.erjian.utils.IntentUtils;
import com.alrania.erjian.utils.RxBus;
import com.alrania.erjian.utils.StringUtils;
import com.alrania.erjian.utils.TGCommonUtils;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.ToastUtil;
import com.alrania.erjian.utils.startusBarUtils.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements TGLoginContract.ILoginView {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.ll_phone)
    FrameLayout llPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_clear_password)
    ImageView ivClearPassword;
    @BindView(R.id.ll_password)
    FrameLayout llPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_lost)
    TextView tvLost;
    private TGLoginPresenter mTGLoginPresenter;
    private TGCustomProgress mCustomProgress;
    /**
     * Tells GotoActivity how to report success. It comes from the goToPageType extra and is 1 when
     * that extra is absent.
     */
    private int pageType;
    /**
     * Set at the end of onCreate; the agreement links, showInfo and showData's agreement branch
     * all read it.
     */
    private Context context;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Taken from the ActiveID extra and only checked for null, which decides whether onCreate
     * shows a centred toast.
     */
    private String mActiveID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the @BindView ids exist in the inflated layout.
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.StatusBarLightMode(this);
        mActiveID = getIntent().getStringExtra("ActiveID");
        if (mActiveID!=null) {
            ToastUtil.showShortToastCenter(this,"69元新人福利领取成功");
        }


        initView();
        // Set after initView, but the agreement spans read it only when tapped, by which time it
        // is set.
        context = this;
    }

    private void initView() {
        btnBack.setImageResource(R.drawable.close_datika);

        // One watcher serves both fields and re-reads both on every change, so it does not matter
        // which field fired.
        EditChangedListener listener = new EditChangedListener();
        etPhone.addTextChangedListener(listener);
        etPassword.addTextChangedListener(listener);

        String userPhone = TGConfig.getUserPhone();
        // The text is set after the watcher is attached, so a prefilled phone at once shows its
        // clear icon and counts toward enabling login.
        if (!TextUtils.isEmpty(userPhone)) {
            etPhone.setText(userPhone);
        }

        pageType = getIntent().getIntExtra("goToPageType", 1);
        // Only the hide callback does anything; the show callback is empty.
        SoftKeyBoardListener.setListener(LoginActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            // apply() writes asynchronously, so saving the height does not block the UI thread on
            // each hide.
            @Override
            public void keyBoardHide(int height) {
                // Remember the soft keyboard height for the emotion keyboard
                getSharedPreferences("EmotionKeyboard", Context.MODE_PRIVATE).edit()
                        .putInt("soft_input_height", height).apply();
            }
        });
        //用户协议和隐私政策
        SpannableStringBuilder textSpan = new SpannableStringBuilder(tvAgreement.getText().toString());
        // updateDrawState is overridden empty, so the span adds no link colour or underline of its
        // own. Both come from the separate colour and underline spans set on the same ranges.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goAgreePage(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goUserAgreements(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        // Characters 0 to 5 open the agreement page and 7 to 12 the user-agreement page; character
        // 6 stays plain. The layout's text must be at least 13 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        textSpan.setSpan(clickableSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(clickableSpan2, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colourSpan1 = new ForegroundColorSpan(Color.parseColor("#429CFE"));
        ForegroundColorSpan colourSpan2= new ForegroundColorSpan(Color.parseColor("#429CFE"));
        textSpan.setSpan(colourSpan1, 0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(colourSpan2, 7,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underline1=new UnderlineSpan();
        UnderlineSpan underline2=new UnderlineSpan();
        textSpan.setSpan(underline1,0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(underline2,7,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would draw but never get taps. The
        // highlight colour has zero alpha, so a pressed link shows no highlight.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.parseColor("#00ffffff"));
        tvAgreement.setText(textSpan);
    }

    /**
     * ButterKnife passes the clicked view cast to ImageView, and its id picks which field to
     * empty. Emptying a field fires the watcher, which hides that icon and disables login.
     */
    @OnClick({R.id.iv_clear_phone, R.id.iv_clear_password})
    public void clear(ImageView view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                etPhone.setText("");
                break;
            case R.id.iv_clear_password:
                etPassword.setText("");
                break;
        }
    }


    @OnClick(R.id.btn_login)
    public void login() {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        int mPushType;
        String mDeviceID;
        // Picks the push channel sent with the login. If the manufacturer matches this name in any
        // letter case, the request uses type 1 with getHuaWeiTokenID; every other device uses type
        // 0 with getJPushRegistrationID.
        if (Build.MANUFACTURER.equalsIgnoreCase("HuaWei")) {
            mPushType = 1;
            mDeviceID = TGConfig.getHuaWeiTokenID();
        } else {
            //极光
            mPushType = 0;
            mDeviceID = TGConfig.getJPushRegistrationID();

        }

        // The phone is saved before any check, so it is prefilled next time even if the login is
        // refused or fails.
        TGConfig.setUserPhone(phone);
        // A new progress object is made on each attempt. showProgress and hideProgress use it, so
        // they must not be reached before login() has run once.
        mCustomProgress = new TGCustomProgress(this);

        // Only the password is checked for special characters. Only the first failing check shows
        // its toast, and a presenter is created and started only when all three checks pass.
        if (StringUtils.isSpecialChar(password)) {
            Toast.makeText(this, "请不要输入特殊字符", Toast.LENGTH_SHORT).show();
        } else if (!TGCommonUtils.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.play_no_connect, Toast.LENGTH_SHORT).show();
        } else {
            if (cb_agreement.isChecked()) {
                // Each attempt gets a fresh presenter carrying the credentials, device id and push
                // type.
                mTGLoginPresenter = new TGLoginPresenter(this, this, phone, password,mDeviceID,mPushType);
                mTGLoginPresenter.getLoginData();
            } else {
                Toast.makeText(this, "请同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.tv_register)
    public void gotoRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.tv_lost)
    public void gotoLost() {
        startActivity(new Intent(this, FindPasswordActivity.class));
    }

    @OnClick(R.id.btn_back)
    public void close() {
        finish();
    }

    @Override
    public void showProgress() {
        mCustomProgress.show(this, getString(R.string.progress_logining), true, null);
    }

    @Override
    public void hideProgress() {
        mCustomProgress.hide();
    }

    @Override
    public void showData(final TGLogin data) {
        // The session fields and the logged-in flag are saved before choosing where to go, so they
        // are stored even when the agreement page comes first.
        TGConfig.setIsVIP(data.getIsVIP());
        TGConfig.setImgUrl(data.getImgUrl());
        TGConfig.setUserAuthKey(data.getAuthKey());
        TGConfig.setUserTableId(data.getUserTableId());
        TGConfig.setNickName(data.getNicName());
        TGConfig.setSiteTypeValue(data.getSiteBoFangValue());
        TGConfig.setSiteDownTypeValue(data.getSiteDownValue());
        TGConfig.setSiteBoFangProtocolValue(data.getSiteBoFangProtocol());
        TGConfig.setSiteDownProtocolValue(data.getSiteDownProtocol());
        TGConfig.setCloseDownValue(data.getCloseDown());
        TGConfig.saveLikeClass(data.LikeClass);
        TGConfig.saveUserClassList(data.getUserClassList());
        TGConfig.setIsLogin(true);
        // When getIsQianDingXieYi() returns 1, the flow pauses: the agreement page opens and this
        // screen stays open until onEvent receives a CheckAgreementEvent. Any other value
        // completes the login at once.
        if (data.getIsQianDingXieYi() == 1) {
            MyAgreementActivity.go(context, false);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP together with SINGLE_TOP reuses a MainActivity already in the task and
            // removes the activities above it, instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            TGConfig.setAgreementComplete(true);
            startService(new Intent(this, PostPlayRecordService.class));
            GotoActivity(pageType);
        }


    }

    @Override
    public void showInfo(String msg) {
        // Shows the message as a toast, then a fixed failure dialog whose only button dismisses
        // it. The screen stays open for another try.
        ToastUtil.showShortToastCenter(context, msg);
        new CustomDialog.Builder(this, 1)
                .setBody("登录失败，请重新登录").setOKText("确定").setOkOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).creatDialog().show();
    }

    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each clear icon follows only its own field, while the login button needs both fields
            // filled.
            if (etPhone.getText().toString().equals("")) {
                ivClearPhone.setVisibility(View.GONE);
            } else {
                ivClearPhone.setVisibility(View.VISIBLE);
            }

            if (etPassword.getText().toString().equals("")) {
                ivClearPassword.setVisibility(View.GONE);
            } else {
                ivClearPassword.setVisibility(View.VISIBLE);
            }

            // Login is enabled only when both phone and password are filled in
            if (!etPhone.getText().toString().equals("") && !etPassword.getText().toString().equals("")) {
                btnLogin.setEnabled(true);
            } else {
                btnLogin.setEnabled(false);
            }
        }
    }

    /**
     * Reports the login according to pageType, then always finishes. 1 posts the
     * evenbus_tag_refresh string on EventBus, 5 sets result code 1 with IsLogin true, 14 posts
     * RefreshActiveH5Event(true) on RxBus and 15 posts refresh_search. Any other value just
     * finishes. For example, when this screen is opened for a result with goToPageType 5, the
     * caller receives resultCode 1.
     */
    private void GotoActivity(int pageType) {
        Intent intent = new Intent();
        switch (pageType) {
            case 1:
                EventBus.getDefault().post("evenbus_tag_refresh");
                break;

            case 5:
                intent.putExtra("IsLogin", true);
                // setResult must come before finish() for the caller to receive the result.
                setResult(1, intent);
                break;

            case 15:
                EventBus.getDefault().post("refresh_search");
                break;
            case 14:
                RxBus.getDefault().post(new RefreshActiveH5Event(true));
                break;
        }
        finish();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CheckAgreementEvent event) {
        if (event.getStatus() == 0) {
            TGConfig.setAgreementComplete(true);
            startService(new Intent(this, PostPlayRecordService.class));
            GotoActivity(pageType);
        } else {
            TGConfig.setAgreementComplete(false);
        }

    }
}
