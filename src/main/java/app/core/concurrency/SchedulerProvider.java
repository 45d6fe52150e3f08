package app.core.concurrency;

/**
 * Gives the schedulers that background work runs on.
 */
public final class SchedulerProvider {
}
