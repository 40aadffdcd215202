// Stand-in for WorkManager's default task executor, see README.
package tasks;

import java.util.concurrent.Executor;

public class DefaultTaskRunner implements TaskRunner {
    public final Executor executor;

    public DefaultTaskRunner(Executor executor) {
        this.executor = executor;
    }
}
