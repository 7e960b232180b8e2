package app.chat2;

import com.ixbelio.android.R;

/** Drawables of the chat cells and composer under the names the chat code reads: each is its R value. */
public final class BubbleStyles {
    private BubbleStyles() {}

    public static final int ownBubble = R.drawable.chat_bubble_own;
    public static final int otherBubble = R.drawable.chat_bubble_other;
    public static final int bubbleMe = R.drawable.chat_bubble_own;
    public static final int bubbleOther = R.drawable.chat_bubble_other;
    public static final int rightBubble = R.drawable.chat_bubble_own;
    public static final int leftBubble = R.drawable.chat_bubble_other;
    public static final int OWN_PLAIN = R.drawable.chat_bubble_own;
    public static final int OWN_TAIL = R.drawable.chat_bubble_own;
    public static final int OWN_MIDDLE = R.drawable.chat_bubble_own;
    public static final int OTHER_PLAIN = R.drawable.chat_bubble_other;
    public static final int OTHER_TAIL = R.drawable.chat_bubble_other;
    public static final int OTHER_MIDDLE = R.drawable.chat_bubble_other;
    public static final int sendEnabled = R.drawable.chat_send_enabled;
    public static final int sendDisabled = R.drawable.chat_send_disabled;
    public static final int cameraIcon = R.drawable.ic_camera_icon_new;
    public static final int camera_icon = R.drawable.ic_camera_icon_new;
    public static final int cameraUploadIcon = R.drawable.ic_camera_icon_new;
    public static final int v = R.drawable.ic_camera_icon_new;
    public static final int galleryIcon = R.drawable.ic_gallery_icon_new;
    public static final int gallery_icon = R.drawable.ic_gallery_icon_new;
    public static final int galleryUploadIcon = R.drawable.ic_gallery_icon_new;
    public static final int w = R.drawable.ic_gallery_icon_new;
    public static final int prescriptionIcon = R.drawable.ic_prescription;
    public static final int reports_icon = R.drawable.ic_prescription;
    public static final int iconOpenFile = R.drawable.ic_document;
    public static final int iconDownload = R.drawable.ic_arrow_down;
    public static final int placeholderImage = R.drawable.image_placeholder;
    public static final int errorImage = R.drawable.ic_placeholder;
    public static final int secondary_icon = R.drawable.ic_search_specialist;
    // option icons by evidence id: symptomChecker, talkToQ, sleepTracking, mealLogger, fitness, medicineDelivery, default
    public static final int j = R.drawable.ic_symptoms_consult;
    public static final int q = R.drawable.ic_talk_to_doctor;
    public static final int y = R.drawable.ic_sleep;
    public static final int t = R.drawable.ic_meal_logging;
    public static final int i = R.drawable.ic_fitness_session_explore;
    public static final int k = R.drawable.medicine_icon;
    public static final int x = R.drawable.ic_calendar;
    // meal icons: Breakfast, Morning Snacks, Lunch, Evening Snacks, Dinner
    public static final int e = R.drawable.breakfast1;
    public static final int u = R.drawable.snacks1;
    public static final int s = R.drawable.lunch1;
    public static final int o = R.drawable.snack2;
    public static final int l = R.drawable.dinner1;
}
