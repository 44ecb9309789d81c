/*
 * Switches the camera flash between torch and off through the legacy Camera API. prepare() must
 * open the camera first, because until then, and after release(), mode changes are skipped and
 * isActive() reports false.
 */
package com.app.bc.senter;

import android.content.Context;
import android.hardware.Camera;

public class Flash {
    protected Camera camera;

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

    public synchronized boolean isActive() {
        return this.camera != null && Camera.Parameters.FLASH_MODE_TORCH.equals(this.camera.getParameters().getFlashMode());
    }

    public synchronized void release() {
        this.camera.release();
        this.camera = null;
    }

    private synchronized void setFlashMode(String mode) {
        if (this.camera != null) {
            // Parameters are edited on a copy and only take effect once they are passed back
            // through setParameters.
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode(mode);
            this.camera.setParameters(parameters);
        }
    }
}
