/*
 * Shows the image URI strings from the intent's "pics" extra as pages of a ViewPager, one image
 * per page, each scaled to fit the center. initData installs an anonymous PagerAdapter. The
 * adapter creates each page on demand and removes it when the pager drops it. A tap on any image
 * reaches the activity's onClick, which closes the screen.
 */
package com.altenix.asstudent.ui;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.altenix.asstudent.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图: 左右滑动浏览 "pics" 中的图片 (file:// URI, 由 Fresco 加载), 点击图片关闭.
 */
public class ShowBigImageAty extends BaseAty {

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Starts as an empty list, so with no extra the pager has zero pages instead of reading a null
     * list.
     */
    private List<String> pics = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.show_big_image_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getStringArrayListExtra("pics") != null) {
            pics = getIntent().getStringArrayListExtra("pics");
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object returned by instantiateItem is the view itself, so a comparison
                // by identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView imageView = new SimpleDraweeView(ShowBigImageAty.this);
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                imageView.setImageURI(Uri.parse(pics.get(position)));
                imageView.setOnClickListener(ShowBigImageAty.this);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        finish();
    }
}
