package com.dallevex.jlxwzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the server stand-in, launches the manifest's launcher activity
 * through MyApplication, follows each activity the app starts (answering the first-run dialog with
 * agree) until the main screen settles, and saves a PNG of each screen under target/screens/.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestServer.start();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Starts with the launcher activity from the manifest. Each later round takes the intent
        // the previous screen started.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stops once a screen starts nothing within settle's rounds. n numbers the saved files in
        // order.
        for (int n = 1; next != null; n++) {
            // getComponent must be set, so only explicit intents can be followed.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            System.out.println("Activity: " + cls.getName());
            Intent started = settle(activity);
            save(activity.getWindow().getDecorView(), new File(dir, n + "-" + cls.getSimpleName() + ".png"));
            next = started;
        }
    }

    /** Waits for the screen's answers; agrees to a first-run dialog; returns the next screen started, if any. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // Gives up after 100 rounds of at least 50 ms each, about 5 s.
        for (int i = 0; i < 100; i++) {
            // An always-true condition just idles the main looper once.
            TestServer.await(() -> true);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View agree = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.tv_user_agree) : null;
            if (agree != null) {
                agree.performClick();
            }
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void save(View view, File file) throws Exception {
        TestServer.layout(view);
        // Uses a fixed 1080x1920 canvas, the same size that layout() measures to.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
