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
     * Звук на каждую секунду: новый плеер создается, только если плеера нет. Доигравший плеер
     * освобождается и забывается; остановленный в onPause остается, и часы молчат до stop().
     */
    public void play() {
        if (FragmentActivityMain.mediaPlayer == null) {
            FragmentActivityMain.mediaPlayer = MediaPlayer.create(activity, R.raw.clock);
            FragmentActivityMain.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    FragmentActivityMain.mediaPlayer = null;
                }
            });
            FragmentActivityMain.mediaPlayer.start();
        }
    }

    /**
     * Конец раунда: плеер останавливается, освобождается и забывается.
     */
    public void stop() {
        if (FragmentActivityMain.mediaPlayer != null) {
            FragmentActivityMain.mediaPlayer.stop();
            FragmentActivityMain.mediaPlayer.release();
            FragmentActivityMain.mediaPlayer = null;
        }
    }
}
