/*
 * Tests FileBean ordering and parceling on files in the app's files directory. Sorting must put
 * the most recently modified file first, including two files only seconds apart. A bean read back
 * from a Parcel must keep its time and still be able to open the file's content.
 */
package com.ralvidex.basemodule.mode;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.ralvidex.basemodule.utils.DownloadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileBeanTest {

    @Test
    public void filesListNewestFirstAndReadBackAfterParcel() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File old = new File(dir, "old.txt");
        File recent = new File(dir, "recent.txt");
        // The older file holds non-ASCII text, so the read-back at the end also checks that the
        // text survives the save and read round trip.
        DownloadUtils.saveString("旧", old.getPath());
        DownloadUtils.saveString("new", recent.getPath());
        old.setLastModified(1577836800000L);    // 2020-01-01
        recent.setLastModified(1609459200000L); // 2021-01-01

        // The two beans come from different constructors, one taking a File and one a path string,
        // and they are listed oldest first, so the sort has to reorder them.
        List<FileBean> list = new ArrayList<>(Arrays.asList(new FileBean(old), new FileBean(recent.getPath())));
        Collections.sort(list);
        assertEquals("recent.txt", list.get(0).getFileName());
        // getFileSize is compared with File.length, so it is expected to report bytes.
        assertEquals(old.length(), list.get(1).getFileSize());

        // Parcel round trip: write, rewind to position 0, then read through CREATOR; without the
        // rewind the read would start past the written data.
        Parcel parcel = Parcel.obtain();
        list.get(1).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FileBean copy = FileBean.CREATOR.createFromParcel(parcel);
        assertEquals(list.get(1).getFileTime(), copy.getFileTime());
        // The copy opens its stream through a Context, so the file's path must survive the parcel
        // for this read to work.
        assertEquals("旧", DownloadUtils.inputStream2String(copy.getInputStream(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void filesOfOneMinuteListNewestFirst() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File early = new File(dir, "early.txt");
        File late = new File(dir, "late.txt");
        DownloadUtils.saveString("1", early.getPath());
        DownloadUtils.saveString("2", late.getPath());
        early.setLastModified(1609459210000L); // 2021-01-01 00:00:10
        late.setLastModified(1609459230000L);  // 20 s later, the same minute

        // The newer file must come out first even though the two times are only 20 s apart.
        List<FileBean> list = new ArrayList<>(Arrays.asList(new FileBean(late), new FileBean(early)));
        Collections.sort(list);
        assertEquals("late.txt", list.get(0).getFileName());
    }
}
