/*
 * Tests the login screen against Backend. It covers a successful login that stores the session and
 * opens MainActivity, a refused password, an account that must accept the agreement before login
 * completes, and the checks the screen makes before sending anything. A completed login always
 * starts PostPlayRecordService and finishes the login screen, which is what assertLoginCompleted
 * checks.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.alrania.erjian.http.TGConsts;
import com.alrania.erjian.service.PostPlayRecordService;
import com.alrania.erjian.utils.TGConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    /**
     * Fills both fields and the agreement box, then clicks and idles, so the login answer has been
     * handled by the time this returns.
     */
    private LoginActivity login(String phone, String password, boolean agree) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(agree);
        click(activity.findViewById(R.id.btn_login));
        return activity;
    }

    private static void assertLoginCompleted(LoginActivity activity) {
        assertEquals(PostPlayRecordService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginStoresSessionAndStartsMain() {
        LoginActivity activity = login("13800000001", "abc123", true);
        assertTrue(TGConfig.getIsLogin());
        assertEquals("1001", TGConfig.getUserTableId());
        // The auth key comes from Backend and is checked only for its length of 36.
        assertEquals(36, TGConfig.getUserAuthKey().length());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly clear-top plus single-top, so an existing MainActivity is
        // reused rather than stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
        assertLoginCompleted(activity);
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = login("13800000001", "abc124", true);
        // A wrong password gives both a toast and a dialog, leaves the session unset and keeps the
        // screen open.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("登录失败，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(TGConfig.getIsLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreementIsSignedBeforeLoginCompletes() {
        // For this account the screen starts MyAgreementActivity and holds off finishing until the
        // agreement is accepted.
        LoginActivity activity = login("13800000002", "abc123", true);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertFalse(activity.isFinishing());

        MyAgreementActivity page = Robolectric.buildActivity(MyAgreementActivity.class, agreement).setup().get();
        assertEquals(TGConsts.AGREEMENT_URL, shadowOf(page.webView).getLastLoadedUrl());
        // Agreeing finishes the agreement page and completes the login on the original screen,
        // with the same service start and finish as a direct login.
        click(page.findViewById(R.id.btn_agree));
        assertTrue(page.isFinishing());
        assertLoginCompleted(activity);

        // When opened through go with true, the page is for reading only and hides the agreement
        // bar.
        MyAgreementActivity.go(activity, true);
        page = Robolectric.buildActivity(MyAgreementActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.ll_agreement).getVisibility());
    }

    @Test
    public void screenChecksBeforeAsking() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View loginButton = activity.findViewById(R.id.btn_login);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        // The button stays disabled until both fields hold text; the clear icon appears once the
        // phone field has text.
        assertFalse(loginButton.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_clear_phone).getVisibility());
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc#12");
        assertTrue(loginButton.isEnabled());

        // The checks run in order: special characters first, then the agreement box, then the
        // network. Each step removes the previous cause before the next click.
        click(loginButton);
        assertEquals("请不要输入特殊字符", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        click(loginButton);
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        setNetwork(false);
        click(loginButton);
        assertEquals(activity.getString(R.string.play_no_connect), ShadowToast.getTextOfLatestToast());
        assertFalse(TGConfig.getIsLogin());

        click(activity.findViewById(R.id.iv_clear_password));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_password)).getText().toString());
        assertFalse(loginButton.isEnabled());

        TextView agreement = activity.findViewById(R.id.tv_agreement);
        // The first 13 characters of the agreement text hold two links, the user agreement and
        // then the privacy policy. Each opens a page with its URL in extra 3.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, 13, ClickableSpan.class);
        links[0].onClick(agreement);
        assertEquals(TGConsts.USER_AGREEMENT_URL, shadowOf(activity).getNextStartedActivity().getStringExtra("3"));
        links[1].onClick(agreement);
        assertEquals(TGConsts.PRIVACY_URL, shadowOf(activity).getNextStartedActivity().getStringExtra("3"));
    }
}
