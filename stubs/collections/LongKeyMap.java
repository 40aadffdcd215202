// Stand-in for a compact collections library's long-keyed map (R8-renamed), see README.
package collections;

import android.util.LongSparseArray;

public class LongKeyMap extends LongSparseArray<Object> {
}
