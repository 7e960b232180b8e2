package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class IntimationCashlessLetterModel extends CashlessLetterModel implements GeneratedModel<CashlessLetterModel.CashlessLetterHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IntimationCashlessLetterModel)) return false;
        if (!super.equals(o)) return false;

        IntimationCashlessLetterModel that = (IntimationCashlessLetterModel) o;

        if (cashlessLetterUrl != null ? !cashlessLetterUrl.equals(that.cashlessLetterUrl) : that.cashlessLetterUrl != null)
            return false;

        return true;
    }

    public IntimationCashlessLetterModel setCashlessLetterUrl(String cashlessLetterUrl) {
        onMutation();
        this.cashlessLetterUrl = cashlessLetterUrl;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (cashlessLetterUrl != null ? cashlessLetterUrl.hashCode() : 0);
        return result;
    }

    @Override
    protected CashlessLetterHolder createNewHolder(ViewParent parent) {
        return new CashlessLetterHolder();
    }

    @Override
    public void handlePostBind(CashlessLetterHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBus, CashlessLetterHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public IntimationCashlessLetterModel hide() {
        super.hide();
        return this;
    }

    @Override
    public IntimationCashlessLetterModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IntimationCashlessLetterModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IntimationCashlessLetterModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IntimationCashlessLetterModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IntimationCashlessLetterModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public IntimationCashlessLetterModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IntimationCashlessLetterModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CashlessLetterHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        return "IntimationCashlessLetterEpoxyModel_" + "{"
                + "cashlessLetterUrl=" + cashlessLetterUrl
                + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CashlessLetterHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public IntimationCashlessLetterModel reset() {
        this.cashlessLetterUrl = null;
        super.reset();
        return this;
    }

    @Override
    public IntimationCashlessLetterModel show() {
        super.show();
        return this;
    }

    @Override
    public IntimationCashlessLetterModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IntimationCashlessLetterModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(CashlessLetterHolder object) {
        super.unbind(object);
    }
}
