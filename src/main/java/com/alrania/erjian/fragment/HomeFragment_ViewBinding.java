/*
 * Connects HomeFragment to its layout. The constructor looks up each annotated view in the source
 * view and stores it in the fragment's field. It also attaches a click listener to seven views,
 * each forwarding to onViewClicked. unbind undoes this by nulling the fragment's fields and
 * removing the listeners, and it may run only once per binding. ButterKnife.bind in
 * HomeFragment.onCreateView creates this object, and onDestroyView releases it.
 */
package com.alrania.erjian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;
import com.alrania.erjian.customView.AdapterViewFlipper2;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can later remove the listener
   * attached to it.
   */
  private View view2131296791;

  private View view2131297650;

  private View view2131297646;

  private View view2131297648;

  private View view2131297644;

  private View view2131297490;

  private View view2131296819;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, and the error message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tvShipinke = Utils.findRequiredViewAsType(source, R.id.tv_shipinke, "field 'tvShipinke'", TextView.class);
    target.rvClasses = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rvClasses'", RecyclerView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.tvExamCountdownBai = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown_bai, "field 'tvExamCountdownBai'", TextView.class);
    target.tvExamCountdownShi = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown_shi, "field 'tvExamCountdownShi'", TextView.class);
    target.tvExamCountdownGe = Utils.findRequiredViewAsType(source, R.id.tv_exam_countdown_ge, "field 'tvExamCountdownGe'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", AdapterViewFlipper2.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131296791 = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the view to
    // onViewClicked, which tells the shortcuts apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhineng, "method 'onViewClicked'");
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhangjie, "method 'onViewClicked'");
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhenti, "method 'onViewClicked'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wodeshoucang, "method 'onViewClicked'");
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_free, "method 'onViewClicked'");
    view2131297490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zixun, "method 'onViewClicked'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Blocks a second unbind once the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.homeBanner = null;
    target.tvShipinke = null;
    target.rvClasses = null;
    target.tvExamTime = null;
    target.tvExamCountdownBai = null;
    target.tvExamCountdownShi = null;
    target.tvExamCountdownGe = null;
    target.viewFlipper = null;

    // Removing the listeners drops their references to the fragment, so these views stop calling
    // onViewClicked.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
  }
}
