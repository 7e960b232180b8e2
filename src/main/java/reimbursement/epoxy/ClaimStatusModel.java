package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Claim status animation. "successful" is stored as the parent's alternate-animation flag, the
 * only state this subclass adds.
 */
public class ClaimStatusModel extends LottieAnimationModel implements
        GeneratedModel<LottieAnimationModel.Holder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the add-time state is recorded for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClaimStatusModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimStatusModel that = (ClaimStatusModel) o;
        // Equality reduces to the parent's check plus the alternate-animation flag.
        return isAlternateAnimation() == that.isAlternateAnimation();
    }

    @Override
    protected LottieAnimationModel.Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(
            final LottieAnimationModel.Holder object, final int position) {
        // Fails if setSuccessful ran during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Hashes only the alternate-animation flag, matching equals. After the four zero terms a
        // super hash of 1 is already 923521.
        result = 31 * result + (isAlternateAnimation() ? 1 : 0);
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller,

                              final LottieAnimationModel.Holder holder,
                              final int position) {
        // Fails if setSuccessful ran after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public ClaimStatusModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimStatusModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimStatusModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimStatusModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimStatusModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimStatusModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ClaimStatusModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimStatusModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    LottieAnimationModel.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         LottieAnimationModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimStatusModel reset() {
        // The flag lives in the parent, so it is cleared through its setter before super.reset().
        super.setAlternateAnimation(false);
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // Reports the alternate-animation flag under the name "successful".
        return "ClaimStatusLottieView_{" + "successful=" + isAlternateAnimation() + "}" + super
                .toString();
    }

    @Override
    public ClaimStatusModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimStatusModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimStatusModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * true selects the alternate animation. The change goes through onMutation() first.
     */
    public ClaimStatusModel setSuccessful(boolean isSuccessful) {
        onMutation();
        super.setAlternateAnimation(isSuccessful);
        return this;
    }

    @Override
    public void unbind(final LottieAnimationModel.Holder holder) {
        super.unbind(holder);
    }
}
