/*
 * Base for background tasks that carry a JSON payload, a numeric value and a set of target names,
 * plus the provider passed to BaseTask.
 */
package com.b.a.a.a.h.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractEventTask extends BaseTask {
    protected final double value;
    protected final JSONObject jsonObject;
    protected final HashSet<String> names;

    public AbstractEventTask(StateProvider provider, HashSet<String> event_names, JSONObject jsonObject, double value) {
        super(provider);
        // Copies the given set, so later changes by the caller do not change which sessions match.
        this.names = new HashSet<>(event_names);
        this.jsonObject = jsonObject;
        this.value = value;
    }
}
