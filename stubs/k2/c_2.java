// Stand-in for the Play Billing library's billing flow parameters (R8-renamed), see README.
package k2;

import java.util.ArrayList;

/**
 * Plain holders whose fields callers fill directly.
 */
public final class c_2 {
    public boolean a, g;
    public String b, c;
    public b_2 d;
    public i3.r_2 e;
    public ArrayList f;

    public static final class a_2 {
        public final f a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_3 {
            public f a;
            public String b;
        }
    }

    public static final class b_2 {
        public String a;
        public int b;
    }
}
