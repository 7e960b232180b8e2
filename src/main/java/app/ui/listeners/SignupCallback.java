package app.ui.listeners;

public interface SignupCallback { // callback for signup events

    void onSignupSubmitted(int userId, boolean success, String message, long timestamp, String token); // called when signup is submitted

    void onSignupMessage(String message); // called when a signup message is received

    void onSignupFailed(String error); // called when signup fails
}
