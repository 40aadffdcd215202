// Stand-in for the Firebase realtime database's value listener registration, see README.
package core;

import database.DataChangeListener;
import query.QueryDescriptor;

/**
 * Passes each raised value straight to its listener; isFor matches only that same listener
 * instance.
 */
public final class ValueRegistration extends Registration {
    private final Repository repo;
    private final DataChangeListener listener;

    public ValueRegistration(Repository repo, DataChangeListener listener, QueryDescriptor querySpec) {
        super(querySpec);
        this.repo = repo;
        this.listener = listener;
    }

    @Override
    public Registration copyWith(QueryDescriptor querySpec) {
        return new ValueRegistration(repo, listener, querySpec);
    }

    @Override
    public boolean isFor(DataChangeListener listener) {
        return this.listener == listener;
    }

    @Override
    public void raise(Object value) {
        listener.onDataChange(value);
    }
}
