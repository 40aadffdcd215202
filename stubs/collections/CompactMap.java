// Stand-in for a compact collections library's array map (R8-renamed), see README.
package collections;

import java.util.HashMap;

public class CompactMap extends HashMap<Object, Object> {
}
