/*
 * Shows the signed-in user's withdraw history in a RecyclerView. When the view is created, it
 * builds a query on withdraw_details/<user id>. It records a FragmentRef value registration in the
 * shared RegistrationTracker and posts an AddListenerTask to the repository. It then binds a
 * TransactionAdapter to the items list that FragmentRef refills. onDestroyView removes that same
 * listener from the reference.
 */
package app.mining;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.ui.TransactionAdapter;
import com.eth.you.R;
import core.DataPath;
import core.Registration;
import core.RegistrationTracker;
import core.Repository;
import core.ValueRegistration;
import database.AddListenerTask;
import database.DatabaseClient;
import database.DatabaseQuery;
import model.TransactionItem;
import prefs.WalletPrefs;
import query.QueryDescriptor;
import query.QueryOptions;
import util.Assertions;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends m_2 {
    /**
     * Shared with FragmentRef and TransactionAdapter: the listener rewrites this list, and the
     * adapter displays the same instance.
     */
    public ArrayList<TransactionItem> items;
    public TextView textView;
    public TransactionAdapter adapter;
    public RecyclerView recyclerView;
    public DatabaseQuery reference;
    public FragmentRef listener;

    @Override
    public final View D(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fram_history, viewGroup, false);
        this.textView = inflate.findViewById(R.id.text_view);
        this.items = new ArrayList<>();
        reference = DatabaseClient.getInstance().getReference().child("withdraw_details").child(WalletPrefs.getUserId(g()));
        listener = new FragmentRef(this);
        Repository repo = reference.repo;
        DataPath path = reference.path;
        QueryOptions options = reference.params;
        QueryDescriptor spec = new QueryDescriptor(path, options);
        ValueRegistration registration = new ValueRegistration(repo, listener, spec);
        RegistrationTracker tracker = RegistrationTracker.instance;
        // the registration is recorded under itself and, for non-default queries, under the default query of its path
        synchronized (tracker.registrations) {
            // The registration itself is the map key, so lookup depends on Registration's equals
            // and hashCode.
            List<Registration> list = tracker.registrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                tracker.registrations.put(registration, list);
            }
            list.add(registration);
            if (!registration.querySpec.isDefault()) {
                // copyWith swaps in the default query for the same path, which gives the second
                // key under which this registration is filed.
                Registration defaultRegistration = registration.copyWith(QueryDescriptor.forPath(registration.querySpec.path));
                List<Registration> defaultList = tracker.registrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    tracker.registrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            // While the lock is still held, the registration is marked user-initiated and bound to
            // the tracker; the checks require that it is not detached and not already tracked.
            registration.userInitiated = true;
            Assertions.check(!registration.isDetached());
            Assertions.check(registration.tracker == null);
            registration.tracker = tracker;
        }
        // Adding the listener is posted to the repository rather than run inline, so onDataChange
        // results arrive through that task.
        reference.repo.post(new AddListenerTask(reference, registration));
        this.recyclerView = inflate.findViewById(R.id.recycler_view);
        this.adapter = new TransactionAdapter(this.items);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching with the same FragmentRef instance that was created in D is what matches the
        // earlier registration.
        reference.removeEventListener(listener);
    }
}
