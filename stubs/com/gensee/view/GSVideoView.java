/*
 * Plain stand-in for the Gensee live SDK's GSVideoView, the live video view: the SDK is an outside live
 * service that is not rebuilt here. It is an empty black view; no room is joined and nothing is shown.
 */
package com.gensee.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
