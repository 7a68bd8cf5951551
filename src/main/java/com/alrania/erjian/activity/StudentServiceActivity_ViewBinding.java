/*
 * Wires up a StudentServiceActivity's views once its layout exists. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. The three
 * clickable views are kept in fields only so that unbind() can detach their listeners later.
 * unbind() may run once; it clears the target first, so a second call throws.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;

/**
 * Binds StudentServiceActivity's title and badge and routes the back button and both rows to its
 * onClick; unbind() undoes both.
 */
public class StudentServiceActivity_ViewBinding implements Unbinder {
  private StudentServiceActivity target;

  private View btnBackView;

  private View itemMyClassAdviserView;

  private View itemAnswerQuestionsView;

  @UiThread
  public StudentServiceActivity_ViewBinding(StudentServiceActivity target) {
    // The decor view is searched, so setContentView must already have run or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentServiceActivity_ViewBinding(final StudentServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_have_new_answer = Utils.findRequiredViewAsType(source, R.id.iv_have_new_answer, "field 'iv_have_new_answer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_class_adviser, "method 'onClick'");
    itemMyClassAdviserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_answer_questions, "method 'onClick'");
    itemAnswerQuestionsView = view;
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
    StudentServiceActivity target = this.target;
    // Nulling target before anything else is what makes a repeated unbind() throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_have_new_answer = null;

    // Detaching the listeners stops them from keeping the activity reachable through the views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    itemMyClassAdviserView.setOnClickListener(null);
    itemMyClassAdviserView = null;
    itemAnswerQuestionsView.setOnClickListener(null);
    itemAnswerQuestionsView = null;
  }
}
