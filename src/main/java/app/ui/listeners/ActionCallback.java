package app.ui.listeners;

public interface ActionCallback { // callback for simple action trigger
    void onAction(); // called when an action is triggered
}
