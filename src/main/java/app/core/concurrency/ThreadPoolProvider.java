package app.core.concurrency;

/**
 * Gives the thread pool of background work.
 */
public final class ThreadPoolProvider {
}
