package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views and included bindings of the layout that {@link app.databinding2.TabbedPagerBinding4} binds, named after their view ids. */
public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final android.widget.RelativeLayout backBtn;
    public final android.widget.TextView disclaimer;
    public final androidx.constraintlayout.widget.ConstraintLayout disclaimerSection;
    public final android.widget.RelativeLayout forwardBtn;
    public final android.widget.ImageView imageView172;
    public final android.widget.TextView nextTextView;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView title;
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    public final app.ui.binding.ImageLabelBaseBinding toolbarInclude;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected TabPagerBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout backBtn,
            android.widget.TextView disclaimer,
            androidx.constraintlayout.widget.ConstraintLayout disclaimerSection,
            android.widget.RelativeLayout forwardBtn,
            android.widget.ImageView imageView172,
            android.widget.TextView nextTextView,
            android.widget.ProgressBar progressBar,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.TextView title,
            androidx.constraintlayout.widget.ConstraintLayout titleBar,
            app.ui.binding.ImageLabelBaseBinding toolbarInclude,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.disclaimer = disclaimer;
        this.disclaimerSection = disclaimerSection;
        this.forwardBtn = forwardBtn;
        this.imageView172 = imageView172;
        this.nextTextView = nextTextView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.title = title;
        this.titleBar = titleBar;
        this.toolbarInclude = toolbarInclude;
        this.viewPager = viewPager;
    }
}
