package rating;

/**
 * A rating the appointment feedback screen receives on its event stream; an excellent one turns
 * the screen's action on, any other turns it off.
 */
public enum FeedbackRating {
    EXCELLENT
}
