/*
 * Shows a grid of image files found in one folder under external storage, opens a tapped image
 * full screen in a dialog, and returns to Second on back. onCreate clears and refills the static
 * IMAGEALLARY list through listAllImages before attaching the adapter, and the click handler reads
 * that same list by the tapped position, so a change to the list between filling and a click
 * shifts which image opens. rateUs reads and advances the "dialog_count" preference, which
 * ShareActivity also advances, and when it is 1 schedules showDialogforshow three seconds later;
 * the dialog's buttons rewrite that counter and the isRated flag.
 */
package com.welvono.blurcamera;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvono.blurcamera.Adapter.GallaryAdapter;
import com.welvono.blurcamera.Splashexit.activities.Glob;

import java.io.File;
import java.util.ArrayList;

public class MyCreationActivity extends AppCompatActivity {

    public static final String TAG = "MyCreation";
    /**
     * Static, so its contents outlive this activity instance; onCreate clears it before refilling,
     * which keeps entries from an earlier visit from being listed twice.
     */
    public static ArrayList<String> IMAGEALLARY = new ArrayList<String>();

    /**
     * Set to the tapped grid position and used as the index into IMAGEALLARY.
     */
    public static int pos;
    private GridView lv_my_creation;
    GallaryAdapter gallaryAdapter;
    private ImageView Iv_back_creation;
    boolean fbshow = true;
    Handler handler = new Handler();
    /**
     * Working copy of the "dialog_count" preference, read by rateUs and incremented again by the
     * rate button.
     */
    static int id;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        lv_my_creation = findViewById(R.id.lv_my_creation);

        // The adapter is handed the static list before it is cleared and refilled below; it is
        // attached to the grid only after listAllImages has filled the list.
        gallaryAdapter = new GallaryAdapter(this, IMAGEALLARY);
        IMAGEALLARY.clear();
        String filePath = Environment.getExternalStorageDirectory().getPath();
        String folder_name = Glob.Edit_Folder_name;
        // Example: a storage root of /sdcard and a folder name of Edits give /sdcard/Edits/ as the
        // folder scanned.
        File file = new File(filePath + "/" + folder_name + "/");

        listAllImages(file);
        // Runs on every creation of this screen, so the stored counter advances once per visit.
        rateUs();
        lv_my_creation.setAdapter(gallaryAdapter);
        lv_my_creation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                gallaryAdapter.getItemId(position);
                pos = position;

