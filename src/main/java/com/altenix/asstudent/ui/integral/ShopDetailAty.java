/*
 * Shows one shop item. initData reads the "good_id" extra and wires the commit button, requestData
 * fetches the item with request code 0, and onSuccess fills the image banner, the text fields and
 * the HTML description from the parsed ShopDetailBean. bannerList holds the image URLs between the
 * reply and setBanner, and the commit button passes the same good_id on to CommitOrderAty.
 */
package com.altenix.asstudent.ui.integral;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.UriImageHolderView;
import com.altenix.asstudent.bean.ShopDetailBean;
import com.altenix.asstudent.http.HomeReq;
import com.altenix.asstudent.view.MyClickWebView;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShopDetailAty extends BaseActivity {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.linerly_indicate)
    LinearLayout linerlyIndicate;
    @Bind(R.id.tv_shop_title)
    TextView tvShopTitle;
    @Bind(R.id.tv_shop_price)
    TextView tvShopPrice;
    @Bind(R.id.tv_shop_count)
    TextView tvShopCount;
    @Bind(R.id.fbtn_commit)
    FButton fbtnCommit;
    @Bind(R.id.web_details)
    MyClickWebView webDetails;

    private List<String> bannerList;
    private HomeReq homeReq;
    /**
     * Stays empty without extras; the same value is sent to the server and handed to the order
     * screen.
     */
    private String good_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.shop_detail_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "商品详情");
        if (getIntent().getExtras() != null) {
            good_id = getIntent().getExtras().getString("good_id");
        }
        bannerList = new ArrayList<>();
        homeReq = new HomeReq();

        fbtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("good_id", good_id);
                startActivity(CommitOrderAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        homeReq.student_goods_info(good_id, this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            ShopDetailBean shopDetailBean = AppJsonUtil.getObject(result, ShopDetailBean.class);
            // Clearing first keeps a repeated reply from stacking a second copy of the images.
            bannerList.clear();
            bannerList.addAll(shopDetailBean.getThumb());
            setBanner();
            tvShopTitle.setText(shopDetailBean.getName());
            tvShopPrice.setText(shopDetailBean.getPrice() + "");
            tvShopCount.setText("已有" + shopDetailBean.getNumber() + "兑换");
            // The introduction and explanation HTML are joined into one page; with a null base
            // URL, relative links and images in it have no server to resolve against.
            webDetails.loadDataWithBaseURL(null, shopDetailBean.getIntroduce() + shopDetailBean.getExplain(), "text/html", "utf-8", null);
        }
        super.onSuccess(result, call, response, what);
    }


    /**
     * 设置轮播
     */
    private void setBanner() {
        // With no image URLs the banner is left without pages and does not start turning.
        if (!Toolkit.listIsEmpty(bannerList)) {
            // UriImageHolderView builds the view for each URL page; the indicator uses the gray
            // and blue circle shapes, centered horizontally.
            banner.setPages(new CBViewHolderCreator<UriImageHolderView>() {
                @Override
                public UriImageHolderView createHolder() {
                    return new UriImageHolderView();
                }
            }, bannerList).setPageIndicator(new int[]{R.drawable.shape_circle_gray, R.drawable.shape_circle_blue}, 0)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
            // Advances to the next image every 8000 ms, that is every 8 seconds.
            banner.startTurning(8000);
        }
    }
}
