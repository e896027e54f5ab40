package com.b.a.a.a.h.a;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class PlainTask extends AbstractEventTask {

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] params) {
        // The string is built on the background thread and handed to onResult() through onPostExecute.
        return jsonObject.toString();
    }

    @Override // com.b.a.a.a.h.a.BaseTask
    protected final void onResult(String json) {
        com.b.a.a.a.c.a_2 registry = com.b.a.a.a.c.a_2.a();
        if (registry != null) {
            Iterator<com.b.a.a.a.b.b> it = registry.b().iterator();
            while (it.hasNext()) {
                com.b.a.a.a.b.b next = it.next();
                // Only entries whose f() value is among the copied names receive the JSON and
                // value.
                if (names.contains(next.f())) {
                    next.e().b(json, value);
                }
            }
        }
        // Runs after every notification pass, also when the registry is null.
        super.onResult(json);
    }

    public PlainTask(StateProvider provider, HashSet<String> set, JSONObject jsonObject, double value) {
        super(provider, set, jsonObject, value);
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object result) {
        onResult((String) result);
    }

}
