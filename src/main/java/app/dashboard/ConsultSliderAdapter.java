package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.ConsultTabCard;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One slide per entry in slideIds. Each slide reads card.alternatives at the same index, so
 * alternatives must be at least as long as slideIds.
 */
public class ConsultSliderAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> slideIds;
    private List<String> slideTexts;
    ConsultTabCard card;


    public ConsultSliderAdapter(Context context, List<Integer> slideIds, List<String> slideTexts, ConsultTabCard card) {
        this.context = context;
        this.slideIds = slideIds;
        this.slideTexts = slideTexts;
        this.card = card;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }

    @Override
    public int getCount() {
        return slideIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.item_slider, null);

        Typeface brandonBoldTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface brandonMediumTypeFace = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/BrandonText-Medium.otf");

        // the whole slide opens the same buy screen as the button
        itemView.findViewById(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject gaJsonObject = new JSONObject();
                try {
                    gaJsonObject.put("screenName", R.string.dashboardScreen);
                    gaJsonObject.put("action", Visit.getInstance().getSessionManager().getInsuranceURLFlag());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent(context.getString(R.string.gaActionDashboadOpenLink), gaJsonObject);
                // The auth token must have at least four characters. The first four are dropped
                // before it is appended, and a shorter token throws
                // StringIndexOutOfBoundsException here.
                String site = Visit.getInstance().getSessionManager().getInsuranceURLFlag() + "?auth=" + Visit.getInstance().getSessionManager().getAuthToken().substring(4);
                Intent i = new Intent(itemView.getContext(), WebViewActivity.class);

                i.putExtra("buyScreen", true);
                i.putExtra("WEB_VIEW", site);
                i.putExtra("HIDE_SHARE", "true");
                i.putExtra("NAV_COLOR", R.color.primary);
                itemView.getContext().startActivity(i);
            }
        });

        Button smallType = itemView.findViewById(R.id.button);
        ImageView poweredBy = itemView.findViewById(R.id.logo_insure);
        TextView borderBoxText = itemView.findViewById(R.id.powered_by);
        Button buy = itemView.findViewById(R.id.buy_now);
        TextView longText = itemView.findViewById(R.id.text);
        longText.setTypeface(brandonBoldTypeFace);
        borderBoxText.setTypeface(brandonMediumTypeFace);
        smallType.setTypeface(brandonBoldTypeFace);
        buy.setTypeface(brandonBoldTypeFace);
        smallType.setText(card.label);

        // The text is the prefix, a space, then the title. For example, prefix "Get" and title
        // "cover" give "Get cover".
        String plainText = card.alternatives.get(position).prefix + " "
                + card.alternatives.get(position).title;
        Spannable wordToSpan = new SpannableString(plainText);


        // The span covers only the prefix characters, so the space and the title keep the default
        // text color.
        wordToSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#714FFF")), 0, card.alternatives.get(position).prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        longText.setText(wordToSpan, TextView.BufferType.SPANNABLE);


        Picasso.get().load(card.poweredBy).into(poweredBy);
        // Requires at least one element in the card directive, otherwise get(0) throws.
        buy.setText(card.cardDirective.elements.get(0).label);

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject gaJsonObject = new JSONObject();
                try {
                    gaJsonObject.put("screenName", R.string.dashboardScreen);
                    gaJsonObject.put("action", Visit.getInstance().getSessionManager().getInsuranceURLFlag());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent(context.getString(R.string.gaActionDashboadOpenLink), gaJsonObject);
                // The same four-character rule on the auth token applies here.
                String site = Visit.getInstance().getSessionManager().getInsuranceURLFlag() + "?auth=" + Visit.getInstance().getSessionManager().getAuthToken().substring(4);
                Intent i = new Intent(itemView.getContext(), WebViewActivity.class);

                i.putExtra("buyScreen", true);
                i.putExtra("WEB_VIEW", site);
                i.putExtra("HIDE_SHARE", "true");
                i.putExtra("NAV_COLOR", R.color.primary);
                itemView.getContext().startActivity(i);
            }
        });
        ViewPager viewPager = (ViewPager) container;

        // Index 0 puts the new page first among the pager's children. destroyItem removes this
        // same view object.
        viewPager.addView(itemView, 0);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager viewPager = (ViewPager) container;
        viewPager.removeView((View) object);
    }


}
