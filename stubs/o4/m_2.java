// Stand-in for the Play Billing library's one-item list (R8-renamed), see README.
package o4;

public final class m_2<E> extends l_2<E> {
    public m_2(E item) {
        super(new Object[]{item});
    }
}
