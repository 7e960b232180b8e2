package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.melsania.helper.model.Session;

import java.util.List;

/**
 * Epoxy model for one session row, bound into session_item_layout. Every setter calls onMutation
 * before writing its field, so Epoxy catches a change made after the model was added to a
 * controller.
 */
public class SessionListItemModel extends SessionListEpoxyModel implements GeneratedModel<SessionListEpoxyModel.SessionListEpoxyHolder> {
    @Override
    public void onVisibilityStateChanged(int i, SessionListEpoxyModel.SessionListEpoxyHolder sessionListEpoxyHolder) {
        super.onVisibilityStateChanged(i, sessionListEpoxyHolder);
    }

    @Override
    public SessionListItemModel reset() {
        this.session = null;
        this.sessions = null;
        this.albumSponsorUrl = null;
        this.contentType = null;
        super.reset();
        return this;
    }

    public SessionListItemModel setSession(Session session) {
        onMutation();
        this.session = session;
        return this;
    }

    /**
     * The list is kept by reference. Because equals and hashCode go through List.equals and
     * List.hashCode, changing its elements after the model is added alters the hash and trips the
     * bind-time validation.
     */
    public SessionListItemModel setSessionList(List<Session> list) {
        onMutation();
        this.sessions = list;
        return this;
    }

    @Override
    public SessionListItemModel show() {
        super.show();
        return this;
    }

    @Override
    public SessionListItemModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public SessionListItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(SessionListEpoxyModel.SessionListEpoxyHolder sessionListEpoxyHolder) {
        super.unbind(sessionListEpoxyHolder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionListItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SessionListItemModel sessionListItemModel = (SessionListItemModel) obj;
        Session session2 = this.session;
        if (session2 == null ? sessionListItemModel.session != null : !session2.equals(sessionListItemModel.session)) {
            return false;
        }
        List<Session> list = this.sessions;
        if (list == null ? sessionListItemModel.sessions != null : !list.equals(sessionListItemModel.sessions)) {
            return false;
        }
        String str = this.albumSponsorUrl;
        if (str == null ? sessionListItemModel.albumSponsorUrl != null : !str.equals(sessionListItemModel.albumSponsorUrl)) {
            return false;
        }
        String str2 = this.contentType;
        String str3 = sessionListItemModel.contentType;
        if (str2 != null) {
            return str2.equals(str3);
        }
        if (str3 == null) {
            return true;
        }
        return false;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.session_item_layout;
    }

    @Override
    public int hashCode() {
        // Each constant zero term still multiplies by 31. With every field null the result is the
        // superclass hash times 31^8, wrapped to int.
        int hashCode = super.hashCode() * 31;
        int i = 0;
        Session session2 = this.session;
        int hashCode2 = (((((hashCode + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (session2 != null ? session2.hashCode() : 0)) * 31;
        List<Session> list = this.sessions;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str = this.albumSponsorUrl;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.contentType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode4 + i;
    }

    public SessionListItemModel setAlbumSponsorUrl(String str) {
        onMutation();
        this.albumSponsorUrl = str;
        return this;
    }

    /**
     * Stores into contentType, which equals and hashCode compare and toString prints under
     * albumType.
     */
    public SessionListItemModel setAlbumType(String str) {
        onMutation();
        this.contentType = str;
        return this;
    }

    @Override
    protected SessionListEpoxyModel.SessionListEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new SessionListEpoxyModel.SessionListEpoxyHolder();
    }

    @Override
    public void handlePostBind(SessionListEpoxyModel.SessionListEpoxyHolder sessionListEpoxyHolder, int i) {
        // Fails when a setter ran during bind, because the state no longer matches what was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SessionListEpoxyModel.SessionListEpoxyHolder sessionListEpoxyHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public SessionListItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SessionListItemModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public SessionListItemModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("SessionListEpoxyModel_{session=");
        s.append(this.session);
        s.append(", sessionList=");
        s.append(this.sessions);
        s.append(", albumSponsorUrl=");
        s.append(this.albumSponsorUrl);
        s.append(", albumType=");
        s.append(this.contentType);
        s.append("}");
        s.append(super.toString());
        return s.toString();
    }

    @Override
    public SessionListItemModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SessionListItemModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public SessionListItemModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public SessionListItemModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public SessionListItemModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, SessionListEpoxyModel.SessionListEpoxyHolder sessionListEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, sessionListEpoxyHolder);
    }
}
