package com.altenix.asstudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.altenix.asstudent.bean.LoginUserBean;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.ui.login.LoginAty;
import com.android.frame.http.HttpUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import server.Server;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs the screens under Robolectric against the in-process replacement server, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static Server server;
    protected Store store;
    private final List<ActivityController<?>> built = new ArrayList<>();

    @Before
    public void startServer() throws IOException, ReflectiveOperationException {
        if (server == null) server = new Server(0);
        System.setProperty("asstudent.server", server.origin());
        store = server.store();
        store.reset();
        // A click that threw in an earlier test left ButterKnife's debounce shut (its reopening was posted).
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Points the app at a port where nothing listens, so its requests fail as with no network. */
    protected void offline() {
        System.setProperty("asstudent.server", "http://127.0.0.1:1");
    }

    protected void online() {
        System.setProperty("asstudent.server", server.origin());
    }

    /** Stores a seeded student as the logged-in user, as LoginAty does after student/login_2. */
    protected void loginAs(String stId) {
        JSONObject row = store.find("students", "st_id", stId);
        LoginUserBean user = new LoginUserBean();
        user.setSt_id(stId);
        user.setPhone(row.getString("phone"));
        user.setName(row.getString("name"));
        user.setImg(row.getString("img"));
        UserConfigManger.setUserInfo(user);
        UserConfigManger.setIsLogin(true);
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClassName(org.robolectric.RuntimeEnvironment.getApplication(), cls.getName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        built.add(controller);
        T activity = controller.get();
        settle();
        return activity;
    }

    /** Destroys the screens a test built, so nothing they registered (SMS handlers, timers) outlives the test. */
    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : built) {
            try {
                controller.destroy();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** The activity that the given one started last, built with its intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    /** Logs in through LoginAty as a user would. */
    protected LoginAty login(String phone, String password) {
        LoginAty login = start(LoginAty.class);
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_pwd, password);
        click(login, R.id.fbtn_login);
        return login;
    }

    /** Lets an answer from another thread (the SMS stand-in, a download) reach the main looper, then settles. */
    protected void await() {
        ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(2000);
        settle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until no request is in flight and every reply has been handled. */
    protected void settle() {
        OkHttpClient client = client();
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (client == null || inFlight(client) == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (client == null || inFlight(client) == 0) return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("requests still running");
    }

    private static int inFlight(OkHttpClient client) {
        return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
    }

    private static OkHttpClient client() {
        for (Field f : HttpUtils.class.getDeclaredFields()) {
            if (f.getType() == OkHttpClient.class) {
                try {
                    f.setAccessible(true);
                    return (OkHttpClient) f.get(null);
                } catch (IllegalAccessException | NullPointerException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
