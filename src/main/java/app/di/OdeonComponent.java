/*
 * Builds the app's object graph and fills fields on the application, its activities and fragments,
 * and the music service. Injection starts at a(...) on the application, which stores a map from
 * component classes to factory providers. A factory turns an instance into an injector, and that
 * injector's a(...) assigns the instance's fields. HomeActivitySubcomponent extends the map with
 * fragment factories and adds view-model providers, while MusicServiceInjector assembles the
 * playback objects for one service instance. Shared objects are made on first use: some fields
 * start as n.b.c placeholders and are replaced under a lock, others start null and are filled
 * without one.
 */
package app.di;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import app.core.AppComponent;
import app.core.ComponentHolder;
import app.music.core.data.db.mediastore.MediaStoreConfig;
import app.spotify.sync.SpotifyDao;
import app.core.concurrency.MainDispatcherProvider;
import app.core.concurrency.SchedulerProvider;
import app.core.concurrency.ThreadPoolProvider;
import app.core.media.MediaCoordinator;
import app.core.settings.AppSettings;
import app.core.ui.client.MediaDatabase;
import app.core.ui.library.LibraryMapper;
import app.core.ui.library.TrackRepository;
import app.core.ui.viewmodel.ViewModelFactory;
import app.core.worker.WorkerFactory;
import app.media.artwork.ArtworkRepository;
import app.media.provider.MediaStoreDataSource;
import app.media.repository.LibraryRepository;
import app.playback.presenter.PlaybackPresenter;
import app.service.ExoPlayerFactory;
import app.service.MusicPlayer;
import app.service.PlayerController;
import app.service.audio.AudioFocusManager;
import app.service.notification.NotificationManager;
import app.service.playback.PlaybackManager;
import app.service.session.MediaSessionConnector;
import app.service.session.PlaybackBinder;
import app.service.session.SessionHelper;
import app.spotify.manager.SpotifyRepository;
import app.spotify.remote.SpotifyApiClient;
import app.spotify.remote.SpotifyService;
import app.ui.PlayerBridge;
import app.ui.QueueViewModel;
import app.ui.albums.AlbumsFragment;
import app.ui.albums.AlbumsViewModel;
import app.ui.artists.ArtistsFragment;
import app.library.artists.detail.SearchViewModel;
import app.ui.browse.BrowseFragment;
import app.library.nowplaying.MainViewModel;
import app.ui.player.PlayerStateViewModel;
import app.ui.playlists.PlaylistDetailPresenter;
import app.ui.playlists.PlaylistPresenter;
import app.ui.playlists.PlaylistSongsFragment;
import app.ui.playlists.PlaylistsFragment;
import app.ui.playlists.SongsFragment;

import fr.norrarix.music.HomeActivity;
import fr.norrarix.music.OdeonApplication;
import fr.norrarix.music.library.HomeFragment;
import fr.norrarix.music.library.albums.AlbumDetailFragment;
import fr.norrarix.music.library.artists.detail.ArtistDetailFragment;
import fr.norrarix.music.library.nowplaying.NowPlayingFragment;
import fr.norrarix.music.library.playlists.PlaylistDetailFragment;
import fr.norrarix.music.library.search.SearchFragment;
import fr.norrarix.music.service.MusicService;
import fr.norrarix.music.spotify.SpotifySyncWorker;
import fr.norrarix.music.ui.cleanup.CleanupActivity;
import fr.norrarix.music.ui.cleanup.CleanupFragment;
import fr.norrarix.music.ui.settings.MainPreferenceFragment;
import fr.norrarix.music.ui.settings.SettingsActivity;

import j.a.j0;

import java.util.Objects;

import javax.inject.Provider;

import m.d.a.a.m0;
import m.d.b.b.l0;

/**
 * Application-level injector: as an n.a.a, its a(...) fills an OdeonApplication. The providers and
 * single instances it caches in volatile fields are shared with the nested injector classes
 * through their enclosing-instance reference.
 */
public final class OdeonComponent implements n.a.a {

    /**
     * Cast to AppComponent at each use to reach settings, thread pools, dispatchers, the media
     * coordinator and the database provider. The holder passed in must therefore be an
     * AppComponent, or the first such use throws ClassCastException.
     */
    public final ComponentHolder appComponent;
    public final OdeonApplication application;
    /**
     * Provider caches for the six component-level injector-map entries. Each is created on first
     * need by createInjectorMap, here or in HomeActivitySubcomponent, and later maps reuse the
     * same provider objects.
     */
    public volatile Provider<Object> musicServiceFactoryProvider;
    public volatile Provider<Object> homeActivityFactoryProvider;
    public volatile Provider<Object> cleanupActivityFactoryProvider;
    public volatile Provider<Object> cleanupFragmentFactoryProvider;
    public volatile Provider<Object> settingsActivityFactoryProvider;
    public volatile Provider<Object> mainPreferenceFragmentFactoryProvider;
    public volatile MediaStoreDataSource mediaStoreDataSource;
    public volatile LibraryRepository libraryRepository;
    /**
     * Shared by the two clients built in getSpotifyRepository. It is created there on first use
     * from a new e.a.a.j.o.a and kept for later repositories.
     */
    public volatile e.a.a.j.e_2 httpClientFactoryProvider;
    /**
     * Built by getMoshi from a default m.e.a.w.a; the same instance goes to both clients in
     * getSpotifyRepository.
     */
    public volatile m.e.a.w moshi;
    /**
     * Holds AppProviderSwitch(7), handed to SpotifySyncWorker.Factory. Each get() on it calls
     * getSpotifyRepository, which builds a new SpotifyRepository.
     */
    public volatile Provider<SpotifyRepository> spotifyRepositoryProvider;
    /**
     * Holds AppProviderSwitch(6), which the application registers under SpotifySyncWorker.class in
     * its WorkerFactory.
     */
    public volatile Provider<SpotifySyncWorker.Factory> spotifySyncWorkerFactoryProvider;
    /**
     * Providers with ids 8 and 9 back the PlayerBridge and PlaybackPresenter entries of both
     * view-model factories. HomeActivitySubcomponent reads these same component fields, so every
     * view-model factory shares them.
     */
    public volatile Provider<PlayerBridge> playerBridgeProvider;
    /**
     * Filled by provider case 9 on first use. MusicServiceInjector declares its own field of the
     * same name and builds a separate instance there.
     */
    public volatile ArtworkRepository artworkRepository;
    public volatile Provider<PlaybackPresenter> playbackPresenterProvider;
    // Holds a sentinel until the MediaDatabase has been created
    public volatile Object mediaDatabase = new n.b.c();

    /**
     * Only stores the holder and the application. Nothing is built here; dependencies are created
     * on first request by the getters and the provider switches.
     */
    public OdeonComponent(ComponentHolder appComponent, OdeonApplication application, ComponentBuilder builder) {
        this.appComponent = appComponent;
        this.application = application;
        // builder argument not used
    }

    // Inject the given application instance
    @Override public void a(Object injectableInstance) {
        ((OdeonApplication) injectableInstance).injectorMap = createInjectorMap();
        ((OdeonApplication) injectableInstance).settings = Objects.requireNonNull(
                ((AppComponent) appComponent).getAppSettings(), "Cannot return null from a non-@Nullable component method");
        // Reuses the cached worker-factory provider, or creates AppProviderSwitch(6) and caches
        // it, so repeated injection keeps one provider object. That provider is passed to
        // m.d.a.b.a.e. It is also paired with SpotifySyncWorker.class in the array given to l0.h,
        // with a count of 1 and two array slots, and the result goes to WorkerFactory.
        Provider workerFactoryProvider = spotifySyncWorkerFactoryProvider;
        if (workerFactoryProvider == null) {
            workerFactoryProvider = new AppProviderSwitch<>(6);
            spotifySyncWorkerFactoryProvider = workerFactoryProvider;
        }
        m.d.a.b.a.e(SpotifySyncWorker.class, workerFactoryProvider);
        ((OdeonApplication) injectableInstance).workerFactory = new WorkerFactory(
                l0.h(1, new Object[]{SpotifySyncWorker.class, workerFactoryProvider}));
    }

