package app.ui3;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.ixbelio.android.R;

public class UndoReactionSound {
    public static final String TAG = "b0";
    private static UndoReactionSound instance;
    private static SoundPool soundPool;
    public static int loadedSoundId;
    public static boolean loaded;

    private UndoReactionSound() {

    }

    /**
     * Only the first call builds the pool; later calls return the cached instance and ignore
     * context.
     */
    public static UndoReactionSound getInstance(Context context) {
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
                // Only the undo_reaction sample sets loaded; status is logged, not compared.
                if (sampleId == loadedSoundId) {
                    Log.d(TAG, "onLoadComplete: ");
                    loaded = true;
                }
            }
        });
        // The load is asynchronous; play stays silent until this sample id reaches the listener.
        loadedSoundId = soundPool.load(context, R.raw.undo_reaction, 1);
        UndoReactionSound.instance = new UndoReactionSound();
        return UndoReactionSound.instance;
    }

    public static void play(int loadedSoundId) {
        if (loaded) {
            Log.d(TAG, "play: sound");
            // Plays once at 0.8 volume per channel, priority 1, normal rate.
            soundPool.play(UndoReactionSound.loadedSoundId, 0.8F, 0.8F, 1, 0, 1
            );
        }
    }
}
