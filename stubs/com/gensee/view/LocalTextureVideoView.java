/*
 * Plain stand-in for the Gensee live SDK's LocalTextureVideoView, the local camera preview: the SDK is an outside live
 * service that is not rebuilt here. It is an empty black view; no room is joined and nothing is shown.
 */
package com.gensee.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class LocalTextureVideoView extends View {

    public LocalTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
