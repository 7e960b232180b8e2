package app.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.android.epoxy.CameraModel;
import com.ixbelio.android.epoxy.ColorModelBuilder;
import com.ixbelio.android.epoxy.ImagePreviewEpoxyModel;
import com.ixbelio.android.model.Background;
import com.ixbelio.android.model.Meal;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.FeedPostCallback;

/**
 * Builds the background picker rows. Each entry becomes a camera, gradient or image row, and the
 * row at the given position is marked selected.
 */
public class BackgroundController extends EpoxyAdapter {


    Context context;
    FeedPostCallback listener;


    public BackgroundController(Context context, FeedPostCallback listener) {
        this.context = context;
        this.listener = listener;

    }

    public void buildBackgrounds(List<Background> backgrounds, int position, List<Meal> mealImages) {
        removeAllModels();

        // The list is copied so that appending meal photos does not change the caller's
        // backgrounds list.
        List<Background> images = new ArrayList<>(backgrounds);

        // Meal photos are appended as extra image backgrounds
        for (int i = 0; i < mealImages.size(); i++) {
            // Every meal entry gets bId "-1" and type "image", so it is drawn by the image branch
            // below.
            Background bg = new Background();
            bg.bId = "-1";
            bg.type = "image";
            bg.value = mealImages.get(i).image;
            images.add(bg);
        }

        // position indexes the combined list, with backgrounds first and meals after. For example,
        // with 3 backgrounds and 2 meals, position 4 selects the second meal. A position outside
        // the list selects nothing.
        for (int i = 0; i < images.size(); i++) {
            boolean iSelected;

            if (i == position) {
                iSelected = true;
            } else {
                iSelected = false;
            }

            // type must be non-null. An unknown type adds no row, but its index still counts, so
            // the positions set on rows can skip numbers.
            if (images.get(i).type.equalsIgnoreCase("camera")) {
                addModel(new CameraModel()
                        .setContext(context)
                        .setPosition(i)
                        .setPhotoFilterView(this.listener)
                        .setType(images.get(i).type)
                        .setSelected(iSelected));
            } else if (images.get(i).type.equalsIgnoreCase("gradient")) {


                // Color.parseColor throws IllegalArgumentException on a malformed string such as
                // "FF8800" without '#'. With BOTTOM_TOP, tValue is drawn at the bottom and bValue
                // at the top.
                int[] colored = {Color.parseColor(images.get(i).tValue), Color.parseColor(images.get(i).bValue)};//creating an int array for colors.
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colored);//Apply the vertical gradient color to it.
                // setCornerRadius takes pixels, so the 20 is not scaled for screen density.
                gd.setCornerRadius(20);//apply the corner radius.


                addModel(new ColorModelBuilder()
                        .setContext(context)
                        .setGradientDrawable(gd)
                        .setPosition(i)
                        .setPhotoFilterView(this.listener)
                        .setType(images.get(i).type)
                        .setSelected(iSelected));
            } else if (images.get(i).type.equalsIgnoreCase("image")) {
                addModel(new ImagePreviewEpoxyModel()
                        .setContext(context)
                        .setPhotoFilterView(this.listener)
                        .setImageUrl(images.get(i).value)
                        .setPosition(i)
                        .setBId(images.get(i).bId)
                        .setSelected(iSelected));
            }
        }
    }

    /**
     * Same rules as buildBackgrounds but with no meal photos, so position indexes backgrounds
     * directly.
     */
    public void buildCustomBackgrounds(List<Background> backgrounds, int position) {
        removeAllModels();
        for (int i = 0; i < backgrounds.size(); i++) {
            boolean iSelected;
            if (i == position) {
                iSelected = true;
            } else {
                iSelected = false;
            }
            if (backgrounds.get(i).type.equalsIgnoreCase("camera")) {
                addModel(new CameraModel()
                        .setContext(context)
                        .setPosition(i)
                        .setPhotoFilterView(this.listener)
                        .setType(backgrounds.get(i).type)
                        .setSelected(iSelected));
            } else if (backgrounds.get(i).type.equalsIgnoreCase("gradient")) {
                int[] colored = {Color.parseColor(backgrounds.get(i).tValue), Color.parseColor(backgrounds.get(i).bValue)};//creating an int array for colors.
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colored);//Apply the vertical gradient color to it.
                gd.setCornerRadius(20);//apply the corner radius.


                addModel(new ColorModelBuilder()
                        .setContext(context)
                        .setGradientDrawable(gd)
                        .setPosition(i)
                        .setPhotoFilterView(this.listener)
                        .setType(backgrounds.get(i).type)
                        .setSelected(iSelected));
            } else if (backgrounds.get(i).type.equalsIgnoreCase("image")) {
                addModel(new ImagePreviewEpoxyModel()
                        .setContext(context)
                        .setPhotoFilterView(this.listener)
                        .setImageUrl(backgrounds.get(i).value)
                        .setPosition(i)
                        .setBId(backgrounds.get(i).bId)
                        .setSelected(iSelected));
            }
        }
    }
}
