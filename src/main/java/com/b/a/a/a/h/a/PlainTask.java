package com.b.a.a.a.h.a;

import com.b.a.a.a.b.Session;
import com.b.a.a.a.c.SessionRegistry;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class PlainTask extends AbstractEventTask {

    @Override
    protected final Object doInBackground(Object[] params) {
        // The string is built on the background thread and handed to onResult() through onPostExecute.
        return jsonObject.toString();
    }

    @Override
    protected final void onResult(String json) {
        SessionRegistry registry = SessionRegistry.getInstance();
        if (registry != null) {
            Iterator<Session> it = registry.getSessions().iterator();
            while (it.hasNext()) {
                Session next = it.next();
                // Only entries whose id is among the copied names receive the JSON and value.
                if (names.contains(next.getId())) {
                    next.getPublisher().publishState(json, value);
                }
            }
        }
        // Runs after every notification pass, also when the registry is null.
        super.onResult(json);
    }

    public PlainTask(StateProvider provider, HashSet<String> set, JSONObject jsonObject, double value) {
        super(provider, set, jsonObject, value);
    }

    @Override
    protected final void onPostExecute(Object result) {
        onResult((String) result);
    }

}
