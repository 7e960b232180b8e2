package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;

import butterknife.internal.Utils;

/**
 * Binds the activity's view fields to views found under the given root, and clears them again in
 * unbind. The quoted string names the field being filled, so renaming a field means changing both.
 */
public class RewardsProductDescriptionActivity_ViewBinding implements Unbinder {
    private RewardsProductDescriptionActivity target;

    /**
     * Every lookup runs against source, so the layout is expected to hold each id below with a
     * view of the listed type.
     */
    public RewardsProductDescriptionActivity_ViewBinding(RewardsProductDescriptionActivity target, View source) {
        this.target = target;

        // The field is named imageView but holds a CarouselView bound to R.id.image.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CarouselView.class);
        target.product_title = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'product_title'", TextView.class);
        target.countPurchases = Utils.findRequiredViewAsType(source, R.id.count_purchases, "field 'countPurchases'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // cardView is the card with id share_layout. The buy card is a separate field.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'cardView'", CardView.class);
        target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buyLayout'", CardView.class);
        target.backTitle = Utils.findRequiredViewAsType(source, R.id.back_title, "field 'backTitle'", ImageView.class);
        target.inviteFriends = Utils.findRequiredViewAsType(source, R.id.invite_friends, "field 'inviteFriends'", TextView.class);
        target.coinOff = Utils.findRequiredViewAsType(source, R.id.coin_off, "field 'coinOff'", TextView.class);
        target.offersTxt = Utils.findRequiredViewAsType(source, R.id.offers_txt, "field 'offersTxt'", TextView.class);
        target.howToTxt = Utils.findRequiredViewAsType(source, R.id.how_to_txt, "field 'howToTxt'", TextView.class);
        // linearLayout and linearLayout1 are bound to parent2 and parent3. parent1 is bound
        // further down under its own name.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.parent2, "field 'linearLayout'", LinearLayout.class);
        target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.parent3, "field 'linearLayout1'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.subTitle1 = Utils.findRequiredViewAsType(source, R.id.subTitle1, "field 'subTitle1'", TextView.class);
        target.subTitle2 = Utils.findRequiredViewAsType(source, R.id.subTitle2, "field 'subTitle2'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        // view is a LinearLayout bound to R.id.view, not a plain View.
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.priceTitle = Utils.findRequiredViewAsType(source, R.id.price_title, "field 'priceTitle'", TextView.class);
        target.productAlreadyBought = Utils.findRequiredViewAsType(source, R.id.product_already_bought, "field 'productAlreadyBought'", AppCompatImageView.class);
        target.layoutInviteType = Utils.findRequiredViewAsType(source, R.id.layout_invite_type_layout, "field 'layoutInviteType'", ConstraintLayout.class);
        target.layoutInviteBtn = Utils.findRequiredViewAsType(source, R.id.layout_invite_btn, "field 'layoutInviteBtn'", CardView.class);
        target.parent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent1'", LinearLayout.class);
        target.layoutInviteProductTitle = Utils.findRequiredViewAsType(source, R.id.layout_invite_product_title, "field 'layoutInviteProductTitle'", TextView.class);
        target.layoutInviteTxtInviteCount = Utils.findRequiredViewAsType(source, R.id.layout_invite_txt_invite_count, "field 'layoutInviteTxtInviteCount'", TextView.class);
        target.layoutInviteInviteFriends = Utils.findRequiredViewAsType(source, R.id.layout_invite_invite_friends, "field 'layoutInviteInviteFriends'", TextView.class);
        target.layoutInviteInviteFriends2 = Utils.findRequiredViewAsType(source, R.id.layout_invite_invite_friends2, "field 'layoutInviteInviteFriends2'", TextView.class);
        target.layoutInviteInviteFriends3 = Utils.findRequiredViewAsType(source, R.id.layout_invite_invite_friends3, "field 'layoutInviteInviteFriends3'", TextView.class);
        // Unlike the other lookups, this one passes no type to check against.
        target.seeAll = Utils.findRequiredView(source, R.id.see_all, "field 'seeAll'");
        target.seeDetail = Utils.findRequiredViewAsType(source, R.id.see_detail, "field 'seeDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is nulled first, so a second unbind
        // throws instead of clearing twice.
        RewardsProductDescriptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here. A field added there must also be added
        // here, or the activity keeps holding that view.
        target.imageView = null;
        target.product_title = null;
        target.countPurchases = null;
        target.description = null;
        target.cardView = null;
        target.buyLayout = null;
        target.backTitle = null;
        target.inviteFriends = null;
        target.coinOff = null;
        target.offersTxt = null;
        target.howToTxt = null;
        target.linearLayout = null;
        target.linearLayout1 = null;
        target.text = null;
        target.subTitle1 = null;
        target.subTitle2 = null;
        target.price = null;
        target.appBarLayout = null;
        target.view = null;
        target.screenTitle = null;
        target.priceTitle = null;
        target.productAlreadyBought = null;
        target.layoutInviteType = null;
        target.layoutInviteBtn = null;
        target.parent1 = null;
        target.layoutInviteProductTitle = null;
        target.layoutInviteTxtInviteCount = null;
        target.layoutInviteInviteFriends = null;
        target.layoutInviteInviteFriends2 = null;
        target.layoutInviteInviteFriends3 = null;
        target.seeAll = null;
        target.seeDetail = null;
    }
}
