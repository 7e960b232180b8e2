package app.storage;

import java.util.concurrent.Executor;

import store.ItemStore;

import sync.SyncGuard;

import work.WorkItem;

public class BackgroundWorker {
    private final Executor executor;
    private final ItemStore repository;
    private final StatusNotificationHelper handler;
    private final SyncGuard scheduler;

    BackgroundWorker(
            Executor executor,
            ItemStore repository,
            StatusNotificationHelper handler,
            SyncGuard scheduler) {
        this.executor = executor;
        this.repository = repository;
        this.handler = handler;
        this.scheduler = scheduler;
    }

    /**
     * Schedules each loaded item with 1, and schedules nothing when the store is empty. The result
     * is always null.
     */
    private Object processItems() {
        for (WorkItem item : repository.loadItems()) {
            handler.schedule(item, 1);
        }
        return null;
    }

    private void scheduleProcessing() {
        scheduler.runGuarded(() ->
                BackgroundWorker.this.processItems());
    }

    /**
     * Returns at once. Loading and scheduling run on the executor, inside scheduler.runGuarded.
     */
    public void start() {
        executor.execute(() ->
                BackgroundWorker.this.scheduleProcessing());
    }
}
