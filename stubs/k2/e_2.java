// Stand-in for the Play Billing library's acknowledge parameters (R8-renamed), see README.
package k2;

public final class e_2 {
    public String a;
}
