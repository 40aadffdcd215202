// Stand-in for the Firebase realtime database's assertion helper, see README.
package util;

public final class Assertions {

    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("Assertion failed");
        }
    }
}
