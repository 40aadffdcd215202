// Stand-in for AndroidX's LinearLayoutManager: the list's orientation, see README.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
