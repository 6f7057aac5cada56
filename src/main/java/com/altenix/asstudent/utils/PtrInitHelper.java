/*
 * Applies one shared pull-to-refresh setup with a classic header to a PtrFrameLayout. It also ends
 * both refresh and load-more after a failed request.
 */
package com.altenix.asstudent.utils;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.loadmore.LoadMoreContainer;

/**
 * 下拉刷新的统一设置.
 */
public class PtrInitHelper {

    public static void initPtr(Context context, PtrFrameLayout ptrFrame) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        ptrFrame.setHeaderView(header);
        // Registering the header as a UI handler lets it receive the pull and refresh state
        // changes that drive its display.
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setResistance(1.7f);
        ptrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ptrFrame.setDurationToClose(200);
        ptrFrame.setDurationToCloseHeader(1000);
        ptrFrame.setKeepHeaderWhenRefresh(true);
        // false means refresh starts on release, rather than as soon as the pull passes the
        // threshold.
        ptrFrame.setPullToRefresh(false);
    }

    /**
     * 请求失败时结束下拉刷新和加载更多; 加载更多仍标记为还有, 可以再试.
     */
    public static void endLoading(PtrFrameLayout ptrFrame, LoadMoreContainer loadMoreContainer) {
        ptrFrame.refreshComplete();
        loadMoreContainer.loadMoreFinish(false, true);
    }
}
