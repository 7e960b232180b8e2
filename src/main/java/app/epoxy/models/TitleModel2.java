package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for header_title_layout that adds change tracking and value equality for title on
 * top of TitleModel.
 */
public class TitleModel2 extends TitleModel implements
        GeneratedModel<TitleModel.TitleHolder> {
    public TitleModel2() {
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The state is recorded after the add, and the bind-time checks compare against it.
        this.addWithDebugValidation(epoxyController);
    }

    @Override
    protected TitleHolder createNewHolder(ViewParent parent) {
        return new TitleModel.TitleHolder();
    }

    /**
     * Epoxy uses this to decide whether the header must rebind, so a changed title string gives a
     * refresh. A null title equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TitleModel2)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TitleModel2 that = (TitleModel2) o;
            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    return false;
                }
            } else if (that.title != null) {
                return false;
            }

            return true;
        }
    }

    /**
     * Throws if bind itself changed the model's state.
     */
    @Override
    public void handlePostBind(TitleHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TitleHolder holder, int position) {
        // Throws if the model was changed after being added to the controller and before binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // This is the layout used unless layout(int) supplies another one.
        return R.layout.header_title_layout;
    }

    @Override
    public TitleModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals by hashing title and nothing else of this class. The
        // zero terms add no field data.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        return result;
    }

    @Override
    public TitleModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TitleModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TitleModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TitleModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TitleModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TitleModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TitleModel2 layout(int layoutRes) {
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
    public TitleModel2 reset() {
        // title is cleared before the parent resets.
        this.title = null;
        super.reset();
        return this;
    }

    @Override
    public TitleModel2 show() {
        super.show();
        return this;
    }

    @Override
    public TitleModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "TitleEpoxyModel_{title=" + this.title + "}" + super.toString();
    }

    @Override
    public TitleModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public TitleModel2 setTitle(String title) {
        // onMutation comes before the assignment, so a title set after the model was added is
        // reported.
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(TitleHolder holder) {
        super.unbind(holder);
    }
}
