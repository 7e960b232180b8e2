package app.ui3;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.ixbelio.android.R;

public class SoundPlayer {
    public static final String TAG = "t0";
    private static SoundPlayer instance;
    private static SoundPool soundPool;
    public static int soundId;
    public static boolean loaded;
    // stream of the last play() call, needed by stop()
    private static int streamId;
    private SoundPlayer() {
        // private constructor to prevent instantiation
    }

    /**
     * Only the first call builds the pool and loads the click sound. Later calls return the
     * existing instance and ignore the context passed in.
     */
    public static SoundPlayer initialize(final Context context) {
        if (instance != null) {
            return instance;
        } else {
            // Initialize the SoundPool and load your sound
            SoundPool.Builder poolBuilder = new SoundPool.Builder();
            poolBuilder.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());

            soundPool = poolBuilder.build();
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    Log.d(TAG, "onLoadComplete: sampleId: " + sampleId);
                    Log.d(TAG, "onLoadComplete: status: " + status);

                    // Only the click sample sets loaded. play() and stop() do nothing until this
                    // callback has run.
                    if (sampleId == soundId) {
                        Log.d(TAG, "onLoadComplete: ");
                        loaded = true;
                    }
                }
            });

            soundId = soundPool.load(context, R.raw.click2, 1);

            instance = new SoundPlayer();
            return instance;
        }
    }

    /**
     * The soundId parameter is shadowed: the static click sample is always played, once with no
     * loop, at full volume and normal rate.
     */
    public static void play(int soundId) {
        if (loaded) {
            Log.d(TAG, "play: sound");
            streamId = soundPool.play(SoundPlayer.soundId, 1.0f, 1.0f, 1, 0, 1f);
        }
    }


    /**
     * Any exception from stopping is swallowed, so calling this before any play() is harmless.
     */
    public static void stop() {
        try {
            if (loaded) {
                soundPool.stop(streamId);
            }
        } catch (Exception e) {
            //ignore
        }
    }
}
