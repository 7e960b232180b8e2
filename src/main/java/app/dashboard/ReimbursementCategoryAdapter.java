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

import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.akzo_reimbursement.pojo.ReimbursementCategory;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.ReimbusmentFormActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 is a header (view type 1). Every later position is a category card (view type 2), so
 * the item count is the number of categories plus one.
 */
public class ReimbursementCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Loaded once in the constructor and reused on every bind instead of being read from assets
     * each time.
     */
    Typeface regularTypeface, mediumTypeface, boldTypeface;
    List<ReimbursementCategory> categories;

    public ReimbursementCategoryAdapter(Context context, List<ReimbursementCategory> reimbursementCategories) {
        this.context = context;

        regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BrandonText-Regular.otf");
        boldTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/BrandonText-Bold.otf");
        mediumTypeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/BrandonText-Medium.otf");

        // position 0 holds the header
        categories = new ArrayList<>();
        // The null placeholder makes adapter positions equal to list indices. It is never read,
        // because position 0 always binds as the header.
        categories.add(0, null);
        categories.addAll(reimbursementCategories);

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with the null placeholder at index 0 of categories.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 2) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

            categoryViewHolder.titleText.setTypeface(boldTypeface);
            categoryViewHolder.descriptionText.setTypeface(regularTypeface);
            categoryViewHolder.actionText.setTypeface(mediumTypeface);

            categoryViewHolder.titleText.setText(categories.get(position).getTitle());
            categoryViewHolder.descriptionText.setText(categories.get(position).getDescription());

            // Names are matched without regard to case. A name that matches none of these leaves
            // the icon untouched. getCategoryName() must not be null.
            if (categories.get(position).getCategoryName().equalsIgnoreCase("optical")) {
                categoryViewHolder.icon.setImageResource(R.drawable.optical_icon);
            } else if (categories.get(position).getCategoryName().equalsIgnoreCase("dental")) {
                categoryViewHolder.icon.setImageResource(R.drawable.ic_dental_icon);
            } else if (categories.get(position).getCategoryName().equalsIgnoreCase("ivf")) {
                categoryViewHolder.icon.setImageResource(R.drawable.ivf_icon);
            } else if (categories.get(position).getCategoryName().equalsIgnoreCase("fracture")) {
                categoryViewHolder.icon.setImageResource(R.drawable.fractur_icon);
            } else if (categories.get(position).getCategoryName().equalsIgnoreCase("vaccine")) {
                categoryViewHolder.icon.setImageResource(R.drawable.vaccination_icon);
            } else if (categories.get(position).getCategoryName().equalsIgnoreCase("consult")) {
                // consult keeps the layout's default icon
            } else if (categories.get(position).getCategoryName().equalsIgnoreCase("emergency")) {
                categoryViewHolder.icon.setImageResource(R.drawable.ic_emergency);
            }

        } else if (holder.getItemViewType() == 1) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.textView.setTypeface(boldTypeface);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.reimbursement_type_card, parent, false);
        if (viewType == 1) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.reimbursment_info_layout, parent, false);
            return new HeaderViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.reimbursement_type_card, parent, false);
            return new CategoryViewHolder(itemView);
        }

        return new CategoryViewHolder(view);
    }

    /**
     * Holder for the header. Its layout must contain R.id.text.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Holder for a category card. Tapping the action text or the whole card opens the same form.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView descriptionText;
        public TextView actionText;
        public ImageView icon;
        public LinearLayout parentLayout;

        public CategoryViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.text1);
            descriptionText = view.findViewById(R.id.text2);
            actionText = view.findViewById(R.id.text3);
            icon = view.findViewById(R.id.image);
            parentLayout = view.findViewById(R.id.parent_layout);

            // The category is looked up by adapter position at tap time, so the card opens the
            // item it shows now, even if it moved after binding.
            actionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ReimbusmentFormActivity.class);
                    intent.putExtra("title", categories.get(getAdapterPosition()).getTitle());
                    intent.putExtra("id", categories.get(getAdapterPosition()).getCategoryId());
                    // The emergency flag is only ever set to true, and only for the "emergency"
                    // category. Other categories send no such extra.
                    if (categories.get(getAdapterPosition()).getCategoryName().equalsIgnoreCase("emergency")) {
                        intent.putExtra("emergency", true);
                    }
                    context.startActivity(intent);
                }
            });

            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ReimbusmentFormActivity.class);
                    intent.putExtra("title", categories.get(getAdapterPosition()).getTitle());
                    intent.putExtra("id", categories.get(getAdapterPosition()).getCategoryId());
                    if (categories.get(getAdapterPosition()).getCategoryName().equalsIgnoreCase("emergency")) {
                        intent.putExtra("emergency", true);
                    }
                    context.startActivity(intent);
                }
            });

        }
    }
}
