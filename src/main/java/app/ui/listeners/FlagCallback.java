package app.ui.listeners;

public interface FlagCallback { // callback for flag change
    void onFlagChanged(boolean isActive); // called when the flag changes
}