                final Dialog dialog = new Dialog(MyCreationActivity.this, android.R.style.Theme_Translucent);

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Integer pixel counts divided by 1 and widened to double, so x and y equal the
                // display size; a 1080 by 2340 display gives a dialog window of 1080 by 2340
                // pixels.
                double y = metrics.heightPixels / 1;
                double x = metrics.widthPixels / 1;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.activity_full_screen_view);
                dialog.getWindow().setLayout((int) (x * 1), (int) (y * 1));
                dialog.setCanceledOnTouchOutside(true);


                ImageView iv_img = dialog.findViewById(R.id.iv_image);
                // Reads the path at the tapped position from the same list the adapter shows and
                // parses that path string as a Uri.
                iv_img.setImageURI(Uri.parse(IMAGEALLARY.get(pos)));
                dialog.show();
            }
        });


        Iv_back_creation = findViewById(R.id.Iv_back_creation);
        Iv_back_creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onBackPressed, this starts Second without clearing the task before
                // finishing.
                Intent intent = new Intent(MyCreationActivity.this, Second.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Opens the store listing for this app's own package name through a VIEW intent; if no
     * installed app handles it, startActivity throws.
     */
    public void gotoStore() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }
    public void onBackPressed() {
        Intent intent = new Intent(MyCreationActivity.this, Second.class);
        // NEW_TASK with CLEAR_TASK removes the activities in the existing task, so Second starts
        // as the only activity in it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    /**
     * Worked cycle with isRated true: a stored 1 schedules the dialog and becomes 2, then 3, 4 and
     * 5 on later visits, and 5 wraps through 6 back to 1, so the dialog is scheduled on every
     * fifth visit.
     */
    private void rateUs() {
        id = Glob.getPref(this, "dialog_count");
        Log.d(TAG, "onCreate: pref" + id);
        // The dialog is only scheduled when the count read here is exactly 1; the check runs
        // before the increment below.
        if (id == 1 && !isFinishing()) {
            Log.d(TAG, "onCreate: pref");
            new android.os.Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // Rechecked inside the Runnable because the activity may have finished
                        // during the three-second delay.
                        if (!isFinishing()) {
                            showDialogforshow();
                        }
                    }
                }, 3000);


        }
        // With isRated false the count is left as it is, so a stored 1 schedules the dialog on
        // every visit.
        if (Glob.getBoolPref(this, "isRated")) {
            id++;
            if (id == 6) {
                id = 1;
            }
            Glob.setPref(this, "dialog_count", id);
        }
    }
    /**
     * Builds a non-cancelable rating dialog sized to the whole display; it is only shown when
     * Glob.dialog is true, otherwise it is built and dropped.
     */
    public void showDialogforshow() {

        final Dialog dialog = new Dialog(MyCreationActivity.this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double y = metrics.heightPixels / 1;
        double x = metrics.widthPixels / 1;

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.colorPrimarytrns);
        dialog.getWindow().setLayout((int) (x * 1.0), (int) (y * 1.0));
        dialog.setContentView(R.layout.rate_dialog);

        TextView rate = dialog.findViewById(R.id.rate);
        TextView remind = dialog.findViewById(R.id.remindlater);
        TextView noThanks = dialog.findViewById(R.id.nothanks);
        ImageView img = dialog.findViewById(R.id.img);
        Animation an = AnimationUtils.loadAnimation(this, R.anim.blink);
        img.setAnimation(an);

        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                gotoStore();

                // Increments the static counter after rateUs may already have advanced it in this
                // visit, then stores it and sets isRated so later visits keep cycling.
                id++;

                Glob.setPref(MyCreationActivity.this, "dialog_count", id);
                Glob.setBoolPref(MyCreationActivity.this, "isRated", true);

                dialog.dismiss();
            }
        });
        remind.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing Glob.dialog makes later showDialogforshow calls skip show while it
                // stays false; the count is reset to 1 with isRated false, so it stays at 1 on
                // later visits.
                Glob.dialog = false;
                Glob.setBoolPref(MyCreationActivity.this, "isRated", false);

                Glob.setPref(MyCreationActivity.this, "dialog_count", 1);

                dialog.cancel();

            }
        });
        noThanks.setOnClickListener(new View.OnClickListener() {
                                        public void onClick(View v) {

                                            // Same reset as remind later but Glob.dialog is left
                                            // unchanged, so the dialog can still be shown on each
                                            // later visit.
                                            Glob.setBoolPref(MyCreationActivity.this, "isRated", false);
                                            Glob.setPref(MyCreationActivity.this, "dialog_count", 1);

                                            dialog.cancel();

                                        }
                                    }

        );

        if (Glob.dialog) {
            dialog.show();
        }

    }


    /**
     * Example: files a.jpg of 2000 bytes, b.txt of 5000 and c.png of 500 are visited c, b, a; c is
     * too small, b matches no image extension, so only a.jpg is added.
     */
    private void listAllImages(File path) {

        File[] files = path.listFiles();


        if (files != null) { // null safety
            // Walks the array from its last entry to its first, so the list holds paths in the
            // reverse of the order listFiles returned.
            for (int i = files.length - 1; i >= 0; i--) // iterate over all files/directories here
            {
                String filepath = files[i].toString();
                File file = new File(filepath);
                Log.d("" + file.length(), "" + file.length());
                // Files of 1024 bytes or fewer are only logged and left out of the list; nothing
                // here removes them from disk.
                if(file.length() <= 1024)
                {
                    Log.e("Invalid Image","Delete Image");
                }
                else
                {
                    // The test uses contains, so the extension may appear anywhere in the path,
                    // for example x.jpg.bak also matches.
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        IMAGEALLARY.add(filepath);
                    }

                }


                System.out.println(filepath);

            }
        } else {
            System.out.println("Empty Folder");
        }

    }

}
