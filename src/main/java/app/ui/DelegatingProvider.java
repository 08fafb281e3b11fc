/*
 * Produces a value on each get() call by switching on kind: kind 0 builds a ContextTracker from an
 * AppComponent, kind 1 submits a job to a runner's executor, and any other kind builds a
 * ContextStore. host and arg are untyped and are cast per kind, so they must match what the chosen
 * kind expects.
 */
package app.ui;

import android.content.Context;

import info.InfoPublisher;

import inject.ValueProvider;

import jobs.JobRequest;
import jobs.JobRunner;
import jobs.ScheduledJob;

import storage.ContextStore;

import tracking.ContextTracker;

public final class DelegatingProvider implements ValueProvider {

    public final int kind;
    public final Object host;
    public final Object arg;

    /**
     * Fixes kind to 2, the ContextStore branch, so this constructor only handles Context and
     * String pairs.
     */
    public DelegatingProvider(Context host, String arg) {
        kind = 2;
        this.host = host;
        this.arg = arg;
    }

    /**
     * Nothing is cached: kinds 0 and 2 build a new object, and kind 1 submits the job again, on
     * every call.
     */
    @Override
    public final Object get() {
        Context context;
        switch (kind) {
            case 0:
                AppComponent appComponent = (AppComponent) this.arg;
                context = (Context) this.host;
                return new ContextTracker(context, appComponent.getKey(), (InfoPublisher) appComponent.components.get(InfoPublisher.class));
            case 1:
                JobRequest job = (JobRequest) this.arg;
                JobRunner runner = (JobRunner) this.host;
                // Dereferences the job so that a null arg fails before submission.
                job.getClass();
                return runner.executor.submit(new ScheduledJob(runner, job));
            default:
                Context context2 = (Context) this.host;
                String str = (String) this.arg;
                return new ContextStore(context2, str);
        }
    }

    /**
     * Takes arg before kind and host, unlike the field order. A host or arg of the wrong type
     * surfaces only later, as a ClassCastException in get().
     */
    public DelegatingProvider(Object arg, int kind, Object host) {
        this.kind = kind;
        this.arg = arg;
        this.host = host;
    }
}
