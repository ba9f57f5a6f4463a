// Stand-in for Firebase's executors registrar: lazy background, lite and blocking executors.
package com.google.firebase.concurrent;

import i6.o;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    private static final int CORES = Runtime.getRuntime().availableProcessors();
    public static final o a = new o(() -> Executors.newFixedThreadPool(Math.max(2, CORES)));
    public static final o b = new o(() -> Executors.newFixedThreadPool(CORES));
    public static final o c = new o(Executors::newCachedThreadPool);
}
