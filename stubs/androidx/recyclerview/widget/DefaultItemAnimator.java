// Stand-in for AndroidX's DefaultItemAnimator; the stand-in RecyclerView animates nothing, see README.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
