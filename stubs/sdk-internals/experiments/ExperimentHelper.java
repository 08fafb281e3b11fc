package experiments;

import com.google.firebase.abt.FirebaseABTesting;

/** Stand-in for In-App Messaging's A/B-testing helper: the reporter it reports experiments to. */
public final class ExperimentHelper {
    public final FirebaseABTesting reporter;

    public ExperimentHelper(FirebaseABTesting reporter) {
        this.reporter = reporter;
    }
}
