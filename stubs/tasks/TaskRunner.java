// Stand-in for WorkManager's task executor interface, see README.
package tasks;

public interface TaskRunner {
}
