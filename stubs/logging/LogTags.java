// Stand-in for WorkManager's log tag helper, see README.
package logging;

public final class LogTags {
    public static String tag(String name) {
        return "WM-" + name;
    }
}
