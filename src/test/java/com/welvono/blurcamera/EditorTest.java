/*
 * Runs the camera and gallery paths of the editor under Robolectric, with the test playing the
 * outside apps: it writes a striped PNG where the camera Uri points, or into a cache file for the
 * gallery, then delivers the result. Saving and sharing are checked through Glob's saved path, the
 * files on disk, the share intents and MyCreationActivity's list. The FileProvider cache is
 * cleared before each test so its roots match that test's folders.
 */
package com.welvono.blurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.welvono.blurcamera.Cameradata.CameraActivity;
import com.welvono.blurcamera.Splashexit.activities.Glob;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

/**
 * Camera and blur editor, through the real activities; the test answers for the camera and gallery apps.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * FileProvider caches its roots statically, while Robolectric gives every test new folders.
     */
    @Before
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Writes a 200 x 150 picture of stripes.
     */
    static void writeImage(OutputStream out) {
        int[] pixels = new int[200 * 150];
        for (int i = 0; i < pixels.length; i++) {
            // Runs of four white pixels alternate with coloured ones along the flat pixel order,
            // giving sharp edges that any blur changes.
            pixels[i] = (i / 4) % 2 == 0 ? 0xFFFFFFFF : 0xFF2040C0 + (i % 150);
        }
        // PNG is lossless, so the editor decodes exactly these pixels.
        Bitmap.createBitmap(pixels, 200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    @Test
    public void cameraPhotoIsSavedAndShared() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The FileProvider Uri that CameraActivity put in the request; writing through it does
        // what the camera app would.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = camera.getContentResolver().openOutputStream(output)) {
            writeImage(out);
        }
        // RESULT_OK makes CameraActivity start the editor with the photo's file Uri.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);

        // Built from that intent, the editor loads its data instead of asking the gallery.
        ShareActivity share = saveAndShare(Robolectric.buildActivity(Main2Activity.class, shadowOf(camera).getNextStartedActivity()).setup().get());
        assertEquals(Glob.final_pic_uri, ((TextView) share.findViewById(R.id.ic_path)).getText().toString());
        // The saved file must sit directly in the folder named by Glob.Edit_Folder_name.
        assertEquals(Glob.Edit_Folder_name, new File(Glob.final_pic_uri).getParentFile().getName());
    }

    @Test
    public void cancelledCameraReturnsHome() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
        // Cancel finishes the camera screen without starting anything.
        assertNull(shadowOf(camera).getNextStartedActivity());
    }

    /**
     * Opens the editor from home and answers its gallery request with a new image, or cancels it.
     */
    private static Main2Activity pick(boolean chosen) throws Exception {
        Main2Activity editor = Robolectric.buildActivity(Main2Activity.class).setup().get();
        Intent gallery = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        Intent picked = null;
        if (chosen) {
            File image = new File(editor.getCacheDir(), "picked.png");
            try (OutputStream out = new FileOutputStream(image)) {
                writeImage(out);
            }
            // A file Uri, which the editor opens through the content resolver just like a gallery
            // one.
            picked = new Intent().setData(Uri.fromFile(image));
        }
        // Cancelling sends null data, which the editor treats as nothing chosen.
        shadowOf(editor).receiveResult(gallery, chosen ? Activity.RESULT_OK : Activity.RESULT_CANCELED, picked);
        return editor;
    }

    private static ShareActivity saveAndShare(Main2Activity editor) {
        editor.findViewById(R.id.save).performClick();
        // ShareActivity is built from the intent the save click started, and reads the Glob values
        // set by that save.
        return Robolectric.buildActivity(ShareActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    @Test
    public void galleryImageIsSavedWhereSavedImagesLists() throws Exception {
        pick(true).findViewById(R.id.save).performClick();
        assertTrue(Glob.final_pic_uri.endsWith(".jpg"));
        // More than 1024 bytes shows that actual JPEG data was written.
        assertTrue(new File(Glob.final_pic_uri).length() > 1024);
        Robolectric.buildActivity(MyCreationActivity.class).setup();
        // MyCreationActivity's static IMAGEALLARY must list exactly the one saved path.
        assertEquals(Collections.singletonList(Glob.final_pic_uri), MyCreationActivity.IMAGEALLARY);
    }

    @Test
    public void cancelledGalleryReturnsHome() throws Exception {
        assertTrue(pick(false).isFinishing());
    }

    @Test
    public void strongerBlurChangesThePixelsMore() throws Exception {
        Main2Activity editor = pick(true);
        SeekBar strength = (SeekBar) editor.findViewById(R.id.seekbar);
        ImageView image = (ImageView) editor.findViewById(R.id.image);
        // Radius 0 shows an unblurred copy of the loaded image.
        strength.setProgress(0);
        // Each change puts a new bitmap on the view, so this reference keeps the sharp pixels.
        Bitmap sharp = ((BitmapDrawable) image.getDrawable()).getBitmap();
        strength.setProgress(1);
        long weak = difference(sharp, ((BitmapDrawable) image.getDrawable()).getBitmap());
        strength.setProgress(10);
        // Radius 10 averages 21 pixels per pass against 3 for radius 1, washing out more of the
        // stripes.
        long strong = difference(sharp, ((BitmapDrawable) image.getDrawable()).getBitmap());
        assertTrue(weak > 0);
        assertTrue(strong > weak);
    }

    @Test
    public void shareSendsTheSavedImage() throws Exception {
        ShareActivity share = saveAndShare(pick(true));
        // Polls the progress field until it reaches 100, then idles the main looper so posted
        // updates land before the views are checked.
        while (share.progressStatus < 100) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, share.progressBar.getProgress());
        assertEquals(View.GONE, share.saveimageframe.getVisibility());

        share.findViewById(R.id.iv_facebook).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.facebook.katana", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a FileProvider Uri for the saved file rather than a file path.
        assertEquals("com.welvono.blurcamera", stream.getAuthority());
        assertEquals(new File(Glob.final_pic_uri).getName(), stream.getLastPathSegment());

        // With activity checking on, starting an intent that no installed app handles throws,
        // which must produce this toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.iv_whatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
        // Turned off again so later starts are only recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        share.findViewById(R.id.iv_Share_More).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
        share.findViewById(R.id.album_btn).performClick();
        assertEquals(MyCreationActivity.class, AppFlowTest.opened(share));
        // The album button opens the creations list and closes the share screen.
        assertTrue(share.isFinishing());
    }

    private static long difference(Bitmap a, Bitmap b) {
        long sum = 0;
        for (int x = 0; x < a.getWidth(); x++) {
            for (int y = 0; y < a.getHeight(); y++) {
                // Only the lowest byte, blue, is compared per pixel, which is enough to measure
                // how much the stripes were blurred.
                sum += Math.abs((a.getPixel(x, y) & 0xff) - (b.getPixel(x, y) & 0xff));
            }
        }
        return sum;
    }
}
