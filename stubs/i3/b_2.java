// Stand-in for the Play Billing library's empty list (R8-renamed), see README.
package i3;

public final class b_2 {
    public static final r_2 h = new r_2(new Object[0]);
}
