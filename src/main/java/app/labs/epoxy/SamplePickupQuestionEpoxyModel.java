package app.labs.epoxy;

import android.view.ViewParent;

import app.cart.FlagCallback;

/**
 * The generated form of YesNoEpoxyModel that asks whether the sample was picked up: it makes the
 * holder and sets the listener the yes and no buttons report to.
 */
public class SamplePickupQuestionEpoxyModel extends YesNoEpoxyModel {

    @Override
    protected YesNoHolder createNewHolder(ViewParent parent) {
        return new YesNoHolder();
    }

    public SamplePickupQuestionEpoxyModel setListener(FlagCallback listener) {
        onMutation();
        setListerner(listener);
        return this;
    }
}
