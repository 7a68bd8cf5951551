/*
 * Binds the views of a MyPagerFragment's layout to the fragment's fields and sends the clicks of
 * fifteen views to the fragment's single onViewClicked method. The constructor looks up each view
 * under source: sixteen views go into fragment fields, and each clickable view is also kept in one
 * of this class's own fields so its listener can be removed later. Clickable views that are not
 * fragment fields are held only here. unbind undoes all of it and may be called once per binding;
 * a second call throws, because target is already null.
 */
package com.alrania.erjian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;
import com.alrania.erjian.customView.CircleImageView;

public class MyPagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MyPagerFragment target;

  /**
   * Each field of this kind holds one clickable view so unbind can clear its listener. The
   * constructor fills them in a different order from the one declared here, so match each field to
   * its view by the assignment that follows its lookup.
   */
  private View view2131296699;

  private View view2131296698;

  private View view2131296686;

  private View view2131296695;

  private View view2131296675;

  private View view2131296970;

  private View view2131296466;

  private View view2131296683;

  private View view2131296697;

  private View view2131296706;

  private View view2131296973;

  private View view2131296703;

  private View view2131296694;

  private View view2131296705;

  private View view2131296674;

  /**
   * Must run on the main thread, as the views it touches and the listeners it sets belong to the
   * UI.
   */
  @UiThread
  public MyPagerFragment_ViewBinding(final MyPagerFragment target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a lookup and a click listener, so
    // each lookup overwrites the previous one.
    View view;
    // A required lookup fails with the quoted description if the id is absent under source or the
    // view is not of the given class, so a layout change that drops or retypes one of these views
    // fails here rather than later.
    target.group = Utils.findRequiredViewAsType(source, R.id.iv_my_red_packet, "field 'group'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_my_red_packet, "field 'type'", TextView.class);
    target.myOrderForGoods = Utils.findRequiredViewAsType(source, R.id.iv_my_order_form, "field 'myOrderForGoods'", ImageView.class);
    target.myOrderFrom = Utils.findRequiredViewAsType(source, R.id.tv_my_order_from, "field 'myOrderFrom'", TextView.class);
    // Views that are both a field and a click target are found once and then type-checked by
    // castView; the description names both uses so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.item_my_order_form, "field 'itemDingdan' and method 'onViewClicked'");
    target.itemDingdan = Utils.castView(view, R.id.item_my_order_form, "field 'itemDingdan'", RelativeLayout.class);
    // Stored before the listener is attached; unbind relies on this field being non-null to clear
    // the listener.
    view2131296698 = view;
    // Butterknife's debouncing listener filters out rapid repeat clicks. Every handler in this
    // constructor calls the same onViewClicked with the clicked view, so the fragment has to tell
    // the clicks apart from the view it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_my_class, "field 'myCurriculum'", ImageView.class);
    target.itemKecheng = Utils.findRequiredViewAsType(source, R.id.tv_my_class, "field 'itemKecheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_my_class, "field 'itemWodekecheng' and method 'onViewClicked'");
    target.itemWodekecheng = Utils.castView(view, R.id.item_my_class, "field 'itemWodekecheng'", RelativeLayout.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cache = Utils.findRequiredViewAsType(source, R.id.iv_cache_download, "field 'cache'", ImageView.class);
    target.itemJiangyiHuancun = Utils.findRequiredViewAsType(source, R.id.tv_cache_download, "field 'itemJiangyiHuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cache_download, "field 'itemHuancun' and method 'onViewClicked'");
    target.itemHuancun = Utils.castView(view, R.id.item_cache_download, "field 'itemHuancun'", RelativeLayout.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_personal_center, "field 'myPersonalCenter' and method 'onViewClicked'");
    target.myPersonalCenter = Utils.castView(view, R.id.my_personal_center, "field 'myPersonalCenter'", RelativeLayout.class);
    view2131296970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_personal_center_two, "field 'myPersonalCenterTwo' and method 'onViewClicked'");
    target.myPersonalCenterTwo = Utils.castView(view, R.id.my_personal_center_two, "field 'myPersonalCenterTwo'", RelativeLayout.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myPersonalCenterNameTv = Utils.findRequiredViewAsType(source, R.id.my_personal_center_name_tv, "field 'myPersonalCenterNameTv'", TextView.class);
    target.myPersonalCenterNameIv = Utils.findRequiredViewAsType(source, R.id.my_personal_center_name_iv, "field 'myPersonalCenterNameIv'", CircleImageView.class);
    target.fragmentMyPaperVipIv = Utils.findRequiredViewAsType(source, R.id.fragment_my_paper_vip_iv, "field 'fragmentMyPaperVipIv'", ImageView.class);
    // From here the views are click targets only: the fragment keeps no field for them, and the
    // field assigned next is the only reference held.
    view = Utils.findRequiredView(source, R.id.item_my_mock_exam, "method 'onViewClicked'");
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onViewClicked'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_customer_service, "method 'onViewClicked'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_red_packet, "method 'onViewClicked'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_student_services, "method 'onViewClicked'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_recommend, "method 'onViewClicked'");
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_stage_test, "method 'onViewClicked'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_agreement, "method 'onViewClicked'");
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_apply_reread, "method 'onViewClicked'");
    view2131296674 = view;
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
    // Read into a local first so the field can be nulled before any fragment field is touched.
    MyPagerFragment target = this.target;
    // Guards against a second unbind; the same exception results if unbind runs without the
    // constructor having set target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the fragment's view is gone, even
    // while the fragment object itself lives on.
    target.group = null;
    target.type = null;
    target.myOrderForGoods = null;
    target.myOrderFrom = null;
    target.itemDingdan = null;
    target.myCurriculum = null;
    target.itemKecheng = null;
    target.itemWodekecheng = null;
    target.cache = null;
    target.itemJiangyiHuancun = null;
    target.itemHuancun = null;
    target.myPersonalCenter = null;
    target.myPersonalCenterTwo = null;
    target.myPersonalCenterNameTv = null;
    target.myPersonalCenterNameIv = null;
    target.fragmentMyPaperVipIv = null;

    // Each listener captured target, so clearing it stops the views from keeping the fragment
    // reachable; the field is then nulled so this binding holds no view either.
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
  }
}
