/*
 * Holds the four text fields of one withdrawal request as a history row shows them.
 */
package model;

public final class TransactionItem {
    public String title, wallet, amount, status;

    public TransactionItem(String title, String wallet, String amount, String status) {
        this.title = title;
        this.wallet = wallet;
        this.amount = amount;
        this.status = status;
    }
}
