// Stand-in for AppCompat's AlertDialog (R8-renamed), handing on to the framework's android.app.AlertDialog, see README.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class b_2 {

    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context).setTitle(a.d).setMessage(a.f)
                    .setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).create();
        }
    }
}
