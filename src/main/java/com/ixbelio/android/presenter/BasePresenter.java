package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.Visit;

import app.prefs.SharedPrefs;

/**
 * Gives subclasses the app instance, its request helper and the user prefs, read once at
 * construction.
 */
public class BasePresenter {

    protected Visit visit;
    protected OkHttpRequests okHttpRequests;
    protected SharedPrefs sessionManager;

    public BasePresenter() {
        visit = Visit.getInstance();
        okHttpRequests = Visit.getInstance().okHttpRequests;
        sessionManager = visit.getUserPrefs();

    }
}
