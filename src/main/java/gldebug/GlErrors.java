/*
 * GL error check after a GL call: drains glGetError and fails with the operation's name and the
 * error codes when any were raised.
 */
package gldebug;

import android.opengl.GLES20;

public final class GlErrors {
    private GlErrors() {
    }

    public static void check(String op) {
        StringBuilder errors = null;
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            if (errors == null) {
                errors = new StringBuilder(op).append(": glError");
            }
            errors.append(" 0x").append(Integer.toHexString(error));
        }
        if (errors != null) {
            throw new RuntimeException(errors.toString());
        }
    }
}
