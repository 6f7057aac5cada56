/*
 * Shows the user's points: the current and lifetime totals, the points gained and used, and a
 * paged list of entries that can be limited to one month. Every load goes through postData, which
 * calls HomeReq.mine_score with this activity as the callback and a tag. In onSuccess, tag 0
 * replaces the summary and the list, and tag 1 appends a further page. The first load,
 * pull-to-refresh and the month picker issue tag 0, and scrolling to the end issues tag 1; all of
 * them share the page and time fields.
 */
package com.altenix.asstudent.ui.integral;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.util.DateTool;
import com.android.frame.util.Toolkit;
import com.bigkoo.pickerview.TimePickerView;
import com.altenix.asstudent.R;
import com.altenix.asstudent.adapter.MineIntegralAdapter;
import com.altenix.asstudent.bean.MineIntegralInfo;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.http.HomeReq;
import com.altenix.asstudent.ui.BaseAty;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.utils.PtrInitHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;
import in.srain.cube.views.ptr.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MineIntegralAty extends BaseAty implements PtrHandler, LoadMoreHandler {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_task)
    TextView tvTask;
    @Bind(R.id.iv_sel_time)
    ImageView ivSelTime;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    @Bind(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @Bind(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_now_sum)
    TextView tvNowSum;
    @Bind(R.id.tv_total_sum)
    TextView tvTotalSum;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_reduce)
    TextView tvReduce;

    /**
     * The last page loaded; a tag 1 request asks for the page after it, and only a non-empty tag 1
     * reply moves it forward.
     */
    private int page = 1;
    /**
     * Month filter in "yyyy-MM" form from the picker. It is sent with every request, load-more
     * included, so paging stays within the chosen month.
     */
    private String time = "";

    @Override
    public int getLayoutId() {
        return R.layout.mine_integral_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "我的积分");
        PtrInitHelper.initPtr(this, ptrFrame);
        ptrFrame.setPtrHandler(this);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setAutoLoadMore(true);
        loadMoreListViewContainer.loadMoreFinish(false, true);
        loadMoreListViewContainer.setLoadMoreHandler(this);

        // The list is only cleared and refilled in place after this, and every change is followed
        // by notifyDataSetChanged.
        list = new ArrayList<>();
        adapter = new MineIntegralAdapter(this, list, R.layout.mine_integral_item);
        listview.setAdapter(adapter);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        postData(0);

    }

    @Override
    @OnClick({R.id.tv_task, R.id.tv_score_exchange, R.id.iv_sel_time})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_task:
                // Closes this screen and the existing MainActivity, then starts a new MainActivity
                // with "task" set to "1".
                finish();
                AppManger.getInstance().killActivity(MainActivity.class);
                Bundle args = new Bundle();
                args.putString("task","1");
                startActivity(MainActivity.class, args);
                break;
            case R.id.iv_sel_time:
                TimePickerView pvCustomTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
                pvCustomTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        time = DateTool.dateToStr(date, "yyyy-MM");
                        tvMonth.setText(time);
                        // Resetting page before postData(0) makes the new month start from its first
                        // page; the tag 0 reply then replaces the old month's rows.
                        page=1;
                        postData(0);

                    }
                });
                pvCustomTime.show();
                break;
            case R.id.tv_score_exchange:
                finish();
                break;
        }
    }

    MineIntegralAdapter adapter;
    MineIntegralInfo mineIntegralInfo;
    List<MineIntegralInfo.ListBean> list;

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                mineIntegralInfo = AppJsonUtil.getObject(result, MineIntegralInfo.class);

                tvNowSum.setText(mineIntegralInfo.getNow_sum());
                tvTotalSum.setText("累计总积分："+mineIntegralInfo.getTotal_sum());
                tvAdd.setText("获取："+mineIntegralInfo.getAdd());
                tvReduce.setText("使用："+mineIntegralInfo.getReduce());
                // Tag 0 replaces rows rather than appending them, so a refresh or a month change
                // never duplicates entries. The footer is then reset to allow loading more.
                list.clear();

                list.addAll(mineIntegralInfo.getList());
                adapter.notifyDataSetChanged();
                ptrFrame.refreshComplete();
                loadMoreListViewContainer.loadMoreFinish(false, true);
                break;

            case 1:
                mineIntegralInfo = AppJsonUtil.getObject(result, MineIntegralInfo.class);
                // An empty further page ends load-more and leaves page unchanged. Example: after
                // page 1, load-more requests "2"; a non-empty reply sets page to 2, and the next
                // request asks for "3".
                if(Toolkit.listIsEmpty(mineIntegralInfo.getList())){
                    loadMoreListViewContainer.loadMoreFinish(false, false);

                }else {
                    page++;
                    list.addAll(mineIntegralInfo.getList());
                    adapter.notifyDataSetChanged();
                    loadMoreListViewContainer.loadMoreFinish(false, true);

                }

                break;

        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onFailure(Call call, int what) {
        PtrInitHelper.endLoading(ptrFrame, loadMoreListViewContainer);
        super.onFailure(call, what);
    }

    /**
     * Tag 0 sends the current page, which is 1 after every reset. Any other tag sends page + 1
     * without changing the field, because page moves only when the reply arrives.
     */
    private void postData(int what) {
        if (what == 0) {
            new HomeReq().mine_score(UserConfigManger.getId(), page + "", time, this, 0);
        } else {
            new HomeReq().mine_score(UserConfigManger.getId(), (page+1) + "", time, this, 1);

        }

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull-down starts only when the list itself can be pulled down, that is, when it is
        // scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrame, listview, header);

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh restarts paging from page 1; the refreshComplete call in the tag 0
        // branch stops the header.
        page = 1;
        postData(0);

    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        postData(1);
    }
}
