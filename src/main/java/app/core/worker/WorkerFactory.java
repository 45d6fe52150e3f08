package app.core.worker;

import java.util.Map;

/**
 * Creates the app's background workers from their factories' providers, by worker class.
 */
public final class WorkerFactory {
    public final Map<Class<?>, o.a.a<?>> workerFactories;

    public WorkerFactory(Map<Class<?>, o.a.a<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }
}
