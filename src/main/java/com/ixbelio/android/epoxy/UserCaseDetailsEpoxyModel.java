package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

public abstract class UserCaseDetailsEpoxyModel extends EpoxyModelWithHolder<UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> {

    PubnubMessage message;

    @Override
    public void bind(UserCaseDetailsViewHolder holder) {
        // The holder may be reused, so earlier rows are removed before new ones are added.
        holder.parent.removeAllViews();
        LinearLayout summaryParent;
        // Each row is inserted at index 0, so the list shows in reverse: details [A, B, C] appear
        // as C, B, A. Tags within a row are reversed the same way. An empty list leaves parent
        // empty.
        for (int i = 0; i < message.caseDetails.size(); i++) {

            final LayoutInflater vi = (LayoutInflater) holder.parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a root, so the XML layout params are dropped; explicit ones are
            // passed to addView instead.
            final View v = vi.inflate(R.layout.layout_summary_medicine, null);

            summaryParent = v.findViewById(R.id.subTitleParent);

            final TextView title = v.findViewById(R.id.title);
            title.setText(message.caseDetails.get(i).title);

            holder.parent.addView(v, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));


            for (int j = 0; j < message.caseDetails.get(i).tags.size(); j++) {

                final LayoutInflater vi2 = (LayoutInflater) summaryParent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View v2 = vi2.inflate(R.layout.layout_subtitle_text, null);

                final TextView subTitle = v2.findViewById(R.id.subTitle);
                subTitle.setText(message.caseDetails.get(i).tags.get(j));

                summaryParent.addView(v2, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

            }
        }
    }

    static class UserCaseDetailsViewHolder extends EpoxyHolder {

        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
