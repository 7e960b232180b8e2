package com.ixbelio.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class PurchaseActivity_ViewBinding implements Unbinder {
    private PurchaseActivity target;

    public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType
                (source, R.id.title_toolbar, "field 'title'", TextView.class);
        target.backIcon = Utils.findRequiredViewAsType
                (source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        target.phoneNoedit = Utils.findRequiredViewAsType
                (source, R.id.phoneNo, "field 'phoneNoedit'", EditText.class);
        target.text1 = Utils.findRequiredViewAsType
                (source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType
                (source, R.id.text2, "field 'text2'", TextView.class);
        target.instruction = Utils.findRequiredViewAsType
                (source, R.id.instruction, "field 'instruction'", TextView.class);
        target.price = Utils.findRequiredViewAsType
                (source, R.id.price, "field 'price'", TextView.class);
        target.fitToken = Utils.findRequiredViewAsType
                (source, R.id.fit_token, "field 'fitToken'", TextView.class);
        target.buyText = Utils.findRequiredViewAsType
                (source, R.id.buy_text, "field 'buyText'", TextView.class);
        target.image = Utils.findRequiredViewAsType
                (source, R.id.image, "field 'image'", ImageView.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType
                (source, R.id.rewards_lottie, "field 'lottieAnimationView'", LottieAnimationView.class);
        // These two fields are declared as plain View in the activity, so no target type is
        // passed.
        target.beforeTranscation = Utils.findRequiredView
                (source, R.id.before_transcation, "field 'beforeTranscation'");
        target.afterTranscation = Utils.findRequiredView
                (source, R.id.after_transcation, "field 'afterTranscation'");
        target.success = Utils.findRequiredViewAsType
                (source, R.id.success, "field 'success'", TextView.class);
        target.contact = Utils.findRequiredViewAsType
                (source, R.id.contact, "field 'contact'", TextView.class);
        target.instruction2 = Utils.findRequiredViewAsType
                (source, R.id.instruction2, "field 'instruction2'", TextView.class);
        target.phoneNoText = Utils.findRequiredViewAsType
                (source, R.id.phoneNoText, "field 'phoneNoText'", TextView.class);
        target.priceDetails2 = Utils.findRequiredViewAsType
                (source, R.id.price_details2, "field 'priceDetails2'", TextView.class);
        target.price2 = Utils.findRequiredViewAsType
                (source, R.id.price2, "field 'price2'", TextView.class);
        target.fitToken2 = Utils.findRequiredViewAsType
                (source, R.id.fit_token2, "field 'fitToken2'", TextView.class);
        target.buyLayout = Utils.findRequiredViewAsType
                (source, R.id.buy_layout, "field 'buyLayout'", CardView.class);
        target.seeMore = Utils.findRequiredViewAsType
                (source, R.id.see_more_card, "field 'seeMore'", CardView.class);
        target.offersTxt = Utils.findRequiredViewAsType
                (source, R.id.offers_txt, "field 'offersTxt'", TextView.class);
        target.howToTxt = Utils.findRequiredViewAsType
                (source, R.id.how_to_txt, "field 'howToTxt'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType
                (source, R.id.parent_offer_details, "field 'linearLayout'", LinearLayout.class);
        target.linearLayout1 = Utils.findRequiredViewAsType
                (source, R.id.parent_how_to, "field 'linearLayout1'", LinearLayout.class);
        target.addressSection = Utils.findRequiredViewAsType
                (source, R.id.address_section, "field 'addressSection'", LinearLayout.class);

        target.addressEt = Utils.findRequiredViewAsType
                (source, R.id.address_et, "field 'addressEt'", EditText.class);
        target.cityEt = Utils.findRequiredViewAsType
                (source, R.id.city_et, "field 'cityEt'", EditText.class);
        target.pincodeEt = Utils.findRequiredViewAsType
                (source, R.id.pincode_et, "field 'pincodeEt'", EditText.class);

    }

    @Override
    public void unbind() {
        PurchaseActivity target = this.target;
        // A second unbind fails fast instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding keeps no reference to the activity.
        this.target = null;

        // Every bound field is nulled, so the activity holds no view references after unbinding.
        // Any later use of them throws NullPointerException.
        target.title = null;
        target.backIcon = null;
        target.phoneNoedit = null;
        target.text1 = null;
        target.text2 = null;
        target.instruction = null;
        target.price = null;
        target.fitToken = null;
        target.buyText = null;
        target.image = null;
        target.lottieAnimationView = null;
        target.beforeTranscation = null;
        target.afterTranscation = null;
        target.success = null;
        target.contact = null;
        target.instruction2 = null;
        target.phoneNoText = null;
        target.priceDetails2 = null;
        target.price2 = null;
        target.fitToken2 = null;
        target.buyLayout = null;
        target.seeMore = null;
        target.offersTxt = null;
        target.howToTxt = null;
        target.linearLayout = null;
        target.linearLayout1 = null;
        target.addressSection = null;
        target.addressEt = null;
        target.cityEt = null;
        target.pincodeEt = null;

    }
}
