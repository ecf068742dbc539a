/*
 * Runs one question screen with three answer buttons and a banner ad. A tap on any button adds 0,
 * 1 or 2 to the score carried in the "total_mark" extra, then opens question_13 with the new sum.
 * The score is held only in the intents passed from screen to screen.
 */
package com.braledex.amisick;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class question_12 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Overwritten from the launching intent on every click, so this starting 0 is never what gets
     * sent on.
     */
    public int totalMark = 0;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_12);

        Button optionA = (Button) findViewById(R.id.a1);
        Button optionB = (Button) findViewById(R.id.a2);
        Button optionC = (Button) findViewById(R.id.a3);

        optionA.setOnClickListener(this);
        optionB.setOnClickListener(this);
        optionC.setOnClickListener(this);

        // The completion callback is empty, and the ad request below is sent without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);
    }

    @Override
    public void onClick(View v) {
        // The base is read afresh on each tap, so repeated taps here each send the same base plus
        // one answer. For example, a base of 7 and a tap on a3 sends 9.
        totalMark = getIntent().getIntExtra("total_mark", 0);
        Intent activityIntent = new Intent();
        switch (v.getId()) {
            case R.id.a1:
                totalMark += 0;
                break;

            case R.id.a2:
                totalMark += 1;
                break;

            case R.id.a3:
                totalMark += 2;
                break;

        }
        activityIntent.setClass(this, question_13.class);
        activityIntent.putExtra("total_mark", totalMark);
        startActivity(activityIntent);
    }
}
