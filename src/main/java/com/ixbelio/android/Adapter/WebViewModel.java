package com.ixbelio.android.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.UserInfo;

import app.ui.listeners.ScreenActionCallback;

/**
 * Epoxy model for the web view card. Every bound field must be set through a setter that calls
 * onMutation and must appear in equals and hashCode, since Epoxy uses them for diffing and for
 * detecting changes made after the model was added.
 */
public class WebViewModel extends WebViewEpoxyModel
        implements GeneratedModel<WebViewEpoxyModel.WebViewEpoxyViewHolder> {

    public WebViewModel setDashBoardData(ConsultTabCard dashBoardData) {
        onMutation();
        this.card = dashBoardData;
        return this;
    }

    /**
     * Context is part of equals and hashCode, and Context keeps identity equality. A recreated
     * activity therefore gives an unequal model and a rebind.
     */
    public WebViewModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public WebViewModel setBold(Typeface bold) {
        onMutation();
        this.typeface = bold;
        return this;
    }

    @Override
    public WebViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Every field compared in equals is cleared here, and a new field needs adding in both places.
     * position has no setter in this class and goes back to 0.
     */
    @Override
    public WebViewModel reset() {
        card = null;
        typeface = null;
        context = null;
        position = 0;
        actionListener = null;
        title = null;
        category = null;
        userInfo = null;
        super.reset();
        return this;
    }

    @Override
    public WebViewModel show() {
        super.show();
        return this;
    }

    @Override
    public WebViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public WebViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * If the listener type keeps identity equality, a new listener instance on each build makes
     * the model differ.
     */
    public WebViewModel setListener(ScreenActionCallback listener) {
        onMutation();
        this.actionListener = listener;
        return this;
    }

    public WebViewModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public WebViewModel setCategory(String category) {
        onMutation();
        this.category = category;
        return this;
    }

    public WebViewModel setUserInfo(UserInfo userInfo) {
        onMutation();
        this.userInfo = userInfo;
        return this;
    }

    @Override
    public WebViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public WebViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public WebViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public WebViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public WebViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public WebViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public WebViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void handlePostBind(final WebViewEpoxyModel.WebViewEpoxyViewHolder object,
                               int position) {
        // Fails when the hash recorded at add time no longer matches after bind, meaning the model
        // changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder boundInfo,
                              final WebViewEpoxyModel.WebViewEpoxyViewHolder object, int position) {
        // Fails when the model changed after being added but before this bind started.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "WebViewEpoxyModel_{"
                + "dashBoardData=" + card
                + ", bold=" + typeface
                + ", context=" + context
                + ", position=" + position
                + ", listener=" + actionListener
                + ", title=" + title
                + ", category=" + category
                + ", userInfo=" + userInfo
                + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WebViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WebViewModel that = (WebViewModel) o;
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        if (typeface != null ? !typeface.equals(that.typeface) : that.typeface != null) {
            return false;
        }
        if (context != null ? !context.equals(that.context) : that.context != null) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (actionListener != null ? !actionListener.equals(that.actionListener) : that.actionListener != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        return userInfo != null ? userInfo.equals(that.userInfo) : that.userInfo == null;
    }

    /**
     * The field order here must match equals so that equal models hash alike. With many fields the
     * products overflow int and wrap, which is harmless for a hash.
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
        result = 31 * result + (typeface != null ? typeface.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        // position is added as is. For example, with result 2 and position 3 this step gives
        // 31*2+3 = 65.
        result = 31 * result + position;
        result = 31 * result + (actionListener != null ? actionListener.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected WebViewEpoxyModel.WebViewEpoxyViewHolder createNewHolder(ViewParent parent) {
        return new WebViewEpoxyModel.WebViewEpoxyViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_webview;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, WebViewEpoxyModel.WebViewEpoxyViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, WebViewEpoxyModel.WebViewEpoxyViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(WebViewEpoxyModel.WebViewEpoxyViewHolder object) {
        super.unbind(object);
    }
}
