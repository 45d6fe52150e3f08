package app.core.settings;

/**
 * The user's settings.
 */
public final class AppSettings {
}
