package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Title, Lottie animation view and their container. MyConsultsCompletedBinding uses this binding
 * as its included card.
 */
public abstract class LottieAnimationBinding2 extends ViewDataBinding {

    public final TextView animationTitle;

    public final LottieAnimationView animationView;

    public final RelativeLayout animationContainer;

    protected LottieAnimationBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView animationTitle, LottieAnimationView animationView,
            RelativeLayout animationContainer) {
        super(bindingComponent, root, localFieldCount);
        this.animationTitle = animationTitle;
        this.animationView = animationView;
        this.animationContainer = animationContainer;
    }
}
