package app.ui.listeners;

public interface TimerCallback {
    void onTimerTick();              // called on each timer tick
    void onTimerFinished();          // called when timer finishes
    void onTimerMessage(String message, String note); // called to show a message
    void onTimerRange(long min, long max);           // called to set timer range (min and max)

}
