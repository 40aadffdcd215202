/*
 * Shows transaction records in a RecyclerView: e inflates item_history into a holder with four
 * text views, and d fills them from the TransactionItem at that position, putting a fixed label
 * before each value.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eth.you.R;

import java.util.ArrayList;

import model.TransactionItem;

public final class TransactionAdapter extends RecyclerView.d_2 {
    public ArrayList<TransactionItem> items;

    public final class TransactionViewHolder extends RecyclerView.z {

        public TextView title;
        public TextView wallet;
        public TextView amount;
        public TextView status;

        public TransactionViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.tv_title);
            wallet = view.findViewById(R.id.tv_wallet);
            amount = view.findViewById(R.id.tv_amount);
            status = view.findViewById(R.id.tv_status);
        }
    }

    /**
     * The caller's list is kept as is, so the row count follows its current size.
     */
    public TransactionAdapter(ArrayList itemList) {
        items = itemList;
    }

    @Override
    public final RecyclerView.z e(ViewGroup parent) {
        final int holderId = R.layout.item_history;
        View view = LayoutInflater.from(parent.getContext()).inflate(holderId, parent, false);
        TransactionViewHolder holder = new TransactionViewHolder(view);
        return holder;
    }

    @Override
    public final void d(RecyclerView.z viewHolder, int position) {
        TransactionViewHolder holder = (TransactionViewHolder) viewHolder;
        // For example, a title of 42 is shown as 'Transaction No: #42', and an amount of 250000 as
        // 'Amount : 250000 Satoshi'.
        holder.title.setText(new StringBuilder("Transaction No: #").append(items.get(position).title).toString());
        holder.wallet.setText(new StringBuilder("Wallet : ").append(items.get(position).wallet).toString());
        holder.amount.setText(new StringBuilder("Amount : ").append(items.get(position).amount).append(" Satoshi").toString());
        holder.status.setText(new StringBuilder("Status : ").append(items.get(position).status).toString());
    }

    @Override
    public final int a() {
        return items.size();
    }
}
