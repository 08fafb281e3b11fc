package sk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Performance's TraceMetric proto and its builder (b_2). */
public final class m_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public final List<m_2> subtraces = new ArrayList<>();
    public k_2 session;

    public static b_2 V() {
        return new b_2();
    }

    public static void F(m_2 metric, List<m_2> subtraces) {
        metric.subtraces.addAll(subtraces);
    }

    public static void H(m_2 metric, k_2 session) {
        metric.session = session;
    }

    public static final class b_2 {
        public final m_2 s = new m_2();

        public void u(String name) {
            s.name = name;
        }

        public void s(long clientStartTimeUs) {
            s.clientStartTimeUs = clientStartTimeUs;
        }

        public void t(long durationUs) {
            s.durationUs = durationUs;
        }

        /** Readies the builder for changes; this stand-in has nothing to copy. */
        public void q() {
        }

        public m_2 o() {
            return s;
        }
    }
}
