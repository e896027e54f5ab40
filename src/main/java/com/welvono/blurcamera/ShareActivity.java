/*
 * Shows the saved picture and its path from Glob, hides a save overlay after a progress run of
 * about three seconds, and offers sharing through app-targeted send intents or a chooser. onCreate
 * requests a full-screen ad, binds the views in bindView, which also starts the progress thread,
 * and then advances the rating counter in rateUs. Every tappable view routes to onClick, which
 * builds a content Uri for Glob.final_pic_uri before switching on the view id.
 */
package com.welvono.blurcamera;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.welvono.blurcamera.Ad.FullScreenAd;
import com.welvono.blurcamera.Splashexit.activities.Glob;

import java.io.File;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    private String TAG = "Shareactiity";
    private TextView txtSave;
    private String strSavedImage;
    private TextView tvFinalImagePath;
    private TextView album_btn;
    private ImageView ivFinalImage;
    private ImageView back;
    private LinearLayout llForMyCreation;
    private ImageView ivHike;
    private ImageView ivShareMore;
    private ImageView ivFacebook;
    private ImageView ivInstagram;
    private ImageView ivWhatsApp;
    static int id;

    /**
     * progressBar and saveimageframe must be set before setProgressBar runs, because its posted
     * Runnables use both.
     */
    public ProgressBar progressBar;
    public FrameLayout saveimageframe;
    /**
     * Created while the activity is constructed on the main thread, so Runnables posted through it
     * run there and may touch views.
     */
    public Handler handler = new Handler();
    /**
     * Written on the worker thread and read in Runnables on the main thread; it counts from 0 to
     * 100.
     */
    public int progressStatus = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Called before bindView, so the ad request starts before any view is looked up.
        FullScreenAd.FullScreenAdShow(this);


        bindView();
        rateUs();
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        album_btn.startAnimation(blink);
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    private void rateUs() {
        id = Glob.getPref(this, "dialog_count");
        Log.d(TAG, "onCreate: pref" + id);
        if (id == 1 && !isFinishing()) {
            Log.d(TAG, "onCreate: pref");


            new android.os.Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    if (!isFinishing()) {

                    }
                }
            }, 3000);


        }
        // While isRated is true the count cycles 1 to 5 and wraps from 6 back to 1, the same cycle
        // MyCreationActivity applies to the same preference.
        if (Glob.getBoolPref(this, "isRated")) {
            id++;
            if (id == 6) {
                id = 1;
            }
            Glob.setPref(this, "dialog_count", id);
        }
    }

    private void bindView() {
        progressBar = findViewById(R.id.progressBar);
        saveimageframe = findViewById(R.id.saveimageframe);
        // Started right after both views are found so the posted updates have targets.
        setProgressBar();

        tvFinalImagePath = findViewById(R.id.ic_path);
        tvFinalImagePath.setText(Glob.final_pic_uri);

        ivFinalImage = findViewById(R.id.ivFinalImage);
        // Shows the picture already held in Glob; nothing here loads it from the path.
        ivFinalImage.setImageBitmap(Glob.final_picture);

        // One listener serves every button, and onClick tells them apart by view id.
        ivFinalImage.setOnClickListener(this);

        ivWhatsApp = findViewById(R.id.iv_whatsapp);
        ivWhatsApp.setOnClickListener(this);

        ivFacebook = findViewById(R.id.iv_facebook);
        ivFacebook.setOnClickListener(this);


        ivInstagram = findViewById(R.id.iv_instagram);
        ivInstagram.setOnClickListener(this);


        ivHike = findViewById(R.id.iv_Hike);
        ivHike.setOnClickListener(this);

        ivShareMore = findViewById(R.id.iv_Share_More);
        ivShareMore.setOnClickListener(this);


        album_btn = findViewById(R.id.album_btn);
        album_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Built on every click, the album button included, so the path must lie under a location
        // the "com.welvono.blurcamera" provider covers, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(ShareActivity.this, "com.welvono.blurcamera", new File(Glob.final_pic_uri));
        // This intent is shared by the app-targeted cases below, which each add only a package.
        final Intent intentShareImage = new Intent(Intent.ACTION_SEND);
        intentShareImage.setType("image/*");
        intentShareImage.putExtra(Intent.EXTRA_TEXT, Glob.app_name + " Created By Me ");
        intentShareImage.putExtra(Intent.EXTRA_STREAM, uri);

        switch (view.getId()) {

            // Opens the saved-images grid and finishes this screen so it is not left underneath.
            case R.id.album_btn:
                Intent myCrIntent = new Intent(ShareActivity.this, MyCreationActivity.class);
                startActivity(myCrIntent);
                finish();
                break;

            case R.id.iv_whatsapp:
                try {
                    // setPackage restricts the send to one app; if that app is not installed,
                    // startActivity throws and the toast is shown instead.
                    intentShareImage.setPackage("com.whatsapp");
                    startActivity(intentShareImage);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_facebook:
                try {
                    intentShareImage.setPackage("com.facebook.katana");
                    startActivity(intentShareImage);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_instagram:
                try {
                    intentShareImage.setPackage("com.instagram.android");
                    startActivity(intentShareImage);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_Hike:
                try {
                    intentShareImage.setPackage("com.bsb.hike");
                    startActivity(intentShareImage);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.iv_Share_More:

                // Builds the same Uri again and a second intent whose text is only the app name,
                // wrapped in a chooser so any app that accepts image sends can be picked.
                Uri uri1 = FileProvider.getUriForFile(ShareActivity.this, "com.welvono.blurcamera", new File(Glob.final_pic_uri));
                Intent shareImage = new Intent(Intent.ACTION_SEND);
                shareImage.setType("image/*");
                shareImage.putExtra(Intent.EXTRA_TEXT, "" + Glob.app_name);


                shareImage.putExtra(Intent.EXTRA_STREAM, uri1);

                startActivity(Intent.createChooser(shareImage, "Share Image using"));
                break;

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * A worker thread runs 100 steps, sleeping 30 ms each, so the bar fills in about 3000 ms; each
     * step posts the current value to the main thread.
     */
    private void setProgressBar() {

        new Thread(new Runnable() {

            @Override
            public void run() {

                while (progressStatus < 100) {

                    // Incremented before the sleep and the post, so the first value shown is 1 and
                    // the last is 100.
                    progressStatus += 1;


                    try {

                        Thread.sleep(30);

                    } catch (InterruptedException e) {

                        // An interrupt is only printed and the loop carries on, so the bar still
                        // reaches 100.
                        e.printStackTrace();

                    }


                    handler.post(new Runnable() {

                        @Override

                        public void run() {


                            progressBar.setProgress(progressStatus);

                            // The overlay is hidden only when the posted update reads the value
                            // 100.
                            if (progressStatus == 100) {


                                saveimageframe.setVisibility(android.view.View.GONE);

                            }

                        }

                    });

                }

            }

        }).start();
    }
}
