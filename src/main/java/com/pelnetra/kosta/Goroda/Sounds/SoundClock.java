package com.pelnetra.kosta.Goroda.Sounds;

import android.app.Activity;
import android.media.MediaPlayer;

import com.pelnetra.kosta.Goroda.FragmentActivityMain;
import com.pelnetra.kosta.Goroda.R;

/**
 * Класс SoundClock - звук часов, пока идет таймер. Играет через
 * FragmentActivityMain.mediaPlayer, который останавливает и onPause экрана игры.
 */
public class SoundClock {

    // экран игры, из которого создается плеер
    static Activity activity;

    public static void setActivity(Activity activity) {
        SoundClock.activity = activity;
    }

    /**
     * Звук продолжает играть; если плеера нет или прошлый уже остановлен (или доиграл),
     * создается новый.
     */
    public void play() {
        MediaPlayer mediaPlayer = FragmentActivityMain.mediaPlayer;
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            FragmentActivityMain.mediaPlayer = MediaPlayer.create(activity, R.raw.clock);
            FragmentActivityMain.mediaPlayer.start();
        }
    }

    public void stop() {
        if (FragmentActivityMain.mediaPlayer != null) {
            FragmentActivityMain.mediaPlayer.stop();
        }
    }
}
