/*
 * Rebuilds HistoryFragment's transaction list each time the withdraw-request data it listens to
 * changes, then updates the empty-state text and the adapter.
 */
package app.mining;

import android.view.View;

import database.DataChangeListener;
import model.TransactionItem;

import java.util.Map;

public final class FragmentRef implements DataChangeListener {
    public final HistoryFragment historyFragment;

    public FragmentRef(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    // value: the user's withdraw requests, keyed by request time, each a map of its fields; null when none
    @Override
    public void onDataChange(Object value) {
        // Clearing first means each callback replaces the list rather than appending to it, and a
        // null or non-map value leaves the list empty.
        historyFragment.items.clear();
        if (value instanceof Map) {
            for (Object request : ((Map<String, Object>) value).values()) {
                Map<String, Object> fields = (Map<String, Object>) request;
                historyFragment.items.add(new TransactionItem((String) fields.get("title"), (String) fields.get("wallet"),
                        (String) fields.get("amount"), (String) fields.get("status")));
            }
        }
        // The empty-state text shows only when no request was found; the adapter is then told that
        // the whole data set changed.
        historyFragment.textView.setVisibility(historyFragment.items.isEmpty() ? View.VISIBLE : View.GONE);
        historyFragment.adapter.notifyDataSetChanged();
    }
}
