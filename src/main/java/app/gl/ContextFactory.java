/* Marks the object a GL view takes as its context factory. The app's handlers only declare it; no
 * member of it is called (GLThread makes its EGL context itself). */
package app.gl;

public interface ContextFactory {
}
