package com.b.a.a.a.h.a;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class PlainTask extends AbstractEventTask {

    @Override // android.os.AsyncTask
    protected final Object doInBackground(Object[] params) {
        // The string is built on the background thread and handed to a() through onPostExecute.
        return jsonObject.toString();
    }

    @Override // com.b.a.a.a.h.a.b
    protected final void a(String json) {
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
        super.a(json);
    }

    public PlainTask(b_2 cls, HashSet<String> set, JSONObject jsonObject, double value) {
        super(cls, set, jsonObject, value);
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Object result) {
        a((String) result);
    }

}
