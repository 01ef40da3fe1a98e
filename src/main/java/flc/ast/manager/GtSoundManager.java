/*
 * A lazily built singleton that loads three short clips into one SoundPool when first used and
 * plays them on request. Every play call rereads the sound setting from SPUtils, so a change made
 * with setCanPlay takes effect on the next sound.
 */
package flc.ast.manager;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import csxm.ttjsp.iuash.R;

/** The quiz sounds, played while sound is on (kept in SPUtils, on by default). */
public class GtSoundManager {

    private static final String KEY_CAN_PLAY = "gt_sound_can_play";

    private static GtSoundManager sInstance;

    private final SoundPool mSoundPool;
    private final int mClickId;
    private final int mPassId;
    private final int mErrorId;

    private GtSoundManager() {
        // At most three clips can sound at once; game usage with sonification content marks them
        // as effects.
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // load works in the background, so a clip played before it finishes loading is not heard.
        mClickId = mSoundPool.load(Utils.getApp(), R.raw.gt_click, 1);
        mPassId = mSoundPool.load(Utils.getApp(), R.raw.gt_pass, 1);
        mErrorId = mSoundPool.load(Utils.getApp(), R.raw.gt_error, 1);
    }

    public static synchronized GtSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new GtSoundManager();
        }
        return sInstance;
    }

    public boolean isCanPlay() {
        return SPUtils.getInstance().getBoolean(KEY_CAN_PLAY, true);
    }

    public void setCanPlay(boolean canPlay) {
        SPUtils.getInstance().put(KEY_CAN_PLAY, canPlay);
    }

    public void playClick() {
        play(mClickId);
    }

    public void playPass() {
        play(mPassId);
    }

    public void playError() {
        play(mErrorId);
    }

    private void play(int soundId) {
        if (isCanPlay()) {
            // Plays at full volume on both channels, with priority 1, no loop and normal speed.
            mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}
