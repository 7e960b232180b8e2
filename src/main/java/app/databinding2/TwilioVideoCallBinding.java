package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Video call screen binding with 22 slots. The root is at 0, two included layouts are at 1 and 2,
 * and 19 views mapped by id are at 3 to 21.
 */
public class TwilioVideoCallBinding extends app.databinding2.VideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The name and index arrays are parallel. twilio_reconnecting_layout goes to slot 1 and
        // poor_network_layout to slot 2, both inside the root.
        sIncludes.setIncludes(0, 
            new String[] {"twilio_reconnecting_layout", "poor_network_layout"},
            new int[] {1, 2},
            new int[] {R.layout.twilio_reconnecting_layout, R.layout.poor_network_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_video_view, 3);
        sViewsWithIds.put(R.id.remoteParticipantVideoDisabled, 4);
        sViewsWithIds.put(R.id.remoteParticipantFirstLetterTextView, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.videoTextureView, 7);
        sViewsWithIds.put(R.id.userVideoDisabledLayout, 8);
        sViewsWithIds.put(R.id.userFirstLetterTextView, 9);
        sViewsWithIds.put(R.id.userAudioDisabledImageView, 10);
        sViewsWithIds.put(R.id.top_gradient_background, 11);
        sViewsWithIds.put(R.id.enterPipModeButton, 12);
        sViewsWithIds.put(R.id.networkIndicatorLayout, 13);
        sViewsWithIds.put(R.id.doctorNetworkIndicator, 14);
        sViewsWithIds.put(R.id.patientNetworkIndicator, 15);
        sViewsWithIds.put(R.id.remoteParticipantMuteTextView, 16);
        sViewsWithIds.put(R.id.videoControlsView, 17);
        sViewsWithIds.put(R.id.nameAndDurationLayout, 18);
        sViewsWithIds.put(R.id.heading, 19);
        sViewsWithIds.put(R.id.duration, 20);
        sViewsWithIds.put(R.id.callPickUpView, 21);
    }
    private long mDirtyFlags = -1L;

    public TwilioVideoCallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = root + 2 includes + 19 ids. This count and the IncludedLayouts size must change
        // together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TwilioVideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; 2 is the local field
        // count. Slot 2, the poor_network_layout include, is cast to NetworkIndicatorBinding.
        // Several TextView and LinearLayout slots share types, so a swap would still compile.
        super(bindingComponent, root, 2
            , (com.ixbelio.android.customView.CallPickUpView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.ixbelio.android.customView.NetworkIndicatorView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixbelio.android.customView.NetworkIndicatorView) bindings[15]
            , (app.databinding2.NetworkIndicatorBinding) bindings[2]
            , (com.twilio.video.VideoView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (app.databinding2.LottieMessageBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ixbelio.android.customView.VideoControlsView) bindings[17]
            , (com.twilio.video.VideoTextureView) bindings[7]
            );
        // Clears the inflation tag on groupCall once the slot array has been built.
        this.rootLayout.setTag(null);
        // Both includes are registered so they rebind together with this binding.
        setContainedBinding(this.networkBinding);
        setContainedBinding(this.controlsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets bit 2; any nonzero value counts as pending. Both includes are
                // invalidated as well before a single rebind is requested.
                mDirtyFlags = 0x4L;
        }
        controlsBinding.invalidateAll();
        networkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include still has work. Own flags are read under the
        // lock; the includes are checked outside it.
        if (controlsBinding.hasPendingBindings()) {
            return true;
        }
        if (networkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run. An invalidateAll during their rebind
            // therefore leaves this binding pending again instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(controlsBinding);
        ViewDataBinding.executeBindingsOn(networkBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
