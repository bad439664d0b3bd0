// Stands in for Firebase Performance's Trace (the library is not served), with the fields under
// the names the bundled proto builder reads: V name, c0 start, d0 end, W counters, Y sessions,
// Z subtraces.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.parcel.Counter;
import sessions.Span;
import timing.TraceTimer;

public class Trace {
    public String V;
    public TraceTimer c0;
    public TraceTimer d0;
    public final Map<String, Counter> W = new ConcurrentHashMap<>();
    public final List<Span> Y = Collections.synchronizedList(new ArrayList<>());
    public final ArrayList<Trace> Z = new ArrayList<>();
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.V = name;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
