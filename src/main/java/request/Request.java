/*
 * A request that a toggle.Toggle is asked to let through.
 */
package request;

public interface Request {
}
