/* Where an upload's data comes from: this device (LOCAL) or a remote address (REMOTE). */
package origin;

public enum SourceType {
    LOCAL,
    REMOTE
}
