package app.ui.listeners;

import android.os.Parcelable;

import app.chat2.Question;

// Callback for screen actions and UI interactions
public interface ScreenActionCallback {
    void onTitleChanged(String title);       // called when screen title changes
    void onTextChanged(String text);         // called when text content on screen changes
    void onItemSelected(Question question);   // called when an item is chosen
    void onParcelReceived(Parcelable parcel); // called when parcelable data is received for the screen
    void onScreenOpened();                   // called when a screen is opened
    void onScreenStarted();                  // called when screen starts
    void onScreenPaused();                   // called when screen is paused
    void onScreenCleared();                  // called when screen is cleared
    void onScreenRefresh();                  // called when screen needs a refresh
    void onScreenTapped();                   // called when screen is tapped
    void onScreenReset();                    // called when screen is reset
    void onToggleChanged(boolean isChecked); // called when a toggle on screen is changed
    void onLinkClicked(String url);          // called when a link on screen is clicked
}
