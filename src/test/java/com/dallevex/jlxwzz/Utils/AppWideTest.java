/*
 * Robolectric tests for three app-wide helpers, each run on a freshly set-up plain Activity: the
 * agreement dialog from DialogToolClass, the cache size report and clearing in CacheDataManager,
 * and the first draw of MusicView. The dialog test records each listener callback in one shared
 * list, so the order of agree and refuse is checked at the end. The cache test clears the cache
 * both before and after writing, so each size it reads comes only from the one file it writes.
 */
package com.dallevex.jlxwzz.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.jlxwzz.R;
import com.dallevex.jlxwzz.Utils.Dialog.DialogToolClass;
import com.dallevex.jlxwzz.Utils.view.MusicView;
import com.dallevex.jlxwzz.ui.activity.home.YhxyWebShowActivity;
import com.ralvidex.basemodule.BaseConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppWideTest {

    @Test
    public void agreementDialogCallsAgreeOrRefuseAndLinksTheAgreement() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends one word here, so the final check expects agree from the first
        // dialog and then refuse from a second one.
        List<String> log = new ArrayList<>();
        DialogToolClass.onDeleteDialogClickListener listener = new DialogToolClass.onDeleteDialogClickListener() {
            @Override
            public void onAgree() {
                log.add("agree");
            }

            @Override
            public void onCancel() {
                log.add("refuse");
            }
        };
        Dialog dialog = DialogToolClass.agreement_Dialog(activity, listener);
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(YhxyWebShowActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BaseConstants.getYHXY(), page.getStringExtra("url"));

        dialog.findViewById(R.id.tv_user_agree).performClick();
        assertFalse(dialog.isShowing());
        // A dialog closes after agree, so a second dialog with the same listener is built to test
        // the refuse button.
        dialog = DialogToolClass.agreement_Dialog(activity, listener);
        dialog.findViewById(R.id.tv_user_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[agree, refuse]", log.toString());
    }

    @Test
    public void cacheSizeCountsNestedFilesAndClearingEmptiesIt() throws Exception {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing first keeps older cache files out of the size read below.
        CacheDataManager.clearAllCache(context);
        File dir = new File(context.getCacheDir(), "img");
        assertTrue(dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            // 3 * 1024 + 512 = 3584 bytes, which is 3.5 KiB; the report must count files inside
            // subfolders such as img and format this as 3.50KB.
            out.write(new byte[3 * 1024 + 512]);
        }
        assertEquals("3.50KB", CacheDataManager.getTotalCacheSize(context));
        CacheDataManager.clearAllCache(context);
        // After clearing, the total reads 0B, but the cache directory itself must still exist.
        assertEquals("0B", CacheDataManager.getTotalCacheSize(context));
        assertTrue(context.getCacheDir().isDirectory());
    }

    @Test
    public void theMusicViewDrawsBeforeItsBarsAreFilled() {
        MusicView view = new MusicView(Robolectric.buildActivity(Activity.class).setup().get());
        // The view is measured and laid out at 400 by 100 and drawn on a bitmap right after
        // construction; the test has no assertion and passes as long as drawing does not throw
        // before any bar values are set.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 100);
        view.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));
    }
}
