/*
 * Delivers one activity result value for a request code to the registry held as t. The code maps
 * to a key through b. If an entry with a launcher exists, the value reaches the launcher only when
 * the key can be removed from e. Otherwise the value is stored in g under the key, and the key is
 * dropped from h.
 */
package androidx.activity;

public final class f_2 implements Runnable {

    public final ComponentActivity$b t;
    public final e.a_2.a_3 s;
    public final int r;

    public f_2(ComponentActivity$b owner, int index, e.a_2.a_3 result) {
        this.t = owner;
        this.r = index;
        this.s = result;
    }

    @Override
    public final void run() {
        Object value = this.s.a;
        androidx.activity.result.f_2 registry = this.t;
        String key = (String) registry.b.get(r);
        if (key != null) {
            androidx.activity.result.f_2.a_2 entry = (androidx.activity.result.f_2.a_2) registry.f.get(key);
            if (entry != null) {
                androidx.activity.result.b_2 launcher = entry.a;
                if (launcher != null) {
                    // Removing the key before delivering means a value is delivered at most once.
                    // When the key is absent, the value is neither delivered nor stored.
                    if (registry.e.remove(key)) {
                        launcher.d(value);
                    }
                    return;
                }
            }
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