    // Lazily create the MediaDatabase instance only once in the Component's lifetime
    public final MediaDatabase getMediaDatabase() {
        // Fast path: one volatile read returns the database without locking once it has replaced
        // the placeholder.
        Object instance = mediaDatabase;
        if (instance instanceof n.b.c) {
            // Locks on the placeholder object itself. Racing first callers all read the same
            // placeholder, so they queue on one monitor and only the first one through builds a
            // MediaDatabase.
            synchronized (instance) {
                Object current = mediaDatabase;
                // Re-read under the lock. A thread that waited finds the field already replaced
                // and takes the stored database instead of building a second one.
                if (current instanceof n.b.c) {
                    Context context = getAppContext();
                    AppSettings settings = ((AppComponent) appComponent).getAppSettings();
                    Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable component method");
                    current = new MediaDatabase(context, settings);
                    // The old placeholder and the new instance are passed to n.b.a.a before the
                    // field is overwritten. After the write the field is no longer an n.b.c, so
                    // later calls skip the lock.
                    n.b.a.a(mediaDatabase, current);
                    mediaDatabase = current;
                }
                instance = current;
            }
        }
        // Both paths leave instance holding the created database, so the cast succeeds.
        return (MediaDatabase) instance;
    }

    // Application context used by several bindings
    public final Context getAppContext() {
        // Returns the application-level context rather than the OdeonApplication object. A null
        // result is rejected with a NullPointerException carrying the message shown.
        Context applicationContext = application.getApplicationContext();
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        return applicationContext;
    }

    // Injector maps contain sub component factories to inject types in Activities, Fragments and the Service
    public final n.a.c<Object> createInjectorMap() {
        // The builder is sized for the six entries added below. Each provider field is checked and
        // filled before use, so all maps share one provider per key, while each provider's get()
        // creates a fresh factory object.
        m.d.b.b.s_2.a builder = m.d.b.b.s_2.a(6);
        Provider musicServiceFactory = musicServiceFactoryProvider;
        if (musicServiceFactory == null) {
            musicServiceFactory = new AppProviderSwitch<>(0);
            musicServiceFactoryProvider = musicServiceFactory;
        }
        builder.c(MusicService.class, musicServiceFactory);
        Provider homeActivityFactory = homeActivityFactoryProvider;
        if (homeActivityFactory == null) {
            homeActivityFactory = new AppProviderSwitch<>(1);
            homeActivityFactoryProvider = homeActivityFactory;
        }
        builder.c(HomeActivity.class, homeActivityFactory);
        Provider cleanupActivityFactory = cleanupActivityFactoryProvider;
        if (cleanupActivityFactory == null) {
            cleanupActivityFactory = new AppProviderSwitch<>(2);
            cleanupActivityFactoryProvider = cleanupActivityFactory;
        }
        builder.c(CleanupActivity.class, cleanupActivityFactory);
        Provider cleanupFragmentFactory = cleanupFragmentFactoryProvider;
        if (cleanupFragmentFactory == null) {
            cleanupFragmentFactory = new AppProviderSwitch<>(3);
            cleanupFragmentFactoryProvider = cleanupFragmentFactory;
        }
        builder.c(CleanupFragment.class, cleanupFragmentFactory);
        Provider settingsActivityFactory = settingsActivityFactoryProvider;
        if (settingsActivityFactory == null) {
            settingsActivityFactory = new AppProviderSwitch<>(4);
            settingsActivityFactoryProvider = settingsActivityFactory;
        }
        builder.c(SettingsActivity.class, settingsActivityFactory);
        Provider mainPreferenceFragmentFactory = mainPreferenceFragmentFactoryProvider;
        if (mainPreferenceFragmentFactory == null) {
            mainPreferenceFragmentFactory = new AppProviderSwitch<>(5);
            mainPreferenceFragmentFactoryProvider = mainPreferenceFragmentFactory;
        }
        builder.c(MainPreferenceFragment.class, mainPreferenceFragmentFactory);
        // The built map becomes the first argument of n.a.c, with l0.l passed as the second.
        m.d.b.b.s_2 factories = builder.a();
        m.d.b.b.s_2 emptyFactories = l0.l;
        return new n.a.c<>(factories, emptyFactories);
    }

    // Construct a single instance of LibraryRepository
    public final LibraryRepository getLibraryRepository() {
        // Unlocked null check: the repository is built on the first call and cached, unlike
        // getMediaDatabase, which guards creation with a lock.
        LibraryRepository repository = libraryRepository;
        if (repository == null) {
            // The MediaStoreDataSource has its own cache field and is built from the application
            // ContentResolver the first time it is needed.
            MediaStoreDataSource dataSource = mediaStoreDataSource;
            if (dataSource == null) {
                ContentResolver contentResolver = getAppContext().getContentResolver();
                Objects.requireNonNull(contentResolver, "Cannot return null from a non-@Nullable @Provides method");
                dataSource = new MediaStoreDataSource(contentResolver);
                mediaStoreDataSource = dataSource;
            }
            // The thread pool and main dispatcher come from providers on AppComponent and the
            // coordinator from a getter. Each is null-checked before the constructor, so a missing
            // binding fails here with a named message rather than inside LibraryRepository.
            ThreadPoolProvider threadPoolProvider = ((AppComponent) appComponent).threadPoolProvider.get();
            Objects.requireNonNull(threadPoolProvider, "Cannot return null from a non-@Nullable component method");
            MainDispatcherProvider mainDispatcherProvider = ((AppComponent) appComponent).mainDispatcherProvider.get();
            Objects.requireNonNull(mainDispatcherProvider, "Cannot return null from a non-@Nullable component method");
            MediaCoordinator mediaCoordinator = ((AppComponent) appComponent).getMediaCoordinator();
            Objects.requireNonNull(mediaCoordinator, "Cannot return null from a non-@Nullable component method");
            repository = new LibraryRepository(dataSource, threadPoolProvider, mainDispatcherProvider, mediaCoordinator);
            libraryRepository = repository;
        }
        return repository;
    }

    /**
     * Lazily builds one m.e.a.w from a default m.e.a.w.a and caches it in moshi. The null check
     * takes no lock, like getLibraryRepository.
     */
    public final m.e.a.w getMoshi() {
        m.e.a.w instance = moshi;
        if (instance == null) {
            m.e.a.w.a builder = new m.e.a.w.a();
            instance = new m.e.a.w(builder);
            moshi = instance;
        }
        return instance;
    }

    /**
     * A single Provider class whose get() switches on providerId. Ids 0–5 give injector factories,
     * 6 the worker factory, 7 the Spotify repository, and 8 and 9 view-model classes. As an inner
     * class it reads this component's fields and getters directly, so static callers must create
     * it with component.new.
     */
    public final class AppProviderSwitch<T> implements Provider<T> {

        /**
         * Fixed at construction. An id outside 0–9 makes get() throw an AssertionError carrying
         * that id.
         */
        public final int providerId;

