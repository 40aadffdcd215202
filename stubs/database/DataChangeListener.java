// Stand-in for the Firebase realtime database's value listener, see README.
package database;

public interface DataChangeListener {
    // value: a sorted map for a node, the stored object for a leaf, null where nothing is stored
    void onDataChange(Object value);
}
