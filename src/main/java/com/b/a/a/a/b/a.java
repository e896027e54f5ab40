package com.b.a.a.a.b;

/**
 * Receives what the tasks publish for a session.
 */
public interface a {
    /**
     * A state that differs from the previous one (DedupTask).
     */
    void a(String json, double value);

    /**
     * Any state (PlainTask).
     */
    void b(String json, double value);
}
