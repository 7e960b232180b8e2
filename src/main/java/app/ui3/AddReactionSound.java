package app.ui3;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.ixbelio.android.R;

public class AddReactionSound {
    public static final String TAG = "a0";
    private static AddReactionSound instance;
    private static SoundPool soundPool;
    public static int loadedSoundId;
    public static boolean loaded;

    private AddReactionSound() {

    }

    /**
     * Only the first call builds the pool and loads the sound; later calls ignore context and
     * return the same instance.
     */
    public static AddReactionSound getInstance(Context context) {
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
                // Only a completion for this sample sets loaded; the status code is only logged.
                if (sampleId == loadedSoundId) {
                    Log.d(TAG, "onLoadComplete: ");
                    loaded = true;
                }
            }
        });
        // Loading runs asynchronously, so play does nothing until the listener has fired.
        loadedSoundId = soundPool.load(context, R.raw.add_reaction, 1);
        AddReactionSound.instance = new AddReactionSound();
        return AddReactionSound.instance;
    }

    public static void play(int loadedSoundId) {
        if (loaded) {
            Log.d(TAG, "play: sound");
            // Volume 0.8 on both channels, priority 1, loop 0 plays once, and rate 1 is normal
            // speed.
            soundPool.play(AddReactionSound.loadedSoundId, 0.8F, 0.8F, 1, 0, 1
            );
        }
    }
}
