// Stand-in for AndroidX's RecyclerView (R8-renamed members): a LinearLayout holding one row per adapter item, see README.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
        // rows are not animated here
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        showRows();
    }

    /**
     * Unlike AndroidX's RecyclerView, which binds only the rows in view and reuses holders, this
     * creates and binds a new holder for every item on each call.
     */
    void showRows() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            z holder = adapter.e(this);
            holder.position = position;
            adapter.d(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class d_2 {
        RecyclerView recyclerView;

        public abstract z e(ViewGroup parent);

        public abstract void d(z holder, int position);

        public abstract int a();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.showRows();
            }
        }
    }

    public abstract static class z {
        public final View itemView;
        int position;

        public z(View itemView) {
            this.itemView = itemView;
        }

        public final int e() {
            return position;
        }
    }
}
