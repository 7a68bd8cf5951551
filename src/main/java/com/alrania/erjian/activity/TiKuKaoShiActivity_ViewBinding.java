/*
 * Wires a TiKuKaoShiActivity's view fields and click handling to views found under a root view,
 * and undoes that wiring in unbind. The constructor looks up each view by id, casts it to the
 * field's declared type and stores it on the target. Five of those views also get a debounced
 * click listener that forwards to target.onClick with the clicked view. The clickable views are
 * also kept in this object's own fields because unbind needs them to detach the listeners after
 * the target's fields are nulled. unbind may run only once per binding.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;

public class TiKuKaoShiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private TiKuKaoShiActivity target;

    /**
     * These hold the clickable views so unbind can remove their listeners. They are independent of
     * the target's fields, and the last one has no target field at all.
     */
    private View view2131296434;
    private View view2131296730;
    private View view2131296809;
    private View view2131296769;
    private View view2131297611;

    @UiThread
    public TiKuKaoShiActivity_ViewBinding(TiKuKaoShiActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiKuKaoShiActivity_ViewBinding(final TiKuKaoShiActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message ButterKnife raises when the id is
        // missing from the layout. A missing required view fails here instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_datika_back, "field 'mBtnBack'", ImageView.class);
        view2131296434 = view;
        // DebouncingOnClickListener drops a repeated click that arrives before the previous one
        // has been handled, so a quick double tap on back runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the single onClick method has to tell the
                // five clickable views apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_datika_title, "field 'mTvTitle'", TextView.class);
        target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        // Kept as a plain View, so no cast is done for this field.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mVpTikukaoshiContent = Utils.findRequiredViewAsType(source, R.id.vp_tikukaoshi_content, "field 'mVpTikukaoshiContent'", ViewPager.class);
        target.layoutDatika = Utils.findRequiredViewAsType(source, R.id.layout_datika, "field 'layoutDatika'", RelativeLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.rlc_datika = Utils.findRequiredViewAsType(source, R.id.rlc_datika, "field 'rlc_datika'", RecyclerView.class);
        target.tv_datika_des = Utils.findRequiredViewAsType(source, R.id.tv_datika_des, "field 'tv_datika_des'", TextView.class);
        target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
        target.kaoshi_title = Utils.findRequiredViewAsType(source, R.id.kaoshi_title, "field 'kaoshi_title'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_datika, "field 'iv_datika' and method 'onClick'");
        target.iv_datika = Utils.castView(view, R.id.iv_datika, "field 'iv_datika'", ImageView.class);
        view2131296730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_special_titile = Utils.findRequiredViewAsType(source, R.id.tv_special_titile, "field 'tv_special_titile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_tuya, "field 'iv_tuya' and method 'onClick'");
        target.iv_tuya = Utils.castView(view, R.id.iv_tuya, "field 'iv_tuya'", ImageView.class);
        view2131296809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        view2131296769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", RelativeLayout.class);
        target.iv_question_mask = Utils.findRequiredViewAsType(source, R.id.iv_question_mask, "field 'iv_question_mask'", ImageView.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.flTiKuKaoShi = Utils.findRequiredViewAsType(source, R.id.fl_ti_ku_kao_shi, "field 'flTiKuKaoShi'", FrameLayout.class);
        target.title_line = Utils.findRequiredView(source, R.id.v_title_line, "field 'title_line'");
        // Bound only to the click handler, so the view is kept here for unbind but never assigned
        // to a field of the activity.
        view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onClick'");
        view2131297611 = view;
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
        // Copying to a local and nulling this.target before clearing means a second unbind call
        // throws IllegalStateException rather than touching the activity again.
        TiKuKaoShiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all 21 view fields releases the activity's references to the layout; using any
        // of them after unbind yields a NullPointerException.
        target.mBtnBack = null;
        target.mTvTitle = null;
        target.mTvCurrentNum = null;
        target.mTvTotalNum = null;
        target.mBottomLine = null;
        target.mVpTikukaoshiContent = null;
        target.layoutDatika = null;
        target.ll_content = null;
        target.rlc_datika = null;
        target.tv_datika_des = null;
        target.tv_total_time = null;
        target.kaoshi_title = null;
        target.iv_datika = null;
        target.tv_special_titile = null;
        target.iv_tuya = null;
        target.iv_more = null;
        target.ll_top = null;
        target.iv_question_mask = null;
        target.fl_content = null;
        target.flTiKuKaoShi = null;
        target.title_line = null;

        // Listeners are removed from the retained views because each anonymous listener captures
        // the activity as target. Without this, clicks after unbind would still call into it.
        view2131296434.setOnClickListener(null);
        view2131296434 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
        view2131296769.setOnClickListener(null);
        view2131296769 = null;
        view2131297611.setOnClickListener(null);
        view2131297611 = null;
    }
}
