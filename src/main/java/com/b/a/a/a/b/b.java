package com.b.a.a.a.b;

/**
 * A session: its id and the publisher the caller handed in.
 */
public class b {
    private final String a;
    private final com.b.a.a.a.b.a b;

    public b(String id, com.b.a.a.a.b.a publisher) {
        this.a = id;
        this.b = publisher;
    }

    public String f() {
        return a;
    }

    public com.b.a.a.a.b.a e() {
        return b;
    }
}
