/*
 * Base for AsyncTasks that take and return Object and report no progress; each holds the caller's
 * StateProvider, and onResult(String) is an empty hook that subclasses may override.
 */
package com.b.a.a.a.h.a;

import android.os.AsyncTask;

/**
 * Base of the event tasks: works on a background thread and ends on the main thread in onResult(String).
 */
public abstract class BaseTask extends AsyncTask<Object, Void, Object> {
    /**
     * The state provider that the caller handed in.
     */
    protected final StateProvider provider;

    public BaseTask(StateProvider provider) {
        this.provider = provider;
    }

    /**
     * The step every task ends with, after its own handling of the result.
     */
    protected void onResult(String json) {
    }
}
