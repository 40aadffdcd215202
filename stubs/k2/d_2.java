// Stand-in for the Play Billing library's billing result (R8-renamed), see README.
package k2;

public final class d_2 {
    public int a;
    public String b;
}
