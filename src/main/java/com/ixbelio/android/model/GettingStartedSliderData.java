package com.ixbelio.android.model;

import com.ixbelio.android.R;

import java.util.ArrayList;
import java.util.List;

public class GettingStartedSliderData {
    public String mTitle_1;
    public String mTitle_2;
    /**
     * Holds an R.drawable id rather than an image, so it resolves only against this app's
     * resources.
     */
    public int mImageResourceId;

    public GettingStartedSliderData(String mTitle_1, String mTitle_2, int mImageResourceId) {
        this.mTitle_1 = mTitle_1;
        this.mTitle_2 = mTitle_2;
        this.mImageResourceId = mImageResourceId;
    }

        /**
         * Builds a new list on each call, so callers may change it freely. It always holds four
         * pages, in the order they are added below.
         */
        public static List<GettingStartedSliderData> createDefaultPages() {
           List<GettingStartedSliderData> defaultPageList = new ArrayList<>();

            // page is reassigned for each slide, but each add stores a distinct object, so earlier
            // pages are not overwritten.
            GettingStartedSliderData page = new GettingStartedSliderData("Your Personal Fitness Pal and Diet Assistant", "Log your Meals, Track your Steps and Sleep. Get Personalised Diet and Health Advice.", R.drawable.onboardfitness);
            defaultPageList.add(page);

            page = new GettingStartedSliderData("Stay Motivated by Winning Rewards", "Win Fitcoins by completing challenges and tracking your fitness & food", R.drawable.onboardnutrition);
            defaultPageList.add(page);

            page = new GettingStartedSliderData("Consult with Health Specialists Anytime, Anywhere", "Consult top Health Specialists over Video, Voice and Chat anytime", R.drawable.onboardchat);
            defaultPageList.add(page);

            page = new GettingStartedSliderData("Book Appointments", "Book an Offline Appointment with the Top Health Specialists", R.drawable.onboardverticals);
            defaultPageList.add(page);

            return defaultPageList;
        }
    }
