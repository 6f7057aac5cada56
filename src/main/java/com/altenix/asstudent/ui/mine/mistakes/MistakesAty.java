/*
 * Lists the student's mistakes with pull-to-refresh, automatic paging and removal. The page field
 * tracks the last page merged into list: reqData(0) fetches that page and replaces the list, while
 * reqData(1) fetches the next page and appends it. Pull-down and onResume reset page to 1 and
 * reload, and reaching the bottom loads the next page. An intoActivity call with code 0 sends a
 * removal under action 2, and its success reloads page 1. onSuccess dispatches on action codes 0,
 * 1 and 2.
 */
package com.altenix.asstudent.ui.mine.mistakes;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.MistakesAdapter;
import com.altenix.asstudent.bean.MistakesInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.MineReq;
import com.altenix.asstudent.ui.BaseAty;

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

public class MistakesAty extends BaseAty implements LoadMoreHandler, PtrHandler {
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
    @Bind(R.id.tv_subject_num)
    TextView tvSubjectNum;

    /**
     * Number of the last page merged into list, starting at 1. It rises only when a non-empty next
     * page arrives: at page 2 a load-more asks for "3" and sets page to 3 on success.
     */
    private int page = 1;
    MistakesAdapter adapter;
    List<MistakesInfo> list;
    MistakesInfo item;

    @Override
    public int getLayoutId() {
        return R.layout.mistakes_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "错题库");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        // Starts the footer in the non-empty, more-available state, so auto load-more is active
        // before the first scroll to the bottom.
        loadMoreListViewContainer.loadMoreFinish(false, true);
        // llEmpty is shown automatically while the adapter has no rows.
        listview.setEmptyView(llEmpty);
        listview.setFooterDividersEnabled(false);
        list = new ArrayList<>();
        adapter = new MistakesAdapter(this, list, R.layout.mistakes_item);
        listview.setAdapter(adapter);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        reqData(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground resets paging and reloads page 1, so the list reflects the
        // server after coming back from another screen.
        page = 1;
        reqData(0);
    }

    @Override
    public void intoActivity(Object object, int which) {
        // Only code 0 is treated as a removal request, and its object must be a MistakesInfo.
        if (which == 0) {
            item = (MistakesInfo) object;
            showLoadingDialog("");
            new MineReq().yichu(item.getId(), this, 2);
        }
        super.intoActivity(object, which);
    }

    @Override
    public void onSuccess(String content, Call call, Response response, int action) {
        switch (action) {
            case 0:
                // A first-page response replaces the whole list instead of appending to it.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(content, MistakesInfo.class));
                // The label counts loaded rows, not a server total: two loaded pages of 10 show
                // "全部题目(20)".
                tvSubjectNum.setText("全部题目("+list.size()+")");
                adapter.notifyDataSetChanged();
                ptrFrame.refreshComplete();
                // Re-enables load-more in case an earlier empty page had switched it off.
                loadMoreListViewContainer.loadMoreFinish(false, true);
                break;
            case 1:
                List<MistakesInfo> mdata = AppJsonUtil.getArrayList(content,MistakesInfo.class);
                // An empty page ends paging and leaves page unchanged.
                if (Toolkit.listIsEmpty(mdata)) {
                    loadMoreListViewContainer.loadMoreFinish(false, false);
                } else {
                    page++;
                    list.addAll(AppJsonUtil.getArrayList(content, MistakesInfo.class));
                    tvSubjectNum.setText("全部题目("+list.size()+")");
                    adapter.notifyDataSetChanged();
                    loadMoreListViewContainer.loadMoreFinish(false, true);
                }
                break;
            case 2:
                showToast(AppJsonUtil.getResultInfo(content).getMessage());
                // After a removal the list is rebuilt from page 1, so rows from later pages drop
                // off until they are loaded again.
                page = 1;
                reqData(0);
                break;
        }
        super.onSuccess(content, call, response, action);
    }

    @Override
    public void onFailure(Call call, int what) {
        // A failure for any action hands both containers to PtrInitHelper. page is untouched, so a
        // retry asks for the same page.
        PtrInitHelper.endLoading(ptrFrame, loadMoreListViewContainer);
        super.onFailure(call, what);
    }

    /**
     * Action 0 fetches page as it is, and any other action fetches page + 1, both sent as strings:
     * page 3 gives "3" or "4".
     */
    private void reqData(int action) {
        if (action == 0) {
            new MineReq().wrongQuestion(UserConfigManger.getId(), page + "", this, 0);
        } else {
            new MineReq().wrongQuestion(UserConfigManger.getId(), (page + 1) + "", this, 1);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Refresh is allowed only when listview is scrolled to its top; the field listview is
        // checked, not the content argument.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        page = 1;
        reqData(0);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Action 1 appends the result and advances page only when the result is non-empty.
        reqData(1);
    }
}
