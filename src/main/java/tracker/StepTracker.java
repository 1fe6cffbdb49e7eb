/*
 * The step a face check has reached (1: the loading page started the check), recorded in the SDK's
 * log when it changes.
 */
package tracker;

import com.dtf.face.log.RecordService;

public final class StepTracker {
    private static volatile int step;

    private StepTracker() {
    }

    public static void setStep(int newStep) {
        step = newStep;
        RecordService.getInstance().recordEvent(2, "verifyStep", "step", String.valueOf(newStep));
    }

    public static int getStep() {
        return step;
    }
}
