package com.app.bc.senter;

import android.content.Context;
import android.hardware.Camera;

public class Flash {
    private Camera camera;

    public Flash(Context context) {}

    public void prepare() {
        this.camera = Camera.open();
    }

    public void turnOn() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOff() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public boolean isActive() {
        return Camera.Parameters.FLASH_MODE_TORCH.equals(this.camera.getParameters().getFlashMode());
    }

    private void setFlashMode(String mode) {
        Camera.Parameters parameters = this.camera.getParameters();
        parameters.setFlashMode(mode);
        this.camera.setParameters(parameters);
    }
}
