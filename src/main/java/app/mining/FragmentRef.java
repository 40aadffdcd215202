package app.mining;

import database.DataChangeListener;

public final class FragmentRef implements DataChangeListener {
    public final HistoryFragment historyFragment;

    public FragmentRef(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }
}
