/*
 * A piece of work run on request (execute), such as an account authorisation task.
 */
package app.media2;

public interface TaskHook {
    void execute();
}
