package com.b.a.a.a.b;

/**
 * Receives what the tasks publish for a session.
 */
public interface EventPublisher {
    /**
     * A state that differs from the previous one (DedupTask).
     */
    void publishChangedState(String json, double value);

    /**
     * Any state (PlainTask).
     */
    void publishState(String json, double value);
}
