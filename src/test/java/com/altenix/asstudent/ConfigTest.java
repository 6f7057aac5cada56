/*
 * Checks three shared pieces in isolation: the request URL built for an action, the stored app id
 * before anything sets it, and the keyboard-watching layout's listener. Each test still gets the
 * base class's per-test server reset under Robolectric.
 */
package com.altenix.asstudent;

import android.app.Activity;

import com.altenix.asstudent.config.AppInterfaceConfig;
import com.altenix.asstudent.config.UserConfigManger;
import com.altenix.asstudent.utils.KeyBoardLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shared config and utils that the screens build on. */
public class ConfigTest extends AppTestBase {

    @Test
    public void requestUrlWithAnActionIsAQueryOnTheBasePath() {
        // The URL is parsed with OkHttp, so the path and the act query parameter are checked apart
        // from how the string was joined.
        HttpUrl url = HttpUrl.get(AppInterfaceConfig.getRequestUrl1("index"));
        assertEquals("/home", url.encodedPath());
        assertEquals("index", url.queryParameter("act"));
    }

    @Test
    public void appIdBeforeItIsStoredIsZero() {
        // Nothing in this test stores an app id, so the getter must fall back to 0.
        assertEquals(0, UserConfigManger.getAppid());
    }

    @Test
    public void keyBoardLayoutReportsEachLayoutPass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyBoardLayout layout = new KeyBoardLayout(activity);
        final boolean[] told = {false};
        layout.setKeyBoardListener(new KeyBoardLayout.KeyBoardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                told[0] = true;
            }
        });
        activity.setContentView(layout);
        // Dispatching a global layout by hand stands in for the framework's layout pass. The
        // listener must fire even though the layout reports no keyboard.
        layout.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(told[0]);
        assertFalse(layout.isKeyBoardActive());
    }
}
