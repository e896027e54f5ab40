package com.b.a.a.a.h.a;

import android.os.AsyncTask;

/**
 * Base of the event tasks: works on a background thread and ends on the main thread in a(String).
 */
public abstract class b extends AsyncTask<Object, Void, Object> {
    /**
     * The state provider that the caller handed in.
     */
    protected final b_2 d;

    public b(b_2 provider) {
        this.d = provider;
    }

    /**
     * The step every task ends with, after its own handling of the result.
     */
    protected void a(String json) {
    }
}
