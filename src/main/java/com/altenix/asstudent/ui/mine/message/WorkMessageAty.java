/*
 * Shows the homework message list with paging. requestData and onRefreshBegin fetch a page under
 * request code 0, and that reply replaces the list. onLoadMore fetches the next page under code 1,
 * and that reply is appended. The page field holds the last page appended, or 1 after a refresh.
 * The loadMoreFinish calls in initData and onSuccess keep the load-more footer's state in step
 * with each reply.
 */
package com.altenix.asstudent.ui.mine.message;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.WorkMessageAdapter;
import com.altenix.asstudent.bean.WorkMessageInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MessageReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.index.homework.HomeWorkAty;
import com.altenix.asstudent.utils.PtrInitHelper;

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
 * 作业消息
 */

public class WorkMessageAty extends BaseAty implements PtrHandler, LoadMoreHandler {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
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
    List<WorkMessageInfo> list;
    WorkMessageAdapter adapter;
    /**
     * Starts at 1. It is raised only when a load-more reply has items, and onRefreshBegin resets
     * it to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.work_message_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "作业消息");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        loadMoreListViewContainer.useDefaultFooter();
        // With auto load-more on, reaching the end of the list calls onLoadMore without a tap on
        // the footer.
        loadMoreListViewContainer.setAutoLoadMore(true);
        // The arguments are (emptyResult, hasMore). Marking more as available before any data
        // arrives lets the first scroll to the end trigger a load.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        listview.setFooterDividersEnabled(false);
        // The ListView shows llEmpty instead of rows whenever the adapter has no items.
        listview.setEmptyView(llEmpty);
        list = new ArrayList<>();
        adapter = new WorkMessageAdapter(this, list, R.layout.work_message_item);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every row opens the same screen with no extras; position and id are not used.
                startActivity(HomeWorkAty.class, null);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // page is sent as a string, so on the first load it is "1".
        new MessageReq().work_message(UserConfigManger.getId(), page + "", this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Code 0 replaces the contents. page is not changed here, so after a refresh it is
                // already 1.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(result, WorkMessageInfo.class));
                adapter.notifyDataSetChanged();
                ptrFrame.refreshComplete();
                // Resets the footer to hasMore so load-more can run again after a refresh.
                loadMoreListViewContainer.loadMoreFinish(false, true);
                break;
            case 1:
                // Code 1 appends. Example: page is 2 and onLoadMore asked for "3". A reply of 5
                // items makes page 3 and adds them. An empty reply leaves page at 2 and tells the
                // container there is nothing more to load.
                if (Toolkit.listIsEmpty(AppJsonUtil.getArrayList(result, WorkMessageInfo.class))) {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                } else {
                    page++;
                    list.addAll(AppJsonUtil.getArrayList(result, WorkMessageInfo.class));
                    adapter.notifyDataSetChanged();
                    loadMoreListViewContainer.loadMoreFinish(false, true);
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onFailure(Call call, int what) {
        // Hands both widgets to PtrInitHelper.endLoading before the base class handles the
        // failure, whatever the request code.
        PtrInitHelper.endLoading(ptrFrame, loadMoreListViewContainer);
        super.onFailure(call, what);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false means a pull gesture never starts a refresh, so onRefreshBegin runs only
        // when the frame is refreshed by other means.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        new MessageReq().work_message(UserConfigManger.getId(), page + "", this, 0);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Asks for page + 1 without changing page, so page only advances once that reply turns out
        // to be non-empty.
        new MessageReq().work_message(UserConfigManger.getId(), (page + 1) + "", this, 1);
    }
}
