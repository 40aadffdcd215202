// Stand-in for the Play Billing library's text helper (R8-renamed), see README.
package a1;

public final class c_2 {
    public static String n(String text, int number) {
        return text + number;
    }
}
