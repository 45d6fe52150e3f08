package app.core.media;

/**
 * Coordinates the player's state between the service and the screens.
 */
public final class MediaCoordinator {
}
