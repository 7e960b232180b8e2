package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * View holders for the promo screen. No inflate helper is declared here, so instances come from a
 * subclass constructor.
 */
public abstract class PromoBinding extends ViewDataBinding {
        public final ImageView backImage;

        public final ImageView coverImage;

        public final ConstraintLayout root;

        public final LottieAnimationView animation;

        public final NestedScrollView scroll;

        public final RecyclerView recycler;

        /**
         * Holds a binding object for a nested layout, not a view.
         */
        public final ImageLabelBaseBinding sheet;

        public final TextView label1;

        public final TextView label2;

        public final TextView label3;

        public final TextView label4;

        public final TextView label5;

        public final TextView label6;

        public final TextView label7;

        public final TextView label8;

        public final TextView label9;

        public final TextView label10;

        public final TextView label11;

        public final TextView label12;

        public final LinearLayout row;

        public final RelativeLayout relative;

  /**
   * This takes twenty-one arguments in an order that differs from the field declarations. A
   * subclass must match it exactly, since many neighbours share the TextView type and a swap would
   * still compile.
   */
  protected PromoBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView backImage, ImageView coverImage, ConstraintLayout root
    , LottieAnimationView animation, NestedScrollView scroll, TextView label1
    , TextView label2, TextView label3, LinearLayout row
    , TextView label4, TextView label5, TextView label6
    , RelativeLayout relative, RecyclerView recycler, TextView label7
    , TextView label8, TextView label9, ImageLabelBaseBinding sheet
    , TextView label10, TextView label11, TextView label12
    ) {
        super(_bindingComponent, _root, _localFieldCount);
          this.backImage = backImage;
          this.coverImage = coverImage;
          this.root = root;
          this.animation = animation;
          this.scroll = scroll;
          this.label1 = label1;
          this.label2 = label2;
          this.label3 = label3;
          this.row = row;
          this.label4 = label4;
          this.label5 = label5;
          this.label6 = label6;
          this.relative = relative;
          this.recycler = recycler;
          this.label7 = label7;
          this.label8 = label8;
          this.label9 = label9;
          this.sheet = sheet;
          this.label10 = label10;
          this.label11 = label11;
          this.label12 = label12;
    }

}
