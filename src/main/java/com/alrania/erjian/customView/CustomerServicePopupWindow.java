/*
 * Full-width popup, sized to its content and focusable, that shows customer-service details and
 * dials the service number from its call button.
 */
package com.alrania.erjian.customView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alrania.erjian.R;

/**
 * 客服弹窗：注销账号说明和客服电话
 */
public class CustomerServicePopupWindow extends PopupWindow {
    private final Context context;

    public CustomerServicePopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_customer_service, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Kept for the dial intent and the decor view; it must be an Activity, since showLogout
        // casts it.
        this.context = context;
    }

    /**
     * 注销账号：拨打客服电话
     */
    public void showLogout() {
        getContentView().findViewById(R.id.btn_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup first, then opens the dialer with the number filled in;
                // ACTION_DIAL does not place the call itself.
                dismiss();
                context.startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + context.getString(R.string.customer_service_phone))));
            }
        });
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
