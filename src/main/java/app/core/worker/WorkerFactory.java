package app.core.worker;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the app's background workers from their factories' providers, by worker class.
 */
public final class WorkerFactory {
    public final Map<Class<?>, Provider<?>> workerFactories;

    public WorkerFactory(Map<Class<?>, Provider<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }
}
