/*
 * launch resolves the launcher activity, drives it through setup and follows each screen a
 * finishing activity starts until one stays. It then prints the visible view tree and renders the
 * decor view into a fixed 360 × 640 bitmap; main runs this test through JUnitCore and turns the
 * result into the exit code.
 */
package com.altenix.asstudent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: `mvn -q test-compile exec:exec` boots Robolectric with the replacement server, starts the launcher
 * activity through the package manager, follows the screens it opens, prints the shown screen's views and writes a
 * PNG of it (system property "screenshot").
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        // Only failure traces are printed; exit status 0 means the test passed, 1 that it failed.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent comes from the manifest's launcher entry, so no activity class is
        // hard-coded.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // setup takes the activity through creation to resume, and visible makes its window shown.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible().get();
        settle();
        // A screen that finished and started another is replaced by the started one; the loop
        // stops at the first that stays open or starts nothing.
        while (activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() != null) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().visible().get();
            settle();
        }
        // Idling runs anything still queued on the main thread before the tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, "");
        // EXACTLY specs force the 360 × 640 size whatever the views request, matching the bitmap
        // drawn below.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("screenshot", "target/launch.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }

    private static void dump(View view, String indent) {
        String id = "";
        try {
            // An id with no resource entry makes the lookup throw; the view is then printed
            // without an id.
            if (view.getId() != View.NO_ID) id = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException ignored) {
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Hidden or gone views are not printed, and their subtrees are skipped too.
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
