package app.epoxy.models;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.ixbelio.android.R;
import com.ixbelio.android.model.RewardsInfo;

import holders.BaseHolder;

public class RewardsViewHolder extends BaseHolder {

    Typeface regularTypeface;
    Typeface boldTypeface;
    Typeface lightTypeface;
    Typeface mediumTypeface;
    private TextView titleView;
    private TextView dateView;
    private TextView coinsView;

    public RewardsViewHolder(View view) {
        super(view);

        titleView = (TextView) view.findViewById(R.id.title);
        dateView = (TextView) view.findViewById(R.id.date);
        coinsView = (TextView) view.findViewById(R.id.coins);
        // Each holder loads four fonts from assets when it is built. createFromAsset throws if the
        // file is missing, so each path must match a file under assets/fonts.
        mediumTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
        regularTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        lightTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/BrandonText-Light.otf");
        boldTypeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/BrandonText-Bold.otf");

    }

    public void bindReward(RewardsInfo r) {
        // Typefaces are set on every bind, so a recycled view always shows the medium and bold
        // faces.
        titleView.setTypeface(mediumTypeface);
        dateView.setTypeface(mediumTypeface);
        coinsView.setTypeface(boldTypeface);

        titleView.setText(r.label);
        dateView.setText(r.date);
        // The reward int is shown in decimal, for example 150 becomes "150". r must be non-null.
        coinsView.setText(Integer.toString(r.reward));
    }
}
