package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A container of three included cards. Each card is exposed as its own binding type, not a view,
 * so its views are reached through that binding.
 */
public abstract class ContentCardsBinding extends ViewDataBinding {

    @NonNull
    public final CardScrollBinding headerCard;
    @NonNull
    public final ScrollableFormBinding contentCard;
    @NonNull
    public final CardListItemBinding footerCard;
    @NonNull
    public final LinearLayout containerLayout;

    protected ContentCardsBinding(Object component, View root, int layoutId, CardScrollBinding headerCard, ScrollableFormBinding contentCard, CardListItemBinding footerCard, LinearLayout containerLayout) {
        super(component, root, layoutId);
        this.headerCard = headerCard;
        this.contentCard = contentCard;
        this.footerCard = footerCard;
        this.containerLayout = containerLayout;
    }
}
