// Stand-in for the Firebase realtime database's reference/query: a path in the in-process tree, see README.
package database;

import core.DataPath;
import core.RegistrationTracker;
import core.Repository;
import query.QueryOptions;

/**
 * Children share repository and options, extending only the path; removing a listener also drops
 * its tracked registrations.
 */
public final class DatabaseQuery {
    public final Repository repo;
    public final DataPath path;
    public final QueryOptions params;

    public DatabaseQuery(Repository repo, DataPath path, QueryOptions params) {
        this.repo = repo;
        this.path = path;
        this.params = params;
    }

    public DatabaseQuery child(String key) {
        return new DatabaseQuery(repo, path.child(key), params);
    }

    public void setValue(Object value) {
        repo.setValue(path, value);
    }

    public void removeEventListener(DataChangeListener listener) {
        synchronized (RegistrationTracker.instance.registrations) {
            RegistrationTracker.instance.registrations.keySet().removeIf(registration -> registration.isFor(listener));
        }
        repo.removeListener(listener);
    }
}
