// Stand-in for the Play Billing library's list constant (R8-renamed), see README.
package o4;

public final class i_2 {
    public static final int e = 0;
}