        public AppProviderSwitch(int providerId) {
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override public T get() {
            // Nothing is cached inside the switch, so each get() constructs again. For example,
            // two calls with id 8 yield two PlayerBridge objects wrapping the same MediaDatabase.
            switch (providerId) {
                // definitions of injectorMap sub component factories
                case 0: return (T) new MusicServiceFactory(null);
                // Factories receive a null builder argument. The cast to T is unchecked, so a
                // provider registered under the wrong class key fails only where its result is
                // used.
                case 1: return (T) new HomeActivityFactory(null);
                case 2: return (T) new CleanupActivityFactory(null);
                case 3: return (T) new CleanupFragmentFactory(null);
                case 4: return (T) new SettingsActivityFactory(null);
                case 5: return (T) new MainPreferenceFragmentFactory(null);
                // definitions of other bindings
                case 6: {
                    Provider repositoryProvider = spotifyRepositoryProvider;
                    if (repositoryProvider == null) {
                        repositoryProvider = new AppProviderSwitch<>(7);
                        spotifyRepositoryProvider = repositoryProvider;
                    }
                    return (T) new SpotifySyncWorker.Factory(repositoryProvider);
                }
                // Delegates to the static helper, passing this component explicitly. No result is
                // cached, so each call yields a new repository.
                case 7: return (T) getSpotifyRepository(OdeonComponent.this);
                // A new PlayerBridge per get(), sharing the component-wide MediaDatabase.
                case 8: return (T) new PlayerBridge(getMediaDatabase());
                // A new LibraryMapper over the shared LibraryRepository is built per call. The
                // ArtworkRepository is taken from the component field once it has been created
                // here.
                case 9: {
                    LibraryMapper mapper = new LibraryMapper(getLibraryRepository());
                    ArtworkRepository repository = OdeonComponent.this.artworkRepository;
                    if (repository == null) {
                        LibraryRepository library = getLibraryRepository();
                        // MediaStoreConfig comes from the AppComponent's database provider; a null
                        // result fails requireNonNull with the message shown.
                        MediaStoreConfig mediaStoreConfig = ((AppComponent) appComponent).databaseProvider.get().mediaStoreConfig();
                        Objects.requireNonNull(mediaStoreConfig, "Cannot return null from a non-@Nullable @Provides method");
                        SchedulerProvider schedulerProvider = ((AppComponent) appComponent).getSchedulerProvider();
                        Objects.requireNonNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
                        repository = new ArtworkRepository(library, mediaStoreConfig, schedulerProvider);
                        OdeonComponent.this.artworkRepository = repository;
                    }
                    return (T) new PlaybackPresenter(mapper, repository);
                }
                default: throw new AssertionError(providerId);
            }
        }
    }

    // Two lookups of the shared HTTP client and Moshi instance, one for each Spotify client
    public static SpotifyRepository getSpotifyRepository(OdeonComponent component) {
        // Takes the cached LibraryRepository, the same instance that ends up in the returned
        // SpotifyRepository.
        LibraryRepository libraryRepository = component.getLibraryRepository();
        // The first lookup fills the shared field when it is empty, so the second lookup at
        // httpClientFactory2 finds it set and both clients get the same object. The two getMoshi
        // calls behave the same way.
        e.a.a.j.e_2 httpClientFactory1 = component.httpClientFactoryProvider;
        if (httpClientFactory1 == null) {
            e.a.a.j.o.a engineConfig = new e.a.a.j.o.a();
            httpClientFactory1 = new e.a.a.j.o.b(engineConfig);
            component.httpClientFactoryProvider = httpClientFactory1;
        }
        m.e.a.w moshi1 = component.getMoshi();
        e.a.a.j.e_2 httpClientFactory2 = component.httpClientFactoryProvider;
        if (httpClientFactory2 == null) {
            e.a.a.j.o.a engineConfig = new e.a.a.j.o.a();
            httpClientFactory2 = new e.a.a.j.o.b(engineConfig);
            component.httpClientFactoryProvider = httpClientFactory2;
        }
        m.e.a.w moshi2 = component.getMoshi();
        // The API client is built first because SpotifyService takes it as a constructor argument,
        // along with the shared HTTP factory and moshi.
        SpotifyApiClient spotifyApiClient = new SpotifyApiClient(httpClientFactory2, moshi2, "Odeon/2.1.1 OkHttp");
        SpotifyService spotifyService = new SpotifyService(httpClientFactory1, moshi1, spotifyApiClient, "Odeon/2.1.1 OkHttp", "", "");
        // Not cached: each call builds new clients, a new service and a new repository, and
        // fetches the DAO and scheduler again from AppComponent.
        SpotifyDao spotifyDao = ((AppComponent) component.appComponent).databaseProvider.get().spotifyDao();
        Objects.requireNonNull(spotifyDao, "Cannot return null from a non-@Nullable @Provides method");
        SchedulerProvider schedulerProvider = ((AppComponent) component.appComponent).getSchedulerProvider();
        Objects.requireNonNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
        // Both the DAO and the scheduler are null-checked before construction, so a missing
        // binding surfaces here.
        return new SpotifyRepository(libraryRepository, spotifyService, spotifyDao, schedulerProvider);
    }

    /**
     * Static view-model factory used by the cleanup and settings injectors. It makes sure
     * providers 8 and 9 exist in the component fields, then pairs PlayerBridge.class and
     * PlaybackPresenter.class with them. l0.h receives a count of 2 and a four-slot array of
     * alternating class and provider.
     */
    public static ViewModelFactory createViewModelFactory(OdeonComponent component) {
        Provider playerBridge = component.playerBridgeProvider;
        if (playerBridge == null) {
            playerBridge = component.new AppProviderSwitch<>(8);
            component.playerBridgeProvider = playerBridge;
        }
        Provider playbackPresenter = component.playbackPresenterProvider;
        if (playbackPresenter == null) {
            playbackPresenter = component.new AppProviderSwitch<>(9);
            component.playbackPresenterProvider = playbackPresenter;
        }
        m.d.a.b.a.e(PlayerBridge.class, playerBridge);
        m.d.a.b.a.e(PlaybackPresenter.class, playbackPresenter);
        l0 viewModels = l0.h(2, new Object[]{PlayerBridge.class, playerBridge, PlaybackPresenter.class, playbackPresenter});
        return new ViewModelFactory(viewModels);
    }

    /**
     * Injector-map entry for HomeActivity. Each call to a(...) creates a new
     * HomeActivitySubcomponent, so its provider fields start empty for every activity instance
     * injected.
     */
    public final class HomeActivityFactory implements n.a.a.a_2 {
        public HomeActivityFactory(ComponentBuilder builder) { }

        @Override public n.a.a a(Object instance) {
            return new HomeActivitySubcomponent(Objects.requireNonNull((HomeActivity) instance));
        }
    }

    /**
     * Per-activity injector that layers fragment factories and view models on top of the
     * component-wide bindings. Fields declared here cache providers for this subcomponent only.
     * Names it reads without declaring, such as musicServiceFactoryProvider and
     * playerBridgeProvider, resolve to OdeonComponent's fields and are shared.
     */
    public final class HomeActivitySubcomponent implements n.a.a {

        /**
         * One provider per fragment type, matching FragmentProviderSwitch ids 0–11, filled on the
         * first createInjectorMap call.
         */
        public volatile Provider<Object> nowPlayingFragmentFactoryProvider;
        public volatile Provider<Object> homeFragmentFactoryProvider;
        public volatile Provider<Object> browseFragmentFactoryProvider;
        public volatile Provider<Object> songsFragmentFactoryProvider;
        public volatile Provider<Object> playlistsFragmentFactoryProvider;
        public volatile Provider<Object> albumsFragmentFactoryProvider;
        public volatile Provider<Object> albumDetailFragmentFactoryProvider;
        public volatile Provider<Object> artistsFragmentFactoryProvider;
        public volatile Provider<Object> artistDetailFragmentFactoryProvider;
        public volatile Provider<Object> playlistSongsFragmentFactoryProvider;
        public volatile Provider<Object> playlistDetailFragmentFactoryProvider;
        public volatile Provider<Object> searchFragmentFactoryProvider;

