// Stand-in for the Play Billing library's broadcast manager (R8-renamed), see README.
package b1;

public final class a_2 {
    public Object e, f;

    public a_2(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
