/*
 * Binds the views of a MockExamsQuestionsActivity layout to the activity's fields and sends clicks
 * on six of them to the activity's one onClick(View) method. The constructor resolves each ID
 * under a root view, checks its declared type and assigns it to the target. For the clickable
 * views it keeps a private reference and attaches a debouncing listener. unbind then nulls the
 * twenty-three bound fields, clears the six listeners and refuses a second call.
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

public class MockExamsQuestionsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MockExamsQuestionsActivity target;

    /**
     * The six views that got click listeners, held only so unbind can detach them; none of them
     * are read anywhere else in this class.
     */
    private View view2131296434;
    private View view2131296452;
    private View view2131297483;
    private View view2131296730;
    private View view2131296809;
    private View view2131296769;

    @UiThread
    public MockExamsQuestionsActivity_ViewBinding(MockExamsQuestionsActivity target) {
        // Uses the decor view as the search root, so all IDs are resolved across the activity's
        // whole window, which must already contain the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockExamsQuestionsActivity_ViewBinding(final MockExamsQuestionsActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field, not the ID, so a missing btn_datika_back is reported as
        // field 'mBtnBack'.
        view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'mBtnBack' and method 'onClick'");
        // castView throws if the view found under btn_datika_back is not an ImageView;
        // findRequiredView has already thrown if it was absent.
        target.mBtnBack = Utils.castView(view, R.id.btn_datika_back, "field 'mBtnBack'", ImageView.class);
        view2131296434 = view;
        // DebouncingOnClickListener ignores a click arriving before the main thread has re-enabled
        // it after the previous one, so a fast double tap on this button triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six clickable views call the same target.onClick, which receives the clicked
                // view as p0 and has to branch on it.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_mock_desdatika_back, "field 'btn_mock_desdatika_back' and method 'onClick'");
        target.btn_mock_desdatika_back = Utils.castView(view, R.id.btn_mock_desdatika_back, "field 'btn_mock_desdatika_back'", ImageView.class);
        view2131296452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Non-clickable views go straight to the target through findRequiredViewAsType, which does
        // the lookup and the type check in one call.
        target.tv_mock_datika_title = Utils.findRequiredViewAsType(source, R.id.tv_mock_datika_title, "field 'tv_mock_datika_title'", TextView.class);
        target.tv_mock_total_time = Utils.findRequiredViewAsType(source, R.id.tv_mock_total_time, "field 'tv_mock_total_time'", TextView.class);
        target.tv_mock_datika_des = Utils.findRequiredViewAsType(source, R.id.tv_mock_datika_des, "field 'tv_mock_datika_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mock_tijiao, "field 'tv_mock_tijiao' and method 'onClick'");
        target.tv_mock_tijiao = Utils.castView(view, R.id.tv_mock_tijiao, "field 'tv_mock_tijiao'", TextView.class);
        view2131297483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name and the ID differ here: mTvTitle is filled from tv_datika_title.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_datika_title, "field 'mTvTitle'", TextView.class);
        target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'mTvCurrentNum'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
        // Plain findRequiredView with no cast, so mBottomLine may be any View subclass in the
        // layout.
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.vp_mockQuestions_content = Utils.findRequiredViewAsType(source, R.id.vp_mockQuestions_content, "field 'vp_mockQuestions_content'", ViewPager.class);
        target.layoutDatika = Utils.findRequiredViewAsType(source, R.id.layout_datika, "field 'layoutDatika'", RelativeLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.rlc_mock_datika = Utils.findRequiredViewAsType(source, R.id.rlc_mock_datika, "field 'rlc_mock_datika'", RecyclerView.class);
        target.tv_total_time = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tv_total_time'", TextView.class);
        // kaoshi_title must be a RelativeLayout in the layout; any other type fails the cast at
        // bind time.
        target.kaoshi_title = Utils.findRequiredViewAsType(source, R.id.kaoshi_title, "field 'kaoshi_title'", RelativeLayout.class);
        // iv_datika, iv_tuya and iv_more are each looked up, cast to ImageView, kept for unbind
        // and wired to onClick in that order.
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
        target.iv_question_mask = Utils.findRequiredViewAsType(source, R.id.iv_question_mask, "field 'iv_question_mask'", ImageView.class);
        target.ll_mokao_top = Utils.findRequiredViewAsType(source, R.id.ll_mokao_top, "field 'll_mokao_top'", RelativeLayout.class);
        // fl_content is bound last; if an earlier lookup throws, the fields after it stay
        // unassigned.
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps the target in a local so the field can be cleared first and still reach the
        // activity for the nulling below.
        MockExamsQuestionsActivity target = this.target;
        // A binding can be released only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, including mBottomLine and the six clickable
        // views, so the activity no longer holds the layout.
        target.mBtnBack = null;
        target.btn_mock_desdatika_back = null;
        target.tv_mock_datika_title = null;
        target.tv_mock_total_time = null;
        target.tv_mock_datika_des = null;
        target.tv_mock_tijiao = null;
        target.mTvTitle = null;
        target.mTvCurrentNum = null;
        target.mTvTotalNum = null;
        target.mBottomLine = null;
        target.vp_mockQuestions_content = null;
        target.layoutDatika = null;
        target.ll_content = null;
        target.rlc_mock_datika = null;
        target.tv_total_time = null;
        target.kaoshi_title = null;
        target.iv_datika = null;
        target.tv_special_titile = null;
        target.iv_tuya = null;
        target.iv_more = null;
        target.iv_question_mask = null;
        target.ll_mokao_top = null;
        target.fl_content = null;

        // Removes each listener before dropping the reference, because the listener holds the
        // target and would otherwise keep the activity reachable from the view.
        view2131296434.setOnClickListener(null);
        view2131296434 = null;
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
        view2131297483.setOnClickListener(null);
        view2131297483 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
        view2131296769.setOnClickListener(null);
        view2131296769 = null;
    }
}
