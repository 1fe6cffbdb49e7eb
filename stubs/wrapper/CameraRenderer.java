/* Stand-in for FaceUnity's CameraRenderer under the renamed name the app's merged classes use
 * (wrapper.CameraRenderer; the FaceUnity kit and its GL renderer are not served here): renders the
 * camera preview into a GLSurfaceView for its owner. It keeps the state its owner drives (paused,
 * the accelerometer listener, the camera and the camera matrix); with no camera or GL renderer
 * here, resume only reopens the camera request and nothing is drawn. */
package wrapper;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;

import app.capture.CameraController;
import app.config.CameraConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public class CameraRenderer {
    public GLSurfaceView glSurfaceView;
    public final CameraConfig config;
    /** Told of renderer events; the owner's callback. */
    public Object listener;
    /** The screen that owns the renderer. */
    public Object owner;
    public float[] cameraMatrix = new float[16];
    public volatile boolean paused = true;
    public final CameraController cameraController = new CameraController();
    /** The device orientation from the accelerometer, in degrees. */
    public volatile int deviceOrientation;
    public final Lazy<SensorManager> sensorManager;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0], y = event.values[1];
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                deviceOrientation = Math.abs(x) > Math.abs(y) ? (x > 0 ? 0 : 180) : (y > 0 ? 90 : 270);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public CameraRenderer(GLSurfaceView glSurfaceView, CameraConfig config, Object listener) {
        this.glSurfaceView = glSurfaceView;
        this.config = config;
        this.listener = listener;
        this.owner = glSurfaceView != null ? glSurfaceView.getContext() : null;
        android.opengl.Matrix.setIdentityM(cameraMatrix, 0);
        Context context = glSurfaceView != null ? glSurfaceView.getContext() : null;
        this.sensorManager = LazyKt.lazy(() -> context == null ? null
                : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    public void resume() {
        paused = false;
        SensorManager sm = sensorManager.getValue();
        if (sm != null) {
            sm.registerListener(sensorListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        }
        cameraController.openCamera(config);
        if (glSurfaceView != null) {
            glSurfaceView.onResume();
        }
    }

    /** Lets go of what the renderer holds on the GL thread; called while pausing. */
    public void releaseGl() {
        cameraController.closeCamera();
    }
}
