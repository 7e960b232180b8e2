package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.ui.binding.ImageLabelBaseBinding;
import app.ui.binding.TextConstraintBinding;

/**
 * Base type for the main screen binding. Six fields are child bindings (topAppBar,
 * recyclerBinding, buttonViewDetails, samplePrescription, faqLayout, pharmacyItem), and
 * MainBindingImpl keeps each in step with this one. The rest are plain views.
 */
public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final TopAppBarBinding topAppBar;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView headerView;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final RecyclerBinding recyclerBinding;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final TextConstraintBinding buttonViewDetails;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    /**
     * cardLayout is the layout root, taken from slot 0 in MainBindingImpl.
     */
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout tagFlowLayout;
    @NonNull
    public final android.widget.LinearLayout buttonContainer;
    /**
     * samplePrescription and faqLayout are bindings, not views, so their views are reached through
     * their own fields.
     */
    @NonNull
    public final SamplePrescriptionBinding samplePrescription;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout faqContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final FaqBinding faqLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView ageView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView noteView;
    @NonNull
    public final ImageLabelBaseBinding pharmacyItem;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.ImageView arrowView;

    /**
     * Takes thirty-two positional arguments after the local field count. MainBindingImpl passes
     * its slots in this order, so adding or moving a parameter means updating that call too.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout topLayout
        , TopAppBarBinding topAppBar
        , FlowLayout flowLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView headerView
        , android.view.View separatorView
        , RecyclerBinding recyclerBinding
        , android.widget.LinearLayout bottomLayout
        , android.widget.ImageView logoView
        , android.view.View overlayView
        , TextConstraintBinding buttonViewDetails
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout actionLayout
        , androidx.constraintlayout.widget.ConstraintLayout cardLayout
        , com.nex3z.flowlayout.FlowLayout tagFlowLayout
        , android.widget.LinearLayout buttonContainer
        , SamplePrescriptionBinding samplePrescription
        , androidx.constraintlayout.widget.ConstraintLayout faqContainer
        , android.widget.ProgressBar progressBar
        , FaqBinding faqLayout
        , android.widget.TextView nameView
        , android.widget.TextView ageView
        , android.widget.TextView phoneView
        , android.widget.TextView addressView
        , android.widget.TextView dateView
        , android.widget.TextView timeView
        , android.widget.TextView statusView
        , android.widget.TextView noteView
        , ImageLabelBaseBinding pharmacyItem
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , android.widget.ImageView arrowView
    ) {
        // The local field count passed up is 6 for MainBindingImpl and matches its observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.topAppBar = topAppBar;
        this.flowLayout = flowLayout;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.separatorView = separatorView;
        this.recyclerBinding = recyclerBinding;
        this.bottomLayout = bottomLayout;
        this.logoView = logoView;
        this.overlayView = overlayView;
        this.buttonViewDetails = buttonViewDetails;
        this.scrollView = scrollView;
        this.actionLayout = actionLayout;
        this.cardLayout = cardLayout;
        this.tagFlowLayout = tagFlowLayout;
        this.buttonContainer = buttonContainer;
        this.samplePrescription = samplePrescription;
        this.faqContainer = faqContainer;
        this.progressBar = progressBar;
        this.faqLayout = faqLayout;
        this.nameView = nameView;
        this.ageView = ageView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.noteView = noteView;
        this.pharmacyItem = pharmacyItem;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.arrowView = arrowView;
    }
}
