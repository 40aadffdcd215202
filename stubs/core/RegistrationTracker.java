// Stand-in for the Firebase realtime database's record of the registrations that users made, see README.
package core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RegistrationTracker {
    public static final RegistrationTracker instance = new RegistrationTracker();
    public final Map<Registration, List<Registration>> registrations = new HashMap<>();
}
