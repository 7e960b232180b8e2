package app.dashboard;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.pojo.FitRewardInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro pager for the rewards feature. The page list is fixed when the adapter is built, so a
 * preference changed later shows up only in a new adapter.
 */
public class FitRewardPagerAdapter extends PagerAdapter {

    private final Context context;
    private final java.util.List<FitRewardInfoItem> items;
    Typeface typeface;
    boolean opdEnabled, defaultEnabled, transEnabled;

    public FitRewardPagerAdapter(Context context) {
        this.context = context;
        // The program flags are read once, here, and decide which pages exist.
        defaultEnabled = Visit.getInstance().getUserPrefs().isDefaultRewardsEnabled();
        opdEnabled = Visit.getInstance().getUserPrefs().getShowOPD();
        transEnabled = Visit.getInstance().getUserPrefs().isTransactionEnabled();

        if (Visit.getInstance().getUserPrefs().getShowOPD()) {
            opdEnabled = true;
        }
        List<FitRewardInfoItem> items = new ArrayList<>();

        // The first pages depend on which reward program is active; the last page is always shown.
        if (opdEnabled) {
            // The OPD program wins over transactions, and transactions win over default. With none
            // of them enabled, only the final page is shown.
            items.add(
                    new FitRewardInfoItem(R.drawable.introrewards_opd_1,
                            "Book lab tests, order medicines & complete health tasks to earn FITcoins.")
            );
            items.add(
                    new FitRewardInfoItem(R.drawable.introrewards_opd_2,
                            "Earn up to 1000 FITcoins on transactions(Re 1 spent = 1 FITCoin) & completing daily health tasks")
            );

        } else if (transEnabled) {

            items.add(
                    new FitRewardInfoItem(R.drawable.introrewards_trans_1,
                            "Book consultations, order medicines lab tests to earn FITcoins.")
            );
            items.add(
                    new FitRewardInfoItem(R.drawable.introrewards_opd_2,
                            "Earn up to 1000 FITcoins per transaction Re 1 spent = 1 FITCoin")
            );

        } else if (defaultEnabled) {

            items.add(
                    new FitRewardInfoItem(R.drawable.introrewards_1,
                            "Fit coin rewards are assigned to the tasks that are important for your better health")
            );
            items.add(
                    new FitRewardInfoItem(R.drawable.introrewards_2,
                            "Earn rewards for completing your daily lifestyle tasks")
            );
        }

        // Added in every case, so the pager always has between one and three pages.
        items.add(
                new FitRewardInfoItem(R.drawable.introrewards_3,
                        "Redeem your FIT coins for Paytm cash, products and other offers")
        );

        // Loaded once and shared by every page rather than read from assets on each
        // instantiateItem call.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf");
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so this cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FitRewardInfoItem item = items.get(position);

        // Inflated with attachToRoot false so that it can be added explicitly below. The returned
        // view is also the page key that isViewFromObject compares.
        ViewGroup parent = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_info_fit_reward_item, container, false);
        ((AppCompatImageView) parent.findViewById(R.id.info_img)).setImageResource(item.getResId());
        ((TextView) parent.findViewById(R.id.info_text)).setText(item.getInfoText());
        ((TextView) parent.findViewById(R.id.info_text)).setTypeface(typeface);
        container.addView(parent);
        return parent;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its own root view, so an identity check is enough.
        return view == object;
    }
}
