// Stand-in for a pools library's simple object pool (R8-renamed), see README.
package pools;

import android.util.Pools;

public class ObjectPool extends Pools.SimplePool<Object> {
    // callers pass a second int that a simple pool has no use for
    public ObjectPool(int maxPoolSize, int unused) {
        super(maxPoolSize);
    }
}
