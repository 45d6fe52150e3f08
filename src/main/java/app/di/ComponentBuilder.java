package app.di;

/**
 * The builder type that the component's factories take; every caller passes null.
 */
public final class ComponentBuilder {
}
