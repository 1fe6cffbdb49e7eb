/*
 * A request kept in the bounded pool of an app.core.TaggedHolder (kind 10) until it is reused.
 */
package r8;

public interface PendingRequest {
}
