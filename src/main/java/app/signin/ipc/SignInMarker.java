/*
 * Marker annotation for types; with SOURCE retention the compiler discards it, so reflection never
 * sees it.
 */
package app.signin.ipc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface SignInMarker {
}
