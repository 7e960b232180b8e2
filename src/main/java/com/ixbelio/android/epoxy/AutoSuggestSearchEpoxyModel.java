package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.SuggestionListener;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.Suggestion;

/**
 * Generated model of AutoSuggest2EpoxyModel: the doctor suggestion row of the search results.
 * setType fills mode and setListener fills tracker.
 */
public class AutoSuggestSearchEpoxyModel extends AutoSuggest2EpoxyModel {

    public AutoSuggestSearchEpoxyModel setSuggestion(Suggestion suggestion) {
        onMutation();
        this.suggestion = suggestion;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setType(String type) {
        onMutation();
        this.mode = type;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setRelative(Relative relative) {
        onMutation();
        this.relative = relative;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setLat(double lat) {
        onMutation();
        this.lat = lat;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setLng(double lng) {
        onMutation();
        this.lng = lng;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setSearchTerm(String searchTerm) {
        onMutation();
        this.searchTerm = searchTerm;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setLastSearchOptionUsed(boolean lastSearchOptionUsed) {
        onMutation();
        this.lastSearchOptionUsed = lastSearchOptionUsed;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setVoice(boolean voice) {
        onMutation();
        this.voice = voice;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setListener(SuggestionListener tracker) {
        onMutation();
        this.tracker = tracker;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setLabOrderId(int labOrderId) {
        onMutation();
        this.labOrderId = labOrderId;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setLabPatientName(String labPatientName) {
        onMutation();
        this.labPatientName = labPatientName;
        return this;
    }

    public AutoSuggestSearchEpoxyModel setLabAllowSearch(Boolean labAllowSearch) {
        onMutation();
        this.labAllowSearch = labAllowSearch;
        return this;
    }

    @Override
    protected AutoSuggest2EpoxyHolder createNewHolder(ViewParent parent) {
        return new AutoSuggest2EpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.auto_suggest_layout_two;
    }
}
