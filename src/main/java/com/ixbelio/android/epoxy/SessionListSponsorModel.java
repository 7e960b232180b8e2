package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Sponsor row model carrying a single url. Chaining methods return this type.
 */
public class SessionListSponsorModel extends SessionListSponsorEpoxyModel implements GeneratedModel<SessionListSponsorEpoxyModel.SessionListSponsorEpoxyHolder> {

    public SessionListSponsorModel setUrl(String url) {
        // onMutation before the assignment, so a url set after the model was added is caught.
        onMutation();
        this.logoUrl = url;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // Base add first, then the debug check records the url it was added with.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected SessionListSponsorEpoxyHolder createNewHolder(ViewParent parent) {
        return new SessionListSponsorEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) overrides it for this instance.
        return R.layout.layout_podcast_sponsor;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SessionListSponsorEpoxyHolder holder, int position) {
        // Fails if the url changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SessionListSponsorEpoxyHolder holder, int position) {
        // Catches changes made by the bind code itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SessionListSponsorEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionListSponsorModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SessionListSponsorModel that = (SessionListSponsorModel) o;
        // String equality: the same url text in a new String still counts as equal, so the row is
        // not rebound.
        if (logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares. With a base hash of 1 and a null url, the result
        // is 31^5 = 28629151.
        int result = super.hashCode();
        // four fixed slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SessionListSponsorEpoxyModel_{"
                + "url=" + logoUrl
                + "}"
                + super.toString();
    }

    @Override
    public SessionListSponsorModel reset() {
        // The url is cleared before the base reset, leaving the model as if newly created.
        logoUrl = null;
        super.reset();
        return this;
    }

    @Override
    public SessionListSponsorModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SessionListSponsorModel show() {
        super.show();
        return this;
    }

    @Override
    public SessionListSponsorModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SessionListSponsorModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SessionListSponsorModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SessionListSponsorModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SessionListSponsorModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SessionListSponsorModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SessionListSponsorModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SessionListSponsorModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SessionListSponsorModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SessionListSponsorEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SessionListSponsorEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
