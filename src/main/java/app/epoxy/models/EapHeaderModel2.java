package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Header model with a title, subtitle, image URL and sponsor image URL. The sponsor value lives in
 * the base class and is reached only through its getter and setter.
 */
public class EapHeaderModel2 extends EapHeaderModel
        implements GeneratedModel<EapHeaderModel.Holder> {

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The base add runs first, then the debug record that the pre- and post-bind checks
        // compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EapHeaderModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EapHeaderModel2 that = (EapHeaderModel2) o;
        // A null title on both sides compares equal. Fields are compared in the same order they
        // are hashed.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        // The sponsor URL is read through the getter, so equals and hashCode see whatever the base
        // class returns.
        if (getSponsorImageUrl() != null ? !getSponsorImageUrl().equals(that.getSponsorImageUrl())
                : that.getSponsorImageUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant terms precede the field hashes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        // Four field terms follow the constants. A super hash of 1 with all fields null gives
        // 31^8, which overflows int and wraps silently.
        result = 31 * result + (getSponsorImageUrl() != null ? getSponsorImageUrl().hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
        // Reports a change made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EapHeaderModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public EapHeaderModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EapHeaderModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EapHeaderModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EapHeaderModel2 id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public EapHeaderModel2 id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public EapHeaderModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EapHeaderModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public EapHeaderModel2 setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public EapHeaderModel2 setSubTitle(String subTitle) {
        onMutation();
        this.subTitle = subTitle;
        return this;
    }

    public EapHeaderModel2 setImageUrl(String imageUrl) {
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public EapHeaderModel2 setSponsorUrl(String sponsorUrl) {
        onMutation();
        // The value is named sponsorUrl here but is stored through the base setter. onMutation
        // still runs first.
        super.setSponsorImageUrl(sponsorUrl);
        return this;
    }

    @Override
    public String toString() {
        return "EAPHeaderEpoxyModel_{"
                + "title=" + title
                + ", subTitle=" + subTitle
                + ", imageUrl=" + imageUrl
                + ", sponsorUrl=" + getSponsorImageUrl()
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EapHeaderModel2 reset() {
        title = null;
        subTitle = null;
        imageUrl = null;
        // The sponsor URL clears through the base setter before super.reset, the same way it is
        // set.
        super.setSponsorImageUrl(null);
        super.reset();
        return this;
    }

    @Override
    public EapHeaderModel2 show() {
        super.show();
        return this;
    }

    @Override
    public EapHeaderModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EapHeaderModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }
}
