/*
 * Plays short notification-stream sound clips, optionally with a brief vibration, tied to a
 * lifecycle owner. The SoundPool is created on ON_CREATE and dropped on ON_DESTROY, so the object
 * must be added as an observer and play calls made only between those events, or mSound is null.
 * Each play call loads the resource and starts it from the pool's load-complete callback.
 */
package com.renlenor.mybuilder.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class SoundUtil implements LifecycleObserver {

    private SoundPool mSound;
    private Context mContext;

    /**
     * Upper bound on how many clips the pool plays at the same time.
     */
    private static int SOUND_STREAMS = 5;

    public SoundUtil(Context ctx){
        this.mContext = ctx;
    }

    public void playSoundAndVibrate(int resId)
    {
        final int soundId = mSound.load(mContext, resId, 1);

        // The load-complete listener belongs to the whole pool, so each call replaces the previous
        // call's listener; the lambda plays the captured soundId and ignores the load status.
        mSound.setOnLoadCompleteListener((sp, sId, status) -> {
            // Volume 0.15 on both channels, priority 1, loop 0 for a single play, and rate 1.0 for
            // normal speed.
            sp.play(soundId, 0.15f, 0.15f, 1, 0, 1f);
            vibrate(mContext);
        });
    }

    public void playSound(int resId)
    {
        playSound(resId, 0.15f);
    }

     public void playSound(int resId, float vol)
    {
        final int soundId = mSound.load(mContext, resId, 1);

        mSound.setOnLoadCompleteListener((sp, sId, status) -> sp.play(soundId, vol, vol, 1, 0, 1f));
    }

    private void vibrate(Context ctx)
    {
        Vibrator v = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        // Check whether device/hardware has a vibrator
        boolean canVibrate = false;

        if (v != null) {
            canVibrate = v.hasVibrator();
        }
        if (canVibrate)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                // 100 ms at amplitude 100 on the 1 to 255 scale; older releases take only a
                // duration.
                v.vibrate(VibrationEffect.createOneShot(100, 100));
            }
            else
            {
                v.vibrate(100);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void createSoundPool()
    {
        // SoundPool.Builder and AudioAttributes exist only from API 21, hence the split.
        if (Build.VERSION.SDK_INT >= 21)
        {
            createNewSoundPool();
        }
        else
        {
            createOldSoundPool();
        }
    }


    //Implementation for the SDK 'Lollipop' and up
    @RequiresApi(21)
    private void createNewSoundPool()
    {
        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        mSound = new SoundPool.Builder()
                .setAudioAttributes(audioAttrib)
                .setMaxStreams(SOUND_STREAMS)
                .build();
    }

    //Implementation for the deprecated API
    @SuppressWarnings("deprecation")
    private void createOldSoundPool()
    {
        mSound = new SoundPool(SOUND_STREAMS, AudioManager.STREAM_NOTIFICATION, 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void clear()
    {
        // Removing the listener first means a load that completes later starts no sound or
        // vibration, since the lambda would use the context nulled on the next line.
        mSound.setOnLoadCompleteListener(null);
        mContext = null;
        mSound = null;
    }
}
