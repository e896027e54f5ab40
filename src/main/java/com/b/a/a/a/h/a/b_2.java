package com.b.a.a.a.h.a;

import org.json.JSONObject;

/**
 * The state provider that a caller hands to the tasks.
 */
public interface b_2 {
    /**
     * The previous state, or null when none was recorded.
     */
    JSONObject a();

    void a(JSONObject state);
}
