package app.binding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/** The views of R.layout.activity_lab_orders: the labs top bar, the tab strip and its pager. */
public abstract class MainTabsBinding extends ViewDataBinding {
    public final TopAppBarLabsBinding topAppBarLabs;
    public final SmartTabLayout tabLayout;
    public final ViewPager viewPager;

    protected MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
            TopAppBarLabsBinding topAppBarLabs, SmartTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.topAppBarLabs = topAppBarLabs;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static MainTabsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_lab_orders, null, false, DataBindingUtil.getDefaultComponent());
    }
}
