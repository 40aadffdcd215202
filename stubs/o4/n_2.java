// Stand-in for the Play Billing library's unmodifiable iterator type (R8-renamed), see README.
package o4;

public interface n_2 {
}
