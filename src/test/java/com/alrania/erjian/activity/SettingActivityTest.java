/*
 * Covers the settings page: cache size and clearing, the play switch, logging out, and the upgrade
 * check in both outcomes. Tests open fresh SettingActivity instances to see what the page reads
 * when it starts. confirm() presses the positive button of the latest AlertDialog and then idles,
 * so every confirmation goes through the same dialog path.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.alrania.erjian.customView.UpgradeDialog2;
import com.alrania.erjian.utils.TGConfig;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Backend;

public class SettingActivityTest extends AppTestBase {

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void settingsJob() throws Exception {
        // A throwaway activity supplies the cache directory, so the file exists before the page
        // under test measures the cache.
        File cached = new File(open().getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 12800 bytes divided by 1024 is 12.5, which is the 12.5KB the page must show.
            out.write(new byte[12800]);
        }
        TGConfig.setIsLogin(true);
        TGConfig.setUserAuthKey("key");
        SettingActivity activity = open();
        TextView cacheSize = activity.findViewById(R.id.tv_cache_size);
        assertEquals("12.5KB", cacheSize.getText().toString());
        click(activity.findViewById(R.id.item_clear_cache));
        confirm();
        assertFalse(cached.exists());
        // After clearing, the file is gone and the label reads 0K.
        assertEquals("0K", cacheSize.getText().toString());

        ((SwitchButton) activity.findViewById(R.id.switch_button_play)).setChecked(true);
        idle();
        assertTrue(TGConfig.get4gPlay());
        // A newly opened page shows the switch checked, so the choice is stored in TGConfig and
        // not kept only in the old page.
        assertTrue(((SwitchButton) open().findViewById(R.id.switch_button_play)).isChecked());

        // Logout clears the login flag and auth key and shows a toast. It sends the user to login
        // with page type 1, and a fresh page then hides the logout button.
        click(activity.findViewById(R.id.btn_logout));
        confirm();
        assertFalse(TGConfig.getIsLogin());
        assertNull(TGConfig.getUserAuthKey());
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("goToPageType", 0));
        assertEquals(View.GONE, open().findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void upgradeCheckBothWays() {
        SettingActivity activity = open();
        click(activity.findViewById(R.id.item_check_upgrade));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof UpgradeDialog2 && dialog.isShowing());
        // A newer backend edition shows UpgradeDialog2 and sets the need-upgrade flag; confirming
        // opens the APK link under the backend's base URL.
        assertTrue(TGConfig.getNeedUpgrade());
        confirm();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Backend.baseUrl() + "files/erjian-1.0.3.apk", view.getDataString());

        String newest = Backend.data().getAsJsonObject("appVersion").get("Edition").getAsString();
        // Setting the backend edition to 1.0.2 makes the check report that no update is needed.
        // The newer edition is put back in finally so that other tests still see it.
        Backend.data().getAsJsonObject("appVersion").addProperty("Edition", "1.0.2");
        try {
            click(activity.findViewById(R.id.item_check_upgrade));
        } finally {
            Backend.data().getAsJsonObject("appVersion").addProperty("Edition", newest);
        }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(TGConfig.getNeedUpgrade());
    }
}
