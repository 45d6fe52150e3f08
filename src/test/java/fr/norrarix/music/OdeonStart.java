/*
 * Boots the app under Robolectric and prints what its three entry points were given, asserting
 * nothing. It reads the application's injector map size, settings and worker factory keys; then
 * HomeActivity's injector map and view-model counts, its dispatcher provider and the class of the
 * fragment shown in android.R.id.content; then MusicService's injected fields and its media
 * session's intent. The activity goes through setup(), so it is resumed before its fragment is
 * looked up, while the service only gets create().
 */
package fr.norrarix.music;

import fr.norrarix.music.service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The README's start command: runs the app in Robolectric, its host here. It starts the
 * application, opens HomeActivity and starts MusicService, and prints what each was given.
 */
@RunWith(RobolectricTestRunner.class)
public class OdeonStart {
    @Test
    public void start() {
        OdeonApplication app = (OdeonApplication) RuntimeEnvironment.getApplication();
        System.out.println("OdeonApplication: injectorMap for " + app.injectorMap.classKeyedFactories.size()
                + " classes, settings " + app.settings + ", workerFactory for " + app.workerFactory.workerFactories.keySet());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println("HomeActivity: injectorMap for " + home.injectorMap.classKeyedFactories.size()
                + " classes, " + home.viewModelFactory.providers.size() + " view models, mainDispatcherProvider "
                + home.mainDispatcherProvider + ", showing "
                + home.getFragmentManager().findFragmentById(android.R.id.content).getClass().getSimpleName());

        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        System.out.println("MusicService: mediaCoordinator " + service.mediaCoordinator + ", playbackManager "
                + service.playbackManager + ", playerController " + service.playerController + ", notificationManager "
                + service.notificationManager + ", artworkRepository " + service.artworkRepository + ", mediaSession opening "
                + Shadows.shadowOf(service.mediaSession.a_4.sessionActivity).getSavedIntent() + ", mediaPlayer "
                + service.mediaPlayer + ", settings " + service.settings);
    }
}
