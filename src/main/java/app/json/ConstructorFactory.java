/*
 * The instance creators registered with Gson, by type: how objects of a type are made when Gson
 * reads one.
 */
package app.json;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public class ConstructorFactory {
    public final ConcurrentHashMap<Type, InstanceCreator<?>> creators = new ConcurrentHashMap<>();

    public void register(Type type, InstanceCreator<?> creator) {
        creators.put(type, creator);
    }
}
