// Stand-in for the Firebase realtime database's task that adds a listener's registration, see README.
package database;

import core.Registration;

public final class AddListenerTask implements Runnable {
    private final DatabaseQuery query;
    private final Registration registration;

    public AddListenerTask(DatabaseQuery query, Registration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addRegistration(registration);
    }
}
