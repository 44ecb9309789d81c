/*
 * Loads the click sound into a SoundPool once per instance and plays it again on each start()
 * call.
 */
package com.app.bc.senter;

import android.content.Context;
import android.media.SoundPool;

public class ClickSound {
    private SoundPool soundPool = new SoundPool.Builder().build();
    private int soundId;

    public ClickSound(Context context) {
        this.soundId = this.soundPool.load(context, R.raw.click, 1);
    }

    public void start() {
        this.soundPool.play(this.soundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }
}
