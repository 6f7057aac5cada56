/*
 * A WebView that adds nothing and has only the constructor used when it is inflated from XML.
 */
package com.altenix.asstudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyClickWebView extends WebView {

    public MyClickWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
