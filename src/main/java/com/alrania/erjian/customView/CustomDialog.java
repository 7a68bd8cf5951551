/*
 * Builds an alert dialog through a builder that collects the message, button texts and confirm
 * listener, then creates the dialog in one step. The dialog's constructor is private, so the
 * builder is the only way to get one.
 */
package com.alrania.erjian.customView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框：type 1 只有确定按钮，type 2 有取消和确定按钮
 */
public class CustomDialog extends AlertDialog {

    private CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private String body;
        private String okText;
        private String cancleText;
        private DialogInterface.OnClickListener okListener;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setOKText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setCancleText(String cancleText) {
            this.cancleText = cancleText;
            return this;
        }

        public Builder setOkOnClickListener(DialogInterface.OnClickListener listener) {
            this.okListener = listener;
            return this;
        }

        /**
         * Builds a new dialog on every call. Unset texts stay null, and the positive button is
         * always added with whatever okText holds.
         */
        public CustomDialog creatDialog() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setMessage(body);
            dialog.setButton(BUTTON_POSITIVE, okText, okListener);
            // Any type other than 2 yields just the confirm button; type 2 adds a cancel button
            // whose only action is to dismiss.
            if (type == 2) {
                dialog.setButton(BUTTON_NEGATIVE, cancleText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
            return dialog;
        }
    }
}
