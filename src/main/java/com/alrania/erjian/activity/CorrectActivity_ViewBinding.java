/*
 * Binds CorrectActivity's views by id into its fields and sends clicks to its single onClick. The
 * clickable views are the back button, the four option checkboxes and the submit text. Each
 * clickable view is also stored here, so unbind can take its listener off after the activity
 * fields are cleared. The constructor runs once before unbind, and unbind can run only once; a
 * second call throws.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;

public class CorrectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there relies on it.
   */
  private CorrectActivity target;

  private View btnDatikaBackView;

  private View ckbOption1View;

  private View ckbOption2View;

  private View ckbOption3View;

  private View ckbOption4View;

  private View tvCorrectTijiaoView;

  @UiThread
  public CorrectActivity_ViewBinding(CorrectActivity target) {
    // With only the activity given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrectActivity_ViewBinding(final CorrectActivity target, View source) {
    this.target = target;

    View view;
    // Type-checked lookup: a missing id, or a view that is not a TextView, makes binding fail with
    // an IllegalStateException whose message names the field.
    target.tv_datika_title = Utils.findRequiredViewAsType(source, R.id.tv_datika_title, "field 'tv_datika_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_datika_back, "field 'btn_datika_back' and method 'onClick'");
    target.btn_datika_back = Utils.castView(view, R.id.btn_datika_back, "field 'btn_datika_back'", ImageView.class);
    btnDatikaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each checkbox gets a click listener too, so its clicks reach target.onClick in addition to
    // toggling the box.
    view = Utils.findRequiredView(source, R.id.ckb_option1, "field 'ckb_option1' and method 'onClick'");
    target.ckb_option1 = Utils.castView(view, R.id.ckb_option1, "field 'ckb_option1'", CheckBox.class);
    ckbOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_option2, "field 'ckb_option2' and method 'onClick'");
    target.ckb_option2 = Utils.castView(view, R.id.ckb_option2, "field 'ckb_option2'", CheckBox.class);
    ckbOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_option3, "field 'ckb_option3' and method 'onClick'");
    target.ckb_option3 = Utils.castView(view, R.id.ckb_option3, "field 'ckb_option3'", CheckBox.class);
    ckbOption3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_option4, "field 'ckb_option4' and method 'onClick'");
    target.ckb_option4 = Utils.castView(view, R.id.ckb_option4, "field 'ckb_option4'", CheckBox.class);
    ckbOption4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_correct_content = Utils.findRequiredViewAsType(source, R.id.et_correct_content, "field 'et_correct_content'", EditText.class);
    // The field name tv_num differs from the id tv_input_num; the description string names the
    // field.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_correct_tijiao, "field 'tv_correct_tijiao' and method 'onClick'");
    target.tv_correct_tijiao = Utils.castView(view, R.id.tv_correct_tijiao, "field 'tv_correct_tijiao'", TextView.class);
    tvCorrectTijiaoView = view;
    // Submit clicks go to onClick, which checks the ticked options and the network before sending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrectActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_datika_title = null;
    target.btn_datika_back = null;
    target.ckb_option1 = null;
    target.ckb_option2 = null;
    target.ckb_option3 = null;
    target.ckb_option4 = null;
    target.et_correct_content = null;
    target.tv_num = null;
    target.tv_correct_tijiao = null;
    target.rl_content = null;

    // Listeners are removed through views kept here, because the activity's matching fields are
    // already null.
    btnDatikaBackView.setOnClickListener(null);
    btnDatikaBackView = null;
    ckbOption1View.setOnClickListener(null);
    ckbOption1View = null;
    ckbOption2View.setOnClickListener(null);
    ckbOption2View = null;
    ckbOption3View.setOnClickListener(null);
    ckbOption3View = null;
    ckbOption4View.setOnClickListener(null);
    ckbOption4View = null;
    tvCorrectTijiaoView.setOnClickListener(null);
    tvCorrectTijiaoView = null;
  }
}
