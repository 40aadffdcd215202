// Stand-in for AppCompat's AlertController (R8-renamed members): the dialog's parameters, see README.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b_2 {
        public CharSequence d, f, g, i;
        public DialogInterface.OnClickListener h, j;
    }
}
