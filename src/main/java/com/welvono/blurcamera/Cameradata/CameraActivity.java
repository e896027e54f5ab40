/*
 * Asks the camera app to write its photo to camera.jpg in the cache folder through a FileProvider
 * Uri, then on success opens Main2Activity with that file's Uri as data. It finishes after any
 * result, so it never stays in the back stack.
 */
package com.welvono.blurcamera.Cameradata;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.welvono.blurcamera.Main2Activity;

import java.io.File;

/**
 * Takes a photo with the device's camera app and hands it to the blur editor; a cancelled camera
 * goes back home.
 */
public class CameraActivity extends AppCompatActivity {
    private static final int TAKE_PHOTO = 1;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = new File(getCacheDir(), "camera.jpg");
        // Only on a fresh start: after recreation the camera request is already out and its result
        // still arrives here.
        if (savedInstanceState == null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.welvono.blurcamera", photo));
            // The camera app needs write permission on the content Uri to store the photo there.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            startActivity(new Intent(this, Main2Activity.class).setData(Uri.fromFile(photo)));
        }
        finish();
    }
}
