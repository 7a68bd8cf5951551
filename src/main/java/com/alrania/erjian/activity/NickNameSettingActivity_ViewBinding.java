/*
 * Connects NickNameSettingActivity to its views: five views are found by id and stored in the
 * activity's fields. The three clickable ones (back, clear and to-class-room) forward clicks to
 * target.onClick through DebouncingOnClickListener and are also kept in this object's fields.
 * unbind reverses this: it clears the target, nulls the activity's fields and detaches each
 * listener. It throws if the bindings are already cleared.
 */
package com.alrania.erjian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrania.erjian.R;

public class NickNameSettingActivity_ViewBinding implements Unbinder {
  private NickNameSettingActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners.
   */
  private View btnBackView;

  private View ivClearPhoneView;

  private View btnToClassRoomView;

  @UiThread
  public NickNameSettingActivity_ViewBinding(NickNameSettingActivity target) {
    // The decor view is the search root, so any id inside the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameSettingActivity_ViewBinding(final NickNameSettingActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, because it is both a field and a click target; the
    // quoted text names both in any failure message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // All three listeners call the same onClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onClick'");
    target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_class_room, "field 'btnToClassRoom' and method 'onClick'");
    target.btnToClassRoom = Utils.castView(view, R.id.btn_to_class_room, "field 'btnToClassRoom'", Button.class);
    btnToClassRoomView = view;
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
    NickNameSettingActivity target = this.target;
    // Calling unbind a second time throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.etNickName = null;
    target.ivClearPhone = null;
    target.btnToClassRoom = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    btnToClassRoomView.setOnClickListener(null);
    btnToClassRoomView = null;
  }
}
