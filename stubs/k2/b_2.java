// Stand-in for the Play Billing library's client state listener (R8-renamed), see README.
package k2;

public interface b_2 {
    void a(d_2 result);
}
