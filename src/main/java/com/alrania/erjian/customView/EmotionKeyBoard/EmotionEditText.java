/*
 * Plain EditText subclass used as the chat input, adding no behaviour beyond the inflation
 * constructor.
 */
package com.alrania.erjian.customView.EmotionKeyBoard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 聊天输入框
 */
public class EmotionEditText extends EditText {

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
