/* How the gesture lock draws the pattern being shown: as drawn, or marked wrong (in the error colour). */
package widget;

public enum PatternStatus {
    NORMAL,
    ERROR
}
