/*
 * Drives the account screens end to end against the in-process server: login checks and success,
 * registration with an SMS code, refusal of a duplicate phone, password reset, and the update
 * dialog MainActivity shows on start. Codes typed into the forms are read back with
 * SMSSDK.lastCode for the same phone. Each test asserts both the toast a screen shows and what the
 * store or UserConfigManger holds afterwards.
 */
package com.altenix.asstudent.account;

import android.app.AlertDialog;
import android.content.Intent;

import com.altenix.asstudent.AppTestBase;
import com.altenix.asstudent.R;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.MainActivity;
import com.altenix.asstudent.ui.login.FindPwdAty;
import com.altenix.asstudent.ui.login.LoginAty;
import com.altenix.asstudent.ui.login.RegistAty;
import com.altenix.asstudent.ui.login.SetPwdAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import cn.smssdk.SMSSDK;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {
    /**
     * Opens registration from the login screen, asks for a code, then submits name, code and
     * password. await() follows each request so that the SMS reply from another thread reaches the
     * main looper before the toast is read. Callers assert the outcome themselves, since success
     * and refusal both return here.
     */
    private RegistAty register(String phone, String name, String password) {
        RegistAty reg = next(start(LoginAty.class), RegistAty.class, R.id.tv_regist);
        type(reg, R.id.edit_phone, phone);
        click(reg, R.id.fbtn_get_verify);
        await();
        assertEquals("验证码已发出,请注意查收", toast());
        type(reg, R.id.edit_name, name);
        type(reg, R.id.edit_verify, SMSSDK.lastCode(phone));
        type(reg, R.id.edit_pwd, password);
        click(reg, R.id.tv_regist);
        await();
        return reg;
    }

    /**
     * Clicks the button on from, then builds the activity that click started, asserting it is of
     * class cls.
     */
    private <T extends android.app.Activity> T next(android.app.Activity from, Class<T> cls, int button) {
        click(from, button);
        return next(from, cls);
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPasswordThenStoresUser() {
        // With both fields empty, login stops at the phone check. Filling only the phone then
        // stops at the password check, so each empty field has its own toast.
        LoginAty login = login("", "");
        assertEquals("请输入手机号", toast());
        type(login, R.id.edit_phone, "13800000002");
        click(login, R.id.fbtn_login);
        assertEquals("请输入您的密码", toast());
        // A wrong password starts no activity and stores no login, so the success assertions below
        // can only come from the later attempt.
        login = login("13800000002", "654321");
        assertEquals("密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserConfigManger.isLogin());
        // Only the seeded password reaches MainActivity. The stored id and name must then match
        // seeded student 2.
        next(login("13800000002", "123456"), MainActivity.class);
        assertTrue(UserConfigManger.isLogin());
        assertEquals("2", UserConfigManger.getId());
        assertEquals("李小红", UserConfigManger.getUserInfo().getName());
    }

    @Test
    public void registerWithSmsCodeThenLogInWithTheNewAccount() {
        RegistAty reg = next(start(LoginAty.class), RegistAty.class, R.id.tv_regist);
        // Submitting the empty form shows the name toast, so the name is checked before the phone.
        click(reg, R.id.tv_regist);
        assertEquals("请输入您的姓名", toast());
        type(reg, R.id.edit_phone, "13900000003");
        click(reg, R.id.fbtn_get_verify);
        await();
        type(reg, R.id.edit_name, "王小刚");
        // A code of x cannot match the one sent, so registration is refused. The test then repeats
        // the whole flow through register() with the real code.
        type(reg, R.id.edit_verify, "x");
        type(reg, R.id.edit_pwd, "pw3333");
        click(reg, R.id.tv_regist);
        await();
        assertEquals("验证码错误", toast());
        reg = register("13900000003", "王小刚", "pw3333");
        // The new account gets id 3, after the two seeded students, and registering logs it in at
        // once.
        next(reg, MainActivity.class);
        assertEquals("3", UserConfigManger.getId());
        assertEquals("王小刚", UserConfigManger.getUserInfo().getName());
        // Clearing the login flag lets the test show that the new account can also log in by phone
        // and password.
        UserConfigManger.setIsLogin(false);
        next(login("13900000003", "pw3333"), MainActivity.class);
        assertEquals("3", UserConfigManger.getId());
    }

    @Test
    public void phoneRegisteredTwiceIsRefused() {
        // Reuses seeded student 1's phone. The table still holds only the two seeded rows, and
        // that student's seeded password is unchanged.
        RegistAty reg = register("13800000001", "张三", "pw1111");
        assertEquals("该手机号已注册", toast());
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertEquals(2, store.table("students").size());
        assertEquals("123456", store.find("students", "phone", "13800000001").getString("password"));
    }

    @Test
    public void forgottenPasswordIsResetAfterSmsCode() {
        FindPwdAty find = next(start(LoginAty.class), FindPwdAty.class, R.id.tv_find_pwd);
        // Pressing next with an empty phone is refused with the phone toast.
        click(find, R.id.tv_next);
        assertEquals("请输入手机号", toast());
        type(find, R.id.et_phone, "13800000002");
        click(find, R.id.fbtn_get_verify);
        await();
        type(find, R.id.et_code, SMSSDK.lastCode("13800000002"));
        click(find, R.id.tv_next);
        await();
        // A correct code makes FindPwdAty start SetPwdAty, which is built here from that intent.
        SetPwdAty set = next(find, SetPwdAty.class);
        click(set, R.id.fbtn_submit);
        assertEquals("请输入新密码", toast());
        type(set, R.id.et_password, "newpw2");
        type(set, R.id.et_repassword, "newpw3");
        click(set, R.id.fbtn_submit);
        assertEquals("两次输入的密码不一致", toast());
        type(set, R.id.et_repassword, "newpw2");
        click(set, R.id.fbtn_submit);
        assertEquals("密码重置成功，请重新登录", toast());
        // A successful reset finishes both screens. Afterwards the old password fails and the new
        // one logs in.
        assertTrue(set.isFinishing() && find.isFinishing());
        login("13800000002", "123456");
        assertEquals("密码错误", toast());
        next(login("13800000002", "newpw2"), MainActivity.class);
    }

    @Test
    public void optionalUpdateDownloadsTheApkForTheInstaller() throws Exception {
        loginAs("1");
        MainActivity main = start(MainActivity.class);
        // Starting MainActivity with a stored login brings up the seeded newer version as an
        // optional dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有新的版本", shadowOf(dialog).getTitle());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("作业提交更流畅"));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent install = null;
        // Accepting starts a download on another thread. The loop polls up to 20 times, each
        // await() waiting up to 2000 ms, until the install intent appears.
        for (int i = 0; i < 20 && install == null; i++) {
            await();
            install = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file saved under the app's external files dir must equal, byte for byte, the APK the
        // store serves.
        File apk = new File(main.getExternalFilesDir(null), "asstudent.apk");
        assertArrayEquals(store.file("asstudent.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void forcedUpdateCancelClosesAndBackTwiceLeaves() {
        loginAs("1");
        // Setting is_must on the second versions row (index 1) makes the update forced. The dialog
        // then cannot be cancelled, and its negative button closes MainActivity.
        store.table("versions").getJSONObject(1).put("is_must", "1");
        MainActivity main = start(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(main.isFinishing());
        // A fresh MainActivity checks the double back press: the first press only shows a toast
        // and the second one finishes.
        main = start(MainActivity.class);
        main.onBackPressed();
        assertEquals("连按两次退出app", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
