package app.storage;

import android.content.Context;

import binding.BindingFactory;

import inject.ValueProvider;

import java.util.concurrent.Executor;

import settings.RuntimeSettings;

import store.ItemStore;
import store.StoreMetrics;

import sync.SyncGuard;

import timing.TimeSource;

/**
 * Builds a RuntimeStore from nine providers, which are read only when get() is called.
 */
public final class RuntimeStoreFactory implements BindingFactory<RuntimeStore> {

    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<RuntimeSettings> settingsProvider;
    private final ValueProvider<ItemStore> storeProvider;
    private final ValueProvider<StatusNotificationHelper> serviceProvider;
    private final ValueProvider<Executor> executorProvider;
    private final ValueProvider<SyncGuard> uploaderProvider;
    private final ValueProvider<TimeSource> cacheProvider;
    private final ValueProvider<TimeSource> retryProvider;
    private final ValueProvider<StoreMetrics> clockProvider;

    public RuntimeStoreFactory(
            ValueProvider<Context> context,
            ValueProvider<RuntimeSettings> settings,
            ValueProvider<ItemStore> store,
            ValueProvider<StatusNotificationHelper> service,
            ValueProvider<Executor> executor,
            ValueProvider<SyncGuard> uploader,
            ValueProvider<TimeSource> cache,
            ValueProvider<TimeSource> retry,
            ValueProvider<StoreMetrics> clock
    ) {
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.storeProvider = store;
        this.serviceProvider = service;
        this.executorProvider = executor;
        this.uploaderProvider = uploader;
        this.cacheProvider = cache;
        this.retryProvider = retry;
        this.clockProvider = clock;
    }

    /**
     * Calls every provider's get() on each call and returns a new RuntimeStore every time.
     */
    @Override
    public RuntimeStore get() {
        // The arguments go in constructor order. cache and retry are both TimeSource, so swapping
        // them would still compile but would pass each value into the other's slot.
        return newInstance(
                contextProvider.get(),
                settingsProvider.get(),
                storeProvider.get(),
                serviceProvider.get(),
                executorProvider.get(),
                uploaderProvider.get(),
                cacheProvider.get(),
                retryProvider.get(),
                clockProvider.get());
    }

    /**
     * Static shortcut for the constructor, with the arguments in the same order.
     */
    public static RuntimeStoreFactory create(
            ValueProvider<Context> context,
            ValueProvider<RuntimeSettings> settings,
            ValueProvider<ItemStore> store,
            ValueProvider<StatusNotificationHelper> service,
            ValueProvider<Executor> executor,
            ValueProvider<SyncGuard> uploader,
            ValueProvider<TimeSource> cache,
            ValueProvider<TimeSource> retry,
            ValueProvider<StoreMetrics> clock) {
        return new RuntimeStoreFactory(
                context, settings, store, service, executor, uploader, cache, retry, clock);
    }

    /**
     * Builds a RuntimeStore straight from resolved values and skips the providers. The argument
     * order must match RuntimeStore's constructor.
     */
    public static RuntimeStore newInstance(
            Context context,
            RuntimeSettings settings,
            ItemStore store,
            StatusNotificationHelper service,
            Executor executor,
            SyncGuard uploader,
            TimeSource cache,
            TimeSource retry,
            StoreMetrics clock) {
        return new RuntimeStore(
                context,
                settings,
                store,
                service,
                executor,
                uploader,
                cache,
                retry,
                clock);
    }
}
