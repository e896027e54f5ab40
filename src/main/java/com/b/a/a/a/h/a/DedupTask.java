/*
 * Publishes a JSON state to matching sessions only when it differs from the provider's previous
 * state. doInBackground compares it with provider.getPreviousState(), and either records it and
 * returns its string or returns null. onPostExecute casts the result and calls onResult, which
 * calls publishChangedState on each registered session whose id is in names and then always hands
 * the result to super.onResult.
 */
package com.b.a.a.a.h.a;

import android.text.TextUtils;

import com.b.a.a.a.b.Session;
import com.b.a.a.a.c.SessionRegistry;
import com.b.a.a.a.e.JsonUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class DedupTask extends AbstractEventTask {
    @Override
    protected final Object doInBackground(Object[] params) {
        // When this check returns true, no string is produced and provider.recordState is not called
        // with this object.
        if (JsonUtils.sameContent(jsonObject, provider.getPreviousState())) {
            return null;
        }
        provider.recordState(jsonObject);
        return jsonObject.toString();
    }

    @Override
    protected final void onResult(String json) {
        // TextUtils.isEmpty is true for null, so a skipped duplicate publishes nothing yet still
        // reaches super.onResult.
        if (!TextUtils.isEmpty(json)) {
            SessionRegistry registry = SessionRegistry.getInstance();
            // With no registry instance the loop is skipped, and only the superclass sees the
            // string.
            if (registry != null) {
                Iterator<Session> it = registry.getSessions().iterator();
                while (it.hasNext()) {
                    Session next = it.next();
                    if (names.contains(next.getId())) {
                        next.getPublisher().publishChangedState(json, value);
                    }
                }
            }
        }
        super.onResult(json);
    }

    public DedupTask(StateProvider provider, HashSet<String> set, JSONObject jsonObject, double value) {
        super(provider, set, jsonObject, value);
    }

    @Override
    protected final void onPostExecute(Object result) {
        onResult((String) result);
    }
}
