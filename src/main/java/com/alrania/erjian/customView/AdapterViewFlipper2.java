package com.alrania.erjian.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterViewFlipper;

/**
 * 滚动资讯：点击当前条目交给 setOnItemClickListener
 */
public class AdapterViewFlipper2 extends AdapterViewFlipper {

    public AdapterViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
