/*
 * The first way Gson tries to make an object of a type: the instance creator registered for it;
 * construct gives null when none is, so the caller falls back to the type's own constructor.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public class DefaultConstructor {
    public final ConstructorFactory factory;
    public final Gson gson;
    public final Type type;

    public DefaultConstructor(ConstructorFactory factory, Gson gson, Type type) {
        this.factory = factory;
        this.gson = gson;
        this.type = type;
    }

    public Object construct() {
        InstanceCreator<?> creator = factory == null ? null : factory.creators.get(type);
        return creator == null ? null : creator.createInstance(type);
    }
}
