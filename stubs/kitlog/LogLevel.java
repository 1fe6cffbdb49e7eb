/* Stand-in for FaceUnity's beauty kit log levels under the short name the app's merged classes use
 * (kitlog.LogLevel; the FaceUnity kit is not served here). */
package kitlog;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
}
