/*
 * Holds the config, the repository and two values of type c_2 (client and cache), each set once in
 * the constructor, for ServiceProvider to hand out by index.
 */
package app.di;

import app.listener.c_2;

import pe.d_2;

import app.swipe.h_2;

public final class Dependencies {
    public final h_2 config;
    public final d_2 repository;
    public final c_2 client;
    public final c_2 cache;

    public Dependencies(h_2 config, d_2 repository, c_2 client, c_2 cache) {
        this.config = config;
        this.repository = repository;
        this.client = client;
        this.cache = cache;
    }
}
