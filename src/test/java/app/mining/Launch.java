/*
 * A smoke run that prints, rather than asserts, what the first screen shows once the main looper
 * has drained.
 */
package app.mining;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start (README): launches MainActivity on a Robolectric device with the Play Store stand-in and prints the home screen's texts.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        StoreDevice.install(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work already posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // Descent stops at every TextView: a shown one is printed and a hidden one is skipped,
        // while other non-group views print nothing. isShown also needs every ancestor visible, so
        // text inside hidden panels stays out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
