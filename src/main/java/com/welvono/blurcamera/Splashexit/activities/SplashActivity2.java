/*
 * Starts the ad and analytics SDKs, begins a full-screen ad load, and then decides how to reach
 * Splash2Activity. When a network is available, it requests an AdMob interstitial, and every
 * listener outcome leads to callHome. When offline, it calls callHome directly. callHome waits
 * 3000 ms on the shared handler, then opens Splash2Activity and finishes. onDestroy clears that
 * handler so no hand-off runs after this screen is gone.
 */
package com.welvono.blurcamera.Splashexit.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.welvono.blurcamera.Ad.FullScreenAd;
import com.welvono.blurcamera.Ad.KeyStore;
import com.welvono.blurcamera.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity2 extends AppCompatActivity {
    Context context = this;
    private static final String TAG = "a";
    InterstitialAd interstitialAd;
    /**
     * Created with the activity on the main thread, so posted runnables run there; the same
     * handler is cleared in onDestroy.
     */
    Handler handler = new Handler();
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The SDKs are set up here, before any ad is requested further down in onCreate.
        StartAppSDK.init(this, KeyStore.STARTAPP, false);
        FacebookSdk.setApplicationId(KeyStore.FB_APP_ID);
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(getApplication());
        AdSettings.addTestDevice(KeyStore.TEST_DEVICE_FB);
        MobileAds.initialize(this);

        // StartApp's own splash and automatic interstitials are turned off so they do not appear
        // alongside this screen's ad flow.
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        FullScreenAd.loadInterstitialAd(SplashActivity2.this);

        // Offline, no interstitial is requested and the screen simply waits 3000 ms.
        if(isNetworkAvailable(SplashActivity2.this)){
            showAdmob();
        } else {
            callHome();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Null means no active network, so this is false; otherwise the network must also report
        // connected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Every path ends here, and it always adds 3000 ms; for example, an ad closed at time t leads
     * to Splash2Activity opening at t plus 3 seconds.
     */
    public void callHome(){
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                startActivity(new Intent(SplashActivity2.this, Splash2Activity.class));
                // close this activity
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Back or a rotation during the delay must not open the start screen from this screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void showAdmob(){
        Log.e(TAG, "onCreate: 2" );
        // The interstitial is held in a field so the onAdLoaded callback can check and show it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(KeyStore.AM_INTERSTITIAL);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(KeyStore.TEST_DEVICE_AM)
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing the ad still goes through the 3000 ms delay, not straight to the next
                // screen.
                callHome();
            }
            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load takes the same delayed path, so the splash never waits on an ad
                // that will not arrive.
                callHome();
            }
            @Override
            public void onAdLoaded() {
                // If the ad reports not loaded, it goes through callHome, the same as a failed
                // load.
                if (interstitialAd.isLoaded() && interstitialAd != null) {
                    interstitialAd.show();
                } else {
                    callHome();
                }
            }
        });
    }
}
