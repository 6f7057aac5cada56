/*
 * Lists the student's exchange records of one type with pull-to-refresh and automatic paging.
 * Request code 0 loads or reloads the first page and replaces the list, while code 1 asks for the
 * next page and appends it; onSuccess, onError and onFailure use that code to end the matching
 * spinner and set whether more pages may be loaded. The list is the adapter's backing data,
 * changed in place and announced with notifyDataSetChanged, and tapping a row opens
 * RecordListDetailAty for that record's id.
 */
package com.altenix.asstudent.ui.integral;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.RecordListAdapter;
import com.altenix.asstudent.bean.RecordListBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeReq;
import com.altenix.asstudent.ui.BaseFgt;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;
import com.altenix.asstudent.utils.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 兑换记录列表
 */
public class RecordListFgt extends BaseFgt implements PtrHandler, LoadMoreHandler {


    @Bind(R.id.listview)
    ListView listview;

    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;

    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private RecordListAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled rather than replaced.
     */
    private List<RecordListBean> list;
    private HomeReq homeReq;
    private String type = "";
    /**
     * Count of pages already shown; a load-more asks for page + 1, and the counter only grows when
     * that page comes back non-empty. For example, after a refresh page is 1, load-more requests
     * "2", and a non-empty reply makes page 2 so the next request is "3".
     */
    private int page = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments; the type value is sent unchanged with every
        // list request.
        type = getArguments().getString("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.listview_layout;
    }

    @Override
    public void initData() {
        homeReq = new HomeReq();
        PtrInitHelper.initPtr(getActivity(), ptrFrame);
        ptrFrame.setPtrHandler(this);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        // Starts with more pages allowed and the list not marked empty, so reaching the bottom of
        // the list can trigger a load-more.
        loadMoreListViewContainer.loadMoreFinish(false, true);

        list = new ArrayList<RecordListBean>();
        adapter = new RecordListAdapter(getActivity(), list, R.layout.shop_record_list_item);
        listview.setDivider(new ColorDrawable(getActivity().getResources().getColor(R.color.divider_gray)));
        listview.setDividerHeight(DensityUtils.dp2px(getActivity(), 1));
        listview.setFooterDividersEnabled(false);
        // llEmpty appears in place of the list while the adapter has no rows.
        listview.setEmptyView(llEmpty);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The record id goes across as a string under "id", the key RecordListDetailAty
                // reads.
                bundle.putString("id",""+list.get(position).getId());
                startActivity(RecordListDetailAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
        // The first load uses code 0 and an empty page value, the same request a pull-to-refresh
        // sends, so its reply replaces the list.
        homeReq.student_convert(UserConfigManger.getId(), type, "", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            list.clear();
            // A fresh first page resets the counter, so the next load-more asks for page 2.
            page = 1;
            list.addAll(AppJsonUtil.getArrayList(result, RecordListBean.class));
            adapter.notifyDataSetChanged();
            ptrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(false, true);
        } else if (what == 1) {
            List<RecordListBean> moreList = AppJsonUtil.getArrayList(result, RecordListBean.class);
            if (!Toolkit.listIsEmpty(moreList)) {
                page++;
                list.addAll(moreList);
                adapter.notifyDataSetChanged();
                loadMoreListViewContainer.loadMoreFinish(false, true);
            } else {
                // An empty page is the end of the list: load-more stops until the next refresh.
                loadMoreListViewContainer.loadMoreFinish(false, false);
            }
            ptrFrame.refreshComplete();
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        if (what == 0) {
            // Both branches show the same message; for code 0 only the refresh spinner is ended.
            showToast("网络连接超时，请重试");
            ptrFrame.refreshComplete();
        } else {
            showToast("网络连接超时，请重试");
            // A failed refresh or load-more ends its animation; load-more keeps "has more", so the
            // page can be asked for again.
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

    private void postData(int what) {
        if (what == 0) {
            homeReq.student_convert(UserConfigManger.getId(), type, "", this, 0);
        } else if (what == 1) {
            homeReq.student_convert(UserConfigManger.getId(), type, (page + 1) + "", this, 1);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pull-to-refresh only starts when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Page is reset here as well as in onSuccess, so a load-more sent before the refresh reply
        // arrives asks for page 2.
        page = 1;
        postData(0);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        postData(1);
    }
}
