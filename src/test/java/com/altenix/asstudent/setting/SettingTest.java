/*
 * Robolectric tests of the settings and about screens: changing the login password, setting and
 * then changing the pay password with an SMS code, clearing the cache and logging out, the version
 * update offer, the agreement and feedback. Each test logs in a seeded student, starts the screen
 * directly and checks toasts, finished activities, login state and store rows. `open` clicks a
 * button and expects a given activity to start, and `press` clicks a button of the latest
 * AlertDialog.
 */
package com.altenix.asstudent.setting;

import android.app.Activity;
import android.app.AlertDialog;

import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.login.LoginAty;
import com.altenix.asstudent.ui.mine.AboutAty;
import com.altenix.asstudent.ui.mine.AgreementAty;
import com.altenix.asstudent.ui.mine.FeedBackAty;
import com.altenix.asstudent.ui.mine.setting.AlterLoginPwdAty;
import com.altenix.asstudent.ui.mine.setting.SettingAty;
import com.altenix.asstudent.ui.mine.setting.SettingPayPwdAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTestBase {
    private <T extends Activity> T open(Activity from, int button, Class<T> cls) {
        click(from, button);
        return next(from, cls);
    }

    private void press(int button) {
        // `button` is an AlertDialog button constant such as BUTTON_POSITIVE; the dialog must
        // already be showing.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
    }

    @Test
    public void changeLoginPasswordChecksOldAndConfirmationThenLogsOut() {
        loginAs("1");
        SettingAty setting = start(SettingAty.class);
        AlterLoginPwdAty alter = open(setting, R.id.tv_alter_login_pwd, AlterLoginPwdAty.class);
        // Checks run in order: an empty old password, a wrong old password, a mismatched
        // confirmation, and then success.
        click(alter, R.id.fbtn_change_password_submit);
        assertEquals("请输入旧密码", toast());
        type(alter, R.id.edit_old_password, "111111");
        type(alter, R.id.edit_new_password, "abc123");
        type(alter, R.id.edit_repassword, "abc123");
        click(alter, R.id.fbtn_change_password_submit);
        assertEquals("原密码错误", toast());
        // Only the old password and the confirmation are retyped; the new-password field keeps
        // "abc123".
        type(alter, R.id.edit_old_password, "123456");
        type(alter, R.id.edit_repassword, "abc124");
        click(alter, R.id.fbtn_change_password_submit);
        assertEquals("两次输入的新密码不一致", toast());
        type(alter, R.id.edit_repassword, "abc123");
        click(alter, R.id.fbtn_change_password_submit);
        assertEquals("密码修改成功，请重新登录", toast());
        next(alter, LoginAty.class);
        // A successful change logs the student out, opens the login screen and finishes the
        // settings screen.
        assertTrue(setting.isFinishing());
        assertFalse(UserConfigManger.isLogin());
        login("13800000001", "123456");
        // After the change the old password is refused and only the new one logs in.
        assertEquals("密码错误", toast());
        next(login("13800000001", "abc123"), MainActivity.class);
    }

    @Test
    public void payPasswordIsSetThenChangedWithSmsCode() {
        loginAs("2");
        // The first pass sets a pay password that student "2" lacks; the second changes it, and
        // the label and toasts follow which case applies.
        for (String pwd : new String[]{"123456", "654321"}) {
            SettingAty setting = start(SettingAty.class);
            boolean set = pwd.equals("123456");
            assertEquals(set ? "支付密码设置" : "支付密码修改", text(setting, R.id.tv_set_paypwd));
            SettingPayPwdAty pay = open(setting, R.id.tv_set_paypwd, SettingPayPwdAty.class);
            // The phone's middle four digits are masked, so 13800000002 shows as 138****0002.
            assertEquals("138****0002", text(pay, R.id.tv_phone));
            click(pay, R.id.fbtn_get_verify);
            await();
            assertEquals("验证码已发出,请注意查收", toast());
            // The code issued for this number is read back and typed in.
            type(pay, R.id.edit_get_verify, SMSSDK.lastCode("13800000002"));
            type(pay, R.id.et_pay_pwd, pwd);
            // A mismatched confirmation is refused before the matching one is entered.
            type(pay, R.id.et_pay_repwd, "000000");
            click(pay, R.id.fbtn_submit);
            await();
            assertEquals("两次输入的密码不一致", toast());
            type(pay, R.id.et_pay_repwd, pwd);
            click(pay, R.id.fbtn_submit);
            await();
            assertEquals(set ? "支付密码设置成功" : "支付密码修改成功", toast());
            assertTrue(pay.isFinishing());
            assertEquals(pwd, store.find("students", "st_id", "2").getString("pay_password"));
        }
    }

    @Test
    public void clearCacheThenLogOut() throws Exception {
        loginAs("1");
        MainActivity main = start(MainActivity.class);
        File cached = new File(main.getCacheDir(), "page.tmp");
        // 2048 bytes in the cache directory show as "2.0KB"; after clearing, the size shows "0B"
        // and the file is gone.
        Files.write(cached.toPath(), new byte[2048]);
        SettingAty setting = start(SettingAty.class);
        assertEquals("2.0KB", text(setting, R.id.tv_cache_size));
        click(setting, R.id.relatively_clear_cache);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0B", text(setting, R.id.tv_cache_size));
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());
        click(setting, R.id.fbtn_out);
        press(AlertDialog.BUTTON_POSITIVE);
        next(setting, LoginAty.class);
        // Logging out finishes both the main and the settings screens and clears the stored id.
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertFalse(UserConfigManger.isLogin());
        assertNull(UserConfigManger.getId());
        List<ShadowLog.LogItem> push = ShadowLog.getLogsForTag("JPush");
        // The last JPush log entry has no value after "alias=", so the push alias is reset on
        // logout.
        assertTrue(push.get(push.size() - 1).msg.contains("alias= "));
    }

    @Test
    public void aboutShowsVersionAndAnIgnoredUpdateIsNotOfferedAgain() {
        loginAs("1");
        AboutAty about = start(AboutAty.class);
        assertEquals("当前版本V1.0", text(about, R.id.tv_version));
        // The store holds a version "2" record, which is newer than the installed V1.0.
        assertEquals("有新版本", text(about, R.id.tv_version_update));
        click(about, R.id.ll_version_update);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(offer).getMessage().toString().contains("修复了一些问题"));
        // The neutral button ignores the update. Clicking the row again or opening the main screen
        // shows no new dialog, so the latest dialog stays the same object.
        press(AlertDialog.BUTTON_NEUTRAL);
        click(about, R.id.ll_version_update);
        start(MainActivity.class);
        assertSame(offer, ShadowAlertDialog.getLatestAlertDialog());
        // With version "2" removed, the about page reports it is up to date.
        store.remove("versions", store.find("versions", "version", "2"));
        about = start(AboutAty.class);
        assertEquals("当前已是最新版本", text(about, R.id.tv_version_update));
        click(about, R.id.ll_version_update);
        assertEquals("当前已是最新版本", toast());
    }

    @Test
    public void updateRowWithoutAVersionReplyDoesNothing() {
        loginAs("1");
        // Offline, no version reply arrives, so clicking the row shows no dialog and keeps the
        // screen open.
        offline();
        AboutAty about = start(AboutAty.class);
        click(about, R.id.ll_version_update);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(about.isFinishing());
    }

    @Test
    public void agreementAndFeedbackFromAbout() {
        loginAs("2");
        AboutAty about = start(AboutAty.class);
        AgreementAty agreement = open(about, R.id.ll_agreement, AgreementAty.class);
        assertTrue(text(agreement, R.id.tv_content).startsWith("用户服务协议"));
        FeedBackAty feedback = open(about, R.id.ll_feedback, FeedBackAty.class);
        shadowOf(feedback).clickMenuItem(R.id.menu_submit);
        // Submitting empty content only shows the prompt.
        assertEquals("请输入意见或者建议的内容", toast());
        type(feedback, R.id.edit_feedback, "希望增加夜间模式");
        type(feedback, R.id.edit_contact_information, "13800000002");
        shadowOf(feedback).clickMenuItem(R.id.menu_submit);
        settle();
        assertEquals("提交成功，感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
        // The feedback text is saved as a suggestion row under the student's id.
        assertEquals("希望增加夜间模式", store.find("suggestions", "st_id", "2").getString("content"));
    }
}
