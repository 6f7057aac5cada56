/*
 * Robolectric tests of the points shop: the shop tab with paging and refresh, good detail and
 * order form checks, refusals for too few points or no stock, exchange records by tab, the monthly
 * points history, and retries after failed loads. Most tests log in student "1", who has 220
 * points, open the shop tab through the splash and main activities, and check both the views and
 * the store's points, stock and record rows. `fragment` finds the visible tab fragment, `page`
 * finds a ViewPager page by its adapter tag, and `scrollToEnd` and `footer` drive and read a
 * list's load-more footer.
 */
package com.altenix.asstudent.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.integral.*;
import com.altenix.asstudent.ui.login.SplashAty;
import com.altenix.asstudent.ui.task.TaskFgt;
import com.bigkoo.pickerview.lib.WheelView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppTestBase {

    @Test
    public void browseShopWithPagesAndRefresh() {
        MainActivity main = shop();
        View shop = fragment(main).getView();
        assertEquals("220", text(shop, R.id.tv_integral));
        assertEquals("1", text(shop, R.id.tv_exchange_history));
        // The banner's first child is a ViewPager with two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        ListView list = shop.findViewById(R.id.listview);
        assertEquals(4, rows(list));
        assertEquals("已有12人兑换", row(list, 0, R.id.tv_shop_count));
        // The first page shows 4 goods, and loading more brings the total to 7.
        scrollToEnd(list);
        assertEquals(7, rows(list));
        assertEquals("帆布笔袋", row(list, 6, R.id.tv_shop_title));
        scrollToEnd(list);
        assertEquals(7, rows(list));
        // Position 7, just after the last good, is the footer, which reads "没有更多了".
        assertEquals("没有更多了", ((TextView) list.getAdapter().getView(7, null, list)).getText().toString());
        store.addPoints("1", 100, "签到");
        ((ShopFgt) fragment(main)).onRefreshBegin(null);
        settle();
        // A refresh rereads the points, 220 + 100 = 320, and resets the list to its first page of
        // 4.
        assertEquals("320", text(shop, R.id.tv_integral));
        assertEquals(4, rows(list));
    }

    @Test
    public void detailsThenExchangeWithAMistake() {
        MainActivity main = shop();
        ListView list = fragment(main).getView().findViewById(R.id.listview);
        list.performItemClick(null, 0, 0);
        ShopDetailAty detail = next(main, ShopDetailAty.class);
        assertEquals("晨光中性笔（10支装）", text(detail, R.id.tv_shop_title));
        assertEquals("已有12兑换", text(detail, R.id.tv_shop_count));
        click(detail, R.id.fbtn_commit);
        CommitOrderAty order = next(detail, CommitOrderAty.class);
        assertEquals("50分", text(order, R.id.tv_shop_total));
        // One more unit doubles the total from 50 to 100 points.
        click(order, R.id.iv_add);
        assertEquals("100分", text(order, R.id.tv_shop_total));
        click(order, R.id.fbtn_commit);
        assertEquals("请填写姓名", toast());
        type(order, R.id.et_shop_name, "张小明");
        // A 7-digit number fails the phone format check, which runs after the name check.
        type(order, R.id.et_shop_tel, "1390000");
        click(order, R.id.fbtn_commit);
        assertEquals("手机号格式错误", toast());
        assertNull(shadowOf(order).getNextStartedActivity());
        type(order, R.id.et_shop_tel, "13900000000");
        click(order, R.id.fbtn_commit);
        CommitOrderResultAty result = next(order, CommitOrderResultAty.class);
        assertEquals("兑换成功", text(result, R.id.tv_exchange_result));
        assertEquals("x2", text(result, R.id.tv_good_num));
        assertEquals("未领取", text(result, R.id.tv_exchange_code_status));
        // The order takes two units at 50 points each, so the balance drops from 220 to 120, the
        // stock drops by two to 28, and an 8-character code is shown.
        assertEquals(8, text(result, R.id.tv_exchange_code).length());
        assertEquals(120, store.points("1"));
        assertEquals(28, store.find("goods", "id", "1").getIntValue("stock"));
        shadowOf(result).clickMenuItem(R.id.menu_complete);
        next(result, ExchangeRecordAty.class);
    }

    @Test
    public void shortPointsOrStockRefused() {
        loginAs("1");
        // Good "6" costs more points than the student has, and good "7" is out of stock.
        for (String[] c : new String[][]{{"6", "积分不足"}, {"7", "库存不足"}}) {
            CommitOrderAty order = start(CommitOrderAty.class, new Intent().putExtra("good_id", c[0]));
            type(order, R.id.et_shop_name, "张小明");
            type(order, R.id.et_shop_tel, "13900000000");
            click(order, R.id.fbtn_commit);
            assertEquals(c[1], toast());
            assertNull(shadowOf(order).getNextStartedActivity());
        }
        // A refused order changes neither the points nor the stock.
        assertEquals(220, store.points("1"));
        assertEquals(2, store.find("goods", "id", "6").getIntValue("stock"));
    }

    @Test
    public void exchangeRecordsByTabAndDetail() {
        MainActivity main = shop();
        CommitOrderAty order = start(CommitOrderAty.class, new Intent().putExtra("good_id", "2"));
        type(order, R.id.et_shop_name, "张小明");
        type(order, R.id.et_shop_tel, "13900000000");
        click(order, R.id.fbtn_commit);
        click(fragment(main).getView().findViewById(R.id.ll_exchange_record));
        ExchangeRecordAty records = next(main, ExchangeRecordAty.class);
        // Expected goods per tab: all records, then the unclaimed one only, then the used one
        // only.
        String[][] tabs = {{"A5 线圈笔记本", "不锈钢直尺套装"}, {"A5 线圈笔记本"}, {"不锈钢直尺套装"}};
        for (int t = 2; t >= 0; t--) {
            ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(t);
            settle();
            ListView list = page(records, t).findViewById(R.id.listview);
            assertEquals(tabs[t].length, rows(list));
            for (int i = 0; i < tabs[t].length; i++) assertEquals(tabs[t][i], row(list, i, R.id.tv_good_name));
        }
        ListView all = page(records, 0).findViewById(R.id.listview);
        assertEquals("未领取", row(all, 0, R.id.tv_good_state));
        // The new order of good "2" is the newest unclaimed record, at 80 points.
        assertEquals("总积分：80", row(all, 0, R.id.tv_good_integral));
        all.performItemClick(null, 1, 1);
        RecordListDetailAty detail = next(records, RecordListDetailAty.class);
        assertEquals("已使用", text(detail, R.id.tv_good_exchang_status));
        assertEquals("领取时间：2024-09-04 10:00:00", text(detail, R.id.tv_order_getTime));
        assertEquals("兑换单号：202409030001", text(detail, R.id.tv_order_num));
        assertEquals("总积分：30", text(detail, R.id.tv_order_integral));
    }

    @Test
    public void pointsHistoryByMonthThenTaskTab() {
        // The clock is fixed in the Asia/Shanghai zone, so the points added below fall in the
        // current month.
        store.clock = Clock.fixed(Instant.parse("2024-10-05T02:00:00Z"), ZoneId.of("Asia/Shanghai"));
        for (int i = 0; i < 11; i++) store.addPoints("1", 5, "练习");
        store.addPoints("1", -20, "兑换卡通橡皮（3块装）");
        MainActivity main = shop();
        click(fragment(main).getView().findViewById(R.id.ll_mine_integral));
        MineIntegralAty history = next(main, MineIntegralAty.class);
        // Eleven gains of 5 and one use of 20 give 220 + 55 − 20 = 255. The total earned is 305
        // and the total used is 50 (the 30 seeded earlier plus 20), so 305 − 50 = 255.
        assertEquals("255", text(history, R.id.tv_now_sum));
        assertEquals("累计总积分：305", text(history, R.id.tv_total_sum));
        assertEquals("使用：50", text(history, R.id.tv_reduce));
        ListView list = history.findViewById(R.id.listview);
        // The current month has 12 entries, but only 10 are on the first page.
        assertEquals(10, rows(list));
        pickMonth(history, 2024, 9);
        assertEquals("2024-09", text(history, R.id.tv_month));
        // The earlier month holds the seeded 250 earned and 30 used over 3 entries, with the −30
        // entry first.
        assertEquals("获取：250", text(history, R.id.tv_add));
        assertEquals("使用：30", text(history, R.id.tv_reduce));
        assertEquals(3, rows(list));
        assertEquals("-30", row(list, 0, R.id.tv_score));
        pickMonth(history, 2024, 10);
        assertEquals(10, rows(list));
        scrollToEnd(list);
        // Loading more brings the month to 12 entries, and the oldest entry is a +5.
        assertEquals(12, rows(list));
        assertEquals("+5", row(list, 11, R.id.tv_score));
        click(history, R.id.tv_task);
        MainActivity tasks = next(history, MainActivity.class);
        // The task link returns to MainActivity with the task fragment visible.
        assertTrue(fragment(tasks) instanceof TaskFgt);
    }

    @Test
    public void failedRefreshAndLoadMoreCanBeTriedAgain() throws InterruptedException {
        MainActivity main = shop();
        View shop = fragment(main).getView();
        ListView list = shop.findViewById(R.id.listview);
        PtrFrameLayout ptr = shop.findViewById(R.id.ptr_frame);
        offline();
        // An offline pull ends without leaving the header refreshing.
        pullDown(ptr);
        assertFalse(ptr.isRefreshing());
        scrollToEnd(list);
        assertEquals("网络连接失败", toast());
        // A failed page load shows the network toast and puts the pull-up hint back, so the load
        // can be retried.
        assertEquals("上拉加载更多", footer(list));
        online();
        // Scrolls back to the top so the next drag reaches the end again.
        scrollToTop(list);
        scrollToEnd(list);
        assertEquals(7, rows(list));
    }

    @Test
    public void exchangeRecordsPageToTheEndAfterAFailedLoad() {
        JSONObject first = store.find("exchanges", "id", "1");
        // Eleven clones of exchange "1" give 12 records, which is more than the first page of 10.
        for (int i = 0; i < 11; i++) store.insert("exchanges", "id", (JSONObject) first.clone());
        loginAs("1");
        ExchangeRecordAty records = start(ExchangeRecordAty.class);
        ListView list = page(records, 0).findViewById(R.id.listview);
        assertEquals(10, rows(list));
        offline();
        scrollToEnd(list);
        assertEquals("上拉加载更多", footer(list));
        online();
        scrollToTop(list);
        scrollToEnd(list);
        // The retry loads the last 2 records, 10 + 2 = 12, and a further drag only changes the
        // footer.
        assertEquals(12, rows(list));
        scrollToEnd(list);
        assertEquals(12, rows(list));
        assertEquals("没有更多了", footer(list));
    }

    private MainActivity shop() {
        loginAs("1");
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        click(main, R.id.radiobtn_integral);
        return main;
    }

    private void pickMonth(Activity a, int year, int month) {
        click(a, R.id.iv_sel_time);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) root.findViewWithTag("year")).setCurrentItem(year - 1900);
        ((WheelView) root.findViewWithTag("month")).setCurrentItem(month - 1);
        ArrayList<View> ok = new ArrayList<>();
        root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    private static Fragment fragment(MainActivity main) {
        // Applies pending transactions so that a tab just clicked is in place before the fragments
        // are scanned.
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Tabs are shown and hidden, not replaced, so the first fragment that is not hidden is
            // the current one; null is returned if none is found.
            if (!f.isHidden()) return f;
        }
        return null;
    }

    private static View page(FragmentActivity a, int i) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". A page
        // that has not been created gives null, and `getView` then throws.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView();
    }

    private void scrollToEnd(ListView list) {
        // Selects the last data row and runs a frame so the list's scroll reaches its end and
        // triggers the footer's load.
        list.setSelection(rows(list) - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    /** Starts a refresh as a pull would, with the header's moves unanimated (a paused clock never ends them). */
    private void pullDown(PtrFrameLayout ptr) throws InterruptedException {
        // With zero close durations, the header snaps back instead of waiting on animations under
        // the paused clock.
        ptr.setDurationToClose(0);
        ptr.setDurationToCloseHeader(0);
        ptr.autoRefresh(true, 0);
        // Polls at most 100 times, advancing the looper 50 ms and sleeping 10 ms of real time on
        // each pass, until the refresh ends; the final 2 seconds flush anything still queued.
        for (int i = 0; i < 100 && ptr.isRefreshing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void scrollToTop(ListView list) {
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String footer(ListView list) {
        // Footers follow the data rows, so the footer's position equals the row count; for
        // example, 7 rows puts it at 7.
        return ((TextView) list.getAdapter().getView(rows(list), null, list)).getText().toString();
    }

    private static int rows(ListView list) {
        // `getCount` includes footer views, so they are subtracted to count only data rows.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String row(ListView list, int i, int id) {
        // Builds the row afresh from the adapter, so rows off screen can be read too.
        return text(list.getAdapter().getView(i, null, list), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
