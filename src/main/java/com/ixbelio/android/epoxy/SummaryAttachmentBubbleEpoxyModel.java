package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.activity.ImagePopupActivity;
import com.ixbelio.android.model.Attachment;
import com.squareup.picasso.Picasso;

/**
 * One attachment row showing file name and upload date. A tap opens images in the in-app popup and
 * anything else through ACTION_VIEW on fileUrl.
 */
@EpoxyModelClass
public abstract class SummaryAttachmentBubbleEpoxyModel extends EpoxyModelWithHolder<SummaryAttachmentBubbleEpoxyModel.SummaryAttachmentBubbleViewHolder> {

    @EpoxyAttribute
    Attachment attachment;

    @Override
    public void bind(@NonNull SummaryAttachmentBubbleViewHolder holder) {
        super.bind(holder);
        holder.title.setText(attachment.fileName);
        holder.subTitle.setText(attachment.uploadedOn);

        // fileType must be non-null and is compared ignoring case. For non-images nothing is
        // loaded, so a recycled imageView keeps its previous picture.
        if (attachment.fileType.equalsIgnoreCase("image")) {
            Picasso.get().load(attachment.fileUrl).into(holder.imageView);
        }
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attachment.fileType.equalsIgnoreCase("image")) {
                    Intent intent = new Intent(holder.imageView.getContext(), ImagePopupActivity.class);
                    intent.putExtra("url", attachment.fileUrl);
                    holder.parent.getContext().startActivity(intent);
                } else {
                    // If no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.fileUrl));
                    holder.parent.getContext().startActivity(intent);
                }
            }
        });
    }

    static class SummaryAttachmentBubbleViewHolder extends EpoxyHolder {
        @BindView(R.id.doc_imageview)
        ImageView imageView;

        @BindView(R.id.doc_name_tv)
        TextView title;

        @BindView(R.id.doc_date_tv)
        TextView subTitle;

        @BindView(R.id.parent)
        View parent;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
