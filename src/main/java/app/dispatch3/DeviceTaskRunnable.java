/*
 * Runnable that casts its TaggedDispatcher's target to FaceBeautyBaseActivity; the two-argument
 * constructor sets mode 0 and the three-argument one sets mode 1.
 */
package app.dispatch3;

public final class DeviceTaskRunnable implements Runnable {

	public final int mode;

	public final TaggedDispatcher owner;

	public DeviceTaskRunnable(TaggedDispatcher owner, int value) {
		this.mode = 0;
		this.owner = owner;
	}

	public DeviceTaskRunnable(TaggedDispatcher owner, int value, int value2) {
		this.mode = 1;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				// Both branches cast the owner's target, so it must be a FaceBeautyBaseActivity or
				// run throws ClassCastException.
				FaceBeautyBaseActivity activity = (FaceBeautyBaseActivity) this.owner.target;
				activity.getClass();
				break;
			}
			default: {
				FaceBeautyBaseActivity activity = (FaceBeautyBaseActivity) this.owner.target;
				activity.getClass();
				break;
			}
		}
	}
}
