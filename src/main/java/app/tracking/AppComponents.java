/*
 * Holds four untyped slots whose contents depend on the constructor, and each method reads them
 * under one matching layout. The int constructor fills the slots with either pool, map, list and
 * set containers or Android sparse containers; visit then walks the SimpleArrayMap in second as an
 * adjacency map. The Context constructor, reached through synchronized getInstance, builds one
 * shared set of charging, battery, network and storage trackers. The OneSignal constructor serves
 * resolveComponent and createComponent, which choose a V1 or V2 outcome repository by h0_2.o().
 * The four-object constructor serves fetchToken, which stores a Firebase instance-id token and
 * returns it as a completed result.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.h0_2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.a3_2;
import com.onesignal.h3_2;
import com.onesignal.n3;
import com.onesignal.s1_2;

import java.util.ArrayList;
import java.util.HashSet;

import async.AsyncResult;
import async.AsyncResults;
import instanceid.TokenEncoder;
import instanceid.TokenResult;
import instanceid.TokenStore;
import outcome.OutcomeRepository;
import outcomes.BaseOutcomeRepository;
import outcomes.OutcomeRepositoryV1;
import outcomes.OutcomeRepositoryV2;
import outcomes.OutcomeServiceV1;
import outcomes.OutcomeServiceV2;
import pools.ObjectPool;
import tasks.TaskRunner;

public final class AppComponents {
    /**
     * The singleton is set only by getInstance; the other constructors never assign it.
     */
    public static AppComponents instance;
    public Object first;
    public Object fourth;
    public Object second;
    public Object third;

    public AppComponents(int mode) {
        // any mode but 2 sets up the dependency graph used by visit
        if (mode != 2) {
            this.first = new ObjectPool(10, 1);
            this.second = new SimpleArrayMap();
            this.third = new ArrayList();
            this.fourth = new HashSet();
            return;
        }
        this.first = new ArrayMap();
        this.second = new SparseArray();
        this.third = new LongSparseArray();
        this.fourth = new ArrayMap();
    }

    /**
     * Depth-first topological sort: arrayList collects each node after all its dependencies, and
     * hashSet holds the nodes on the current path. Meeting a node already on the path means a
     * cycle. For example, with a->b and b->a, visiting a puts a on the path and recurses into b,
     * which finds a in hashSet and throws.
     */
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (!arrayList.contains(obj)) {
            if (hashSet.contains(obj)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((SimpleArrayMap) this.second).getOrDefault(obj, null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    visit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // The node is taken off the path before being appended, so when another route reaches
            // it again the contains check skips it instead of reporting a cycle.
            hashSet.remove(obj);
            arrayList.add(obj);
        }
    }

    /**
     * Returns the repository cached in second when its version matches h0_2.o() (V2 when true, V1
     * when false); otherwise it builds a new repository and does not store it.
     */
    public final OutcomeRepository resolveComponent() {
        OutcomeRepository repository;
        if (this.second != null) {
            Object obj = this.second;
            // the cached repository is reused only if it matches the current mode
            if (((h0_2) this.first).o() || !(obj instanceof OutcomeRepositoryV1)) {
                if (!((h0_2) this.first).o()) {
                    return createComponent();
                }
                obj = this.second;
                if (!(obj instanceof OutcomeRepositoryV2)) {
                    return createComponent();
                }
            }
            repository = (OutcomeRepository) obj;
        } else {
            repository = createComponent();
        }
        return repository;
    }

    public AppComponents(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public AppComponents(Context context, TaskRunner taskRunner) {
        Context applicationContext = context.getApplicationContext();
        this.first = new ChargingTracker(applicationContext, taskRunner);
        this.second = new BatteryTracker(applicationContext, taskRunner);
        this.third = new NetworkTracker(applicationContext, taskRunner);
        this.fourth = new StorageTracker(applicationContext, taskRunner);
    }

    public AppComponents(s1_2 logger, h3_2 apiClient, n3 store, a3_2 config) {
        this.third = logger;
        this.fourth = apiClient;
        // second stays null in this constructor, so resolveComponent falls through to
        // createComponent for instances built here.
        this.first = new h0_2(logger, store, config);
    }

    public static synchronized AppComponents getInstance(Context context, TaskRunner taskRunner) {
        // Later calls ignore their arguments and return the first instance.
        if (instance == null) {
            instance = new AppComponents(context, taskRunner);
        }
        return instance;
    }

    public final BaseOutcomeRepository createComponent() {
        return ((h0_2) this.first).o() ? new OutcomeRepositoryV2((s1_2) this.third, (h0_2) this.first, new OutcomeServiceV2((h3_2) this.fourth)) : new OutcomeRepositoryV1((s1_2) this.third, (h0_2) this.first, new OutcomeServiceV1((h3_2) this.fourth));
    }

    /**
     * Expects first to be a FirebaseInstanceId, second and third to be the two key parts, and obj
     * to be the token. The token is encoded with the instance's metadata and the current time
     * before it is saved.
     */
    public final AsyncResult fetchToken(Object obj) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.first;
        String str = (String) this.second;
        String str2 = (String) this.third;
        String str3 = (String) obj;
        TokenStore store = FirebaseInstanceId.j;
        String metadata = firebaseInstanceId.c.c();
        // Holding the store's lock serializes this write with other code that synchronizes on the
        // store; commit writes the preference synchronously.
        synchronized (store) {
            String encoded = TokenEncoder.encode(str3, metadata, System.currentTimeMillis());
            // A null encoding skips the save, but the token is still returned as a completed
            // result.
            if (encoded != null) {
                SharedPreferences.Editor edit = store.preferences.edit();
                edit.putString(TokenStore.createKey(str, str2), encoded);
                edit.commit();
            }
        }
        return AsyncResults.completed(new TokenResult(str3));
    }
}
