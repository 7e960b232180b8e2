package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the online-consult title row. Its overrides return this type so calls can chain,
 * and equals and hashCode over title drive diffing and the bind checks.
 */
public class OnlineConsultTitleModelBuilder extends OnlineConsultTitleEpoxyModel
        implements GeneratedModel<OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder> {
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // This runs after super.addTo, once the model is registered. It records the model's state
        // for the pre-bind and post-bind checks.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OnlineConsultTitleModelBuilder)) {
            return false;
        }
        // The base model's own state, such as id and layout, must match before title is compared.
        if (!super.equals(obj)) {
            return false;
        }
        OnlineConsultTitleEpoxyModel onlineConsultTitleEpoxyModel = (OnlineConsultTitleModelBuilder) obj;
        onlineConsultTitleEpoxyModel.getClass();
        String str = this.title;
        String str2 = onlineConsultTitleEpoxyModel.title;
        // Null-safe: two null titles are equal, but a null and a non-null title are not.
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder onlineConsultTitleEpoxyHolder, int i) {
        // The check compares the current hashCode with the one recorded when the model was added.
        // Any setter call during binding therefore shows up as a different hash.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder onlineConsultTitleEpoxyHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_online_consult_title;
    }

    @Override
    public OnlineConsultTitleModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // The four zero terms are fixed slots with no field behind them, so this is
        // super.hashCode() times 31^5 (28629151). Example: super hash 1 and title "a" (hash 97)
        // give 28629151 + 97 = 28629248. Int overflow just wraps.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        String str = this.title;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public OnlineConsultTitleModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder onlineConsultTitleEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, onlineConsultTitleEpoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder onlineConsultTitleEpoxyHolder) {
        super.onVisibilityStateChanged(i, onlineConsultTitleEpoxyHolder);
    }

    @Override
    public OnlineConsultTitleModelBuilder reset() {
        // Cleared before super.reset() so that one call returns the whole model to its defaults.
        this.title = null;
        super.reset();
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public OnlineConsultTitleModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public String toString() {
        // The label "text" follows setText rather than the field name title.
        return "OnlineConsultTitleEpoxyModel_{text=" + this.title + "}" + super.toString();
    }

    @Override
    public OnlineConsultTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public OnlineConsultTitleModelBuilder setText(String str) {
        // onMutation has to run before the field is written, so Epoxy can flag a change to a model
        // that is already added to a controller.
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public void unbind(OnlineConsultTitleEpoxyModel.OnlineConsultTitleEpoxyHolder onlineConsultTitleEpoxyHolder) {
        super.unbind(onlineConsultTitleEpoxyHolder);
    }
}
