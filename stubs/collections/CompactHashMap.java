// Stand-in for a compact collections library's hash map (R8-renamed), see README.
package collections;

import java.util.HashMap;

public class CompactHashMap extends HashMap<Object, Object> {
}
