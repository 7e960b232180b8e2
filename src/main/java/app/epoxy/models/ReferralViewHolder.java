package app.epoxy.models;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Referrals;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import expandable.ExpandableViewHolder;

/**
 * Expandable list row for one referral, showing name, email with an unverified marker, reward
 * coins and profile picture.
 */
public class ReferralViewHolder extends ExpandableViewHolder {

    private final ImageView arrowView;

    private TextView titleView;
    private TextView emailView;
    private TextView coinsView;
    private CircularImageView profilePicView;

    Typeface mediumTypeface, regularTypeface, lightTypeface, boldTypeface;

    public ReferralViewHolder(View itemView) {
        super(itemView);

        arrowView = itemView.findViewById(R.id.list_item_arrow);
        titleView = itemView.findViewById(R.id.title);
        emailView = itemView.findViewById(R.id.email);
        coinsView = itemView.findViewById(R.id.coins);
        profilePicView = itemView.findViewById(R.id.profilePic);

        // Each new holder reads four font files from assets, and a missing path makes
        // createFromAsset throw.
        mediumTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
        regularTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Regular.otf");
        lightTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Light.otf");
        boldTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Bold.otf");


    }

    @Override
    public void animateArrow(boolean shouldRotateUp) {
        super.animateArrow(shouldRotateUp);
        final RotateAnimation rotateAnimation;

        // Both directions end at 0 degrees. Only the sign of the start angle differs, and with it
        // the direction of the spin.
        if (shouldRotateUp) {
            // A pivot at half the view's own width and height rotates the arrow about its centre.
            rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(200);
        // Keeps the last frame after the 200 ms animation ends, so the arrow does not snap back.
        rotateAnimation.setFillAfter(true);
        arrowView.startAnimation(rotateAnimation);
    }

    @Override
    @SuppressLint("NewApi")
    public void setArrowRotation(boolean shouldRotateUp){
        super.setArrowRotation(shouldRotateUp);
        // Initialize arrow rotation
        if (shouldRotateUp){
            arrowView.setRotation(180f);
        } else {
            arrowView.setRotation(0f);
        }
    }

    public void bindReferral(Referrals referral) {
        titleView.setTypeface(mediumTypeface);
        emailView.setTypeface(regularTypeface);
        coinsView.setTypeface(boldTypeface);
        titleView.setText(referral.userName);

        // userEmail must be non-null in this branch, because its length sets the span start.
        if (!referral.verified) {
            String title = referral.userEmail + " (Unverified!)";
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(title);

            // Starting one past the email skips the space, so only "(Unverified!)" turns red. For
            // a 6-character email the title is 20 characters long and the span covers 7 to 20.
            spannable.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(R.color.red_500)),
                    referral.userEmail.length() + 1, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            emailView.setText(spannable);
        } else {
            emailView.setText(referral.userEmail);
        }

        coinsView.setText(Integer.toString(referral.rewards));

        // The same drawable is shown while the image loads and when loading fails.
        Picasso.get()
                .load(referral.profileImage)
                .placeholder(R.drawable.place_holder_doc)
                .error(R.drawable.place_holder_doc)
                .into(profilePicView);
    }
}
