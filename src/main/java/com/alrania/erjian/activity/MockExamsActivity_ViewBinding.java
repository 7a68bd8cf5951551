/*
 * Binds the views of a MockExamsActivity layout to the activity's fields and sends clicks on six
 * of them to the activity's one onClick(View) method. The constructor finds each ID under a root
 * view, checks its type and stores it in the target. For each clickable view it also keeps a
 * private reference so unbind can detach the listener later. unbind may run only once; after it,
 * the target's bound fields are null and the six views have no listener.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;

public class MockExamsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is also what marks the binding
     * as released.
     */
    private MockExamsActivity target;

    /**
     * The six clickable views, kept only so unbind can clear their listeners; the target's own
     * fields hold the same views under other names.
     */
    private View view2131296422;
    private View view2131297482;
    private View view2131297481;
    private View view2131297527;
    private View view2131296744;
    private View view2131297554;

    @UiThread
    public MockExamsActivity_ViewBinding(MockExamsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockExamsActivity_ViewBinding(final MockExamsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the ID is
        // absent, so binding stops at the first missing view.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so a layout type change shows up
        // here rather than at first use.
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        view2131296422 = view;
        // DebouncingOnClickListener drops a click that comes before the main thread has re-enabled
        // it after the previous one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same target.onClick, so the activity has to
                // tell them apart from the view passed as p0.
                target.onClick(p0);
            }
        });
        // Views bound with findRequiredViewAsType get no listener and no private reference,
        // because unbind only needs to null the target's field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mock_sing_up, "field 'tv_mock_sing_up' and method 'onClick'");
        target.tv_mock_sing_up = Utils.castView(view, R.id.tv_mock_sing_up, "field 'tv_mock_sing_up'", TextView.class);
        view2131297482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mock_report, "field 'tv_mock_report' and method 'onClick'");
        target.tv_mock_report = Utils.castView(view, R.id.tv_mock_report, "field 'tv_mock_report'", TextView.class);
        view2131297481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tv_purchase' and method 'onClick'");
        target.tv_purchase = Utils.castView(view, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
        view2131297527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_float, "field 'iv_float' and method 'onClick'");
        target.iv_float = Utils.castView(view, R.id.iv_float, "field 'iv_float'", ImageView.class);
        view2131296744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.tv_model_test_title = Utils.findRequiredViewAsType(source, R.id.tv_model_test_title, "field 'tv_model_test_title'", TextView.class);
        target.tv_joincount = Utils.findRequiredViewAsType(source, R.id.tv_joincount, "field 'tv_joincount'", TextView.class);
        target.tv_model_test_time = Utils.findRequiredViewAsType(source, R.id.tv_model_test_time, "field 'tv_model_test_time'", TextView.class);
        target.tv_shoud_know = Utils.findRequiredViewAsType(source, R.id.tv_shoud_know, "field 'tv_shoud_know'", TextView.class);
        target.iv_model_test_bottom = Utils.findRequiredViewAsType(source, R.id.iv_model_test_bottom, "field 'iv_model_test_bottom'", ImageView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_purchase_des = Utils.findRequiredViewAsType(source, R.id.tv_purchase_des, "field 'tv_purchase_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        view2131297554 = view;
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
        // Reads the target into a local before clearing the field, so the nulling below still
        // reaches the activity while the field already shows the binding is released.
        MockExamsActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds the views after unbind.
        target.mBtnBack = null;
        target.mTvTitle = null;
        target.tv_mock_sing_up = null;
        target.tv_mock_report = null;
        target.tv_purchase = null;
        target.iv_float = null;
        target.fl_content = null;
        target.tv_model_test_title = null;
        target.tv_joincount = null;
        target.tv_model_test_time = null;
        target.tv_shoud_know = null;
        target.iv_model_test_bottom = null;
        target.ll_content = null;
        target.tv_purchase_des = null;
        target.tv_share = null;

        // Each listener holds the target, so removing it drops the views' path back to the
        // activity; the private reference is cleared after that.
        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131297482.setOnClickListener(null);
        view2131297482 = null;
        view2131297481.setOnClickListener(null);
        view2131297481 = null;
        view2131297527.setOnClickListener(null);
        view2131297527 = null;
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131297554.setOnClickListener(null);
        view2131297554 = null;
    }
}
