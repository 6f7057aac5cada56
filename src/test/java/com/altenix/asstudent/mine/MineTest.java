/*
 * Robolectric tests that drive the "mine" tab: the profile header and share button, unread work
 * and notice messages, the mistakes book with its paging, correction and removal, and the personal
 * information editor. Each test logs in a student, reaches the screen either through the splash
 * and main activities or by starting it directly, and then checks views, toasts and the shared
 * `store` records the screens read and write. Store edits made before navigation seed the data a
 * screen loads. The private helpers scroll list rows into view and advance the paused main looper,
 * so lists and toolbar menus are built before they are read.
 */
package com.altenix.asstudent.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.index.homework.HomeWorkAty;
import com.altenix.asstudent.ui.login.SplashAty;
import com.altenix.asstudent.ui.mine.message.MessageAty;
import com.altenix.asstudent.ui.mine.message.NoticeMessageAty;
import com.altenix.asstudent.ui.mine.message.WorkMessageAty;
import com.altenix.asstudent.ui.mine.mistakes.ExerciseKindAty;
import com.altenix.asstudent.ui.mine.mistakes.MistakesAty;
import com.altenix.asstudent.ui.mine.mistakes.MistakesDetailsAty;
import com.altenix.asstudent.ui.mine.person.NameAty;
import com.altenix.asstudent.ui.mine.person.PersonalInformationAty;
import com.altenix.asstudent.ui.mine.person.QQAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestBase {

    /** Splash → main → the mine tab → the screen its view `id` opens. */
    private <T extends Activity> T fromMine(int id, Class<T> cls) {
        loginAs("1");
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        click(main, R.id.radiobtn_mine);
        click(main, id);
        return next(main, cls);
    }

    /**
     * Goes through `row`, so the row is laid out before it is read; the view found by `id` must be
     * a TextView or the cast throws.
     */
    private String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Scrolls the row into view, as a user would, and gives its view. */
    private View row(ListView list, int position) {
        // `setSelection` only requests a scroll, so one frame and a settle let the layout run
        // before the children are read.
        list.setSelection(position);
        frame();
        settle();
        // `getChildAt` counts only on-screen children, so the adapter position is shifted by the
        // first visible one; for example, position 12 with first visible 9 gives child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Drags the list past its last row, which asks for the next page. */
    private void scrollToEnd(ListView list) {
        // The last data row is brought on screen first, and five half-height scrolls then carry
        // the list past it onto the footer, which triggers the next page load.
        row(list, rows(list) - 1);
        for (int i = 0; i < 5; i++) list.scrollListBy(list.getHeight() / 2);
        settle();
    }

    private static int rows(ListView list) {
        // The adapter count includes the load-more footer, so it is subtracted; 10 loaded mistakes
        // plus one footer gives 10, and the footer then sits at position 10.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** The toolbar's menu once the next frame has built it. */
    private Menu menu(Activity a) {
        // The toolbar menu is built on a later frame, so each call first advances the looper by
        // 100 ms.
        frame();
        return ((Toolbar) a.findViewById(R.id.m_toolbar)).getMenu();
    }

    private void menu(Activity a, int id) {
        // The assertion makes a missing item fail the test, instead of letting
        // `performIdentifierAction` do nothing silently. Both lookups go through `menu(a)`, so the
        // looper advances twice.
        assertNotNull(menu(a).findItem(id));
        menu(a).performIdentifierAction(id, 0);
        settle();
    }

    private static void frame() {
        // Runs every main-looper task due within the next 100 ms of paused-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void clickText(Dialog dialog, String text) {
        // `findViewsWithText` collects views whose text contains `text`; the first match is
        // clicked, and an empty result throws IndexOutOfBoundsException.
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    @Test
    public void headerRefreshesFromServerAndShares() {
        loginAs("1");
        // The name is changed in the store after login but before the splash starts, so the header
        // showing it proves the tab loaded the store's value.
        store.find("students", "st_id", "1").put("name", "张大明");
        MainActivity main = next(start(SplashAty.class), MainActivity.class);
        click(main, R.id.radiobtn_mine);
        assertEquals("张大明", text(main, R.id.tv_name));
        assertEquals("1", UserConfigManger.getId());
        assertEquals("13800000001", UserConfigManger.getUserInfo().getPhone());
        click(main, R.id.tv_mine_share);
        // The share action is checked through the first log entry written under the "OnekeyShare"
        // tag.
        assertTrue(ShadowLog.getLogsForTag("OnekeyShare").get(0).msg.contains("数数君,快来试试吧"));
    }

    @Test
    public void messagesCountUnreadAndListNewestFirst() {
        MessageAty messages = fromMine(R.id.iv_message, MessageAty.class);
        // The seeded data holds three unread work messages and three unread notices.
        assertEquals("3", text(messages, R.id.tv_work_num));
        assertEquals("3", text(messages, R.id.tv_notice_num));
        click(messages, R.id.ll_work_message);
        WorkMessageAty work = next(messages, WorkMessageAty.class);
        ListView list = work.findViewById(R.id.listview);
        assertEquals(3, rows(list));
        assertEquals("一元一次方程 练习", rowText(list, 0, R.id.tv_work_title));
        // Rows 0 and 2 are read out of order on purpose: the list is newest first, and `row`
        // scrolls each one into view.
        assertEquals("截至时间：2099-06-30 22:00", rowText(list, 2, R.id.tv_time));
        list.performItemClick(row(list, 1), 1, 1);
        next(work, HomeWorkAty.class);
        // The click goes to the original MessageAty instance, which is still alive under the work
        // list.
        click(messages, R.id.ll_notice_message);
        ListView notices = next(messages, NoticeMessageAty.class).findViewById(R.id.listview);
        assertEquals(3, rows(notices));
        assertTrue(rowText(notices, 0, R.id.tv_content).startsWith("下周一起"));
        // Both lists have now been opened, so a fresh MessageAty hides the work count and shows
        // both empty-state texts; opening a list is what clears its unread messages.
        messages = start(MessageAty.class);
        assertEquals(View.GONE, messages.findViewById(R.id.tv_work_num).getVisibility());
        assertEquals("暂无作业消息", text(messages, R.id.tv_work_message));
        assertEquals("暂无通知消息", text(messages, R.id.tv_notice_message));
    }

    @Test
    public void mistakesAreListedStudiedAndRemoved() {
        MistakesAty book = fromMine(R.id.tv_mistakes, MistakesAty.class);
        ListView list = book.findViewById(R.id.listview);
        // Three mistakes are seeded. Row 2 is the one stored with id "1", as this test, the
        // correction test and the relative-image test all rely on.
        assertEquals("全部题目(3)", text(book, R.id.tv_subject_num));
        assertEquals("1填空题", rowText(list, 0, R.id.tv_type));
        assertEquals("来源：考试", rowText(list, 1, R.id.tv_source));
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.iv_jiu).getVisibility());
        click(row(list, 2).findViewById(R.id.ll_item));
        MistakesDetailsAty detail = next(book, MistakesDetailsAty.class);
        assertEquals("单选题", text(detail, R.id.tv_subject));
        assertEquals("正确答案A", text(detail, R.id.tv_correct));
        ViewGroup options = detail.findViewById(R.id.listview);
        assertEquals(4, options.getChildCount());
        int red = detail.getResources().getColor(R.color.fbtn_red);
        // The fourth option is painted with the `fbtn_red` colour.
        assertEquals(red, ((ColorDrawable) options.getChildAt(3).findViewById(R.id.tv_option).getBackground()).getColor());
        // Removing from the detail screen shows the toast and finishes it, which leaves the book
        // on top again.
        click(detail, R.id.fbtn_remove);
        assertEquals("移除成功", toast());
        assertTrue(detail.isFinishing());
        click(row(list, 0).findViewById(R.id.tv_title));
        detail = next(book, MistakesDetailsAty.class);
        assertEquals("填空题", text(detail, R.id.tv_subject));
        assertEquals("4", text(detail, R.id.tv_anaswer).trim());
        click(row(list, 0).findViewById(R.id.iv_remove));
        assertEquals("移除成功", toast());
        // Two removals take the count from 3 to 1. The original rows 2 and 0 are gone, so the row
        // left is the original row 1, which has the exam source.
        assertEquals("全部题目(1)", text(book, R.id.tv_subject_num));
        assertEquals("来源：考试", rowText(list, 0, R.id.tv_source));
    }

    @Test
    public void mistakesPageByTen() {
        // Twelve clones of mistake "2"'s question, with q_ids "190" to "1911", raise the total
        // from 3 to 15.
        JSONObject q = store.find("mistakes", "id", "2").getJSONObject("question");
        for (int i = 0; i < 12; i++) {
            JSONObject copy = (JSONObject) q.clone();
            copy.put("q_id", "19" + i);
            store.addMistake("1", "作业", copy, "");
        }
        MistakesAty book = fromMine(R.id.tv_mistakes, MistakesAty.class);
        ListView list = book.findViewById(R.id.listview);
        // The first page holds only 10 of the 15 mistakes.
        assertEquals(10, rows(list));
        assertEquals("全部题目(10)", text(book, R.id.tv_subject_num));
        offline();
        scrollToEnd(list);
        // An offline load keeps 10 rows, and the footer at position 10 still shows the pull-up
        // hint, so the load can be tried again.
        assertEquals("上拉加载更多", ((TextView) row(list, 10)).getText().toString());
        online();
        // Scrolls back to the top so the following drag reaches the end once more.
        row(list, 0);
        scrollToEnd(list);
        // The retry loads the remaining 5 rows, 10 + 5 = 15, and the last row has the homework
        // source given to the clones.
        assertEquals(15, rows(list));
        assertEquals("全部题目(15)", text(book, R.id.tv_subject_num));
        assertEquals("来源：作业", rowText(list, 14, R.id.tv_source));
        scrollToEnd(list);
        assertEquals(15, rows(list));
        // Once all rows are loaded, a further drag adds nothing and the footer reads "没有更多了".
        assertEquals("没有更多了", ((TextView) row(list, 15)).getText().toString());
    }

    @Test
    public void mistakeIsCorrectedOnlyByARightPick() {
        MistakesAty book = fromMine(R.id.tv_mistakes, MistakesAty.class);
        ListView list = book.findViewById(R.id.listview);
        click(row(list, 2).findViewById(R.id.ll_item));
        MistakesDetailsAty detail = next(book, MistakesDetailsAty.class);
        // Opens the practice exercise for the uncorrected mistake in row 2.
        menu(detail, R.id.menu_exercise);
        ExerciseKindAty same = next(detail, ExerciseKindAty.class);
        ViewGroup options = same.findViewById(R.id.listview_radio);
        // Option 0 is a wrong pick. The screen shows answer B and the analysis, stays open, and
        // the store's `jiuzheng` for mistake "1" stays "0".
        click(options.getChildAt(0).findViewById(R.id.tv_option));
        assertEquals("B", text(same, R.id.tv_correct));
        assertEquals(View.VISIBLE, same.findViewById(R.id.ll_analysis).getVisibility());
        assertFalse(same.isFinishing());
        assertEquals("0", store.find("mistakes", "id", "1").getString("jiuzheng"));
        // Option 1 is the right pick, so the toast appears and both the exercise and the detail
        // screens finish.
        click(options.getChildAt(1).findViewById(R.id.tv_radio));
        assertEquals("纠正成功", toast());
        assertTrue(same.isFinishing());
        assertTrue(detail.isFinishing());
        book = start(MistakesAty.class);
        list = book.findViewById(R.id.listview);
        // A fresh book marks row 2 as corrected, while row 1 stays unmarked.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.iv_jiu).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_jiu).getVisibility());
        click(row(list, 2).findViewById(R.id.ll_item));
        detail = next(book, MistakesDetailsAty.class);
        // A corrected mistake's detail screen offers no practice menu item.
        assertNull(menu(detail).findItem(R.id.menu_exercise));
    }

    @Test
    public void practiceItemBeforeTheDetailsArriveDoesNothing() {
        loginAs("1");
        // Being offline means the detail request never answers, so the screen has no details when
        // the menu item is chosen.
        offline();
        MistakesDetailsAty detail = start(MistakesDetailsAty.class, new Intent().putExtra("id", "1").putExtra("jiuzheng", "1"));
        menu(detail, R.id.menu_exercise);
        // Choosing the item before the details arrive starts no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void questionWithARelativeImageStillShows() {
        JSONObject q = store.find("mistakes", "id", "1").getJSONObject("question");
        // The image source has no scheme or host; the title text must still render after it.
        q.put("title", "<p>读图<img src=\"images/q120.png\"></p>");
        MistakesAty book = fromMine(R.id.tv_mistakes, MistakesAty.class);
        click(row(book.findViewById(R.id.listview), 2).findViewById(R.id.ll_item));
        MistakesDetailsAty detail = next(book, MistakesDetailsAty.class);
        assertTrue(text(detail, R.id.tv_title).startsWith("读图"));
    }

    @Test
    public void personalInformationIsEdited() throws Exception {
        PersonalInformationAty info = fromMine(R.id.ll_person, PersonalInformationAty.class);
        assertEquals("张小明", text(info, R.id.tv_nickname));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("2010年09月15日", text(info, R.id.tv_birthday));

        click(info, R.id.relatively_head);
        // Chooses the album option in the avatar dialog, which starts an activity for a result.
        clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("head", ".jpg");
        byte[] bytes = {1, 2, 3, 4};
        Files.write(photo.toPath(), bytes);
        // Delivers a file URI as the picker's result, the way a gallery would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        assertEquals("头像修改成功", toast());
        String img = store.find("students", "st_id", "1").getString("img");
        // The stored image path's last segment names the uploaded file; for example, "…/x.jpg"
        // gives "x.jpg", and that file's bytes must equal the four written.
        assertArrayEquals(bytes, store.file(img.substring(img.lastIndexOf('/') + 1)));

        click(info, R.id.relatively_sex);
        // The sex dialog updates both the toast and the row label at once.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman));
        assertEquals("修改成功", toast());
        assertEquals("女", text(info, R.id.tv_sex));

        click(info, R.id.relatively_birthday);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Wheel positions map to the date shown: year index 111 gives 2011, so the year wheel
        // starts at 1900; month index 1 gives February; day index 2 gives the 3rd, which is stored
        // as "20110203".
        int[] chosen = {111, 1, 2};
        String[] wheels = {"year", "month", "day"};
        for (int i = 0; i < 3; i++) {
            ((ListView) picker.getWindow().getDecorView().findViewWithTag(wheels[i])).performItemClick(null, chosen[i], chosen[i]);
        }
        clickText(picker, "确定");
        assertEquals("2011年02月03日", text(info, R.id.tv_birthday));
        assertEquals("20110203", store.find("students", "st_id", "1").getString("birthday"));

        click(info, R.id.relatively_nickname);
        NameAty name = next(info, NameAty.class);
        // Saving an empty name shows the prompt and keeps NameAty open.
        menu(name, R.id.menu_save);
        assertEquals("请输入您的姓名", toast());
        assertFalse(name.isFinishing());
        type(name, R.id.edit_nickname, "王小明");
        menu(name, R.id.menu_save);
        assertTrue(name.isFinishing());
        click(info, R.id.relatively_qq);
        QQAty qq = next(info, QQAty.class);
        // QQAty reuses the `edit_nickname` id for its input.
        type(qq, R.id.edit_nickname, "123456789");
        menu(qq, R.id.menu_save);
        assertEquals("修改成功", toast());
        assertTrue(qq.isFinishing());
        // A fresh screen reads the nickname, QQ number and sex back from the store, which proves
        // all three edits were saved.
        info = start(PersonalInformationAty.class);
        assertEquals("王小明", text(info, R.id.tv_nickname));
        assertEquals("123456789", text(info, R.id.tv_qq));
        assertEquals("女", text(info, R.id.tv_sex));
    }
}
