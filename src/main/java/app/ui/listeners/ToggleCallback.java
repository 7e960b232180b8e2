package app.ui.listeners;

public interface ToggleCallback {
    void onToggled(boolean isChecked); // callback for toggle state change

}
