package app.feedback2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import chatevents.ChatCallback;

import com.ixbelio.android.Fragment.BotOptionCategory;
import com.ixbelio.android.R;
import com.ixbelio.android.model.BotDirective;
import com.ixbelio.android.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class BotOptionsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    Context context;
    BotDirective botDirective;

    public BotOptionsPagerAdapter(FragmentManager fm, BotDirective botDirective, Context context) {
        super(fm);
        this.botDirective = botDirective;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Inserts the category at pos and hands it the chat fragment as presenter. pos must be from 0
     * to the current count.
     */
    public void addCategory(BotOptionCategory category, String fragment, int pos, ChatCallback ChatFragment) {
        fragments.add(pos, category);
        category.setPresenter(ChatFragment);
    }

    /**
     * Builds the custom tab view for the conversation at newpos. The icon is picked by a
     * case-insensitive match on labelIcon. newpos must index conversationList, and a null
     * labelIcon throws NullPointerException.
     */
    public View createTabView(int newpos, List<Conversation> conversationList) {
        // Inflated without a parent, so the layout root's own layout parameters are not applied
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tab, null);
        AppCompatImageView imageView = view.findViewById(R.id.imageView);
        Conversation conversation = conversationList.get(newpos);
        if (conversation.labelIcon.equalsIgnoreCase("chatStar")) {
            imageView.setImageResource(R.drawable.chatstar);
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.default_color_icon), PorterDuff.Mode.SRC_IN);
        } else if (conversation.labelIcon.equalsIgnoreCase("runner")) {
            imageView.setImageResource(R.drawable.ic_distance_walked);
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.default_color_icon), PorterDuff.Mode.SRC_IN);
        } else if (conversation.labelIcon.equalsIgnoreCase("cutlery")) {
            imageView.setImageResource(R.drawable.ic_meal_logging);
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.default_color_icon), PorterDuff.Mode.SRC_IN);
        } else if (conversation.labelIcon.equalsIgnoreCase("sleepingBed")) {
            imageView.setImageResource(R.drawable.sleepicon);
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.default_color_icon), PorterDuff.Mode.SRC_IN);
        } else if (conversation.labelIcon.equalsIgnoreCase("beatingHeart")) {
            imageView.setImageResource(R.drawable.ic_healthmonitor);
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.default_color_icon), PorterDuff.Mode.SRC_IN);
        } else if (conversation.labelIcon.equalsIgnoreCase("dots")) {
            imageView.setImageResource(R.drawable.misellaneouschats);
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.default_color_icon), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.setImageResource(R.drawable.ic_meal_logging);
        }
        return view;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
