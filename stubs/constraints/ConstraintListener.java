// Stand-in for WorkManager's constraint listener, see README.
package constraints;

public interface ConstraintListener<T> {
    void onChanged(T state);
}
