package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.ViewHolders.RatingViewHolder;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.MainActivityModel;
import com.ixbelio.android.pojo.QMessagePrefilled;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import rx.subscriptions.CompositeSubscription;

import app.ui.listeners.ToggleActionCallback;

import rx.Observable;
import rx.Subscriber;

import rating.FeedbackRating;

/**
 * Presenter for appointment feedback. It reacts to events published through the app helper and
 * submits ratings, reporting to a ToggleActionCallback.
 */
public class AppointmentFeedbackPresenter extends BasePresenter {

    private MainActivityModel mainActivityModel;
    private ToggleActionCallback view;
    private CompositeSubscription subscriptions;
    private Subscriber<String> submitSubscriber;
    private Subscriber<Object> eventSubscriber;
    private boolean autoSubscribe;

    public AppointmentFeedbackPresenter(MainActivityModel mainActivityModel, ToggleActionCallback view) {
        this.mainActivityModel = mainActivityModel;
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    /**
     * With this constructor the model, view and subscriptions stay null. submitRating and the
     * event handler need the two-argument constructor.
     */
    public AppointmentFeedbackPresenter() {

    }

    /**
     * Replaces any earlier event handler; only the newest one is kept in eventSubscriber.
     */
    private void subscribeToEvents() {
        if (eventSubscriber != null && !eventSubscriber.isUnsubscribed()) {
            eventSubscriber.unsubscribe();
        }
        eventSubscriber = new Subscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Object qMessagePrefilled) {

                // A Boolean resets actions only when the view has at least one. A prefilled
                // message starts an action only when it asks to scroll, and a rating holder is
                // submitted. EXCELLENT toggles on, and any other rating toggles off.
                if (qMessagePrefilled instanceof Boolean && view.getActionCount() != 0) {
                    view.onActionReset();
                } else if (qMessagePrefilled instanceof QMessagePrefilled) {
                    QMessagePrefilled prefilled = (QMessagePrefilled) qMessagePrefilled;
                    if (prefilled.isScrollToQ()) {
                        view.onActionStarted();
                    }
                } else if (qMessagePrefilled instanceof RatingViewHolder) {
                    submitRating((RatingViewHolder) qMessagePrefilled);
                } else if (qMessagePrefilled instanceof FeedbackRating) {
                    if (((FeedbackRating) qMessagePrefilled) == FeedbackRating.EXCELLENT)
                        view.onActionToggled(true);
                    else
                        view.onActionToggled(false);
                }
            }
        };
        Visit.getInstance().getHelper().toObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(eventSubscriber);
        subscriptions.add(eventSubscriber);
    }

    public void unsubscribe() {
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    public Observable<ApiResponse> submitRequest(JsonObject data) {
        return OkHttpRequests.postRequest(ApiUrls.dataSyncUrl, data, ApiResponse.class);
    }

    /**
     * Events are handled only after a call with true. A call with false just records the mode.
     * Returns this for chaining.
     */
    public AppointmentFeedbackPresenter setAutoSubscribe(boolean mode) {
        this.autoSubscribe = mode;
        if (autoSubscribe) subscribeToEvents();
        return this;
    }

    /**
     * The button is set back to "SUBMIT" and enabled on both outcomes. Success passes the returned
     * message to onActionMessage, and failure only calls onActionFinished.
     */
    public void submitRating(final RatingViewHolder ratingHolder) {
        if (submitSubscriber != null && !submitSubscriber.isUnsubscribed()) {
            submitSubscriber.unsubscribe();
        }
        submitSubscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ratingHolder.getSubmitButton2().setText("SUBMIT");
                ratingHolder.getSubmitButton2().setEnabled(true);
                view.onActionFinished();
            }

            @Override
            public void onNext(String s) {
                ratingHolder.getSubmitButton2().setText("SUBMIT");
                ratingHolder.getSubmitButton2().setEnabled(true);
                view.onActionMessage(s);
            }
        };
        mainActivityModel.submitAppointmentFeedback(ratingHolder.buildRatingJson())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(submitSubscriber);
        subscriptions.add(submitSubscriber);
    }
}
