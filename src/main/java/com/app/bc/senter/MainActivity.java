/*
 * Screen that builds a FlashLight on creation, passes it the power button and LED image views on
 * every click, pause and resume, and frees it on destroy. The slider never calls FlashLight; its
 * progress is kept in a static field that getPos() returns.
 */
package com.app.bc.senter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

public class MainActivity extends Activity {
    /**
     * Static, so the last slider value outlives this activity instance and can be read through
     * getPos() without a reference to the activity.
     */
    private static float pos;
    private FlashLight flashLight;
    private ImageView buttonImg;
    private ImageView imgLed;

    public static float getPos() {
        return pos;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        this.buttonImg = findViewById(R.id.buttonImg);
        this.imgLed = findViewById(R.id.imgLed);
        this.flashLight = new FlashLight(this);
        this.flashLight.turnFirst();
        this.flashLight.createTask();
        this.buttonImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.flashLight.turnButton(MainActivity.this.buttonImg, MainActivity.this.imgLed);
            }
        });
        this.<SeekBar>findViewById(R.id.seekBar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress arrives as an int and is stored widened to float; for example, 100
                // becomes 100.0f.
                MainActivity.pos = progress;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {}

            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    protected void onPause() {
        super.onPause();
        this.flashLight.turnPauseOff(this.buttonImg, this.imgLed);
    }

    protected void onResume() {
        super.onResume();
        this.flashLight.turnResumeOn(this.buttonImg, this.imgLed);
    }

    protected void onDestroy() {
        super.onDestroy();
        this.flashLight.release();
    }
}
