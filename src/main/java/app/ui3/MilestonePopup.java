package app.ui3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixbelio.android.R;

/**
 * PopupWindow with an arrow.
 *
 * The arrow helps the user relate the clicked view to the opened PopupWindow. It is an
 * ImageView placed below the popup content, so it can be changed to any image with
 * {@link #setArrowResource(int)}.
 */
public class MilestonePopup extends PopupWindow {
    /**
     * arrow container
     */
    private FrameLayout arrowContainer;
    /**
     * Arrow representing the relativity of the clicked view and new opened Window.
     */
    private ImageView arrow;
    /**
     * Distance to window edge.
     */
    private int edgePadding;

    private LinearLayout container;
    LayoutInflater inflater;
    Typeface typeface;
    View contentView;

    TextView rewardLabel;
    TextView rewardText;
    AppCompatImageView rightIcon;

    /**
     * Rule used by {@link #showAnchored(View, int, int)} to compute the horizontal offset.
     */
    private PositionMode positionMode = PositionMode.DEFAULT;


    /**
     * Construct a MilestonePopup showing a label and a reward text.
     *
     * @param context context
     * @param width   the width must be concrete, not {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT}
     *                or {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT}.
     * @param title   label text
     * @param reward  reward text
     */
    public MilestonePopup(Context context, int width, String title, String reward) {
        // Height is WRAP_CONTENT, so the popup grows with the label, the reward text and the
        // arrow. Width is fixed by the caller and is used in every offset calculation in
        // showAnchored.
        super(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-Bold.otf");

        // MATCH_PARENT and WRAP_CONTENT are negative constants, so any negative width is rejected
        // here. The check has to follow super(), which must be the first statement.
        if (width < 0) {
            throw new RuntimeException(
                    "You must specify the window width explicitly(do not use WRAP_CONTENT or MATCH_PARENT)!!!");
        }

        // initialize fields
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        arrow = new ImageView(context);
        arrowContainer = new FrameLayout(context);
        inflater = LayoutInflater.from(context);
        // The view is inflated without a parent and kept in a field. setContentView later adds it
        // below whatever view is passed in.
        contentView = inflater.inflate(R.layout.challenge_milestone_popup, null, false);
        rewardLabel = contentView.findViewById(R.id.earn_reward_label);
        rewardText = contentView.findViewById(R.id.earned_reward);
        rightIcon = contentView.findViewById(R.id.icon_right);

        rewardLabel.setTypeface(typeface);
        rewardText.setTypeface(typeface);

        rewardLabel.setText(title);
        rewardText.setText(reward);

        // Together with setFocusable, this lets a touch outside the window or the back key dismiss
        // the popup.
        setOutsideTouchable(true);
        setFocusable(true);
    }
    /**
     * position mode for popup
     */
    public enum PositionMode {
        /**
         * DEFAULT represent the absolute position.<br/>
         * <b>Notice!!!</b> in PositionMode.DEFAULT, parameter {@code xOffset} is the <i>absolute</i> value of the
         * distance between view's left side and popup window's left side.
         */
        DEFAULT,

        /**
         * CENTER_FIX centers the popup horizontally under the anchor view; parameter {@code xOffset}
         * is ignored.
         */
        CENTER_FIX,

        /**
         * AUTO automatically computes xOffset according to the current window width and the distance
         * between the anchor view and the horizontal center of the window; parameter {@code xOffset}
         * is ignored.
         */
        AUTO_OFFSET
    }

    @Deprecated
    @Override
    public void setClippingEnabled(boolean enabled) {
        super.setClippingEnabled(enabled);
    }

    /**
     * positioning the arrow
     *
     * @param anchorView the view that the popupWindow attached to
     * @param xOffset    the xOffset from the left side of the anchorView
     */
    private void positionArrow(View anchorView, int xOffset) {
        // The left padding places the arrow's centre under the anchor's centre. With an anchor 200
        // wide, an arrow 20 wide and xOffset 40, the padding is 50, and 40 + 50 + 10 = 100 is the
        // anchor's middle. An arrow image must be set with setArrowResource first, or
        // getDrawable() returns null.
        int myWidth = anchorView.getWidth();

        int arrowWidth = arrow.getDrawable().getIntrinsicWidth();
        arrow.setPadding((myWidth - arrowWidth) / 2 - xOffset, 0, 0, 0);
    }

    /** The icon at the right of the label. */
    public View getIconView() {
        return rightIcon;
    }

    /**
     * get the arrow
     */
    public ImageView getArrow() {
        return arrow;
    }

    /**
     * set  position mode
     *
     * @param mode mode
     */
    public void setPositionMode(PositionMode mode) {
        positionMode = mode;
    }

    /**
     * set arrow's resource
     *
     * @param id arrow R.drawable.xxx
     */
    public void setArrowResource(int id) {
        arrow.setImageResource(id);
    }


    /**
     * show like {@link #showAsDropDown(View, int, int)}}
     *
     * @param anchor  The view that popupwindow attached to.
     * @param xOffset The horizontal offset.
     * @param yOffset The vertical offset.
     */
    public void showAnchored(View anchor, int xOffset, int yOffset) {

        //get the basic location info of window
        Rect outRect = new Rect();
        anchor.getWindowVisibleDisplayFrame(outRect);
        int windowWidth = outRect.right - outRect.left;

        //get the location info of the tag view
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        if (positionMode == PositionMode.AUTO_OFFSET) {
            // Anchors left of the window centre give a positive proportion and push the popup
            // right. With a 1080 window, an anchor at x 140 that is 200 wide and a popup 600 wide,
            // the proportion is 400/1080 ≈ 0.37, so xOffset = -200 + 111, which truncates to -88.
            float proportion = (outRect.centerX() - location[0]) / (float) windowWidth;
            xOffset = (int) ((anchor.getWidth() - getWidth()) / 2 + proportion * getWidth() / 2);

        } else if (positionMode == PositionMode.CENTER_FIX) {
            // A popup 600 wide under an anchor 200 wide gets xOffset -200, so both share one
            // centre line.
            xOffset = (anchor.getWidth() - getWidth()) / 2;
        }

        //handle some exception
        int startX = location[0] + xOffset;
        // Both checks use the unclamped startX. If the popup is wider than the space between the
        // edges, both fire and the left clamp wins because it runs last.
        if (startX + getWidth() > windowWidth - edgePadding) {
            xOffset = windowWidth - edgePadding - getWidth() - location[0];
        }
        if (startX < outRect.left + edgePadding) {
            xOffset = outRect.left + edgePadding - location[0];
        }

        // The arrow is positioned from the final, clamped offset, so it still points at the anchor
        // after the popup has been shifted.
        positionArrow(anchor, xOffset);

        super.showAsDropDown(anchor, xOffset, yOffset);
    }


    @Override
    public void setContentView(View contentView) {
        // A null view is ignored, which also covers calls made before the container fields are
        // assigned.
        if (contentView != null) {
            container.removeAllViews();
            container.addView(arrowContainer,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            arrowContainer.addView(contentView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // The order fixes the vertical stack: the caller's view inside arrowContainer, then
            // the inflated milestone layout, then the arrow at the bottom.
            container.addView(this.contentView);
            container.addView(arrow,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            super.setContentView(container);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // The caller's background goes on arrowContainer only. The window gets a transparent
        // ColorDrawable, so the area beside the arrow shows through.
        arrowContainer.setBackgroundDrawable(background);
        super.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Construct a MilestonePopup showing only a label.
     *
     * @param context       context
     * @param width         width the width must be concrete, not {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT}
     *                      or {@link android.view.ViewGroup.LayoutParams#WRAP_CONTENT}.
     * @param title         label text
     */
    public MilestonePopup(Context context, int width, String title) {
        // This is the label-only variant: the reward text and the right icon are hidden.
        super(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/BrandonText-Bold.otf");

        if (width < 0) {
            throw new RuntimeException(
                    "You must specify the window width explicitly(do not use WRAP_CONTENT or MATCH_PARENT)!!!");
        }

        // initialize fields
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        arrow = new ImageView(context);
        arrowContainer = new FrameLayout(context);
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.challenge_milestone_popup, null, false);


        rewardLabel = contentView.findViewById(R.id.earn_reward_label);
        rewardText = contentView.findViewById(R.id.earned_reward);
        rightIcon = contentView.findViewById(R.id.icon_right);

        rightIcon.setVisibility(View.GONE);

        rewardLabel.setTypeface(typeface);
        rewardText.setTypeface(typeface);

        rewardLabel.setText(title);
        rewardText.setVisibility(View.GONE);

        setOutsideTouchable(true);
        setFocusable(true);
    }



}
