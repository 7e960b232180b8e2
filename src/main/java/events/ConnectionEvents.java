package events;

import com.androidnetworking.common.ConnectionQuality;

/** Holds the latest connection quality the network layer measured. */
public class ConnectionEvents {
    private static final ConnectionEvents INSTANCE = new ConnectionEvents();

    private volatile ConnectionQuality current = ConnectionQuality.UNKNOWN;

    public static ConnectionEvents getInstance() {
        return INSTANCE;
    }

    public void publish(ConnectionQuality quality) {
        current = quality;
    }
}
