/*
 * Shows the points exchange store: a banner carousel, the student's score and exchange summary,
 * and a paged goods list with pull-to-refresh and automatic load-more. Every request goes through
 * postData, which calls HomeReq.student_store_home with this fragment as callback and a request
 * code, 0 for the first page and 1 for the next one; onSuccess, onError and onFailure branch on
 * that code. The lists are created once in initData, and list is handed to the adapter there and
 * afterwards only cleared or appended to before notifyDataSetChanged. page counts the pages loaded
 * and goes back to 1 whenever the first page is reloaded.
 */
package com.altenix.asstudent.ui.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.UriImageHolderView;
import com.altenix.asstudent.bean.ShopBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeReq;
import com.altenix.asstudent.ui.BaseFgt;
import com.altenix.asstudent.utils.PtrInitHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 兑换商店
 */

public class ShopFgt extends BaseFgt implements PtrHandler, LoadMoreHandler {

    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_integral)
    TextView tvIntegral;
    @Bind(R.id.tv_exchange_history)
    TextView tvExchangeHistory;

    private HomeReq homeReq;
    private List<String> imgs;
    private List<ShopBean.BannerBean> bannerList;
    private List<ShopBean.GoodsBean> list;
    private ShopAdapter adapter;
    /**
     * Load-more asks for page + 1 and page is incremented only when that page came back with
     * goods.
     */
    private int page = 1;//列表分页


    @Override
    public int getLayoutId() {
        return R.layout.shop_fgt;
    }

    @Override
    public void initData() {
        homeReq = new HomeReq();
        imgs = new ArrayList<>();
        bannerList = new ArrayList<>();
        list = new ArrayList<>();

        adapter = new ShopAdapter(getContext(), list, R.layout.shop_list_item);

        tvEmpty.setText("暂时没有更多商品了~~");
        // With llEmpty as the empty view, the list is replaced by the no-more-goods hint whenever
        // list holds no items, including before the first response.
        listView.setEmptyView(llEmpty);
        listView.setAdapter(adapter);
        PtrInitHelper.initPtr(getContext(), ptrFrame);//下拉刷新
        ptrFrame.setPtrHandler(this);

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        // The arguments are emptyResult and hasMore; starting with hasMore true lets scrolling to
        // the bottom trigger onLoadMore.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        listView.setFooterDividersEnabled(false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes list directly; the goods id goes to ShopDetailAty as a string
                // under good_id.
                bundle.putString("good_id", list.get(position).getId() + "");
                startActivity(ShopDetailAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        postData(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings score and goods up to date after returning from another
        // screen.
        postData(0);
    }

    @Override
    @OnClick({R.id.ll_mine_integral, R.id.ll_exchange_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_integral:
                startActivity(MineIntegralAty.class, null);
                break;
            case R.id.ll_exchange_record:
                startActivity(ExchangeRecordAty.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Code 0 replaces everything: score, exchange summary, banner and goods, then closes the
        // refresh header and reopens load-more with hasMore true.
        if (what == 0) {
            page = 1;
            ShopBean bean = AppJsonUtil.getObject(result, ShopBean.class);
            // Concatenating with "" turns whatever getScore returns into a string for setText,
            // e.g. 120 is shown as "120".
            tvIntegral.setText("" + bean.getScore());
            tvExchangeHistory.setText("" + bean.getConvert_info());

            bannerList.clear();
            bannerList.addAll(bean.getBanner());
            imgs.clear();
            // imgs is rebuilt in the same order as bannerList, so carousel page i shows bannerList
            // entry i.
            for (int i = 0; i < bannerList.size(); i++) {
                imgs.add(bannerList.get(i).getBanner());
            }
            setBanner();

            list.clear();
            list.addAll(bean.getGoods());

            adapter.notifyDataSetChanged();
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            ShopBean bean = AppJsonUtil.getObject(result, ShopBean.class);
            if (!Toolkit.listIsEmpty(bean.getGoods())) {
                page++;
                list.addAll(bean.getGoods());
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false, true);
            } else {
                loadMoreListViewContainer.loadMoreFinish(false, false);
            }
            ptrFrame.refreshComplete();
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Any failure only redraws the current data; nothing is cleared. The refresh header is
        // closed, and a load-more ends with "has more", so it can be tried again.
        if (what == 0) {
            adapter.notifyDataSetChanged();
            ptrFrame.refreshComplete();
        } else {
            adapter.notifyDataSetChanged();
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        }
        super.onError(result, call, response, what);
    }

    @Override
    public void onFailure(Call call, int what) {
        // A network failure ends the refresh or load-more in the same way.
        PtrInitHelper.endLoading(ptrFrame, loadMoreListViewContainer);
        super.onFailure(call, what);
    }

    /**
     * 首页和加载更多共用
     * 下拉刷新传0，上拉加载更多传1
     */
    private void postData(int what) {
        // The first page is requested with an empty page string; later pages send page + 1 as
        // text, so with page 1 the request carries "2".
        if (what == 0) {
            //0：首页数据  1：加载更多
            homeReq.student_store_home(UserConfigManger.getId(), "", this, 0);
        } else {
            homeReq.student_store_home(UserConfigManger.getId(), page + 1 + "", this, 1);
        }
    }

    /**
     * 为首页的轮播图赋值
     */
    private void setBanner() {
        // With no banners the carousel keeps whatever pages it showed before and is not restarted.
        if (!Toolkit.listIsEmpty(bannerList)) {
            banner.setPages(new CBViewHolderCreator<UriImageHolderView>() {
                @Override
                public UriImageHolderView createHolder() {
                    return new UriImageHolderView();
                }
            }, imgs)
                    .setPageIndicator(new int[]{R.drawable.shape_circle_gray, R.drawable.shape_circle_blue}, 0)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
            //开始自动翻页
            banner.startTurning(8000);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-down is allowed only when listView cannot scroll further up, that is when it sits
        // at its top; the frame and content passed in are ignored in favour of the bound fields.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // page is reset here as well as in onSuccess, so a load-more that starts before the
        // refresh answer arrives asks for page 2.
        page = 1;
        postData(0);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Always asks for the page after page; the answer arrives in onSuccess with code 1.
        postData(1);
    }
}
