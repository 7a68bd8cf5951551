/*
 * Connects SettingActivity to its layout: each annotated field is looked up under the source view
 * and cast to its declared type, and each clickable view gets a listener that forwards to
 * target.onClick. Views that carry a listener are also kept in the numbered fields so unbind can
 * detach them. unbind runs once, nulls the activity's bound fields, clears those listeners and
 * drops the stored views; a second call throws.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private SettingActivity target;

    /**
     * One field per view given a click listener below; unbind needs these references to remove the
     * listeners.
     */
    private View view2131296422;
    private View view2131296682;
    private View view2131296671;
    private View view2131296670;
    private View view2131296669;
    private View view2131296685;
    private View view2131296449;
    private View view2131296676;
    private View view2131296876;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // With no explicit root, lookups search the whole window decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the id is absent
        // from the layout, so removing a bound id from the layout breaks binding at once instead
        // of leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        // castView checks the found view against the field's declared type and names the field if
        // it does not match.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view2131296422 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one quick
        // double tap cannot run onClick twice, for example opening two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one step and are not kept in a
        // numbered field, since unbind has no listener to remove from them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_clear_cache, "field 'itemClearCache' and method 'onClick'");
        target.itemClearCache = Utils.castView(view, R.id.item_clear_cache, "field 'itemClearCache'", LinearLayout.class);
        view2131296682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_about, "field 'itemAbout' and method 'onClick'");
        target.itemAbout = Utils.castView(view, R.id.item_about, "field 'itemAbout'", LinearLayout.class);
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_4g_play, "field 'item4gPlay' and method 'onClick'");
        target.item4gPlay = Utils.castView(view, R.id.item_4g_play, "field 'item4gPlay'", LinearLayout.class);
        view2131296670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.item_4g_download, "field 'item4gDownload' and method 'onClick'");
        target.item4gDownload = Utils.castView(view, R.id.item_4g_download, "field 'item4gDownload'", LinearLayout.class);
        view2131296669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_download_location, "field 'itemDownloadLocation' and method 'onClick'");
        target.itemDownloadLocation = Utils.castView(view, R.id.item_download_location, "field 'itemDownloadLocation'", LinearLayout.class);
        view2131296685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
        target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.switchButtonPlay = Utils.findRequiredViewAsType(source, R.id.switch_button_play, "field 'switchButtonPlay'", SwitchButton.class);
        target.switchButtonDownload = Utils.findRequiredViewAsType(source, R.id.switch_button_download, "field 'switchButtonDownload'", SwitchButton.class);
        target.ivNeedUpgrade = Utils.findRequiredViewAsType(source, R.id.iv_need_upgrade, "field 'ivNeedUpgrade'", ImageView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_check_upgrade, "field 'itemCheckUpgrade' and method 'onClick'");
        target.itemCheckUpgrade = Utils.castView(view, R.id.item_check_upgrade, "field 'itemCheckUpgrade'", LinearLayout.class);
        view2131296676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llLogout gets a click listener but has no field on the activity, so only this class
        // holds it and unbind nulls no activity field for it.
        view = Utils.findRequiredView(source, R.id.llLogout, "method 'onClick'");
        view2131296876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Reading and clearing target first makes unbind one-shot; the second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These must match exactly the fields assigned in the constructor; nulling them lets the
        // activity drop its references to the views.
        target.btnBack = null;
        target.tvTitle = null;
        target.tvCacheSize = null;
        target.itemClearCache = null;
        target.itemAbout = null;
        target.item4gPlay = null;
        target.switchPush = null;
        target.item4gDownload = null;
        target.itemDownloadLocation = null;
        target.btnLogout = null;
        target.switchButtonPlay = null;
        target.switchButtonDownload = null;
        target.ivNeedUpgrade = null;
        target.tvVersion = null;
        target.itemCheckUpgrade = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity after unbind.
        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
    }
}
