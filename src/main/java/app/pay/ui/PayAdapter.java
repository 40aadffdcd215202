/*
 * Binds a list of pay plans to RecyclerView rows: e inflates item_pay into a holder, and d copies
 * the plan at that position into the holder's text views, its image and the two pay-option labels.
 * Each holder sets the first pay option to a listener that ignores clicks and the second to a
 * ButtonClickListener with action 0. That listener reaches back through getAdapter to the fragment
 * to start a purchase. It looks up the product in the fragment's plan list by the same position,
 * so items and that list must stay in the same order.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eth.you.R;

import java.util.ArrayList;

import model.PayItem;
import app.mining.MiningFragment;

public final class PayAdapter extends RecyclerView.d_2 {
    public ArrayList<PayItem> items;
    public MiningFragment fragment;

    /**
     * An inner, non-static class, so getAdapter can return the enclosing adapter, and the purchase
     * click relies on that link.
     */
    public final class PayViewHolder extends RecyclerView.z {
        public static final int DEFAULT_VALUE = 0;

        public TextView title;
        public TextView price;
        public ImageView image;
        public TextView content;
        public TextView hashrate;
        public TextView validity;
        public TextView background;
        public TextView perDay;
        public LinearLayout payOption1Layout;
        public LinearLayout payOption2Layout;
        public TextView payOption1Text;
        public TextView payOption2Text;

        public PayViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.tv_title);
            price = view.findViewById(R.id.tv_price);
            image = view.findViewById(R.id.iv_image);
            content = view.findViewById(R.id.tv_content);
            hashrate = view.findViewById(R.id.tv_hashrate);
            validity = view.findViewById(R.id.tv_validity);
            background = view.findViewById(R.id.tv_background);
            perDay = view.findViewById(R.id.tv_perday);

            payOption1Layout = view.findViewById(R.id.ll_pay1);
            payOption2Layout = view.findViewById(R.id.ll_pay2);
            payOption1Text = view.findViewById(R.id.tv_pay1);
            payOption2Text = view.findViewById(R.id.tv_pay2);

            // Only the second option starts a purchase; clicks on the first do nothing.
            payOption1Layout.setOnClickListener(NoOpClickListener.INSTANCE);
            payOption2Layout.setOnClickListener(new ButtonClickListener(this, 0));
        }

        PayAdapter getAdapter() {
            return PayAdapter.this;
        }
    }

    /**
     * The list is stored as given, not copied, so changes the caller makes show on the next bind.
     */
    public PayAdapter(ArrayList itemList, MiningFragment fragment) {
        items = itemList;
        this.fragment = fragment;
    }

    @Override
    public final RecyclerView.z e(ViewGroup parent) {
        final int holderId = R.layout.item_pay;
        View view = LayoutInflater.from(parent.getContext()).inflate(holderId, parent, false);
        PayViewHolder holder = new PayViewHolder(view);
        return holder;
    }

    @Override
    public final void d(RecyclerView.z viewHolder, int position) {
        PayViewHolder holder = (PayViewHolder) viewHolder;
        holder.title.setText(items.get(position).title);
        holder.price.setText(items.get(position).price);
        // imageRes must be a drawable resource id, since it goes straight to setImageResource.
        holder.image.setImageResource(items.get(position).imageRes);
        holder.content.setText(items.get(position).content);
        holder.hashrate.setText(items.get(position).hashrate);
        holder.validity.setText(items.get(position).validity);
        holder.background.setText(items.get(position).background);
        holder.perDay.setText(items.get(position).perDay);
        holder.payOption1Text.setText(items.get(position).payOption1);
        holder.payOption2Text.setText(items.get(position).payOption2);
    }

    @Override
    public final int a() {
        return items.size();
    }
}
