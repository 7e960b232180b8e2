package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * **************************************************
 * GeneratedModel for BookingsCardsModel
 * **************************************************
 */
public class TotalBookingsModel extends BookingsCardsModel implements GeneratedModel<BookingsCardsModel.Holder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected BookingsCardsModel.Holder createNewHolder(ViewParent parent) {
        return new BookingsCardsModel.Holder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BookingsCardsModel.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final BookingsCardsModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public TotalBookingsModel setConsoleElement(com.ixbelio.android.model.ConsoleElement x) {
        onMutation();
        this.consoleElement = x;
        return this;
    }

    public TotalBookingsModel setTodayBookingScrollState(android.os.Parcelable x) {
        onMutation();
        setSavedState(x);
        return this;
    }

    public TotalBookingsModel setListener(app.ui.listeners.ScreenActionCallback x) {
        onMutation();
        this.listener = x;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TotalBookingsModel)) return false;
        if (!super.equals(o)) return false;
        TotalBookingsModel that = (TotalBookingsModel) o;
        if (!java.util.Objects.equals(this.consoleElement, that.consoleElement)) return false;
        if (!java.util.Objects.equals(getSavedState(), that.getSavedState())) return false;
        if (!java.util.Objects.equals(this.listener, that.listener)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hashCode(this.consoleElement);
        result = 31 * result + java.util.Objects.hashCode(getSavedState());
        result = 31 * result + java.util.Objects.hashCode(this.listener);
        return result;
    }
}

