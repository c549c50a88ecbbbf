/*
 * Starts the app from its launcher intent and follows each activity it starts until one stops
 * starting others. Each hop builds the named activity with setup(). It then polls up to 20 times,
 * advancing the main looper 500 ms each time, for an intent started by that activity or, failing
 * that, by the application. Following ends when no intent comes, when an intent names no
 * component, or after 10 hops. The last activity built is the one that is reported and asserted.
 */
package com.caldatro.hayloufun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.caldatro.module_login.view.activity.ProtocolActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: starts the app as the phone's launcher would (the manifest's
 * Application, then its launcher activity), follows the screens it opens until one waits for the
 * user, prints that screen's class and visible texts and saves a PNG of it as target/start-screen.png.
 * On a fresh install that screen is the consent screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherReachesFirstScreen() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest's launcher activity; it is null if there is
        // none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        Activity screen = null;
        for (int hops = 0; intent != null && hops < 10; hops++) {
            String name = intent.getComponent().getClassName();
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            screen = controller.get();
            intent = null;
            // This gives each screen up to 20 × 500 ms, 10 s of looper time, to start the next
            // one.
            for (int i = 0; i < 20 && intent == null; i++) {
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                intent = shadowOf(screen).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
            // An implicit intent, such as a web link, names no class to build, so following stops
            // and the current screen stays.
            if (intent != null && intent.getComponent() == null) {
                intent = null;
            }
        }
        assertNotNull(screen);
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + texts);
        // A minimum of 1 keeps createBitmap from rejecting a zero size, which an unmeasured decor
        // view would have.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws if target does
        // not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
        // A fresh install waits on the consent screen.
        assertEquals(ProtocolActivity.class, screen.getClass());
    }

    /**
     * Collects texts depth-first. A view that is not VISIBLE is skipped together with its whole
     * subtree, and empty texts are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
