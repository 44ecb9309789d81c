/*
 * Keeps an on/off flag for the flashlight in step with a button image, an LED image and a click
 * sound, and runs a thread that calls the inherited light methods according to that flag. Button,
 * pause and resume handlers change the flag and the images, while turnFirst calls prepare and then
 * turnOn once. The thread started by createTask checks the flag and MainActivity.getPos() on every
 * pass while camera is non-null.
 */
package com.example.mrk.myapplication;

import android.content.Context;
import android.widget.ImageView;
import com.app.bc.senter.*;

public class FlashLight extends Flash {
    private ClickSound clickSound;
    /**
     * Shared with the loop thread, which turns the light off on every pass while this is false.
     */
    private boolean turnOn = true;

    public FlashLight(Context context) {
        super(context);
        this.clickSound = new ClickSound(context);
    }

    public void turnFirst() {
        prepare();
        turnOn();
        this.clickSound.start();
    }

    /**
     * Each call inverts the flag, so two calls in a row restore the previous images and play the
     * click twice.
     */
    public void turnButton(ImageView buttonImg, ImageView imgLed) {
        if (this.turnOn) {
            this.turnOn = false;
            turnOffButton(buttonImg, imgLed);
            return;
        }
        this.turnOn = true;
        turnOnButton(buttonImg, imgLed);
    }

    public void turnPauseOff(ImageView buttonImg, ImageView imgLed) {
        if (this.turnOn) {
            this.turnOn = false;
            turnOffButton(buttonImg, imgLed);
        }
    }

    /**
     * Does nothing when the flag is already true, so resuming an unpaused light changes no image
     * and plays no sound.
     */
    public void turnResumeOn(ImageView buttonImg, ImageView imgLed) {
        if (!this.turnOn) {
            this.turnOn = true;
            turnOnButton(buttonImg, imgLed);
        }
    }

    public void turnOffButton(ImageView buttonImg, ImageView imgLed) {
        buttonImg.setImageResource(R.drawable.off);
        imgLed.setImageResource(R.drawable.led_off);
        this.clickSound.start();
    }

    public void turnOnButton(ImageView buttonImg, ImageView imgLed) {
        buttonImg.setImageResource(R.drawable.on);
        imgLed.setImageResource(R.drawable.led_on);
        this.clickSound.start();
    }

    public void createTask() {
        new Thread(new Runnable() {
            public void run() {
                // Each pass applies the flag once, then sleeps; the thread exits only after camera
                // is null.
                while (FlashLight.this.camera != null) {
                    // A zero position keeps the light steady; otherwise it toggles each cycle.
                    if (FlashLight.this.turnOn) {
                        if (MainActivity.getPos() == 0.0f) {
                            FlashLight.this.turnOn();
                        } else if (FlashLight.this.isActive()) {
                            FlashLight.this.turnOff();
                        } else {
                            FlashLight.this.turnOn();
                        }
                    } else {
                        FlashLight.this.turnOff();
                    }
                    try {
                        // Pause length follows the position: 0 gives 25 ms and 75 gives 100 ms, so
                        // larger positions slow the blinking.
                        Thread.sleep((long)(25.0f + MainActivity.getPos()));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
