/*
 * Process-wide settings for the face-beauty screen: a relative model bundle path, a 0.95
 * threshold, and the device level and name that FaceBeautyBaseActivity writes in onCreate.
 */
package app.dispatch3;

import android.os.Environment;

import java.io.File;

public abstract class DeviceConfig {

	public static final String modelPath = "model" + File.separator + "ai_face_processor.bundle";

	/**
	 * Holds 1 until onCreate replaces it with the graded 0, 1 or 2.
	 */
	public static int deviceLevel = 1;

	public static final float threshold = 0.95f;

	public static String deviceName = "";

	static {
		final String appdir = Environment.getExternalStoragePublicDirectory("") + File.separator;
		final String sddir = Environment.getExternalStoragePublicDirectory("") + File.separator;
	}
}
