// Stand-in for AndroidX's FragmentActivity (R8-renamed), handing on to the framework's android.app.Activity, see README.
package androidx.fragment.app;

import android.app.Activity;

public class p extends Activity {
}
