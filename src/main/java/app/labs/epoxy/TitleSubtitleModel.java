package app.labs.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Base row showing a title over a subtitle; the fields are package-private so models in this
 * package set them.
 */
public abstract class TitleSubtitleModel extends EpoxyModelWithHolder<TitleSubtitleModel.TitleSubtitleHolder> {
    String title;
    String subtitle;

    @Override
    public void bind(TitleSubtitleHolder titleSubtitleHolder) {
        // A null title or subtitle leaves the view empty. Both views must exist in the layout, or
        // this throws NullPointerException.
        titleSubtitleHolder.titleView.setText(title);
        titleSubtitleHolder.subtitleView.setText(subtitle);
    }

    @Override
    protected int getDefaultLayout() {
        return AppResourceIds.titleSubtitleItem;
    }

    static class TitleSubtitleHolder extends EpoxyHolder {

        TextView titleView;
        TextView subtitleView;

        @Override
        protected void bindView(View view) {
            // Looked up once per holder, so bind does no view searches.
            titleView = view.findViewById(ViewIds.titleText);
            subtitleView = view.findViewById(ViewIds.subtitleText);
        }
    }
}
