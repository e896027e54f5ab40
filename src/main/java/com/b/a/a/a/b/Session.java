/*
 * Pairs a session id with the EventPublisher given at construction; both are fixed for the
 * object's life and only read back afterwards.
 */
package com.b.a.a.a.b;

/**
 * A session: its id and the publisher the caller handed in.
 */
public class Session {
    private final String id;
    private final EventPublisher publisher;

    public Session(String id, EventPublisher publisher) {
        this.id = id;
        this.publisher = publisher;
    }

    public String getId() {
        return id;
    }

    public EventPublisher getPublisher() {
        return publisher;
    }
}
