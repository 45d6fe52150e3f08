package fr.norrarix.music;

import android.app.Application;

import app.core.AppComponent;
import app.core.settings.AppSettings;
import app.core.worker.WorkerFactory;
import app.di.OdeonComponent;

/**
 * Creates the app's components when the app starts, and injects itself through them; the
 * activities and the service then inject themselves through its injectorMap.
 */
public final class OdeonApplication extends Application {
    public n.a.c<Object> injectorMap;
    public AppSettings settings;
    public WorkerFactory workerFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        new OdeonComponent(new AppComponent(this), this, null).a(this);
    }
}
