/*
 * Takes a set of named parameters at once.
 */
package app.prop;

import java.util.Map;

public interface ResultSink {
    void setParams(Map<String, ?> params);
}
