// Stand-in for the Firebase realtime database's listener registration, see README.
package core;

import database.DataChangeListener;
import query.QueryDescriptor;

public abstract class Registration {
    public final QueryDescriptor querySpec;
    public boolean userInitiated;
    public RegistrationTracker tracker;

    protected Registration(QueryDescriptor querySpec) {
        this.querySpec = querySpec;
    }

    // a removed registration is dropped whole, never left detached
    public boolean isDetached() {
        return false;
    }

    public abstract Registration copyWith(QueryDescriptor querySpec);

    public abstract boolean isFor(DataChangeListener listener);

    public abstract void raise(Object value);
}
