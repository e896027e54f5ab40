/*
 * Lets a task read the last recorded JSON state and record a new one for the next comparison.
 */
package com.b.a.a.a.h.a;

import org.json.JSONObject;

/**
 * The state provider that a caller hands to the tasks.
 */
public interface StateProvider {
    /**
     * The previous state, or null when none was recorded.
     */
    JSONObject getPreviousState();

    void recordState(JSONObject state);
}
