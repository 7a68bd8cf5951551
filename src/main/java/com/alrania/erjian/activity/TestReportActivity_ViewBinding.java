/*
 * Connects TestReportActivity to its layout: the required views are looked up in the source root
 * and assigned to the activity's @BindView fields. Clicks from four views are forwarded to the
 * activity's onClick(View) through debouncing listeners. Views with listeners are also held here
 * so unbind can detach them after nulling the activity fields, and unbind may run only once.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;

public class TestReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeat call and rejects
   * it.
   */
  private TestReportActivity target;
  private View mBackView;
  /**
   * These three views have no activity field, so these references are what unbind uses to remove
   * their listeners.
   */
  private View mConsultationView;
  private View mBaogaoJiexiView;
  private View mBaogaoAllJiexiView;

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target) {
    // Searches the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the find-and-cast calls throw IllegalStateException
    // with the quoted field name, so the bind fails at once.
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    mBackView = view;
    // All four listeners call the same onClick, which switches on the clicked view's id; the
    // debouncing base class suppresses a repeat click fired before the main thread has handled the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_report_title = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tv_report_title'", TextView.class);
    target.tv_ring_des = Utils.findRequiredViewAsType(source, R.id.tv_ring_des, "field 'tv_ring_des'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_ring_num, "field 'tv_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv_result = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'rlv_result'", RecyclerView.class);
    target.rlv_situation = Utils.findRequiredViewAsType(source, R.id.rlv_situation, "field 'rlv_situation'", RecyclerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.lst_assessment = Utils.findRequiredViewAsType(source, R.id.lst_assessment, "field 'lst_assessment'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_consultation, "method 'onClick'");
    mConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baogao_jiexi, "method 'onClick'");
    mBaogaoJiexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baogao_all_jiexi, "method 'onClick'");
    mBaogaoAllJiexiView = view;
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
    // Taking and nulling target first makes a second unbind throw instead of clearing twice.
    TestReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_datika_back = null;
    target.tv_report_title = null;
    target.tv_ring_des = null;
    target.tv_unit = null;
    target.tv_num = null;
    target.tv_title = null;
    target.rlv_result = null;
    target.rlv_situation = null;
    target.fl_content = null;
    target.lst_assessment = null;

    // Removing the listeners ends the views' references back to the activity, which the anonymous
    // listeners capture.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mConsultationView.setOnClickListener(null);
    mConsultationView = null;
    mBaogaoJiexiView.setOnClickListener(null);
    mBaogaoJiexiView = null;
    mBaogaoAllJiexiView.setOnClickListener(null);
    mBaogaoAllJiexiView = null;
  }
}
