/*
 * Runs PlainTask and DedupTask under Robolectric against two registered sessions, where only
 * "named" is in the id set given to the tasks. Recording publishers store each call as the json
 * and the value joined by a space, and the provider keeps the last recorded state, so assertions
 * can check what was published, to which session, and what was recorded.
 */
package com.b.a.a.a.h.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.b.a.a.a.b.EventPublisher;
import com.b.a.a.a.b.Session;
import com.b.a.a.a.c.SessionRegistry;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The event tasks as a caller runs them: sessions registered, a task executed, the main looper run.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final Publisher named = new Publisher();
    private final Publisher other = new Publisher();
    private final HashSet<String> names = new HashSet<>(Collections.singleton("named"));
    private final Provider provider = new Provider();

    private static class Publisher implements EventPublisher {
        final List<String> changed = new ArrayList<>();
        final List<String> all = new ArrayList<>();

        @Override
        public void publishChangedState(String json, double value) {
            changed.add(json + " " + value);
        }

        @Override
        public void publishState(String json, double value) {
            all.add(json + " " + value);
        }
    }

    private static class Provider implements StateProvider {
        JSONObject state;

        @Override
        public JSONObject getPreviousState() {
            return state;
        }

        @Override
        public void recordState(JSONObject state) {
            this.state = state;
        }
    }

    @Before
    public void register() {
        // The registry is one static instance shared by all tests, so it is emptied before
        // registering.
        SessionRegistry.getInstance().getSessions().clear();
        SessionRegistry.getInstance().getSessions().add(new Session("named", named));
        SessionRegistry.getInstance().getSessions().add(new Session("other", other));
    }

    /**
     * execute runs the work off the main thread, get waits for it, and idling the main looper then
     * delivers the task's main-thread completion.
     */
    private static void run(BaseTask task) throws Exception {
        task.execute();
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plainTaskPublishesToNamedSessionsOnly() throws Exception {
        JSONObject state = new JSONObject("{\"a\":1}");
        run(new PlainTask(provider, names, state, 2.5));
        assertEquals(Collections.singletonList("{\"a\":1} 2.5"), named.all);
        assertTrue(other.all.isEmpty() && named.changed.isEmpty());
    }

    @Test
    public void dedupTaskPublishesOnlyChangedStates() throws Exception {
        JSONObject state = new JSONObject("{\"a\":1,\"b\":{\"c\":[1,{\"d\":2}]}}");
        run(new DedupTask(provider, names, state, 1));
        // Same content with the keys in another order must count as unchanged and publish nothing.
        run(new DedupTask(provider, names, new JSONObject("{\"b\":{\"c\":[1,{\"d\":2}]},\"a\":1}"), 1));
        // The int 1 passed as value reaches the publisher as a double, so it prints as 1.0.
        assertEquals(Collections.singletonList(state + " 1.0"), named.changed);
        // JSONObject uses identity equals, so this holds only if the object from the first run is
        // still the recorded one.
        assertEquals(state, provider.state);

        // Only the nested d changes, from 2 to 3, which must count as a change.
        JSONObject changed = new JSONObject("{\"a\":1,\"b\":{\"c\":[1,{\"d\":3}]}}");
        run(new DedupTask(provider, names, changed, 1));
        assertEquals(2, named.changed.size());
        assertEquals(changed, provider.state);
        assertTrue(other.changed.isEmpty() && named.all.isEmpty());
    }
}
