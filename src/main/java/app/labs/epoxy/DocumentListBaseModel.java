package app.labs.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.CommonDrawableIds;
import app.resources.ids.ViewIds;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows a title and one thumbnail per document URL. documentUrls must be non-null at bind.
 */
public abstract class DocumentListBaseModel extends EpoxyModelWithHolder<DocumentListBaseModel.DocumentListHolder> {

    List<String> documentUrls;

    String title;

    @Override
    public void bind(DocumentListHolder holder) {
        // A null or empty title leaves the text from the layout.
        if(title != null && !title.isEmpty()) {
            holder.titleView.setText(title);
        }

        for(int i=0; i<documentUrls.size(); i++) {
            Context context = holder.attachmentContainer.getContext();
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the item's XML layout params are dropped. addView
            // below supplies wrap_content params instead.
            View view = layoutInflater.inflate(AppResourceIds.item_attachment, null);
            ImageFilterView imageView = view.findViewById(ViewIds.attachment_image);
            // The suffix check is case-sensitive: ".PDF" URLs go to Glide as images rather than
            // getting the placeholder.
            if(documentUrls.get(i).endsWith(".pdf")) {
                Glide.with(imageView.getContext())
                        .load(CommonDrawableIds.pdf_placeholder).into(imageView);

            } else {
                Glide.with(imageView.getContext())
                        .load(documentUrls.get(i)).into(imageView);

            }
            // Index 0 inserts each item at the front, so URLs [a, b, c] are displayed as c, b, a.
            holder.attachmentContainer.addView(view, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    @Override
    protected int getDefaultLayout() {
        return AppResourceIds.item_document_list;
    }

    static class DocumentListHolder extends EpoxyHolder {
        TextView titleView;
        LinearLayout attachmentContainer;

        @Override
        protected void bindView(View itemView) {
            titleView = itemView.findViewById(ViewIds.title);
            attachmentContainer = itemView.findViewById(ViewIds.attachment_container);
        }
    }
}
