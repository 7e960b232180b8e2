package app.labs.epoxy;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

import app.resources.ids.CommonDrawableIds;
import resources.LayoutIds;
import app.resources.ids.ViewIds;
import com.example.labs_packages.activity.PackageView;
import com.example.labs_packages.model.Invoice;
import core.DrawableIds;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

import java.util.List;

/**
 * Order summary row with invoice thumbnails and expandable lab-test and medicine sections. The
 * expanded flags live on the model and are flipped by the click handlers set in bind.
 */
public abstract class OrderSummaryModel extends EpoxyModelWithHolder<OrderSummaryModel.OrderSummaryHolder> {
    boolean showPrescription;
    boolean labTestsExpanded;
    boolean medicineExpanded;
    boolean medicineSelected;
    /**
     * Every click handler in bind calls this, so it must be set before the user taps a toggle or
     * the prescription link.
     */
    PackageView listener;
    /**
     * Must be non-null at bind. An empty list adds no thumbnails.
     */
    List<Invoice> invoices;


    @Override
    public void bind(final OrderSummaryHolder holder) {
        Transformation transformation = new RoundedTransformationBuilder()
                .cornerRadius(10)
                .oval(false)
                .build();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString orderLabel = new SpannableString("Order ");
        orderLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#47464a")), 0, orderLabel.length(), 0);
        builder.append(orderLabel);
        SpannableString labLabel = new SpannableString("Lab Tests ");
        labLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#6e7fff")), 0, labLabel.length(), 0);
        builder.append(labLabel);
        SpannableString ifIncuded = new SpannableString("if included.");
        ifIncuded.setSpan(new ForegroundColorSpan(Color.parseColor("#47464a")), 0, ifIncuded.length(), 0);
        builder.append(ifIncuded);
        // The text reads "Order Lab Tests if included." and only "Lab Tests " has the accent
        // color.
        holder.orderLabel.setText(builder, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        // Appending copies both text and spans, so orderLabel and ifIncuded are reused here. The
        // result reads "Order Medicine if included."
        builder2.append(orderLabel);
        SpannableString medicineLabel = new SpannableString("Medicine ");
        medicineLabel.setSpan(new ForegroundColorSpan(Color.parseColor("#6e7fff")), 0, medicineLabel.length(), 0);
        builder2.append(medicineLabel);
        builder2.append(ifIncuded);
        holder.medicineLabel.setText(builder2, TextView.BufferType.SPANNABLE);
        for (int i = 0; i < invoices.size(); i++) {
            LayoutInflater inflater =
                    (LayoutInflater) holder.invoiceContainer.getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout root's own params are dropped, so explicit params are
            // passed to addView below.
            View mr =
                    inflater.inflate(
                            LayoutIds.item_invoice_thumbnail, null);

            ImageView imageView = (ImageView) mr.findViewById(ViewIds.invoice_image);
            Picasso.get()
                    .load(invoices.get(i).getFileUrl())
                    .placeholder(DrawableIds.image_placeholder)
                    .error(DrawableIds.image_placeholder)
                    .transform(transformation)
                    .fit()
                    .centerCrop()
                    .into(imageView);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            // Index 0 puts each thumbnail at the front, so invoices A, B, C appear as C, B, A.
            holder.invoiceContainer.addView(mr, 0, layoutParams);
        }
        if (!showPrescription) {
            holder.prescriptionLink.setVisibility(View.GONE);
            holder.medicineToggle.setVisibility(View.GONE);
        } else {
            holder.medicineToggle.setVisibility(View.VISIBLE);
            holder.prescriptionLink.setVisibility(View.VISIBLE);
        }
        // This only expands. When the flag is false, nothing here changes the medicine arrow or
        // details.
        if (medicineSelected) {
            holder.medicineArrow.setImageResource(CommonDrawableIds.ic_expanded);
            holder.medicineDetails.setVisibility(View.VISIBLE);
        }
        // The toggle click handlers are attached only when medicineExpanded is false at bind time.
        if (!medicineExpanded) {
            holder.labTestsToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!labTestsExpanded) {
                        holder.labTestsArrow.setImageResource(CommonDrawableIds.ic_expanded);
                        holder.labTestsDetails.setVisibility(View.VISIBLE);
                        labTestsExpanded = true;
                    } else {
                        holder.labTestsArrow.setImageResource(CommonDrawableIds.ic_collapsed);
                        holder.labTestsDetails.setVisibility(View.GONE);
                        labTestsExpanded = false;
                    }
                    // Reports the lab-tests state after the flip, true when it is now expanded.
                    listener.setButtonEnabled(labTestsExpanded);
                }
            });
            holder.medicineToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!medicineExpanded) {
                        holder.medicineArrow.setImageResource(CommonDrawableIds.ic_expanded);
                        holder.medicineDetails.setVisibility(View.VISIBLE);
                        medicineExpanded = true;
                    } else {
                        holder.medicineArrow.setImageResource(CommonDrawableIds.ic_collapsed);
                        holder.medicineDetails.setVisibility(View.GONE);
                        medicineExpanded = false;
                    }
                    // Passes the medicine state after the flip, true when it is now expanded.
                    listener.setLoading(medicineExpanded);
                }
            });

        }
        holder.prescriptionLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showMessage("prescription");
            }
        });

    }

    /**
     * This method should return the id of the layout that will be used for this model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return LayoutIds.row_order_summary;
    }


    static class OrderSummaryHolder extends EpoxyHolder {
        TextView prescriptionLink;
        LinearLayout invoiceContainer;
        TextView orderLabel;
        TextView medicineLabel;
        View labTestsToggle;
        View medicineToggle;
        AppCompatImageView labTestsArrow;
        AppCompatImageView medicineArrow;
        TextView labTestsDetails;
        TextView medicineDetails;


        @Override
        protected void bindView(View itemView) {
            // Each cast needs the view under that id in row_order_summary to have the matching
            // type.
            prescriptionLink = (TextView) itemView.findViewById(ViewIds.prescription_link);
            invoiceContainer = (LinearLayout) itemView.findViewById(ViewIds.invoice_container);
            // orderLabel is read from the lab_tests_label view.
            orderLabel = (TextView) itemView.findViewById(ViewIds.lab_tests_label);
            medicineLabel = (TextView) itemView.findViewById(ViewIds.medicine_label);
            labTestsToggle = itemView.findViewById(ViewIds.lab_tests_toggle);
            medicineToggle = itemView.findViewById(ViewIds.medicine_toggle);
            labTestsArrow = (AppCompatImageView) itemView.findViewById(ViewIds.lab_tests_arrow);
            medicineArrow = (AppCompatImageView) itemView.findViewById(ViewIds.medicine_arrow);
            labTestsDetails = (TextView) itemView.findViewById(ViewIds.lab_tests_details);
            medicineDetails = (TextView) itemView.findViewById(ViewIds.medicine_details);
        }
    }
}
