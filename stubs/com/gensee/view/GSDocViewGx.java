/*
 * Plain stand-in for the Gensee live SDK's GSDocViewGx, the document (whiteboard) view: the SDK is an outside live
 * service that is not rebuilt here. It is an empty white view; no room is joined and nothing is shown.
 */
package com.gensee.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class GSDocViewGx extends View {

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
    }
}
