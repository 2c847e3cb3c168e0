// Stand-in for Google WebRTC (org.webrtc, not served by any Maven registry): a plain media engine
// without native code, with only the members that the app calls.
package org.webrtc;

import android.hardware.Camera;

/**
 * Lists the device's cameras through android.hardware.Camera; a capturer holds its camera open
 * while capturing.
 */
public class Camera1Enumerator implements CameraEnumerator {

    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            names[i] = "Camera " + i;
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public VideoCapturer createCapturer(String deviceName, Object eventsHandler) {
        final int index = index(deviceName);
        return new VideoCapturer() {
            private Camera camera;

            @Override
            public void startCapture(int width, int height, int framerate) {
                if (camera == null) {
                    camera = Camera.open(index);
                }
            }

            @Override
            public void stopCapture() {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }

            @Override
            public void dispose() {
                stopCapture();
            }
        };
    }

    private static int index(String deviceName) {
        return Integer.parseInt(deviceName.substring("Camera ".length()));
    }
}
