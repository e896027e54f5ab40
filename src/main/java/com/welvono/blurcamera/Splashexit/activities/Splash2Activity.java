/*
 * Shows the start layout and opens Second from its start button.
 */
package com.welvono.blurcamera.Splashexit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welvono.blurcamera.R;
import com.welvono.blurcamera.Second;

/**
 * Start screen: its start button opens home; back leaves the app, as this is the task's only screen.
 */
public class Splash2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished here, so it stays below Second in the back stack.
                startActivity(new Intent(Splash2Activity.this, Second.class));
            }
        });
    }
}
