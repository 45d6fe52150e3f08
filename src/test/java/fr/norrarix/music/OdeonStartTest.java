/*
 * Checks under Robolectric that the application, its activities, their fragments and MusicService
 * come up with their dependencies injected. The application, CleanupActivity, SettingsActivity and
 * the cleanup fragment carry six factories and two view models, PlayerBridge and
 * PlaybackPresenter. HomeActivity, its home fragment and each fragment added to it carry eighteen
 * factories and nine view models, and every view model but PlaybackPresenter must read back an
 * equal mediaDatabase. The service test checks that its collaborators hold each other and that its
 * session opens HomeActivity with the player action. Handing the application map a class it has no
 * factory for must fail, naming that class.
 */
package fr.norrarix.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import app.playback.presenter.PlaybackPresenter;
import app.ui.PlayerBridge;
import app.ui.albums.AlbumsFragment;
import app.ui.artists.ArtistsFragment;
import app.ui.browse.BrowseFragment;
import app.ui.playlists.PlaylistSongsFragment;
import app.ui.playlists.PlaylistsFragment;
import app.ui.playlists.SongsFragment;

import fr.norrarix.music.library.HomeFragment;
import fr.norrarix.music.library.albums.AlbumDetailFragment;
import fr.norrarix.music.library.artists.detail.ArtistDetailFragment;
import fr.norrarix.music.library.nowplaying.NowPlayingFragment;
import fr.norrarix.music.library.playlists.PlaylistDetailFragment;
import fr.norrarix.music.library.search.SearchFragment;
import fr.norrarix.music.service.MusicService;
import fr.norrarix.music.spotify.SpotifySyncWorker;
import fr.norrarix.music.ui.InjectingActivity;
import fr.norrarix.music.ui.InjectingFragment;
import fr.norrarix.music.ui.cleanup.CleanupActivity;
import fr.norrarix.music.ui.cleanup.CleanupFragment;
import fr.norrarix.music.ui.settings.MainPreferenceFragment;
import fr.norrarix.music.ui.settings.SettingsActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class OdeonStartTest {

    @Test
    public void applicationStartsInjected() {
        OdeonApplication app = (OdeonApplication) RuntimeEnvironment.getApplication();
        assertEquals(6, app.injectorMap.classKeyedFactories.size());
        assertNotNull(app.settings);
        // workerFactories maps worker classes to providers; get() builds the factory so its type
        // can be checked.
        Object factory = ((Provider<?>) app.workerFactory.workerFactories.get(SpotifySyncWorker.class)).get();
        assertTrue(factory instanceof SpotifySyncWorker.Factory);
    }

    @Test
    public void homeActivityOpensAndInjectsItsFragments() throws Exception {
        // setup() drives the activity through to resumed, so the home fragment is attached before
        // the lookups below.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(18, activity.injectorMap.classKeyedFactories.size());
        assertNotNull(activity.mainDispatcherProvider);
        Map<Class<?>, Provider<?>> viewModels = activity.viewModelFactory.providers;
        assertEquals(9, viewModels.size());
        HashSet<Object> mediaDatabases = new HashSet<>();
        for (Map.Entry<Class<?>, Provider<?>> entry : viewModels.entrySet()) {
            // get() on each provider builds every view model now, so a binding that cannot be
            // built fails this test.
            Object viewModel = entry.getValue().get();
            // Each key must map to a provider of exactly that class, not a subclass.
            assertSame(entry.getKey(), viewModel.getClass());
            if (viewModel.getClass() != PlaybackPresenter.class) {
                // getField only finds a public field, so each of these view models must expose
                // mediaDatabase publicly.
                mediaDatabases.add(viewModel.getClass().getField("mediaDatabase").get(viewModel));
            }
        }
        // One set entry means every view model read back an equal database.
        assertEquals(1, mediaDatabases.size());
        assertNotNull(mediaDatabases.iterator().next());

        HomeFragment home = (HomeFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertInjected(home);
        for (InjectingFragment fragment : Arrays.asList(new NowPlayingFragment(), new BrowseFragment(),
                new SongsFragment(), new PlaylistsFragment(), new AlbumsFragment(), new AlbumDetailFragment(),
                new ArtistsFragment(), new ArtistDetailFragment(), new PlaylistSongsFragment(),
                new PlaylistDetailFragment(), new SearchFragment())) {
            // Each fragment is added with a null tag and no container id, and commitNow attaches
            // it at once so its injection can be checked right after.
            activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
            assertInjected(fragment);
        }
    }

    private static void assertInjected(InjectingFragment fragment) {
        // Eighteen and nine are HomeActivity's counts, so a fragment inside it must get the
        // activity's maps rather than the application's six.
        assertEquals(18, fragment.injectorMap.classKeyedFactories.size());
        assertEquals(9, fragment.viewModelFactory.providers.size());
    }

    @Test
    public void cleanupAndSettingsOpenWithTheAppLevelMaps() {
        // Neither activity adds bindings of its own: they and the cleanup fragment must all see
        // the application's six factories and two view models.
        CleanupActivity cleanup = Robolectric.buildActivity(CleanupActivity.class).setup().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CleanupFragment fragment = (CleanupFragment) cleanup.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(settings.getFragmentManager().findFragmentById(android.R.id.content) instanceof MainPreferenceFragment);
        HashSet<Class<?>> appViewModels = new HashSet<>(Arrays.asList(PlayerBridge.class, PlaybackPresenter.class));
        assertEquals(6, cleanup.injectorMap.classKeyedFactories.size());
        assertEquals(appViewModels, cleanup.viewModelFactory.providers.keySet());
        assertEquals(6, fragment.injectorMap.classKeyedFactories.size());
        assertEquals(appViewModels, fragment.viewModelFactory.providers.keySet());
        assertEquals(6, settings.injectorMap.classKeyedFactories.size());
        assertEquals(appViewModels, settings.viewModelFactory.providers.keySet());
    }

    @Test
    public void musicServiceStartsWithItsSession() {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        assertNotNull(service.mediaCoordinator);
        assertNotNull(service.playbackManager);
        // The controller must hold the very playbackManager the service holds, not a second one.
        assertSame(service.playbackManager, service.playerController.playbackManager);
        assertNotNull(service.notificationManager);
        assertNotNull(service.artworkRepository);
        assertNotNull(service.settings);
        // The notification manager must use the service's own session instance.
        assertSame(service.mediaSession, service.notificationManager.mediaSession);
        // The player's context must be the service itself, not the application.
        assertSame(service, service.mediaPlayer.context);
        ShadowPendingIntent sessionActivity = Shadows.shadowOf(service.mediaSession.a_4.sessionActivity);
        // The session activity must be a PendingIntent that starts an activity, carrying this
        // action and aimed at HomeActivity.
        assertTrue(sessionActivity.isActivityIntent());
        Intent sessionIntent = sessionActivity.getSavedIntent();
        assertEquals("com.example.music.media.action.PLAYER_UI", sessionIntent.getAction());
        assertEquals(HomeActivity.class.getName(), sessionIntent.getComponent().getClassName());
    }

    @Test
    public void injectingAClassWithoutFactoryFails() {
        OdeonApplication app = (OdeonApplication) RuntimeEnvironment.getApplication();
        try {
            // HomeFragment has no factory in the application-level map, so this call must throw
            // IllegalArgumentException.
            app.injectorMap.a(new HomeFragment());
            fail();
        } catch (IllegalArgumentException e) {
            // The message must contain the fully qualified class name of the class that could not
            // be handled.
            assertTrue(e.getMessage().contains(HomeFragment.class.getName()));
        }
    }
}
