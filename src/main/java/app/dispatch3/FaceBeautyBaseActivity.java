/*
 * Base activity for a face-beauty camera screen. On creation it checks camera permission, grades
 * the device into level 0, 1 or 2, and stores that grade and the model name in DeviceConfig. It
 * then builds a CameraRenderer on the subclass's surfaceView. The grade comes from known model
 * lists or, failing those, from total memory, the CPU hardware name and the highest core
 * frequency. onPause stops camera and GL work with a bounded wait, and onResume restarts the
 * renderer only when permission was granted at creation.
 */
package app.dispatch3;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.R;
import com.dx.ttchat.faceunity.FaceBeautyActivity;
import com.dx.ttchat.util.MultiTargetHandler;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import engine.BeautyEngine;
import app.fu.types.CameraFacing;
import app.capture.CameraController;
import app.capture.CaptureTask;
import app.config.CameraConfig;
import app.device.CpuInfo;
import app.faceunity.BeautyParams;
import app.faceunity.FaceUnityController;
import app.worker.QueuedTask;

import wrapper.CameraRenderer;

public abstract class FaceBeautyBaseActivity extends AppCompatActivity implements View.OnClickListener {

	public final FaceUnityController faceUnityController;

	public final BeautyParams beautyParams;

	public final boolean showLog = true;

	public GLSurfaceView surfaceView;

	public int faceLevel = 0;

	/**
	 * Set from the permission check in onCreate and consulted by onResume before resuming the
	 * renderer.
	 */
	public boolean cameraStarted = false;

	public int cameraMode = 1;

	public CameraRenderer renderer;

	/**
	 * Built once in the constructor with this activity and tag 0, and handed to the CameraRenderer
	 * in onCreate.
	 */
	public final TaggedDispatcher deviceCallback;

	public volatile Boolean processing = Boolean.FALSE;

	public FaceBeautyBaseActivity() {
		faceUnityController = FaceUnityController.Companion.getInstance();
		beautyParams = BeautyParams.Companion.getInstance();
		deviceCallback = new TaggedDispatcher(this, 0);
	}

	public abstract void initView();

