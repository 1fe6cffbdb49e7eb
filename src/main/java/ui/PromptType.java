/*
 * The gesture lock's prompts: text, colour and whether the text shakes. GestureLockActivity.showStatus
 * acts on a prompt by its ordinal, so the order is part of the meaning: 0 draw a pattern, 1 draw it
 * again, 2 too few points, 3 not the same as the first, 4 confirmed (set it), 5 setting failed,
 * 6 verified, 7 draw to verify, 8 wrong pattern, 9 locked after too many tries, 10 tries left.
 */
package ui;

import com.valmeza.etas.R;

public enum PromptType {
    ENROLL_DEFAULT(R.string.gesture_prompt_enroll_default, R.color.gesture_prompt_normal, false),
    ENROLL_REPEAT(R.string.gesture_prompt_enroll_repeat, R.color.gesture_prompt_normal, false),
    PATTERN_TOO_SHORT(R.string.gesture_prompt_too_short, R.color.gesture_prompt_error, true),
    ENROLL_MISMATCH(R.string.gesture_prompt_enroll_mismatch, R.color.gesture_prompt_error, true),
    ENROLL_CONFIRMED(R.string.gesture_prompt_enroll_confirmed, R.color.gesture_prompt_normal, false),
    ENROLL_FAILED(R.string.gesture_prompt_enroll_failed, R.color.gesture_prompt_error, true),
    VERIFY_SUCCESS(R.string.gesture_prompt_verify_success, R.color.gesture_prompt_normal, false),
    VERIFY_DEFAULT(R.string.gesture_prompt_verify_default, R.color.gesture_prompt_normal, false),
    VERIFY_FAILED(R.string.gesture_prompt_verify_failed, R.color.gesture_prompt_error, true),
    PASSWORD_HANDLE_LOCK_PROMPT(R.string.gesture_prompt_locked, R.color.gesture_prompt_error, true),
    VERIFY_RETRY_PROMPT(R.string.gesture_prompt_retry, R.color.gesture_prompt_error, true);

    public final int messageRes;
    public final int colorRes;
    public final boolean animate;

    PromptType(int messageRes, int colorRes, boolean animate) {
        this.messageRes = messageRes;
        this.colorRes = colorRes;
        this.animate = animate;
    }
}
