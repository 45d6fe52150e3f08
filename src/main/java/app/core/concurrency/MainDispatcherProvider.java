package app.core.concurrency;

/**
 * Gives the dispatcher of the main thread.
 */
public final class MainDispatcherProvider {
}
