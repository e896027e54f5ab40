/*
 * Home screen with three sliding image buttons leading to CameraActivity, Main2Activity and the
 * saved-images grid, plus ad loading at startup. The camera button sets Glob.DSLRArt before
 * opening CameraActivity, the blur button opens Main2Activity only when
 * UserPermission.checkPermission returns true, and MyCreationActivity is started without finishing
 * this screen. Back starts Splash2Activity in a cleared task.
 */
package com.welvono.blurcamera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.welvono.blurcamera.Ad.BigNative;
import com.welvono.blurcamera.Ad.FullScreenAd;
import com.welvono.blurcamera.Ad.TemplateView;
import com.welvono.blurcamera.Cameradata.CameraActivity;
import com.welvono.blurcamera.Splashexit.activities.Glob;
import com.welvono.blurcamera.Splashexit.activities.Splash2Activity;

public class Second extends AppCompatActivity {
    private static final String TAG ="Second" ;
    public ImageView blur, camera,mycreation,shape_blur,imgback;
    private Animation anim2, anim3;
    public static Uri uri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        camera = findViewById(R.id.camera);
        // camera and crea1 slide in from the right and blur from the left; each animation starts
        // once, here in onCreate.
        camera.startAnimation(inFromRightAnimation());
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assigned before openCamera, so the value is already set when CameraActivity
                // starts.
                Glob.DSLRArt = Glob.DSLRCamera;
                openCamera();

            }
        });


        blur = findViewById(R.id.blur);
        blur.startAnimation(inFromLeftAnimation());
        blur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the check returns false nothing is started here.
                if(UserPermission.checkPermission(Second.this)){
                    Intent intent=new Intent(Second.this,Main2Activity.class);
                    startActivity(intent);
                }

            }
        });

        mycreation = findViewById(R.id.crea1);
        mycreation.startAnimation(inFromRightAnimation());
        mycreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen stays on the back stack beneath MyCreationActivity.
                Intent intent = new Intent(Second.this, MyCreationActivity.class);
                startActivity(intent);
            }
        });
        //to load intersticial Ads
        FullScreenAd.FullScreenAdShow(this);
        //to Load native Ads
        ImageView imageContainer = findViewById(R.id.imageContainer);
        RelativeLayout nativeContainer = findViewById(R.id.nativeContainer);
        TemplateView my_template = findViewById(R.id.my_template);
        BigNative.FBNative(this,nativeContainer,imageContainer,my_template);



    }



    /**
     * Starts one parent width to the right and ends at the laid-out position with no vertical
     * move; in a 1080-pixel-wide parent the view begins 1080 pixels right and accelerates in over
     * 1000 ms.
     */
    private Animation inFromRightAnimation() {

        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(1000);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    /**
     * Mirror of the right-side slide: -1.0 starts the view one parent width to the left of its
     * place.
     */
    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft.setDuration(1000);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    public void openCamera() {
        startActivity(new Intent(Second.this, CameraActivity.class));

    }
    @Override
    public void onBackPressed() {
        // Neither super.onBackPressed nor finish is called; NEW_TASK with CLEAR_TASK removes this
        // activity from the task instead.
        Intent intent = new Intent(this, Splash2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
