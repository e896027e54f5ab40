/*
 * Holds one process-wide registry whose collection is handed out directly, so callers add, remove
 * and clear sessions on it, and the tasks publish to the sessions found here.
 */
package com.b.a.a.a.c;

import com.b.a.a.a.b.Session;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The registry of sessions that the tasks publish to.
 */
public final class SessionRegistry {
    private static final SessionRegistry instance = new SessionRegistry();
    /**
     * An ArrayList with no locking; it keeps insertion order and accepts the same session twice.
     */
    private final Collection<Session> sessions = new ArrayList<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    /**
     * The registered sessions; callers add to it.
     */
    public Collection<Session> getSessions() {
        return sessions;
    }
}
