package app.ui3;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.ixbelio.android.R;

public class BigWinSound {
    public static final String TAG = "h";
    private static BigWinSound instance;
    private static SoundPool soundPool;
    public static int loadedSoundId;
    public static boolean loaded;

    private BigWinSound() {

    }

    /**
     * Only the first call creates the pool; afterwards context is ignored and the cached instance
     * returned.
     */
    public static BigWinSound getInstance(Context context) {
        if (instance != null) return instance;
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Log.d(TAG, "onLoadComplete: " + "sampleId: " + sampleId);
                Log.d(TAG, "onLoadComplete: " + "status: " + status);
                // Sets loaded only when the big_win sample completes; status is not inspected.
                if (sampleId == loadedSoundId) {
                    Log.d(TAG, "onLoadComplete: ");
                    loaded = true;
                }
            }
        });
        // The load completes asynchronously, so play and stop do nothing before the listener
        // fires.
        loadedSoundId = soundPool.load(context, R.raw.big_win, 1);
        BigWinSound.instance = new BigWinSound();
        return BigWinSound.instance;
    }

    public static void play(int loadedSoundId) {
        if (loaded) {
            Log.d(TAG, "play: sound");
            // Single playback at 0.8 volume on both channels, priority 1, normal speed.
            soundPool.play(BigWinSound.loadedSoundId, 0.8F, 0.8F, 1, 0, 1
            );
        }
    }

    /**
     * Does nothing before the sound has loaded, and any exception from stop is swallowed.
     */
    public static void stop() {
        try {
            if (loaded) {
                soundPool.stop(loadedSoundId);
            }

        } catch (Exception e) {

        }
    }
}
