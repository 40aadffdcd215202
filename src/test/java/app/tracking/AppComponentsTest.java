/*
 * Tests AppComponents, whose constructors build unrelated things. These are a dependency graph
 * walked by visit, an outcome repository picked by a config switch, a token fetch stored through
 * TokenStore, and a shared instance holding four trackers. Each test builds its own object, and
 * the shared-instance test clears AppComponents.instance first because statics outlive a single
 * test.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.Metadata;
import com.onesignal.a3_2;
import com.onesignal.h3_2;
import com.onesignal.n3;
import com.onesignal.s1_2;

import androidx.collection.SimpleArrayMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import async.AsyncResult;
import instanceid.TokenResult;
import instanceid.TokenStore;
import outcome.OutcomeRepository;
import outcomes.OutcomeRepositoryV1;
import outcomes.OutcomeRepositoryV2;
import tasks.DefaultTaskRunner;

@RunWith(RobolectricTestRunner.class)
public class AppComponentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs visit for each start node into one shared order list, each with a fresh visiting set,
     * so nodes placed by an earlier start are not appended again.
     */
    private static ArrayList<Object> order(AppComponents graph, Object... nodes) {
        ArrayList<Object> order = new ArrayList<>();
        for (Object node : nodes) {
            graph.visit(node, order, new HashSet());
        }
        return order;
    }

    @Test
    public void visitPutsEachNodeAfterItsDependencies() {
        // In this variant, second holds a SimpleArrayMap from a node to its dependency list, and a
        // node with no entry is treated as a leaf.
        AppComponents graph = new AppComponents(0);
        SimpleArrayMap edges = (SimpleArrayMap) graph.second;
        edges.put("app", new ArrayList<>(Arrays.asList("db", "net")));
        edges.put("db", new ArrayList<>(Arrays.asList("log")));
        edges.put("net", new ArrayList<>(Arrays.asList("log")));

        // Depth first from app: log is placed via db, then db, then net (whose log is already
        // placed), then app. The later start, net, adds nothing.
        assertEquals(Arrays.asList("log", "db", "net", "app"), order(graph, "app", "net"));
    }

    @Test
    public void visitRejectsCycles() {
        AppComponents graph = new AppComponents(0);
        SimpleArrayMap edges = (SimpleArrayMap) graph.second;
        edges.put("a", new ArrayList<>(Arrays.asList("b")));
        edges.put("b", new ArrayList<>(Arrays.asList("a")));

        // The a-to-b-to-a loop must throw a RuntimeException with exactly this message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> order(graph, "a"));
        assertEquals("This graph contains cyclic dependencies", e.getMessage());
    }

    private static AppComponents outcomes(boolean v2Enabled) {
        // Builds the outcome-repository variant where only outcomesV2Enabled differs between
        // calls.
        a3_2 config = new a3_2();
        config.outcomesV2Enabled = v2Enabled;
        return new AppComponents(new s1_2(), new h3_2(), new n3(), config);
    }

    @Test
    public void resolveComponentFollowsTheV2Switch() {
        assertTrue(outcomes(true).resolveComponent() instanceof OutcomeRepositoryV2);
        assertTrue(outcomes(false).resolveComponent() instanceof OutcomeRepositoryV1);
    }

    @Test
    public void resolveComponentKeepsAHeldRepositoryOnlyWhileItMatches() {
        // A held repository is returned as is when its version matches the switch, and otherwise
        // replaced by a new one of the right version. Both directions are checked: V1 held under
        // V2, and V2 held under V1.
        AppComponents v1 = outcomes(false);
        OutcomeRepository held = v1.createComponent();
        v1.second = held;
        assertSame(held, v1.resolveComponent());

        AppComponents v2 = outcomes(true);
        v2.second = held;
        assertTrue(v2.resolveComponent() instanceof OutcomeRepositoryV2);
        v2.second = v2.createComponent();
        assertSame(v2.second, v2.resolveComponent());

        v1.second = v2.second;
        assertTrue(v1.resolveComponent() instanceof OutcomeRepositoryV1);
    }

    @Test
    public void fetchTokenStoresTheEncodedToken() throws Exception {
        FirebaseInstanceId.j = new TokenStore(context);
        AppComponents fetch = new AppComponents(new FirebaseInstanceId(new Metadata("2.1")), "sub", "scope", null);

        // fetchToken completes at once. The result is already done and carries the token, and the
        // store holds JSON under the sub/scope key with the token and the app version passed to
        // Metadata.
        AsyncResult result = fetch.fetchToken("tok");

        assertTrue(result.isDone());
        assertEquals("tok", ((TokenResult) result.get()).token);
        String stored = FirebaseInstanceId.j.preferences.getString(TokenStore.createKey("sub", "scope"), null);
        JSONObject json = new JSONObject(stored);
        assertEquals("tok", json.getString("token"));
        assertEquals("2.1", json.getString("appVersion"));
    }

    @Test
    public void getInstanceSharesOneInstanceWithTheFourTrackers() {
        // Clearing the static instance makes getInstance build a new one regardless of earlier
        // tests, and the runner executes tasks inline.
        AppComponents.instance = null;
        DefaultTaskRunner runner = new DefaultTaskRunner(Runnable::run);

        AppComponents components = AppComponents.getInstance(context, runner);

        // A second call returns the same object, whose four slots hold the charging, battery,
        // network and storage trackers in that order.
        assertSame(components, AppComponents.getInstance(context, runner));
        assertTrue(components.first instanceof ChargingTracker);
        assertTrue(components.second instanceof BatteryTracker);
        assertTrue(components.third instanceof NetworkTracker);
        assertTrue(components.fourth instanceof StorageTracker);
    }
}
