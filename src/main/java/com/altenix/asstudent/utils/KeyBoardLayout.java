/*
 * FrameLayout that re-estimates, on every global layout pass of its view tree, whether the soft
 * keyboard is open and how tall it is. Each pass compares the display height with the bottom of
 * the window's visible frame, and a gap larger than a quarter of the display counts as an open
 * keyboard. The result is stored for isKeyBoardActive and getKeyboardHeight and is also passed to
 * the listener, if one is set. The context must be an Activity, because the layout listener casts
 * it to one.
 */
package com.altenix.asstudent.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 检测键盘高度的布局
 */
public class KeyBoardLayout extends FrameLayout {

    /**
     * 键盘是否打开
     */
    private boolean mIsKeyBoardActive = false;

    /**
     * 键盘高度值
     */
    private int mKeyBoardHeight = 0;

    /**
     * May stay null; when set, it is called on every layout pass, not only when the keyboard state
     * flips.
     */
    private KeyBoardLayoutListener mListener;

    public KeyBoardLayout(Context context) {
        this(context, null);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyBoardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
    }

    public void setKeyBoardListener(KeyBoardLayoutListener listener){
        mListener = listener;
    }

    public KeyBoardLayoutListener getKeyBoardListener(){
        return mListener;
    }

    /**
     * 键盘是否打开
     * @return
     */
    public boolean isKeyBoardActive(){
        return mIsKeyBoardActive;
    }

    /**
     * 获取键盘高度
     * @return
     */
    public int getKeyboardHeight(){
        return mKeyBoardHeight;
    }

    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener{

        /**
         * Zero means not read yet; the display height is looked up once and then cached for this
         * listener.
         */
        int mScreenHeight = 0;

        private int getScreenHeight(){
            if(mScreenHeight > 0){
                return mScreenHeight;
            } else {
                WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                mScreenHeight = display.getHeight();

                return mScreenHeight;
            }
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //获取当前界面可视部分
            Activity act = (Activity) getContext();
            act.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = getScreenHeight();
            //获取软键盘高度；
            int heightDiff = screenHeight - r.bottom;

            // Example: a 1920 display with r.bottom at 1080 gives a gap of 840, which is over 480,
            // so the keyboard counts as open with height 840; r.bottom at 1800 gives 120, so it
            // counts as closed.
            boolean isActive = false;
            // 根据差值判断键盘的状态
            if (Math.abs(heightDiff) > screenHeight / 4) {
                isActive = true;
                // Only updated while open, so after the keyboard closes this still holds the last
                // open height, while the listener gets the raw gap.
                mKeyBoardHeight = heightDiff;
            }

            mIsKeyBoardActive = isActive;
            if (mListener != null) {
                mListener.onKeyboardStateChanged(isActive, heightDiff);
            }
        }

    }

    public interface KeyBoardLayoutListener {

        //键盘状态变化回调
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);

    }

}
