/*
 * Base for a callback with an enabled flag and a list of Cancellable objects. An optional Consumer
 * is told of each flag change made through b. Subclasses supply a().
 */
package androidx.activity;

import androidx.core.util.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class j_2 {
    public Consumer<Boolean> c;

    /**
     * A copy-on-write list lets code iterate over it while entries are added or removed.
     */
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();

    public boolean a;

    public j_2(boolean enabled) {
        this.a = enabled;
    }

    /**
     * Updates the enabled flag and notifies the attached listener, if any.
     */
    public final void b(boolean enabled) {
        this.a = enabled;
        Consumer<Boolean> consumer = this.c;
        if (consumer != null) {
            consumer.accept(enabled);
        }
    }

    public abstract void a();
}
