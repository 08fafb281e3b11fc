/*
 * Loads a GlideModule by class name through reflection, turning each lookup or construction
 * failure into an unchecked exception.
 */
package app.glide.module;

import androidx.navigation.r_2;
import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

/**
 * Instantiates a {@link GlideModule} implementation from its class name.
 */
@Deprecated
public final class GlideModuleLoader {

    /**
     * Needs a class with an accessible no-argument constructor that yields a GlideModule; an
     * unknown name throws IllegalArgumentException, and other failures throw RuntimeException.
     */
    public static GlideModule loadModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            // throwInstantiationError always throws, so the following return null is never
            // reached.
            throwInstantiationError(clazz, e);
            return null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            return null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            return null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            return null;
        }
        // An object that is built but is not a GlideModule is rejected with a RuntimeException
        // instead of a ClassCastException later.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException(r_2.c("Expected instanceof GlideModule, but found: ", module));
        }
        return (GlideModule) module;
    }

    /**
     * Always throws, wrapping the reflective cause with the class in the message.
     */
    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
