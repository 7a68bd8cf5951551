/*
 * Binds fl_search_detail of SearchDetailActivity to its view under the given root and clears it on
 * unbind; the one-argument constructor uses the window's decor view as that root.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrania.erjian.R;

public class SearchDetailActivity_ViewBinding implements Unbinder {
    private SearchDetailActivity target;

    @UiThread
    public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDetailActivity_ViewBinding(SearchDetailActivity target, View source) {
        this.target = target;

        target.fl_search_detail = Utils.findRequiredViewAsType(source, R.id.fl_search_detail, "field 'fl_search_detail'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDetailActivity target = this.target;
        // Target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_search_detail = null;
    }
}
