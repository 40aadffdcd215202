// Stand-in for the Firebase realtime database's path, see README.
package core;

import java.util.ArrayList;
import java.util.List;

/**
 * child copies the key list, leaving the parent path unchanged.
 */
public final class DataPath {
    public final List<String> keys;

    public DataPath(List<String> keys) {
        this.keys = keys;
    }

    public DataPath child(String key) {
        List<String> childKeys = new ArrayList<>(keys);
        childKeys.add(key);
        return new DataPath(childKeys);
    }

    public boolean startsWith(DataPath other) {
        return keys.size() >= other.keys.size() && keys.subList(0, other.keys.size()).equals(other.keys);
    }
}
