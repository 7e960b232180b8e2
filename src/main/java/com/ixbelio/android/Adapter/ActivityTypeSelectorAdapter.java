package com.ixbelio.android.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.pojo.ActivityStatsType;

import java.util.List;

/**
 * Shows one icon per ActivityStatsType and reports taps to the listener by adapter position.
 */
public class ActivityTypeSelectorAdapter extends RecyclerView.Adapter<ActivityTypeSelectorAdapter.ViewHolder> {
    /**
     * This field is static, so the listener set on any instance is shared by every instance of
     * this adapter.
     */
    private static OnItemClickListener onItemClickListener;
    private Context context;
    private List<ActivityStatsType> items;

    public ActivityTypeSelectorAdapter(Context context) {
        this.context = context;
    }

    static OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.activity_type_selector_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Both branches set the background, tint and alpha, so a recycled holder never keeps the
     * previous item's selected look.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ActivityStatsType item = items.get(i);
        viewHolder.icon.setImageResource(item.getResId());
        GradientDrawable gradientDrawable;
        if (item.isSelected()) {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
            gradientDrawable.setCornerRadius(0f);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setAlpha(255);
            // Selected icons are tinted with the first gradient color, so getGradientColors() must
            // have at least one entry.
            PorterDuffColorFilter porterDuffColorFilter
                    = new PorterDuffColorFilter(item.getGradientColors()[0], PorterDuff.Mode.SRC_ATOP);
            viewHolder.icon.setColorFilter(porterDuffColorFilter);
            viewHolder.icon.setAlpha(1f);
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
            gradientDrawable.setCornerRadius(0f);
            gradientDrawable.setShape(GradientDrawable.OVAL);
            // The unselected circle is about 20% opaque (50 of 255), while a selected one is fully
            // opaque (255).
            gradientDrawable.setAlpha(50);
            PorterDuffColorFilter porterDuffColorFilter
                    = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

            viewHolder.icon.setColorFilter(porterDuffColorFilter);
            viewHolder.icon.setAlpha(0.5f);
        }
        viewHolder.itemView.setBackground(gradientDrawable);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        ActivityTypeSelectorAdapter.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the list as given and does not notify. Call this before the first layout, because
     * getItemCount reads items directly, and notify after any later change.
     */
    public void setItems(List<ActivityStatsType> items) {
        this.items = items;
    }

    public interface OnItemClickListener {
        /**
         * id is the adapter position of the tapped item.
         */
        void onItemClick(int id, View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.icon)
        AppCompatImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() gives NO_POSITION (-1) when the holder has no current position,
            // and that value is passed on unchanged.
            getOnItemClickListener().onItemClick(getAdapterPosition(), view);
        }
    }
}
