/* Stand-in for an entry of Glide's ResourceEncoderRegistry under the name the app uses: the resource
 * class (dataClass) and the encoder (handler) registered for it. */
package app.image.registry;

import app.image.load.ResourceHandler;

public class RegistryEntry<T> {
    public final Class<T> dataClass;
    public final ResourceHandler<T> handler;

    public RegistryEntry(Class<T> dataClass, ResourceHandler<T> handler) {
        this.dataClass = dataClass;
        this.handler = handler;
    }
}
