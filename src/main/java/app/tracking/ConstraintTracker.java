/*
 * Base class for trackers that keep one current state value and notify registered listeners when
 * it changes. Subclasses supply getState, startTracking and stopTracking. Removing the last
 * listener calls stopTracking, and setState delivers changes on the task runner's executor. Both
 * removeListener and setState work under the shared lock.
 */
package app.tracking;

import android.content.Context;

import constraints.ConstraintListener;
import logging.LogTags;
import tasks.DefaultTaskRunner;
import tasks.TaskRunner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ConstraintTracker<T> {
    public static final String TAG = LogTags.tag("ConstraintTracker");
    public final Context context;
    public final Object lock = new Object();
    /**
     * Insertion-ordered and free of duplicates, so listeners are notified in the order they were
     * added and at most once each.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public T state;
    public final TaskRunner taskExecutor;

    public ConstraintTracker(Context context, TaskRunner taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getState();

    public final void removeListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // stopTracking runs only when a listener was actually removed and none remain;
            // removing an unknown listener does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(final T newState) {
        synchronized (this.lock) {
            T current = this.state;
            // Identical references and equal values are skipped. Two nulls or two equal values
            // notify nobody, while a change from null to a value, or from a value to null, does
            // notify.
            if (current != newState) {
                if (current == null || !current.equals(newState)) {
                    this.state = newState;
                    // The listeners are copied under the lock, so the executor iterates a snapshot
                    // that later additions or removals do not affect.
                    final List<ConstraintListener> arrayList = new ArrayList(this.listeners);
                    // listeners are notified on the runner's executor with the state current at that time
                    ((DefaultTaskRunner) this.taskExecutor).executor.execute(new Runnable() {
                        @Override
                        public final void run() {
                            for (ConstraintListener listener : arrayList) {
                                listener.onChanged(ConstraintTracker.this.state);
                            }
                        }
                    });
                }
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