        /**
         * Providers for the seven view models, ids 12–18, filled on the first
         * createViewModelFactory call.
         */
        public volatile Provider<MainViewModel> mainViewModelProvider;
        public volatile Provider<QueueViewModel> queueViewModelProvider;
        public volatile Provider<PlaylistPresenter> playlistPresenterProvider;
        public volatile Provider<AlbumsViewModel> albumsViewModelProvider;
        public volatile Provider<SearchViewModel> searchViewModelProvider;
        public volatile Provider<PlaylistDetailPresenter> playlistDetailPresenterProvider;
        public volatile Provider<PlayerStateViewModel> playerStateViewModelProvider;

        public HomeActivitySubcomponent(HomeActivity arg) { }

        /**
         * Gives the activity the 18-entry injector map, this subcomponent's 9-entry view-model
         * factory, and the current value of the main dispatcher provider.
         */
        @Override public void a(Object injectableInstance) {
            ((HomeActivity) injectableInstance).injectorMap = createInjectorMap();
            ((HomeActivity) injectableInstance).viewModelFactory = createViewModelFactory();
            ((HomeActivity) injectableInstance).mainDispatcherProvider =
                    Objects.requireNonNull(((AppComponent) appComponent).mainDispatcherProvider.get(),
                            "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Builds 18 entries: the six component-level factories, keyed as in
         * OdeonComponent.createInjectorMap, plus twelve fragment factories. The fragment injectors
         * below call this same method, so each fragment receives a map with the same keys as its
         * activity.
         */
        public final n.a.c<Object> createInjectorMap() {
            m.d.b.b.s_2.a builder = m.d.b.b.s_2.a(18);
            // These six reads and writes hit OdeonComponent's fields, so the providers are the
            // same objects the application's map holds.
            Provider musicServiceFactory = musicServiceFactoryProvider;
            if (musicServiceFactory == null) {
                musicServiceFactory = new AppProviderSwitch<>(0);
                musicServiceFactoryProvider = musicServiceFactory;
            }
            builder.c(MusicService.class, musicServiceFactory);
            Provider homeActivityFactory = homeActivityFactoryProvider;
            if (homeActivityFactory == null) {
                homeActivityFactory = new AppProviderSwitch<>(1);
                homeActivityFactoryProvider = homeActivityFactory;
            }
            builder.c(HomeActivity.class, homeActivityFactory);
            Provider cleanupActivityFactory = cleanupActivityFactoryProvider;
            if (cleanupActivityFactory == null) {
                cleanupActivityFactory = new AppProviderSwitch<>(2);
                cleanupActivityFactoryProvider = cleanupActivityFactory;
            }
            builder.c(CleanupActivity.class, cleanupActivityFactory);
            Provider cleanupFragmentFactory = cleanupFragmentFactoryProvider;
            if (cleanupFragmentFactory == null) {
                cleanupFragmentFactory = new AppProviderSwitch<>(3);
                cleanupFragmentFactoryProvider = cleanupFragmentFactory;
            }
            builder.c(CleanupFragment.class, cleanupFragmentFactory);
            Provider settingsActivityFactory = settingsActivityFactoryProvider;
            if (settingsActivityFactory == null) {
                settingsActivityFactory = new AppProviderSwitch<>(4);
                settingsActivityFactoryProvider = settingsActivityFactory;
            }
            builder.c(SettingsActivity.class, settingsActivityFactory);
            Provider mainPreferenceFragmentFactory = mainPreferenceFragmentFactoryProvider;
            if (mainPreferenceFragmentFactory == null) {
                mainPreferenceFragmentFactory = new AppProviderSwitch<>(5);
                mainPreferenceFragmentFactoryProvider = mainPreferenceFragmentFactory;
            }
            builder.c(MainPreferenceFragment.class, mainPreferenceFragmentFactory);
            // From here the providers belong to this subcomponent and are FragmentProviderSwitch
            // instances. Their factories are inner classes bound to this subcomponent.
            Provider nowPlayingFragmentFactory = nowPlayingFragmentFactoryProvider;
            if (nowPlayingFragmentFactory == null) {
                nowPlayingFragmentFactory = new FragmentProviderSwitch<>(0);
                nowPlayingFragmentFactoryProvider = nowPlayingFragmentFactory;
            }
            builder.c(NowPlayingFragment.class, nowPlayingFragmentFactory);
            Provider homeFragmentFactory = homeFragmentFactoryProvider;
            if (homeFragmentFactory == null) {
                homeFragmentFactory = new FragmentProviderSwitch<>(1);
                homeFragmentFactoryProvider = homeFragmentFactory;
            }
            builder.c(HomeFragment.class, homeFragmentFactory);
            Provider browseFragmentFactory = browseFragmentFactoryProvider;
            if (browseFragmentFactory == null) {
                browseFragmentFactory = new FragmentProviderSwitch<>(2);
                browseFragmentFactoryProvider = browseFragmentFactory;
            }
            builder.c(BrowseFragment.class, browseFragmentFactory);
            Provider songsFragmentFactory = songsFragmentFactoryProvider;
            if (songsFragmentFactory == null) {
                songsFragmentFactory = new FragmentProviderSwitch<>(3);
                songsFragmentFactoryProvider = songsFragmentFactory;
            }
            builder.c(SongsFragment.class, songsFragmentFactory);
            Provider playlistsFragmentFactory = playlistsFragmentFactoryProvider;
            if (playlistsFragmentFactory == null) {
                playlistsFragmentFactory = new FragmentProviderSwitch<>(4);
                playlistsFragmentFactoryProvider = playlistsFragmentFactory;
            }
            builder.c(PlaylistsFragment.class, playlistsFragmentFactory);
            Provider albumsFragmentFactory = albumsFragmentFactoryProvider;
            if (albumsFragmentFactory == null) {
                albumsFragmentFactory = new FragmentProviderSwitch<>(5);
                albumsFragmentFactoryProvider = albumsFragmentFactory;
            }
            builder.c(AlbumsFragment.class, albumsFragmentFactory);
            Provider albumDetailFragmentFactory = albumDetailFragmentFactoryProvider;
            if (albumDetailFragmentFactory == null) {
                albumDetailFragmentFactory = new FragmentProviderSwitch<>(6);
                albumDetailFragmentFactoryProvider = albumDetailFragmentFactory;
            }
            builder.c(AlbumDetailFragment.class, albumDetailFragmentFactory);
            Provider artistsFragmentFactory = artistsFragmentFactoryProvider;
            if (artistsFragmentFactory == null) {
                artistsFragmentFactory = new FragmentProviderSwitch<>(7);
                artistsFragmentFactoryProvider = artistsFragmentFactory;
            }
            builder.c(ArtistsFragment.class, artistsFragmentFactory);
            Provider artistDetailFragmentFactory = artistDetailFragmentFactoryProvider;
            if (artistDetailFragmentFactory == null) {
                artistDetailFragmentFactory = new FragmentProviderSwitch<>(8);
                artistDetailFragmentFactoryProvider = artistDetailFragmentFactory;
            }
            builder.c(ArtistDetailFragment.class, artistDetailFragmentFactory);
            Provider playlistSongsFragmentFactory = playlistSongsFragmentFactoryProvider;
            if (playlistSongsFragmentFactory == null) {
                playlistSongsFragmentFactory = new FragmentProviderSwitch<>(9);
                playlistSongsFragmentFactoryProvider = playlistSongsFragmentFactory;
            }
            builder.c(PlaylistSongsFragment.class, playlistSongsFragmentFactory);
            Provider playlistDetailFragmentFactory = playlistDetailFragmentFactoryProvider;
            if (playlistDetailFragmentFactory == null) {
                playlistDetailFragmentFactory = new FragmentProviderSwitch<>(10);
                playlistDetailFragmentFactoryProvider = playlistDetailFragmentFactory;
            }
            builder.c(PlaylistDetailFragment.class, playlistDetailFragmentFactory);
            Provider searchFragmentFactory = searchFragmentFactoryProvider;
            if (searchFragmentFactory == null) {
                searchFragmentFactory = new FragmentProviderSwitch<>(11);
                searchFragmentFactoryProvider = searchFragmentFactory;
            }
            builder.c(SearchFragment.class, searchFragmentFactory);
            m.d.b.b.s_2 factories = builder.a();
            m.d.b.b.s_2 emptyFactories = l0.l;
            return new n.a.c<>(factories, emptyFactories);
        }

        /**
         * Builds nine entries: PlayerBridge and PlaybackPresenter from component-wide providers 8
         * and 9, plus seven view models from FragmentProviderSwitch ids 12–18.
         */
        public final ViewModelFactory createViewModelFactory() {
            m.d.b.b.s_2.a builder = m.d.b.b.s_2.a(9);
            Provider playerBridge = playerBridgeProvider;
            if (playerBridge == null) {
                playerBridge = new AppProviderSwitch<>(8);
                playerBridgeProvider = playerBridge;
            }
            builder.c(PlayerBridge.class, playerBridge);
            Provider playbackPresenter = playbackPresenterProvider;
            if (playbackPresenter == null) {
                playbackPresenter = new AppProviderSwitch<>(9);
                playbackPresenterProvider = playbackPresenter;
            }
            builder.c(PlaybackPresenter.class, playbackPresenter);
            // Subcomponent-local from here, so a second HomeActivity gets fresh view-model
            // providers, while the first two entries stay shared.
            Provider mainViewModel = mainViewModelProvider;
            if (mainViewModel == null) {
                mainViewModel = new FragmentProviderSwitch<>(12);
                mainViewModelProvider = mainViewModel;
            }
            builder.c(MainViewModel.class, mainViewModel);
            Provider queueViewModel = queueViewModelProvider;
            if (queueViewModel == null) {
                queueViewModel = new FragmentProviderSwitch<>(13);
                queueViewModelProvider = queueViewModel;
            }
            builder.c(QueueViewModel.class, queueViewModel);
            Provider playlistPresenter = playlistPresenterProvider;
            if (playlistPresenter == null) {
                playlistPresenter = new FragmentProviderSwitch<>(14);
                playlistPresenterProvider = playlistPresenter;
            }
            builder.c(PlaylistPresenter.class, playlistPresenter);
            Provider albumsViewModel = albumsViewModelProvider;
            if (albumsViewModel == null) {
                albumsViewModel = new FragmentProviderSwitch<>(15);
                albumsViewModelProvider = albumsViewModel;
            }
            builder.c(AlbumsViewModel.class, albumsViewModel);
            Provider searchViewModel = searchViewModelProvider;
            if (searchViewModel == null) {
                searchViewModel = new FragmentProviderSwitch<>(16);
                searchViewModelProvider = searchViewModel;
            }
            builder.c(SearchViewModel.class, searchViewModel);
            Provider playlistDetailPresenter = playlistDetailPresenterProvider;
            if (playlistDetailPresenter == null) {
                playlistDetailPresenter = new FragmentProviderSwitch<>(17);
                playlistDetailPresenterProvider = playlistDetailPresenter;
            }
            builder.c(PlaylistDetailPresenter.class, playlistDetailPresenter);
            Provider playerStateViewModel = playerStateViewModelProvider;
            if (playerStateViewModel == null) {
                playerStateViewModel = new FragmentProviderSwitch<>(18);
                playerStateViewModelProvider = playerStateViewModel;
            }
            builder.c(PlayerStateViewModel.class, playerStateViewModel);
            m.d.b.b.s_2 viewModels = builder.a();
            return new ViewModelFactory(viewModels);
        }

        /**
         * Not cached: each call builds a TrackRepository from the database provider's libraryApi,
         * the thread pool, the scheduler and the coordinator, each null-checked. Providers 14 and
         * 17 therefore get separate instances.
         */
        public final TrackRepository createTrackRepository() {
            return new TrackRepository(
                    Objects.requireNonNull(((AppComponent) appComponent).databaseProvider.get().libraryApi(),
                            "Cannot return null from a non-@Nullable @Provides method"),
                    Objects.requireNonNull(((AppComponent) appComponent).threadPoolProvider.get(),
                            "Cannot return null from a non-@Nullable component method"),
                    Objects.requireNonNull(((AppComponent) appComponent).getSchedulerProvider(),
                            "Cannot return null from a non-@Nullable component method"),
                    Objects.requireNonNull(((AppComponent) appComponent).getMediaCoordinator(),
                            "Cannot return null from a non-@Nullable component method"));
        }

        /**
         * Per-subcomponent provider switch: ids 0–11 build fragment injector factories and ids
         * 12–18 build view models. Any other id throws AssertionError.
         */
        public final class FragmentProviderSwitch<T> implements Provider<T> {

            public final int providerId;

            public FragmentProviderSwitch(int providerId) {
                this.providerId = providerId;
            }

            @SuppressWarnings("unchecked")
            @Override public T get() {
                // Each get() returns a new object. Caching applies to the provider itself, which
                // the subcomponent's fields hold, not to what it returns.
                switch(providerId) {
                    case 0: return (T) new NowPlayingFragmentFactory(null);
                    case 1: return (T) new HomeFragmentFactory(null);
                    case 2: return (T) new BrowseFragmentFactory(null);
                    case 3: return (T) new SongsFragmentFactory(null);
                    case 4: return (T) new PlaylistsFragmentFactory(null);
                    case 5: return (T) new AlbumsFragmentFactory(null);
                    case 6: return (T) new AlbumDetailFragmentFactory(null);
                    case 7: return (T) new ArtistsFragmentFactory(null);
                    case 8: return (T) new ArtistDetailFragmentFactory(null);
                    case 9: return (T) new PlaylistSongsFragmentFactory(null);
                    case 10: return (T) new PlaylistDetailFragmentFactory(null);
                    case 11: return (T) new SearchFragmentFactory(null);
                    // ViewModels
                    case 12: return (T) new MainViewModel(
                            HomeActivitySubcomponent.this.outerComponent().getMediaDatabase());
                    // QueueViewModel gets the shared database plus a new LibraryMapper over the
                    // component's LibraryRepository.
                    case 13: return (T) new QueueViewModel(outerComponent().getMediaDatabase(),
                            new LibraryMapper(HomeActivitySubcomponent.this.outerComponent().getLibraryRepository()));
                    // PlaylistPresenter and PlaylistDetailPresenter (id 17) each receive a freshly
                    // built TrackRepository alongside the shared database.
                    case 14: return (T) new PlaylistPresenter(HomeActivitySubcomponent.this.outerComponent().getMediaDatabase(),
                            HomeActivitySubcomponent.this.createTrackRepository());
                    // Ids 15, 16 and 18 take only the component-wide MediaDatabase, the same
                    // object MainViewModel receives.
                    case 15: return (T) new AlbumsViewModel(HomeActivitySubcomponent.this.outerComponent().getMediaDatabase());
                    case 16: return (T) new SearchViewModel(HomeActivitySubcomponent.this.outerComponent().getMediaDatabase());
                    case 17: return (T) new PlaylistDetailPresenter(HomeActivitySubcomponent.this.outerComponent().getMediaDatabase(),
                            HomeActivitySubcomponent.this.createTrackRepository());
                    case 18: return (T) new PlayerStateViewModel(outerComponent().getMediaDatabase());
                    default: throw new AssertionError(providerId);
                }
            }
        }

        /**
         * The fragment factories below share one shape. a(...) casts the instance, rejects null
         * with requireNonNull, and wraps it in the matching injector. The cast throws
         * ClassCastException if the map key and the instance type disagree.
         */
        public final class BrowseFragmentFactory implements n.a.a.a_2 {
            public BrowseFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new BrowseFragmentInjector(Objects.requireNonNull((BrowseFragment) instance));
            }
        }

        /**
         * The injector works on the instance passed to a(...), not on the constructor argument.
         */
        public final class BrowseFragmentInjector implements n.a.a {

            public BrowseFragmentInjector(BrowseFragment arg) { }

            /**
             * Each call builds a new map and a new view-model factory, but the providers inside
             * are cached per subcomponent. Fragments of one activity therefore share providers but
             * not containers.
             */
            @Override public void a(Object injectableInstance) {
                ((BrowseFragment) injectableInstance).injectorMap = createInjectorMap();
                ((BrowseFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by FragmentProviderSwitch id 0 and registered under NowPlayingFragment.class.
         */
        public final class NowPlayingFragmentFactory implements n.a.a.a_2 {
            public NowPlayingFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new NowPlayingFragmentInjector(Objects.requireNonNull((NowPlayingFragment) instance));
            }
        }

        public final class NowPlayingFragmentInjector implements n.a.a {

            public NowPlayingFragmentInjector(NowPlayingFragment arg) { }

            /**
             * Same bindings as BrowseFragmentInjector: the 18-entry map and the 9-entry view-model
             * factory.
             */
            @Override public void a(Object injectableInstance) {
                ((NowPlayingFragment) injectableInstance).injectorMap = createInjectorMap();
                ((NowPlayingFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by FragmentProviderSwitch id 1 and registered under HomeFragment.class.
         */
        public final class HomeFragmentFactory implements n.a.a.a_2 {
            public HomeFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new HomeFragmentInjector(Objects.requireNonNull((HomeFragment) instance));
            }
        }

        public final class HomeFragmentInjector implements n.a.a {

            public HomeFragmentInjector(HomeFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((HomeFragment) injectableInstance).injectorMap = createInjectorMap();
                ((HomeFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 3 and registered under SongsFragment.class.
         */
        public final class SongsFragmentFactory implements n.a.a.a_2 {
            public SongsFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new SongsFragmentInjector(Objects.requireNonNull((SongsFragment) instance));
            }
        }

        public final class SongsFragmentInjector implements n.a.a {

            public SongsFragmentInjector(SongsFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((SongsFragment) injectableInstance).injectorMap = createInjectorMap();
                ((SongsFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 4 and registered under PlaylistsFragment.class.
         */
        public final class PlaylistsFragmentFactory implements n.a.a.a_2 {
            public PlaylistsFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new PlaylistsFragmentInjector(Objects.requireNonNull((PlaylistsFragment) instance));
            }
        }

        public final class PlaylistsFragmentInjector implements n.a.a {

            public PlaylistsFragmentInjector(PlaylistsFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((PlaylistsFragment) injectableInstance).injectorMap = createInjectorMap();
                ((PlaylistsFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 5 and registered under AlbumsFragment.class.
         */
        public final class AlbumsFragmentFactory implements n.a.a.a_2 {
            public AlbumsFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new AlbumsFragmentInjector(Objects.requireNonNull((AlbumsFragment) instance));
            }
        }

        public final class AlbumsFragmentInjector implements n.a.a {

            public AlbumsFragmentInjector(AlbumsFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((AlbumsFragment) injectableInstance).injectorMap = createInjectorMap();
                ((AlbumsFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 6 and registered under AlbumDetailFragment.class.
         */
        public final class AlbumDetailFragmentFactory implements n.a.a.a_2 {
            public AlbumDetailFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new AlbumDetailFragmentInjector(Objects.requireNonNull((AlbumDetailFragment) instance));
            }
        }

        public final class AlbumDetailFragmentInjector implements n.a.a {

            public AlbumDetailFragmentInjector(AlbumDetailFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((AlbumDetailFragment) injectableInstance).injectorMap = createInjectorMap();
                ((AlbumDetailFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 7 and registered under ArtistsFragment.class.
         */
        public final class ArtistsFragmentFactory implements n.a.a.a_2 {
            public ArtistsFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new ArtistsFragmentInjector(Objects.requireNonNull((ArtistsFragment) instance));
            }
        }

        public final class ArtistsFragmentInjector implements n.a.a {

            public ArtistsFragmentInjector(ArtistsFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((ArtistsFragment) injectableInstance).injectorMap = createInjectorMap();
                ((ArtistsFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 8 and registered under ArtistDetailFragment.class.
         */
        public final class ArtistDetailFragmentFactory implements n.a.a.a_2 {
            public ArtistDetailFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new ArtistDetailFragmentInjector(Objects.requireNonNull((ArtistDetailFragment) instance));
            }
        }

        public final class ArtistDetailFragmentInjector implements n.a.a {

            public ArtistDetailFragmentInjector(ArtistDetailFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((ArtistDetailFragment) injectableInstance).injectorMap = createInjectorMap();
                ((ArtistDetailFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 9 and registered under PlaylistSongsFragment.class.
         */
        public final class PlaylistSongsFragmentFactory implements n.a.a.a_2 {
            public PlaylistSongsFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new PlaylistSongsFragmentInjector(Objects.requireNonNull((PlaylistSongsFragment) instance));
            }
        }

        public final class PlaylistSongsFragmentInjector implements n.a.a {

            public PlaylistSongsFragmentInjector(PlaylistSongsFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((PlaylistSongsFragment) injectableInstance).injectorMap = createInjectorMap();
                ((PlaylistSongsFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 10 and registered under PlaylistDetailFragment.class.
         */
        public final class PlaylistDetailFragmentFactory implements n.a.a.a_2 {
            public PlaylistDetailFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new PlaylistDetailFragmentInjector(Objects.requireNonNull((PlaylistDetailFragment) instance));
            }
        }

        public final class PlaylistDetailFragmentInjector implements n.a.a {

            public PlaylistDetailFragmentInjector(PlaylistDetailFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((PlaylistDetailFragment) injectableInstance).injectorMap = createInjectorMap();
                ((PlaylistDetailFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Built by id 11 and registered under SearchFragment.class.
         */
        public final class SearchFragmentFactory implements n.a.a.a_2 {
            public SearchFragmentFactory(ComponentBuilder builder) { }

            @Override public n.a.a a(Object instance) {
                return new SearchFragmentInjector(Objects.requireNonNull((SearchFragment) instance));
            }
        }

        public final class SearchFragmentInjector implements n.a.a {

            public SearchFragmentInjector(SearchFragment arg) { }

            @Override public void a(Object injectableInstance) {
                ((SearchFragment) injectableInstance).injectorMap = createInjectorMap();
                ((SearchFragment) injectableInstance).viewModelFactory = createViewModelFactory();
            }
        }

        /**
         * Explicit handle to the enclosing OdeonComponent. FragmentProviderSwitch uses it to reach
         * getMediaDatabase and getLibraryRepository, which resolve to the same objects as
         * unqualified calls.
         */
        final OdeonComponent outerComponent() {
            return OdeonComponent.this;
        }
    }

    /**
     * Registered at component level as AppProviderSwitch id 3, so CleanupFragment injection uses
     * the six-entry component map rather than the activity's.
     */
    public final class CleanupFragmentFactory implements n.a.a.a_2 {
        public CleanupFragmentFactory(ComponentBuilder builder) { }

        @Override public n.a.a a(Object instance) {
            return new CleanupFragmentInjector(Objects.requireNonNull((CleanupFragment) instance));
        }
    }

    public final class CleanupFragmentInjector implements n.a.a {

        public CleanupFragmentInjector(CleanupFragment arg) { }

        /**
         * Receives the component's six-entry injector map and the static two-entry view-model
         * factory, so only PlayerBridge and PlaybackPresenter resolve through it.
         */
        @Override public void a(Object injectableInstance) {
            ((CleanupFragment) injectableInstance).injectorMap = createInjectorMap();
            ((CleanupFragment) injectableInstance).viewModelFactory = createViewModelFactory(OdeonComponent.this);
        }
    }

    /**
     * Built by AppProviderSwitch id 4 and registered under SettingsActivity.class.
     */
    public final class SettingsActivityFactory implements n.a.a.a_2 {
        public SettingsActivityFactory(ComponentBuilder builder) { }

        @Override public n.a.a a(Object instance) {
            return new SettingsActivityInjector(Objects.requireNonNull((SettingsActivity) instance));
        }
    }

    public final class SettingsActivityInjector implements n.a.a {

        public SettingsActivityInjector(SettingsActivity arg) { }

        /**
         * Same bindings as CleanupFragmentInjector: the six-entry map and the two-entry view-model
         * factory.
         */
        @Override public void a(Object injectableInstance) {
            ((SettingsActivity) injectableInstance).injectorMap = createInjectorMap();
            ((SettingsActivity) injectableInstance).viewModelFactory = createViewModelFactory(OdeonComponent.this);
        }
    }

    /**
     * Built by AppProviderSwitch id 5 and registered under MainPreferenceFragment.class.
     */
    public final class MainPreferenceFragmentFactory implements n.a.a.a_2 {
        public MainPreferenceFragmentFactory(ComponentBuilder builder) { }

        @Override public n.a.a a(Object instance) {
            return new MainPreferenceFragmentInjector(Objects.requireNonNull((MainPreferenceFragment) instance));
        }
    }

    public final class MainPreferenceFragmentInjector implements n.a.a {

        public MainPreferenceFragmentInjector(MainPreferenceFragment arg) { }

        /**
         * The cast is the only effect, so passing another type throws ClassCastException.
         */
        @Override public void a(Object injectableInstance) {
            MainPreferenceFragment fragment = (MainPreferenceFragment) injectableInstance;
        }
    }

    /**
     * Built by AppProviderSwitch id 2 and registered under CleanupActivity.class.
     */
    public final class CleanupActivityFactory implements n.a.a.a_2 {
        public CleanupActivityFactory(ComponentBuilder builder) { }

        @Override public n.a.a a(Object instance) {
            return new CleanupActivityInjector(Objects.requireNonNull((CleanupActivity) instance));
        }
    }

    public final class CleanupActivityInjector implements n.a.a {

        public CleanupActivityInjector(CleanupActivity arg) { }

        /**
         * Same bindings as the cleanup fragment and the settings activity.
         */
        @Override public void a(Object injectableInstance) {
            ((CleanupActivity) injectableInstance).injectorMap = createInjectorMap();
            ((CleanupActivity) injectableInstance).viewModelFactory =
                    createViewModelFactory(OdeonComponent.this);
        }
    }

    /**
     * Built by AppProviderSwitch id 0. Each call to a(...) creates a new MusicServiceInjector, so
     * every service instance injected gets fresh placeholders and its own playback objects.
     */
    public final class MusicServiceFactory implements n.a.a.a_2 {
        public MusicServiceFactory(ComponentBuilder builder) { }

        @Override public n.a.a a(Object instance) {
            return new MusicServiceInjector(Objects.requireNonNull((MusicService) instance), null);
        }
    }

    /**
     * Per-service injector that caches the playback objects. Each placeholder field is replaced at
     * most once, under a lock on its own placeholder. Because the getters call one another,
     * building one object can take several placeholder locks in nested order.
     */
    public final class MusicServiceInjector implements n.a.a {

        /**
         * Separate from OdeonComponent.artworkRepository and filled by getArtworkRepository, so
         * the service's ArtworkRepository is a different instance from the one provider case 9
         * stores.
         */
        public volatile ArtworkRepository artworkRepository;
        public volatile Object playbackManager = new n.b.c();
        public volatile Object serviceScope = new n.b.c();
        public volatile Object playerController = new n.b.c();
        public volatile Object mediaSession = new n.b.c();
        public volatile Object notificationManager = new n.b.c();
        public volatile Object player = new n.b.c();
        public volatile Object mediaSessionConnector = new n.b.c();
        public volatile Object sessionHelper = new n.b.c();
        public volatile Object audioFocusManager = new n.b.c();
        public volatile Object musicPlayer = new n.b.c();
        /**
         * The service being injected. It is returned by getDispatcher as the j0 scope and used for
         * the media session, the notification manager and ExoPlayerFactory.
         */
        public final MusicService musicService;

        public MusicServiceInjector(MusicService musicService, ComponentBuilder builder) {
            this.musicService = musicService;
        }

        /**
         * The assignments run in order, but each getter creates its own dependencies on demand, so
         * reordering them changes when objects are built, not which ones.
         */
        @Override public void a(Object injectableInstance) {
            ((MusicService) injectableInstance).mediaCoordinator = Objects.requireNonNull(
                    ((AppComponent) appComponent).getMediaCoordinator(), "Cannot return null from a non-@Nullable component method");
            ((MusicService) injectableInstance).playbackManager = getPlaybackManager();
            // Inline double-checked creation of the PlayerController from the service scope, the
            // cached PlaybackManager and the coordinator. The service's playbackManager field and
            // the controller therefore hold the same manager.
            Object controller = playerController;
            if (controller instanceof n.b.c) {
                synchronized (controller) {
                    Object current = playerController;
                    if (current instanceof n.b.c) {
                        j0 scope = getDispatcher();
                        PlaybackManager manager = getPlaybackManager();
                        MediaCoordinator coordinator = ((AppComponent) appComponent).getMediaCoordinator();
                        Objects.requireNonNull(coordinator, "Cannot return null from a non-@Nullable component method");
                        current = new PlayerController(scope, manager, coordinator);
                        n.b.a.a(playerController, current);
                        playerController = current;
                    }
                    controller = current;
                }
            }
            ((MusicService) injectableInstance).playerController = (PlayerController) controller;
            // NotificationManager is built from the service and the cached media session, the same
            // session later assigned to the service's mediaSession field.
            Object notifications = notificationManager;
            if (notifications instanceof n.b.c) {
                synchronized (notifications) {
                    Object current = notificationManager;
                    if (current instanceof n.b.c) {
                        current = new NotificationManager(musicService, getMediaSession());
                        n.b.a.a(notificationManager, current);
                        notificationManager = current;
                    }
                    notifications = current;
                }
            }
            ((MusicService) injectableInstance).notificationManager = (NotificationManager) notifications;
            ((MusicService) injectableInstance).artworkRepository = getArtworkRepository();
            ((MusicService) injectableInstance).mediaSession = getMediaSession();
            // Building MusicPlayer also forces creation of the session binder, connector, helper
            // and focus manager. The binder is new for this call because getSessionBinder does not
            // cache.
            Object playerInstance = musicPlayer;
            if (playerInstance instanceof n.b.c) {
                synchronized (playerInstance) {
                    Object current = musicPlayer;
                    if (current instanceof n.b.c) {
                        current = new MusicPlayer(getDispatcher(), getMediaSession(),
                                getExoPlayer(), getSessionBinder(), getMediaSessionConnector(), getSessionHelper(),
                                getAudioFocusManager());
                        n.b.a.a(musicPlayer, current);
                        musicPlayer = current;
                    }
                    playerInstance = current;
                }
            }
            // The player is built here but not assigned to the service
            MusicPlayer createdPlayer = (MusicPlayer) playerInstance;
            ((MusicService) injectableInstance).mediaPlayer = getExoPlayer();
            ((MusicService) injectableInstance).settings = Objects.requireNonNull(((AppComponent) appComponent)
                    .getAppSettings(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Creates one PlaybackManager per injector from the app context, the component
         * LibraryRepository, the database libraryApi, this injector's ArtworkRepository and a
         * newly built SpotifyRepository.
         */
        public final PlaybackManager getPlaybackManager() {
            Object manager = playbackManager;
            if (manager instanceof n.b.c) {
                synchronized (manager) {
                    Object current = playbackManager;
                    if (current instanceof n.b.c) {
                        Context context = getAppContext();
                        LibraryRepository library = getLibraryRepository();
                        app.music.core.data.db.library.LibraryApi libraryApi =
                                ((AppComponent) appComponent).databaseProvider.get().libraryApi();
                        Objects.requireNonNull(libraryApi, "Cannot return null from a non-@Nullable @Provides method");
                        ArtworkRepository artwork = getArtworkRepository();
                        SpotifyRepository spotifyRepository = getSpotifyRepository(OdeonComponent.this);
                        current = new PlaybackManager(context, library, libraryApi, artwork, spotifyRepository);
                        n.b.a.a(playbackManager, current);
                        playbackManager = current;
                    }
                    manager = current;
                }
            }
            return (PlaybackManager) manager;
        }

        /**
         * Returns the service itself as the j0 scope. Creation is locked like the other getters,
         * and a null service fails requireNonNull.
         */
        public final j0 getDispatcher() {
            Object scope = serviceScope;
            if (scope instanceof n.b.c) {
                synchronized (scope) {
                    Object current = serviceScope;
                    if (current instanceof n.b.c) {
                        current = musicService;
                        Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                        n.b.a.a(serviceScope, current);
                        serviceScope = current;
                    }
                    scope = current;
                }
            }
            return (j0) scope;
        }

        /**
         * One SessionHelper per injector, built from the application context.
         */
        public final SessionHelper getSessionHelper() {
            Object helper = sessionHelper;
            if (helper instanceof n.b.c) {
                synchronized (helper) {
                    Object current = sessionHelper;
                    if (current instanceof n.b.c) {
                        current = new SessionHelper(getAppContext());
                        n.b.a.a(sessionHelper, current);
                        sessionHelper = current;
                    }
                    helper = current;
                }
            }
            return (SessionHelper) helper;
        }

        /**
         * One AudioFocusManager per injector, built from the application context rather than from
         * the service.
         */
        public final AudioFocusManager getAudioFocusManager() {
            Object focusManager = audioFocusManager;
            if (focusManager instanceof n.b.c) {
                synchronized (focusManager) {
                    Object current = audioFocusManager;
                    if (current instanceof n.b.c) {
                        current = new AudioFocusManager(getAppContext());
                        n.b.a.a(audioFocusManager, current);
                        audioFocusManager = current;
                    }
                    focusManager = current;
                }
            }
            return (AudioFocusManager) focusManager;
        }

        /**
         * Depends on getMediaSession, so creating the connector may first create the session while
         * this placeholder's lock is held.
         */
        public final MediaSessionConnector getMediaSessionConnector() {
            Object connector = mediaSessionConnector;
            if (connector instanceof n.b.c) {
                synchronized (connector) {
                    Object current = mediaSessionConnector;
                    if (current instanceof n.b.c) {
                        MediaSessionCompat session = getMediaSession();
                        AppSettings settings = ((AppComponent) appComponent).getAppSettings();
                        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable component method");
                        current = new MediaSessionConnector(session, settings);
                        n.b.a.a(mediaSessionConnector, current);
                        mediaSessionConnector = current;
                    }
                    connector = current;
                }
            }
            return (MediaSessionConnector) connector;
        }

        /**
         * Builds one MediaSessionCompat per injector, owned by the service and tagged with a fixed
         * name.
         */
        public final MediaSessionCompat getMediaSession() {
            Object session = mediaSession;
            if (session instanceof n.b.c) {
                synchronized (session) {
                    Object current = mediaSession;
                    if (current instanceof n.b.c) {
                        Service service = this.musicService;
                        // getLaunchIntentForPackage returns null when the package declares no
                        // launcher activity. In that case the session is given a null
                        // PendingIntent.
                        Intent launchIntent = service.getPackageManager()
                                .getLaunchIntentForPackage(service.getPackageName());
                        PendingIntent sessionActivity;
                        if (launchIntent != null) {
                            // The launch intent gets a fixed action and is wrapped by getActivity
                            // with request code 0 and flags 0.
                            launchIntent.setAction("com.example.music.media.action.PLAYER_UI");
                            sessionActivity = PendingIntent.getActivity(service, 0, launchIntent, 0);
                        } else {
                            sessionActivity = null;
                        }
                        MediaSessionCompat compat = new MediaSessionCompat(service, "MusicService");
                        // Passes the possibly null PendingIntent to n on compat.a_4, then 0 to j,
                        // before the session is published to the field.
                        compat.a_4.n(sessionActivity);
                        compat.a_4.j(0);
                        n.b.a.a(mediaSession, compat);
                        mediaSession = compat;
                        current = compat;
                    }
                    session = current;
                }
            }
            return (MediaSessionCompat) session;
        }

        /**
         * Not cached: each call builds a new PlaybackBinder from the service scope, the
         * coordinator, the cached player, the cached PlaybackManager and the settings.
         */
        public final PlaybackBinder getSessionBinder() {
            j0 scope = getDispatcher();
            MediaCoordinator coordinator = ((AppComponent) appComponent).getMediaCoordinator();
            Objects.requireNonNull(coordinator, "Cannot return null from a non-@Nullable component method");
            m0 exoPlayer = getExoPlayer();
            PlaybackManager manager = getPlaybackManager();
            AppSettings settings = ((AppComponent) appComponent).getAppSettings();
            Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable component method");
            return new PlaybackBinder(scope, coordinator, exoPlayer, manager, settings);
        }

        /**
         * Lazy creation with an unlocked null check, the same construction as provider case 9 but
         * stored in this injector's field.
         */
        public final ArtworkRepository getArtworkRepository() {
            ArtworkRepository repository = this.artworkRepository;
            if (repository == null) {
                LibraryRepository library = getLibraryRepository();
                MediaStoreConfig mediaStoreConfig = ((AppComponent) appComponent).databaseProvider.get().mediaStoreConfig();
                Objects.requireNonNull(mediaStoreConfig, "Cannot return null from a non-@Nullable @Provides method");
                SchedulerProvider schedulerProvider = ((AppComponent) appComponent).getSchedulerProvider();
                Objects.requireNonNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
                repository = new ArtworkRepository(library, mediaStoreConfig, schedulerProvider);
                this.artworkRepository = repository;
            }
            return repository;
        }

        /**
         * Creates the player once per injector through ExoPlayerFactory.create with the service.
         * MusicPlayer, PlaybackBinder and the service's mediaPlayer field all receive this same
         * instance.
         */
        public final m0 getExoPlayer() {
            Object instance = player;
            if (instance instanceof n.b.c) {
                synchronized (instance) {
                    Object current = player;
                    if (current instanceof n.b.c) {
                        current = ExoPlayerFactory.create(musicService);
                        n.b.a.a(player, current);
                        player = current;
                    }
                    instance = current;
                }
            }
            return (m0) instance;
        }
    }
}
