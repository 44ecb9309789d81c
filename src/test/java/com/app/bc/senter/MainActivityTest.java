/*
 * Robolectric tests that start MainActivity and check three outputs together: the button and LED
 * drawables, how many times the click sound has played, and the flash mode a camera reports. Each
 * test method runs on a fresh activity that setup() has already driven through creation and
 * resume.
 */
package com.app.bc.senter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.hardware.Camera;
import android.media.SoundPool;
import android.widget.ImageView;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    private ImageView buttonImg = this.app.get().findViewById(R.id.buttonImg);
    private ImageView imgLed = this.app.get().findViewById(R.id.imgLed);

    private String torch() {
        return Camera.open().getParameters().getFlashMode();
    }

    /**
     * Drawables and click count are checked at once, but the flash mode is polled up to 100 times
     * at 20 ms, about two seconds, because it may settle later than the images.
     */
    private void assertLit(boolean lit, int clicks) throws Exception {
        assertEquals(lit ? R.drawable.on : R.drawable.off, shadowOf(this.buttonImg.getDrawable()).getCreatedFromResId());
        assertEquals(lit ? R.drawable.led_on : R.drawable.led_off, shadowOf(this.imgLed.getDrawable()).getCreatedFromResId());
        String torch = lit ? "torch" : "off";
        // Reaches the SoundPool through the activity's flashLight field and its clickSound field,
        // so renaming either field breaks this lookup.
        SoundPool soundPool = getField(getField(getField(this.app.get(), "flashLight"), "clickSound"), "soundPool");
        assertEquals(clicks, shadowOf(soundPool).getResourcePlaybacks(R.raw.click).size());
        for (int i = 0; i < 100 && !torch.equals(torch()); i++) {
            Thread.sleep(20);
        }
        assertEquals(torch, torch());
    }

    @Test
    public void start() throws Exception {
        assertLit(true, 1);
    }

    @Test
    public void powerButton() throws Exception {
        this.buttonImg.performClick();
        assertLit(false, 2);
        this.buttonImg.performClick();
        assertLit(true, 3);
    }

    @Test
    public void strobeSlider() throws Exception {
        SeekBar seekBar = this.app.get().findViewById(R.id.seekBar);
        seekBar.setProgress(100);
        int switches = 0;
        String last = torch();
        // Samples the flash mode every 5 ms for one second at slider value 100 and counts each
        // change between consecutive samples.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            String now = torch();
            switches += now.equals(last) ? 0 : 1;
            last = now;
        }
        seekBar.setProgress(0);
        // With int arguments this resolves to the double overload with delta 4, so any count from
        // 4 to 12 passes.
        assertEquals(8, switches, 4);
        assertLit(true, 1);
        // After the slider returns to 0, the mode must stay torch across ten reads 30 ms apart,
        // about 300 ms.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            assertEquals("torch", torch());
        }
    }

    @Test
    public void pauseAndResume() throws Exception {
        this.app.pause();
        assertLit(false, 2);
        this.app.resume();
        assertLit(true, 3);
        this.app.pause().stop().destroy();
        // After destroy, torch mode is set again and must still read torch 100 ms later.
        Camera.open().getParameters().setFlashMode("torch");
        Thread.sleep(100);
        assertEquals("torch", torch());
    }
}
