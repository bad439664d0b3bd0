// Stands in for the marketing SDK's executors (the SDK is not served): T runs the executed jobs one
// after another, U the submitted ones on the shared pool.
package ej;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import concurrency.ExecutorProvider;

public final class c_2 {
    public final ExecutorService T = Executors.newSingleThreadExecutor();
    public final ExecutorService U = ExecutorProvider.executor();
}
