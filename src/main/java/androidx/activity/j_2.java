package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class j_2 {
    public r0.a_2<Boolean> c;

    public final CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();

    public boolean a;

    public j_2(boolean enabled) {
        this.a = enabled;
    }

    /**
     * Updates the enabled flag and notifies the attached listener, if any.
     */
    public final void b(boolean enabled) {
        // The flag is stored before the listener runs, so the listener already sees the new value.
        this.a = enabled;
        r0.a_2<Boolean> consumer = this.c;
        if (consumer != null) {
            consumer.accept(enabled);
        }
    }

    public abstract void a();
}
