package app.mining;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.ui.PayAdapter;

import java.util.List;

public final class ListSetupTask implements Runnable {
    public final List items;
    public final MiningFragment host;

    public ListSetupTask(MiningFragment host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void run() {
        if(items.size()==6){
            host.purchases.addAll(items);
            host.planAdapter = new PayAdapter(this.host.planList, this.host);
            RecyclerView recyclerView=host.recyclerView; 

            recyclerView.setLayoutManager(new LinearLayoutManager(1));
                                        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            recyclerView.setAdapter(host.planAdapter);
        }
    }
}
