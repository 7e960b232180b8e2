package com.ixbelio.android.Adapter;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

import app.ui.listeners.ScreenActionCallback;

/**
 * Epoxy model for the care tab card. Every field that affects binding must be set through a setter
 * that calls onMutation and must appear in equals and hashCode. Epoxy compares models by these to
 * decide what to rebind and to catch changes made after the model was added.
 */
public class WebViewCareTabModel extends WebViewCareTabEpoxyModel
        implements GeneratedModel<WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder> {

    public WebViewCareTabModel setDashBoardData(ConsultTabCard dashBoardData) {
        // onMutation runs before the field is written, so a change made after the model was added
        // to a controller is reported before any state is overwritten.
        onMutation();
        this.card = dashBoardData;
        return this;
    }

    /**
     * The hide, show, id, layout and spanSizeOverride overrides only narrow the return type so
     * that calls can be chained on this class.
     */
    @Override
    public WebViewCareTabModel hide() {
        super.hide();
        return this;
    }

    /**
     * Clears this class's fields and then the base state, so the model can be reused as if new.
     * Any field added to equals must also be cleared here.
     */
    @Override
    public WebViewCareTabModel reset() {
        card = null;
        callback = null;
        super.reset();
        return this;
    }

    @Override
    public WebViewCareTabModel show() {
        super.show();
        return this;
    }

    @Override
    public WebViewCareTabModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WebViewCareTabModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public WebViewCareTabModel setListener(ScreenActionCallback listener) {
        onMutation();
        this.callback = listener;
        return this;
    }


    @Override
    public WebViewCareTabModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WebViewCareTabModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WebViewCareTabModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WebViewCareTabModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WebViewCareTabModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public WebViewCareTabModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WebViewCareTabModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Fails if the model's hash differs from the one recorded when it was added, which means the
     * model was changed inside bind.
     */
    @Override
    public void handlePostBind(final WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder object,
                               int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundInfo,
                              final WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "WebViewCareTabEpoxyModel_{"
                + "dashBoardData=" + card
                + ", listener=" + callback
                + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WebViewCareTabModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WebViewCareTabEpoxyModel that = (WebViewCareTabModel) o;
        // The cast to the base type still gives access to card and callback, which are declared
        // there.
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        // The listener counts toward equality. If its type keeps Object's identity equals, passing
        // a new instance on each build makes the model unequal and rebinds the view.
        return callback == null
                ? that.callback == null
                : callback.equals(that.callback);
    }

    /**
     * With super.hashCode() of 1 and both fields null, the result is 31^6 = 887503681.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots that always add 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }

    /**
     * Adding the model registers it with the controller, and debug validation records its state
     * for the later bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder createNewHolder(ViewParent parent) {
        return new WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_webview_care_tab;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder object) {
        super.unbind(object);
    }
}
