/*
 * Drives MyCreationActivity under Robolectric and checks two things: the grid of saved images
 * listed from the edit folder on external storage, and the rate prompt whose display and counters
 * are read back through Glob's preference helpers. Every test builds the activity through open(),
 * so any work the activity posts to the main looper within three seconds has run before the
 * assertions. Test files come from write(), which reuses EditorTest's image bytes and pads them,
 * so extension and size are what separate the files that are kept from those that are dropped.
 */
package com.welvono.blurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.welvono.blurcamera.Splashexit.activities.Glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * Saved images and the rate prompt, through the real activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    /**
     * Idling the main looper for three seconds of clock time runs tasks posted with delays up to
     * that length; without it, a dialog or callback posted by the activity might not exist yet
     * when a test looks for it.
     */
    private static MyCreationActivity open() {
        MyCreationActivity creation = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return creation;
    }

    /**
     * The file holds whatever EditorTest.writeImage writes, followed by size zero bytes, so a size
     * of 2000 always puts it well over 1024 bytes.
     */
    private static void write(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            EditorTest.writeImage(out);
            out.write(new byte[size]);
        }
    }

    @Test
    public void gridShowsImagesOverOneKilobyteAndTheTappedOneFullScreen() throws Exception {
        // Nothing has been written to the folder yet, so the grid starts empty.
        assertEquals(0, ((GridView) open().findViewById(R.id.lv_my_creation)).getCount());

        File folder = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);
        folder.mkdirs();
        write(new File(folder, "a.jpg"), 2000);
        write(new File(folder, "b.png"), 2000);
        write(new File(folder, "c.txt"), 2000);
        // This file has no image bytes and exactly 1024 bytes, while c.txt is large but has the
        // wrong extension; the count of 2 below shows both are dropped.
        try (FileOutputStream small = new FileOutputStream(new File(folder, "d.jpeg"))) {
            small.write(new byte[1024]);
        }
        // A new instance is opened so the folder is listed after the files exist; the first one
        // stays at zero items.
        GridView grid = (GridView) open().findViewById(R.id.lv_my_creation);
        assertEquals(2, grid.getCount());
        // IMAGEALLARY is static and holds full paths; containsAll checks membership but not order.
        assertTrue(MyCreationActivity.IMAGEALLARY.containsAll(Arrays.asList(folder + "/a.jpg", folder + "/b.png")));

        // Reads the private mUri of the item view at position 1, which is the URI that view was
        // given to show.
        Uri tapped = ReflectionHelpers.getField(grid.getAdapter().getView(1, null, grid), "mUri");
        grid.performItemClick(null, 1, 1);
        // The tapped position must open a dialog whose iv_image shows the same URI as the grid
        // cell.
        assertEquals(tapped, ReflectionHelpers.getField(ShadowDialog.getLatestDialog().findViewById(R.id.iv_image), "mUri"));
    }

    @Test
    public void ratePromptShowsWhileTheCountIsOneAndRateOpensTheStore() {
        MyCreationActivity creation = open();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(creation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=com.welvono.blurcamera"));
        // After rate is tapped, the count reads 2 and isRated is set.
        assertEquals(2, Glob.getPref(creation, "dialog_count"));
        assertTrue(Glob.getBoolPref(creation, "isRated"));
    }

    @Test
    public void ratedCountWrapsToOneAndNoThanksResetsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Traced through the opens below: a count of 5 with isRated true wraps to 1 and shows no
        // prompt; the next open finds 1, shows the prompt and stores 2.
        Glob.setPref(context, "dialog_count", 5);
        Glob.setBoolPref(context, "isRated", true);
        open();
        // A null here means no dialog was created during this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, Glob.getPref(context, "dialog_count"));

        open();
        assertEquals(2, Glob.getPref(context, "dialog_count"));
        // No thanks puts the count back to 1 and clears isRated.
        ShadowDialog.getLatestDialog().findViewById(R.id.nothanks).performClick();
        assertEquals(1, Glob.getPref(context, "dialog_count"));
        assertFalse(Glob.getBoolPref(context, "isRated"));

        // setPrefBoolean and getPrefBoolean are a separate pair from setBoolPref and getBoolPref;
        // only their round trip is checked here.
        Glob.setPrefBoolean(context, "isRated", true);
        assertTrue(Glob.getPrefBoolean(context, "isRated"));
    }
}
