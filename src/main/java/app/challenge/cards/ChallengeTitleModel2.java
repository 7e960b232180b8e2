package app.challenge.cards;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Each override returns this subtype, so a chain of calls can still reach setTitle. title is the
 * only field this class adds to equality.
 */
public class ChallengeTitleModel2 extends ChallengeTitleModel implements GeneratedModel<ChallengeTitleModel.TitleHolder>{


    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The hash is recorded here after the base add. The pre-bind and post-bind checks compare
        // against it.
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected TitleHolder createNewHolder(ViewParent parent) {
        return new TitleHolder();
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeTitleModel2)) {
            return false;
        }
        // Base equality must hold first, then title must match, with null equal only to null. A
        // changed title makes the model unequal, so it is bound again.
        if (!super.equals(o)) {
            return false;
        }
        ChallengeTitleModel2 that = (ChallengeTitleModel2) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final ChallengeTitleModel.TitleHolder object, int position) {
        // This fails if the bind call changed title.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, final ChallengeTitleModel.TitleHolder object, int position) {
        // This fails if setTitle ran between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChallengeTitleModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four zero terms only scale the base hash by 31 each. title is mixed in last, and
        // null gives 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public ChallengeTitleModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChallengeTitleModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChallengeTitleModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChallengeTitleModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChallengeTitleModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChallengeTitleModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChallengeTitleModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TitleHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TitleHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ChallengeTitleModel2 reset() {
        // title is cleared before the base reset, so a reused model shows no old title.
        title = null;
        super.reset();
        return this;
    }

    @Override
    public ChallengeTitleModel2 show() {
        super.show();
        return this;
    }

    @Override
    public ChallengeTitleModel2 show(boolean delayBind) {
        super.show(delayBind);
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "ChallengeTitleEpoxyModel_{"
                + "title=" + title
                + "}" +
                super.toString();
    }

    @Override
    public ChallengeTitleModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ChallengeTitleModel2 setTitle(String title) {
        // onMutation must come before the assignment so that Epoxy can detect edits made after the
        // model was added.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(TitleHolder holder) {
        super.unbind(holder);
    }

}
