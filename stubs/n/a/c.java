// Stand-in for the injection library's dispatching injector under its shrunk name: injects an
// instance through the factory registered for its class.
package n.a;

import java.util.Map;

import javax.inject.Provider;

public final class c<T> implements a {
    public final Map<?, ?> classKeyedFactories;
    public final Map<?, ?> nameKeyedFactories;

    public c(Map<?, ?> classKeyedFactories, Map<?, ?> nameKeyedFactories) {
        this.classKeyedFactories = classKeyedFactories;
        this.nameKeyedFactories = nameKeyedFactories;
    }

    @Override
    public void a(Object instance) {
        Class<?> type = instance.getClass();
        Object provider = classKeyedFactories.get(type);
        if (provider == null) {
            provider = nameKeyedFactories.get(type.getName());
        }
        if (provider == null) {
            throw new IllegalArgumentException("No injector factory bound for " + type.getName());
        }
        ((a.a_2) ((Provider<?>) provider).get()).a(instance).a(instance);
    }
}
