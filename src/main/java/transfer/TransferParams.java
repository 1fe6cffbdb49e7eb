/* The parameters of one upload: named values handed to the upload service with the data. */
package transfer;

import java.util.HashMap;
import java.util.Map;

public class TransferParams {
    public final Map<String, String> values = new HashMap<>();

    public TransferParams put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public String get(String key) {
        return values.get(key);
    }
}