	@Override
	@SuppressLint({"NonConstantResourceId"})
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_face_beauty_base);
		// This cast throws ClassCastException for any subclass that is not a FaceBeautyActivity.
		FaceBeautyActivity activity = (FaceBeautyActivity) this;
		// 权限检查
		cameraStarted = XXPermissions.isGranted(this, Permission.CAMERA);
		// When permission is missing a request is started, and its result goes to a
		// MultiTargetHandler built with the activity and code 28.
		if (!cameraStarted) {
			k_2.e("查看美颜需要您授予使用设备的相机的权限",
					XXPermissions.with(this)
							.permission(Permission.CAMERA))
					.request(new MultiTargetHandler(
							activity,
							28
					));
		}

		// 设备等级初始化
		String deviceName = Build.MODEL;
		if (deviceName == null) {
			deviceName = "";
		}


		Log.d("FuDeviceUtils", "deviceName: " + deviceName);
		int deviceLevel = -1;

		// An exact match against the high-end list gives level 2 and skips all hardware probing.
		int i = 0;
		String[] strArr;
		while (true) {
			strArr = CpuInfo.highEndModels;
			if (i >= strArr.length) {
				break;
			}
			if (strArr[i].equals(deviceName)) {
				deviceLevel = 2;
				break;
			}
			i++;
		}

		// Only models absent from the high-end list are checked against the mid-end list (level 1)
		// and then graded from hardware.
		if (deviceLevel < 0) {
			strArr = CpuInfo.midEndModels;
			int i2 = 0;
			while (true) {
				if (i2 >= strArr.length) {
					break;
				}
				if (strArr[i2].equals(deviceName)) {
					deviceLevel = 1;
					break;
				}
				i2++;
			}

			if (deviceLevel < 0) {
				// 按内存大小分级
				ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
				ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
				activityManager.getMemoryInfo(memoryInfo);
				// Total memory in MiB sets the memory level: 3,800 MiB gives level 2, and anything
				// above 6,000 gives 4.
				long totalMemory = memoryInfo.totalMem / 1048576L;
				int memoryLevel;
				if (totalMemory <= 2000L) {
					memoryLevel = 0;
				} else if (totalMemory <= 3000L) {
					memoryLevel = 1;
				} else if (totalMemory <= 4000L) {
					memoryLevel = 2;
				} else if (totalMemory <= 6000L) {
					memoryLevel = 3;
				} else {
					memoryLevel = 4;
				}

				// 取 /proc/cpuinfo 最后一行的 Hardware 名称
				String hardware;
				readHardware:
				{
					try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
						String line = "";

						// Only the last line of /proc/cpuinfo is kept; a Hardware line supplies
						// the name, and any other line or a read failure falls back to
						// Build.HARDWARE.
						while (true) {
							String tempLine = reader.readLine();
							if (tempLine == null) {
								break;
							}

							line = tempLine;
						}

						if (line.contains("Hardware")) {
							// A last line such as "Hardware\t: ABC123" splits into "ABC123".
							hardware = line.split(":\\s+", 2)[1];
							break readHardware;
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					hardware = Build.HARDWARE;
				}

				// 各核心的最高频率 (kHz)
				int maxFrequency;
				try {
					maxFrequency = -1;
					// The core count is re-read on every pass, from possible, then present, then
					// by counting matching entries in the cpu directory. A failure gives -1, which
					// ends the loop at once.
					for (int core = 0; ; core++) {
						int coreCount;
						try {
							coreCount = CpuInfo.readCoreCount("/sys/devices/system/cpu/possible");
							if (coreCount == -1) {
								coreCount = CpuInfo.readCoreCount("/sys/devices/system/cpu/present");
							}

							if (coreCount == -1) {
								coreCount = (new File("/sys/devices/system/cpu/")).listFiles(CpuInfo.cpuFilter).length;
							}
						} catch (SecurityException | NullPointerException e) {
							coreCount = -1;
						}

						if (core >= coreCount) {
							break;
						}

						// Each core's cpuinfo_max_freq holds a value in kHz; its leading digits
						// are parsed and the largest value across cores is kept.
						String path = "/sys/devices/system/cpu/cpu" + core + "/cpufreq/cpuinfo_max_freq";
						File file = new File(path);
						if (file.exists() && file.canRead()) {
							byte[] buffer = new byte[128];
							FileInputStream stream = new FileInputStream(file);
							try {
								stream.read(buffer);
								int length;
								for (length = 0; Character.isDigit(buffer[length]) && length < 128; length++) {
								}
								int frequency = Integer.parseInt(new String(buffer, 0, length));
								if (frequency > maxFrequency) {
									maxFrequency = frequency;
								}
							} catch (NumberFormatException e) {
							} finally {
								stream.close();
							}
						}
					}

					// When no core file gave a value, the first 1024 bytes of /proc/cpuinfo are
					// scanned for a "cpu MHz" line. Its value is multiplied by 1024, so the later
					// division by 1024 returns it unchanged.
					if (maxFrequency == -1) {
						// 退回读取 /proc/cpuinfo 中的 "cpu MHz"
						FileInputStream stream = new FileInputStream("/proc/cpuinfo");
						try {
							int mhz = -1;
							try {
								byte[] buffer = new byte[1024];
								int read = stream.read(buffer);

								scan:
								for (int pos = 0; pos < read; pos++) {
									byte current = buffer[pos];
									// A line starts at position 0 or at the byte after a newline
									// (10). From there bytes are compared with the key one by one,
									// and a full match passes the index of the key's last
									// character to CpuInfo.extractValue.
									if (current == 10 || pos == 0) {
										if (current == 10) {
											pos++;
										}

										for (int index = pos; index < read; index++) {
											int count = index - pos;
											if (buffer[index] != "cpu MHz".charAt(count)) {
												break;
											}

											if (count == "cpu MHz".length() - 1) {
												mhz = CpuInfo.extractValue(index, buffer);
												break scan;
											}
										}
									}
								}
							} catch (IOException | NumberFormatException e) {
							}

							// If the key is missing, mhz stays -1; the product -1024 does not beat
							// -1, so maxFrequency stays -1.
							int frequency = mhz * 1024;
							if (frequency > maxFrequency) {
								maxFrequency = frequency;
							}
						} finally {
							stream.close();
						}
					}
				} catch (IOException e) {
					maxFrequency = -1;
				}

				// The divisor is 1024, not 1000: a core reporting 2,841,600 kHz gives 2775 here.
				// An unknown -1 gives 0, the lowest band.
				int frequencyMhz = maxFrequency / 1024;
				int cpuLevel = -1;
				// Hardware names are grouped by the substrings tested, and each group has its own
				// frequency bands. Names in no group fall to the generic bands below.
				if (!TextUtils.isEmpty(hardware)) {
					if (hardware.contains("qcom") || hardware.contains("Qualcomm")) {
						if (hardware.contains("MSM")) {
							if (frequencyMhz <= 1600) {
								cpuLevel = 0;
							} else {
								cpuLevel = 1;
							}
						} else if (frequencyMhz <= 1600) {
							cpuLevel = 0;
						} else if (frequencyMhz <= 2000) {
							cpuLevel = 1;
						} else if (frequencyMhz <= 2500) {
							cpuLevel = 2;
						} else {
							cpuLevel = 3;
						}
					} else if (hardware.contains("hi") || hardware.contains("kirin")) {
						if (hardware.startsWith("hi")) {
							if (frequencyMhz > 1600 && frequencyMhz <= 2000) {
								cpuLevel = 1;
							} else {
								cpuLevel = 0;
							}
						} else if (frequencyMhz <= 1600) {
							cpuLevel = 0;
						} else if (frequencyMhz <= 2000) {
							cpuLevel = 1;
						} else if (frequencyMhz <= 2500) {
							cpuLevel = 2;
						} else {
							cpuLevel = 3;
						}
					} else if (hardware.contains("MT")) {
						int model;
						// Characters 2 to 5 are read as a model number when the name has at least
						// 6 characters. A slice of 6800 is at or above 6771, so the four-band
						// table applies; a non-numeric slice gives -1 and the fallback bands.
						if (hardware.length() > 5) {
							String path = hardware.substring(2, 6);
							try {
								model = Integer.valueOf(path);
							} catch (NumberFormatException e) {
								e.printStackTrace();
								model = -1;
							}
						} else {
							model = -1;
						}

						if (model == -1) {
							if (frequencyMhz <= 1600) {
								cpuLevel = 0;
							} else if (frequencyMhz <= 2200) {
								cpuLevel = 1;
							} else if (frequencyMhz <= 2700) {
								cpuLevel = 2;
							} else {
								cpuLevel = 3;
							}
						} else if (model < 6771) {
							if (frequencyMhz <= 1600) {
								cpuLevel = 0;
							} else {
								cpuLevel = 1;
							}
						} else if (frequencyMhz <= 1600) {
							cpuLevel = 0;
						} else if (frequencyMhz <= 1900) {
							cpuLevel = 1;
						} else if (frequencyMhz <= 2500) {
							cpuLevel = 2;
						} else {
							cpuLevel = 3;
						}
					}
				}

				// Unclassified hardware, including an empty name, uses the generic bands with a
				// 1950 MHz step.
				if (cpuLevel == -1) {
					if (frequencyMhz <= 1600) {
						cpuLevel = 0;
					} else if (frequencyMhz <= 1950) {
						cpuLevel = 1;
					} else if (frequencyMhz <= 2500) {
						cpuLevel = 2;
					} else {
						cpuLevel = 3;
					}
				}

				// Memory level 0 or 1 (up to 3000 MiB), or CPU level 0, forces device level 0.
				// Otherwise CPU level 1 gives 1, and 2 or 3 give 2; for example, 3,800 MiB with
				// CPU level 2 gives device level 2.
				if (memoryLevel != 0 && memoryLevel != 1 && cpuLevel != 0) {
					if (cpuLevel <= 1) {
						deviceLevel = 1;
					} else {
						deviceLevel = 2;
					}
				} else {
					deviceLevel = 0;
				}

				Log.d("FuDeviceUtils", "DeviceLevel: " + deviceLevel);
			}
		}
		// The grade is stored statically together with the model name below.
		DeviceConfig.deviceLevel = deviceLevel;
		String model = Build.MODEL;
		if (model == null) {
			model = "";
		}

		Log.d("FuDeviceUtils", "deviceName: " + model);
		DeviceConfig.deviceName = model;
		// 主线程消息循环器
		new Handler();

		activity.beautyEngine = BeautyEngine.getInstance();
		// initView runs before the renderer is built because the renderer takes surfaceView, which
		// this class never assigns itself.
		this.initView();

		// Front camera at 1280x720.
		CameraConfig cameraConfig = new CameraConfig(1);
		cameraConfig.cameraFacing = CameraFacing.CAMERA_FRONT;
		cameraConfig.width = 1280;
		cameraConfig.height = 720;
		this.renderer = new CameraRenderer(this.surfaceView, cameraConfig, this.deviceCallback);
		// For one model name, a fixed 4x4 matrix replaces the renderer's camera matrix.
		if (DeviceConfig.deviceName.equals("Nexus 6P")) {
			this.renderer.cameraMatrix = new float[]{0.0F, 1.0F, 0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F};
		}

		// The engine fetched above is shared with the subclass's faceUnityView.
		activity.faceUnityView.setEngine(activity.beautyEngine);
	}

	@Override
	public void onDestroy() {
		// Clears the renderer's listener, owner and surface references before destruction, which
		// requires that onCreate built the renderer.
		CameraRenderer renderer = this.renderer;
		renderer.listener = null;
		renderer.owner = null;
		renderer.glSurfaceView = null;
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		CameraRenderer renderer = this.renderer;
		// Marks the renderer paused and stops sensor updates first, then posts CaptureTask 0 to
		// the camera handler if one exists.
		renderer.paused = true;
		((SensorManager) renderer.sensorManager.getValue()).unregisterListener(renderer.sensorListener);
		CameraController controller = renderer.cameraController;
		Handler handler = controller.handler;
		if (handler != null) {
			handler.post(new CaptureTask(controller, 0));
		}

		// A latch lets the GL thread signal that QueuedTask 22 ran. The wait is capped at 500 ms,
		// and an interrupt simply ends it early.
		CountDownLatch latch = new CountDownLatch(1);
		GLSurfaceView surface = renderer.glSurfaceView;
		if (surface != null) {
			surface.queueEvent(new QueuedTask(22, renderer, latch, false));
		}

		try {
			latch.await(500L, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
		}

		// The surface is read again and paused only after the queued GL work finished or the wait
		// timed out.
		GLSurfaceView pausedSurface = renderer.glSurfaceView;
		if (pausedSurface != null) {
			pausedSurface.onPause();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Without camera permission at creation, the renderer is never resumed.
		if (this.cameraStarted) {
			this.renderer.resume();
		}

	}

	public void showHideMoreWindowView(View v) {
	}
}
