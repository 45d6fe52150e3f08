package app.core.ui.viewmodel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the screens' view models from their providers, by view model class.
 */
public final class ViewModelFactory {
    public final Map<Class<?>, Provider<?>> providers;

    public ViewModelFactory(Map<Class<?>, Provider<?>> providers) {
        this.providers = providers;
    }
}
