/*
 * An observer of a LiveData's values, as the app's merged classes name the lifecycle library's
 * Observer (the conversation fragments' posted observers are of this type).
 */
package androidx.lifecycle;

public interface j0_2 extends Observer<Object> {
}
