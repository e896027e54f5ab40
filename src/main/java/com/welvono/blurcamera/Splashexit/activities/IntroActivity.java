/*
 * Shows an intro screen only on the first launch. Tapping the next image stores the "TRUE" flag
 * and opens SplashActivity2. Later launches find that flag and go straight on to SplashActivity2.
 */
package com.welvono.blurcamera.Splashexit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.welvono.blurcamera.Ad.FastAppPreferances;
import com.welvono.blurcamera.R;

public class IntroActivity extends AppCompatActivity {

    ImageView imageView;
    FastAppPreferances fastAppPreferances;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fastAppPreferances = new FastAppPreferances(this);
        // finish() does not end onCreate, so when the flag is already set, the view lookup and
        // listener below still run before the screen closes.
        if (this.fastAppPreferances.getIsFirstTimeLoading().equals("TRUE")) {
            startActivity(new Intent(this, SplashActivity2.class));
            finish();
        }
        imageView= findViewById(R.id.img_next);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is stored before leaving, so the next launch takes the skip branch
                // above.
                fastAppPreferances.setIsFirstTimeLoading("TRUE");
                startActivity(new Intent(IntroActivity.this, SplashActivity2.class));
                finish();
            }
        });

    }
}
