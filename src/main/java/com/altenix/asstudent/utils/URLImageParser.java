/*
 * Html.ImageGetter that provides images for HTML shown in a TextView. getDrawable returns an empty
 * URLDrawable at once. Sources starting with "http" are fetched by Glide as bitmaps, while data
 * sources containing "base64," are decoded on the spot. Either way the bitmap is scaled by big,
 * stored in the drawable with bounds set to its size, and the TextView's text is set again so the
 * layout makes room for it. Scaling depends on the image width against half the display width and
 * on the whole-number density factor from getDesityScanle.
 */
package com.altenix.asstudent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;

public class URLImageParser implements Html.ImageGetter {

    TextView mTextView;
    Context context;

    public URLImageParser(Context context, TextView textView) {
        this.context = context;
        this.mTextView = textView;
    }

    /**
     * Draws the stored bitmap at its top-left corner and draws nothing while it is null; its
     * bounds start empty, so an image that has not loaded takes no space.
     */
    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        Log.i("result", "图片路径" + source);
        // Html places this drawable using its current bounds, so every later load must reset the
        // bounds and the text for the image to show.
        final URLDrawable urlDrawable = new URLDrawable();
        Log.i("result", "1111");
        if (source.startsWith("http")) {
            //使用Glide 网络加载图片
            Glide.with(context)
                    .load(source)
                    .asBitmap()
                    .listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            Log.i("result", "图片加载失败");
                            Log.e("result", e.toString());
                            // Returning true tells Glide the failure has been handled; the
                            // drawable keeps its null bitmap and empty bounds.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            Log.i("result", "图片加载成功");
                            Bitmap bitmap = big(resource);
                            urlDrawable.bitmap = bitmap;
                            // 更改UrlDrawable大小，使其正常显示，否则图片可能显示不出来。
                            urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            mTextView.invalidate();
                            // Setting the same text again forces a new layout, so the drawable's
                            // new bounds take effect; invalidate alone would only redraw with the
                            // old, empty size.
                            mTextView.setText(mTextView.getText());
                            return true;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Log.i("result", "图片加载成功2");
                            Bitmap bitmap = big(resource);
                            urlDrawable.bitmap = bitmap;
                            // 更改UrlDrawable大小，使其正常显示，否则图片可能显示不出来。
                            urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            mTextView.invalidate();
                            mTextView.setText(mTextView.getText());
                        }
                    });
        } else {
            // A non-http source without "base64," (a relative path) gives no bitmap, so its
            // drawable stays empty.
            String[] split = source.split("base64,");
            // For "data:image/png;base64,…", split yields the prefix and the payload, and index 1
            // is the payload that gets decoded.
            Bitmap bitmap = split.length > 1 ? base64ToBitmap(split[1]) : null;
            if (bitmap == null) {
                Logger.i("bitmap为空" + source);
            } else {
                bitmap = big(bitmap);
                urlDrawable.bitmap = bitmap;
                // 更改UrlDrawable大小，使其正常显示，否则图片可能显示不出来。
                urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                mTextView.invalidate();
                mTextView.setText(mTextView.getText());
            }
        }
        return urlDrawable;
    }

    /**
     * 将Base64字符串还原为图片
     *
     * @param string base64字符串
     * @return 图片
     */
    public Bitmap base64ToBitmap(String string) {
        byte bitmapArray[];
        bitmapArray = Base64.decode(string, Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on bad input, and decodeByteArray returns
        // null for bytes that are not an image, which leads to the logged null branch in
        // getDrawable.
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    /**
     * 将bitmap放大或缩小
     *
     * @param bitmap
     * @return
     */
    private Bitmap big(Bitmap bitmap) {
        // Example: on a 1080-wide display with density factor 3, a 400-wide image is under 540 and
        // is scaled 2x to 800, while a 600-wide image is scaled 1.5x to 900. A density factor
        // below 2 returns the input unchanged.
        Matrix matrix = new Matrix();
        float scanle = 1;
        float desityscanle = getDesityScanle();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Narrow images get a larger factor than wide ones at the same density, for example 2.5
        // against 2 at a factor of 4 or more.
        if (bitmap.getWidth() < width / 2) {
            if (desityscanle >= 4) {
                scanle = 2.5f;
            } else if (desityscanle < 4 && desityscanle >= 3) {
                scanle = 2;
            } else if (desityscanle < 3 && desityscanle >= 2) {
                scanle = 1.5f;
            } else {
                return bitmap;
            }

        } else {
            if (desityscanle >= 4) {
                scanle = 2f;
            } else if (desityscanle < 4 && desityscanle >= 3) {
                scanle = 1.5f;
            } else if (desityscanle < 3 && desityscanle >= 2) {
                scanle = 1f;
            } else {
                return bitmap;
            }
        }

        matrix.postScale(scanle, scanle);
        // Builds a new bitmap through the matrix, with filtering on so the scaled pixels are
        // smoothed; a factor of 1 still yields a copy.
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * 将bitmap缩小
     *
     * @param bitmap
     * @return
     */
    private Bitmap small(Bitmap bitmap) {
        // Shrinks the bitmap to 80 percent in both directions with the same matrix method as big.
        Matrix matrix = new Matrix();
        float scanle = 0.8f;
        matrix.postScale(scanle, scanle);
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * 获取手机的缩放密度（整数倍）
     */
    public float getDesityScanle() {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        int densityDpi = dm.densityDpi;
        // This is integer division before the float conversion, so 480 dpi gives 3, 420 dpi gives
        // 2, and 560 dpi gives 3, with DENSITY_DEFAULT being 160.
        float desityScanle = densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return desityScanle;
    }
}
