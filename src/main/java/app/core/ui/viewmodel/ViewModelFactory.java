package app.core.ui.viewmodel;

import java.util.Map;

/**
 * Creates the screens' view models from their providers, by view model class.
 */
public final class ViewModelFactory {
    public final Map<Class<?>, o.a.a<?>> providers;

    public ViewModelFactory(Map<Class<?>, o.a.a<?>> providers) {
        this.providers = providers;
    }
}
