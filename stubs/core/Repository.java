// Stand-in for the Firebase realtime database's repository: the tree of values and its listeners, on the main thread, see README.
package core;

import android.os.Handler;
import android.os.Looper;

import database.DataChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Repository {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    public void post(Runnable task) {
        handler.post(task);
    }

    public void addRegistration(Registration registration) {
        registrations.add(registration);
        registration.raise(valueAt(registration.querySpec.path));
    }

    public void removeListener(DataChangeListener listener) {
        registrations.removeIf(registration -> registration.isFor(listener));
    }

    public void setValue(DataPath path, Object value) {
        Map<String, Object> node = root;
        List<String> keys = path.keys;
        for (int i = 0; i < keys.size() - 1; i++) {
            Object child = node.get(keys.get(i));
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                node.put(keys.get(i), child);
            }
            node = (Map<String, Object>) child;
        }
        node.put(keys.get(keys.size() - 1), value);
        // Only listeners at the written path or above it are raised; unlike Firebase, a listener
        // on [a, b] hears nothing when [a] is set.
        for (Registration registration : registrations) {
            if (path.startsWith(registration.querySpec.path)) {
                post(() -> registration.raise(valueAt(registration.querySpec.path)));
            }
        }
    }

    private Object valueAt(DataPath path) {
        Object value = root;
        for (String key : path.keys) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }
}
