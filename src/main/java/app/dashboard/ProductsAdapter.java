package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.RewardsProductDescriptionActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.ProductsItem;
import com.ixbelio.android.model.RewardCard;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists redeemable products and category headers. The view type numbers from getItemViewType must
 * match the branches in onCreateViewHolder and onBindViewHolder: 3 is a header, 1 is a full-width
 * banner, 2 is a regular product.
 */
public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ProductsItem> products = new ArrayList<>();
    /**
     * Passed through unchanged to the description screen. It is never parsed here.
     */
    private String totalCoins;//total FitCoins
    List<ConsultTabCard> consultCards = new ArrayList<>();
    List<RewardCard> rewardCards = new ArrayList<>();
    Context context;
    RequestOptions imageOptions;

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The header check comes first, so only non-header items need a layout. A non-header item with
     * a null layout throws here. Any layout other than "fullwidth", compared ignoring case, gets
     * type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.products.get(position).isCategoryHeader()) {
            return 3;
        } else if (this.products.get(position).getLayout().equalsIgnoreCase("fullwidth")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The products list is replaced, while services and reward cards are added to the lists
     * already held. All three are handed to the description screen on tap.
     */
    public void updateProducts(
            List<ProductsItem> products,
            Context context,
            String totalFitCoins,
            List<ConsultTabCard> services,
            List<RewardCard> rewardsCards,
            RequestOptions imageOptions) {
        this.products.clear();
        this.products.addAll(products);
        this.totalCoins = totalFitCoins;
        this.context = context;
        this.consultCards.addAll(services);
        this.rewardCards.addAll(rewardsCards);
        this.imageOptions = imageOptions;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // If the lookup fails, the error is logged to Crashlytics and product stays null.
        ProductsItem currProduct = null;
        try {
            currProduct = products.get(position);
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().log(ex.getMessage());
        }

        final ProductsItem product = currProduct;


        // Price text uses the short unit on screen and the spoken word for accessibility. For
        // example, cost 250 shows "250 FIT" and is read as "250 fitcoins".
        if (holder.getItemViewType() == 2) {
            ((ProductViewHolder) holder).productTitle.setText(product.getTitle());
            ((ProductViewHolder) holder).earnRewardLabel.setText(product.getCost() + " FIT");
            ((ProductViewHolder) holder).earnRewardLabel.setContentDescription(product.getCost() + " fitcoins");
            // An empty or null image list throws before the load. The catch then leaves the image
            // and its content description as they were.
            try {
                Glide
                        .with(context)
                        .load(product.getImageLinks().get(0))
                        .apply(imageOptions)
                        .into(((ProductViewHolder) holder).bannerImage);

                ((ProductViewHolder) holder).bannerImage.setContentDescription(
                        product.title
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An invite product shows the invite label in place of the expense layout. Both
            // visibilities are set every time because holders are recycled.
            if (product.isFitInviteProduct()) {
                ((ProductViewHolder) holder).expenseLayout.setVisibility(View.GONE);
                ((ProductViewHolder) holder).fitInviteLayout.setVisibility(View.VISIBLE);

            } else {
                ((ProductViewHolder) holder).expenseLayout.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).fitInviteLayout.setVisibility(View.GONE);
            }

            ((ProductViewHolder) holder).parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Regular products open the description screen without sending an analytics
                    // event, unlike banners.
                    Intent intent = new Intent(context, RewardsProductDescriptionActivity.class);
                    intent.putExtra("product", product);
                    intent.putExtra("totalCoins", totalCoins);
                    // The casts select the Serializable overload of putExtra. They hold because
                    // both lists are ArrayLists.
                    intent.putExtra("services", (Serializable) consultCards);
                    intent.putExtra("rewardCard", (Serializable) rewardCards);
                    context.startActivity(intent);

                }
            });
        }
        else if (holder.getItemViewType() == 1) {
            ((BannerProductViewHolder) holder).productTitle.setText(product.getTitle());
            ((BannerProductViewHolder) holder).earnRewardLabel.setText(product.getCost() + " FIT");
            ((BannerProductViewHolder) holder).earnRewardLabel.setContentDescription(product.getCost() + " fitcoins");
            try {
                Glide.with(context).load(product.getImageLinks().get(0)).apply(imageOptions).into(((BannerProductViewHolder) holder).bannerImage);
                ((BannerProductViewHolder) holder).bannerImage.setContentDescription(
                        product.title
                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((BannerProductViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, RewardsProductDescriptionActivity.class);
                    intent.putExtra("product", product);
                    intent.putExtra("totalCoins", totalCoins);
                    intent.putExtra("services", (Serializable) consultCards);
                    intent.putExtra("rewardCard", (Serializable) rewardCards);
                    context.startActivity(intent);

                    // The event is sent after startActivity. Its label is the product title, not
                    // the product name used for the image description.
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("screenName", context.getString(R.string.redeemableRewardsScreen));
                        properties.put("category", context.getString(R.string.gaCategoryFitProgram));
                        properties.put("label", product.getTitle());

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    Visit.getInstance().trackEvent(
                            "Fitcoin Product Description Viewed",
                            properties
                    );

                }
            });


            if (product.isFitInviteProduct()) {
                ((BannerProductViewHolder) holder).expenseLayout.setVisibility(View.GONE);
                ((BannerProductViewHolder) holder).fitInviteLayout.setVisibility(View.VISIBLE);

            } else {
                ((BannerProductViewHolder) holder).expenseLayout.setVisibility(View.VISIBLE);
                ((BannerProductViewHolder) holder).fitInviteLayout.setVisibility(View.GONE);
            }

        } else {

            ((CategoryHeaderViewHolder) holder).header.setText(product.getCategory());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Must use the same numbers as getItemViewType. Any type other than 1 or 2 gets the header
        // layout.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.banner_image1, parent, false);
            return new ProductsAdapter.BannerProductViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_redeemable_product, parent, false);
            return new ProductsAdapter.ProductViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.layout_fit_rewards_category_header, parent, false);
            return new ProductsAdapter.CategoryHeaderViewHolder(view);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView productTitle;
        public ImageView bannerImage;
        private final TextView earnRewardLabel;
        public LinearLayout expenseLayout;
        public View fitInviteLayout;
        ConstraintLayout parentLayout;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productTitle = itemView.findViewById(R.id.product_title);
            bannerImage = itemView.findViewById(R.id.banner_image1);
            earnRewardLabel = itemView.findViewById(R.id.earn_reward_label);
            parentLayout = itemView.findViewById(R.id.parent);
            fitInviteLayout = itemView.findViewById(R.id.layout_fit_invite);
            expenseLayout = itemView.findViewById(R.id.layout_expense);

            //Brandon Fonts
            Typeface robotoTextTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
            Typeface robotoBoldTextTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
            Typeface robotoBlackTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Black.otf");


            ((TextView) fitInviteLayout.findViewById(R.id.txt_label)).setTypeface(robotoBlackTypeFace);
            ((TextView) fitInviteLayout.findViewById(R.id.txt_label)).setText("INVITE & BUY");

            productTitle.setTypeface(robotoTextTypeFace);
            earnRewardLabel.setTypeface(robotoBoldTextTypeFace);
        }
    }

    public static class BannerProductViewHolder extends RecyclerView.ViewHolder {
        public TextView productTitle;
        public TextView earnRewardLabel;
        public ImageView bannerImage;
        public LinearLayout expenseLayout;
        private final View fitInviteLayout;


        public BannerProductViewHolder(View itemView) {
            super(itemView);

            //Brandon Fonts
            Typeface robotoTextTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
            Typeface robotoBoldTextTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
            Typeface robotoBlackTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Black.otf");

            // The banner layout uses its own ids, suffixed with 2. The invite and expense ids are
            // shared with the regular product layout.
            bannerImage = itemView.findViewById(R.id.banner_image2);
            productTitle = itemView.findViewById(R.id.product_title2);
            earnRewardLabel = itemView.findViewById(R.id.earn_reward_label2);
            fitInviteLayout = itemView.findViewById(R.id.layout_fit_invite);
            expenseLayout = itemView.findViewById(R.id.layout_expense);

            ((TextView) fitInviteLayout.findViewById(R.id.txt_label)).setTypeface(robotoBlackTypeFace);
            ((TextView) fitInviteLayout.findViewById(R.id.txt_label)).setText("INVITE & BUY");

            productTitle.setTypeface(robotoTextTypeFace);
            earnRewardLabel.setTypeface(robotoBoldTextTypeFace);

        }
    }

    /**
     * Shows the category text of a header item in bold.
     */
    public static class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView header;


        public CategoryHeaderViewHolder(View itemView) {
            super(itemView);

            //Brandon Fonts
            Typeface robotoTextTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
            Typeface robotoBoldTextTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Bold.otf");

            header = itemView.findViewById(R.id.header);

            header.setTypeface(robotoBoldTextTypeFace);


        }
    }

}
