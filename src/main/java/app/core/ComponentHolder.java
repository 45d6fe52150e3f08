package app.core;

/**
 * The app-level component, as the injection component holds it.
 */
public interface ComponentHolder {
}
