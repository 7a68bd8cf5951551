/*
 * A flipper for rolling news that keeps the platform's own touch handling and only changes what it
 * returns for a finger-down.
 */
package com.alrania.erjian.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterViewFlipper;

/**
 * 滚动资讯：点击当前条目交给 setOnItemClickListener
 */
public class AdapterViewFlipper2 extends AdapterViewFlipper {

    public AdapterViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The framework handles the finger-up on the current item, but only if the finger-down is taken.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Example: when the parent returns false for ACTION_DOWN, this returns true, so the
        // ACTION_UP that follows is delivered here; for every other action the parent's answer
        // stands.
        return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
