/*
 * Builds the app-wide objects once and hands out the same instance on every request. The
 * constructor makes the thread pool, the main dispatcher and the Room database, and wraps each in
 * a Provider lambda. Settings, the media coordinator and the scheduler provider come from field
 * initialisers, which run before the constructor body, and the getters return them.
 * OdeonApplication creates one in onCreate and passes it to OdeonComponent.
 */
package app.core;

import android.content.Context;

import androidx.room.Room;

import app.core.concurrency.MainDispatcherProvider;
import app.core.concurrency.SchedulerProvider;
import app.core.concurrency.ThreadPoolProvider;
import app.core.media.MediaCoordinator;
import app.core.settings.AppSettings;

import fr.norrarix.music.core.database.AppDatabase;

import javax.inject.Provider;

/**
 * The app-level bindings: each provider and getter gives one instance for the component's life.
 */
public final class AppComponent implements ComponentHolder {
    public final Provider<ThreadPoolProvider> threadPoolProvider;
    public final Provider<MainDispatcherProvider> mainDispatcherProvider;
    public final Provider<AppDatabase> databaseProvider;
    private final AppSettings appSettings = new AppSettings();
    private final MediaCoordinator mediaCoordinator = new MediaCoordinator();
    private final SchedulerProvider schedulerProvider = new SchedulerProvider();

    public AppComponent(Context context) {
        ThreadPoolProvider threadPool = new ThreadPoolProvider();
        // The lambda captures the local, so every get() returns this one instance rather than a
        // new pool.
        threadPoolProvider = () -> threadPool;
        MainDispatcherProvider mainDispatcher = new MainDispatcherProvider();
        mainDispatcherProvider = () -> mainDispatcher;
        // Room opens the file in the app's database folder on first use.
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "music.db").build();
        databaseProvider = () -> database;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public MediaCoordinator getMediaCoordinator() {
        return mediaCoordinator;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }
}
