package com.b.a.a.a.c;

import com.b.a.a.a.b.Session;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The registry of sessions that the tasks publish to.
 */
public final class a_2 {
    private static final a_2 a = new a_2();
    private final Collection<Session> b = new ArrayList<>();

    public static a_2 a() {
        return a;
    }

    /**
     * The registered sessions; callers add to it.
     */
    public Collection<Session> b() {
        return b;
    }
}
