/*
 * Blur editor. With a data Uri it loads that image; without one it asks the gallery and loads the
 * pick, finishing on cancel. Loading scales the image to at most MAX_SIDE and keeps it as
 * original; every seek-bar change blurs original again, using the bar's progress as radius, into
 * blurred, which the view shows. Save writes blurred as a JPEG and hands it to ShareActivity
 * through Glob.
 */
package com.welvono.blurcamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvono.blurcamera.Splashexit.activities.Glob;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Blur editor: edits the image in the intent's data (the camera's photo) or, without one, an image
 * picked from the gallery; the seek bar sets the blur radius and save writes a JPEG into the edit
 * folder and opens ShareActivity.
 */
public class Main2Activity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;
    /**
     * Longest side an image is edited at, which keeps blurring and the saved-images grid light.
     */
    private static final int MAX_SIDE = 1024;
    private ImageView image;
    private SeekBar seekBar;
    /**
     * The scaled source; null until load succeeds, and every blur starts from it, so strengths
     * never stack.
     */
    private Bitmap original;
    /**
     * The bitmap on screen, rebuilt on each change; save writes this one.
     */
    private Bitmap blurred;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        image = findViewById(R.id.image);
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showBlur();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        if (getIntent().getData() != null) {
            load(getIntent().getData());
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                load(data.getData());
            } else {
                // A cancelled pick or an empty result leaves nothing to edit, so the editor
                // closes.
                finish();
            }
        }
    }

    private void load(Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode, which the null check below
            // handles like the IOException case.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, "Image can't be opened", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Shrinks only: 4000 x 3000 gives 1024 / 4000 = 0.256 and so 1024 x 768, while 200 x 150
        // gives min(1, 5.12) = 1 and keeps its size.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        original = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        // Shows the image at the current progress straight away, before any seek-bar change.
        showBlur();
    }

    private void showBlur() {
        if (original != null) {
            // Progress 0 is radius 0, a window of one pixel, so the image is copied unchanged.
            blurred = blur(original, seekBar.getProgress());
            image.setImageBitmap(blurred);
        }
    }

    private void save() {
        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/" + Glob.Edit_Folder_name + "/");
        // A millisecond timestamp gives each save a new file.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            blurred.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_LONG).show();
            return;
        }
        // Glob carries the bitmap and the path to ShareActivity, which is started next.
        Glob.final_picture = blurred;
        Glob.final_pic_uri = file.getPath();
        startActivity(new Intent(this, ShareActivity.class));
    }

    /**
     * Box blur: every pixel becomes the mean of the (2 * radius + 1) square around it.
     */
    private static Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        // For 200 x 150 the first pass reads rows of 200 and writes 200 rows of 150; the second,
        // called with the sizes swapped, reads those and writes 150 rows of 200 again, so the
        // output has the source's layout.
        pixels = blurRows(blurRows(pixels, width, height, radius), height, width, radius);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages each pixel with its neighbours in its row and writes the result transposed, so two
     * passes blur both ways and restore the orientation.
     */
    private static int[] blurRows(int[] in, int width, int height, int radius) {
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int from = Math.max(0, x - radius);
                // The window is clipped at the edges and the mean is taken over what remains:
                // radius 2 at x = 0 covers x 0 to 2, so n = 3.
                int to = Math.min(width - 1, x + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int i = from; i <= to; i++) {
                    int color = in[y * width + i];
                    // Unsigned shift, so the alpha byte stays 0 to 255 instead of going negative.
                    a += color >>> 24;
                    r += (color >> 16) & 0xff;
                    g += (color >> 8) & 0xff;
                    b += color & 0xff;
                }
                int n = to - from + 1;
                // Integer division rounds down; each sum is at most 255 times the window, which is
                // at most 1024 after load, far inside int.
                out[x * height + y] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        return out;
    }
}
