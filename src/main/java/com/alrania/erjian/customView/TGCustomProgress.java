/*
 * Wraps one ProgressDialog built at construction and reused for every show call, which resets the
 * message, cancelability and cancel listener each time.
 */
package com.alrania.erjian.customView;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 加载中对话框
 */
public class TGCustomProgress {
    private final ProgressDialog dialog;

    public TGCustomProgress(Context context) {
        dialog = new ProgressDialog(context);
    }

    public void show(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    public void hide() {
        // Dismisses only when showing, so calling hide twice or before show does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
