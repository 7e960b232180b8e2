package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.ixbelio.android.activity.PurchaseActivity;
import com.ixbelio.android.model.ProductsItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter<PurchaseHistoryAdapter.PurchaseViewHolder> {
    Context context;
    String phoneNo;
    private final List<ProductsItem> items = new ArrayList<>();

    @Override
    public PurchaseHistoryAdapter.PurchaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_purchase_history, parent, false);
        return new PurchaseHistoryAdapter.PurchaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseHistoryAdapter.PurchaseViewHolder holder, int position) {
        // A null item skips binding. The click listener is still attached and then passes a null
        // product.
        ProductsItem product = items.get(position);
        if (product != null) {
            holder.title.setText(product.getTitle());
            holder.date.setText(product.getPurchaseDate());
            // Needs at least one image link; only the first is loaded.
            Picasso.get().load((String) product.getImageLinks().get(0)).placeholder(R.drawable.rewardplaceholder).into(holder.image);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context and phoneNo come from setItems, so a click before that call has no
                // context to start from.
                Intent intent = new Intent(context, PurchaseActivity.class);
                intent.putExtra("product", product);
                intent.putExtra("isPurchased", true);
                intent.putExtra("phoneNo", phoneNo);
                context.startActivity(intent);
            }
        });

    }

    public static class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public AppCompatImageView image;
        public TextView date;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.product_title);
            image = itemView.findViewById(R.id.product_image);
            date = itemView.findViewById(R.id.date);
            Typeface typefaceMedium = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Medium.otf");
            Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
            title.setTypeface(typefaceMedium);
            date.setTypeface(typefaceMedium);
        }
    }


    @Override
    public int getItemCount() {
        // items is final and initialised, so this always returns its size.
        if (items != null)
            return items.size();
        else
            return 0;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show here.
     */
    public void setItems(List<ProductsItem> productUnlockDetails, Context context, String phoneNo) {
        items.clear();
        items.addAll(productUnlockDetails);
        this.context = context;
        this.phoneNo = phoneNo;
        notifyDataSetChanged();
    }
}
