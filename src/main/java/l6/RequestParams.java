/*
 * The parameters of a verification request (name to value).
 */
package l6;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
