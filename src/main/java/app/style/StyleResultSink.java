/*
 * Takes a set of named style parameters at once.
 */
package app.style;

import java.util.Map;

public interface StyleResultSink {
    void setParams(Map<String, ?> params);
}
