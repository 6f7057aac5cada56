/*
 * Applies one asset font to text views, loading the Typeface on first use and reusing that same
 * object for every later call on this instance.
 */
package com.altenix.asstudent.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TextTypeFaceUtils {

    private Context context;
    private Typeface typeface;

    public TextTypeFaceUtils(Context context) {
        this.context = context;
    }

    public void setTextTypeFace(TextView textView){
        if(typeface == null){
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/huakang.ttf");
            textView.setTypeface(typeface);
        }else {
            textView.setTypeface(typeface);
        }
    }

}
