/*
 * Keeps the last accepted visible height and compares each global layout against it, calling the
 * show or hide callback when the height drops or grows by more than the threshold.
 */
package com.alrania.erjian.customView.EmotionKeyBoard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the decor view's visible frame and reports when the soft keyboard appears or goes.
 */
public class SoftKeyBoardListener {
    /**
     * A change of the visible height smaller than this is not the keyboard.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    private final OnSoftKeyBoardChangeListener listener;
    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayout();
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new instance is reachable only through the layout listener it registers, so it keeps
        // working for as long as the decor view lives.
        new SoftKeyBoardListener(activity, listener);
    }

    private void onLayout() {
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int height = frame.height();
        // The first layout only records the baseline. Example: with a baseline of 1920, the
        // keyboard opens and the height becomes 1100. The drop of 820 fires keyBoardShow(820), and
        // 1100 becomes the baseline. Returning to 1920 fires keyBoardHide(820). A change of 200 or
        // less leaves the baseline alone.
        if (visibleHeight == 0) {
            visibleHeight = height;
        } else if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardShow(visibleHeight - height);
            visibleHeight = height;
        } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
            listener.keyBoardHide(height - visibleHeight);
            visibleHeight = height;
        }
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
