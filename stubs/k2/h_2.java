// Stand-in for the Play Billing library's product details query (R8-renamed), see README.
package k2;

import java.util.List;

public final class h_2 {
    final List products;

    public h_2(a_2 builder) {
        products = builder.a;
    }

    public static final class a_2 {
        public List a;
    }

    public static final class b_2 {
        public String a, b;

        public static final class a_2 {
            public String a, b;

            public b_2 a() {
                b_2 product = new b_2();
                product.a = a;
                product.b = b;
                return product;
            }
        }
    }
}
