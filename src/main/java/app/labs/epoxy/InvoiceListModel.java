package app.labs.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.example.labs_packages.activity.PackageView;
import com.example.labs_packages.model.Invoice;
import com.squareup.picasso.Picasso;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;
import labresources.R;

import java.util.List;

/**
 * Card of consult and medicine invoice images, with an add button and a link for each section.
 */
@EpoxyModelClass(layout = R.layout.invoice_list_item)
public abstract class InvoiceListModel extends EpoxyModelWithHolder<InvoiceListModel.InvoiceListHolder> {

    @EpoxyAttribute
    PackageView listener;

    @EpoxyAttribute
    List<Invoice> consultInvoices;

    @EpoxyAttribute
    List<Invoice> invoices;

    @EpoxyAttribute
    List<Invoice> medicineInvoices;

    @Override
    public void bind(InvoiceListHolder holder) {
        // One options object, radius 10 and not oval, is shared by every image load in both
        // sections.
        Transformation options = new RoundedTransformationBuilder().cornerRadius(10f).oval(false).build();

        // A null or empty list hides the image container and leaves the add button as laid out.
        if (consultInvoices != null && consultInvoices.size() > 0) {
            holder.consultsAddButton.setVisibility(View.GONE);
            holder.consultsContainer.setVisibility(View.VISIBLE);

            // Each view is inserted at index 0, so the list shows in reverse: invoices A, B, C
            // appear as C, B, A.
            for (int i = 0; i < consultInvoices.size(); i++) {
                LayoutInflater vi = (LayoutInflater)
                        holder.consultsContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so it is not attached yet; the params passed to addView
                // set its size.
                View v = vi.inflate(R.layout.item_complaint_image_desease, null);
                // fill in any details dynamically here
                ImageView imageView = v.findViewById(R.id.imageView);
                Picasso.get().load(consultInvoices.get(i).getFileUrl()).transform(options).fit().centerCrop().into(imageView);
                // insert into main view
                holder.consultsContainer.addView(v, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

        } else {
            holder.consultsContainer.setVisibility(View.GONE);
        }


        if (medicineInvoices != null && medicineInvoices.size() > 0) {
            holder.medsAddButton.setVisibility(View.GONE);
            holder.medsContainer.setVisibility(View.VISIBLE);

            // Same reversed order and item layout as the consult images.
            for (int i = 0; i < medicineInvoices.size(); i++) {
                LayoutInflater vi = (LayoutInflater)
                        holder.consultsContainer.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v = vi.inflate(R.layout.item_complaint_image_desease, null);
                // fill in any details dynamically here
                ImageView imageView = v.findViewById(R.id.imageView);
                Picasso.get().load(medicineInvoices.get(i).getFileUrl()).transform(options).fit().centerCrop().into(imageView);
                // insert into main view
                holder.medsContainer.addView(v, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }

        } else {
            holder.medsContainer.setVisibility(View.GONE);
        }



        // A section's add button and its link both send the same key, "consults" or "meds", to the
        // listener.
        holder.consultsAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showMessage("consults");
            }
        });

        holder.consultsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showMessage("consults");
            }
        });

        holder.medsAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showMessage("meds");
            }
        });

        holder.medsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showMessage("meds");
            }
        });

    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.invoice_list_item;
    }

    static class InvoiceListHolder extends EpoxyHolder {
        TextView titleView;
        TextView subtitleView;


        TextView consultsAddButton;
        TextView medsAddButton;

        LinearLayout consultsContainer;
        LinearLayout medsContainer;

        TextView consultsLink;
        TextView medsLink;

        @Override
        protected void bindView(@NonNull View view) {
            titleView = view.findViewById(R.id.tv_title);
            subtitleView = view.findViewById(R.id.tv_subtitle);
            consultsAddButton = view.findViewById(R.id.bt_consult);
            medsAddButton = view.findViewById(R.id.bt_meds);
            consultsContainer = view.findViewById(R.id.ll_conultations_image);
            medsContainer = view.findViewById(R.id.ll_meds_images);

            consultsLink = view.findViewById(R.id.tv_remove_consult);
            medsLink = view.findViewById(R.id.tv_remove_meds);
        }
    }
}
