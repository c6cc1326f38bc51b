package com.pelnetra.kosta.Goroda.Listeners;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.Asink.AsynkTimer;
import com.pelnetra.kosta.Goroda.Obrabotka.ObrabotkaString;
import com.pelnetra.kosta.Goroda.R;

/**
 * Класс AsoListener - слушатель нажатий на текствью "ася", что как раз и
 * означает нажатие на начало времени. При нажатии получаем новую асю.
 * Кроме этого, сразу запускается таймер, дабы технически пользователь
 * мог следить за прошедшим временем, и не терять времени зря.
 */
public class AsoListener implements View.OnClickListener{
    Activity activity;
    TextView txtAso;
    TextView txtSecs;
    ImageButton btnAsoChange;
    Animation animation;
    AsynkTimer asynkTimer;

    // идентификатор звука, который вернет первая загрузка в новый SoundPool
    int gudoki = 1;
    public static int siznelisDro;

    SoundPool soundPool;
    int streamID;

    public AsoListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new SoundPool is created on every click; the sound loaded first into it is expected to
        // get id 1, which gudoki holds.
        soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        soundPool.load(activity, R.raw.gudok, 1); // загружаем звук

        /*
        Анимация у аси. Асинк - это таймер
        */
        animation = AnimationUtils.loadAnimation(activity, R.anim.alpha);
        txtAso = activity.findViewById(R.id.txt_qalaqis_aso); // соответственная текствью

        txtAso.setAnimation(animation);
        txtAso.startAnimation(animation);

        String aso = ObrabotkaString.shemtxvevitiAse();

        // The letter shows as a capital whatever the case of its list, in the text view and in
        // EditTextListeners.
        aso = aso.toUpperCase();

        txtAso.setText(aso);
        txtAso.setTextColor(activity.getResources().getColor(R.color.asosFeri));
        // The letter text view stops taking clicks, so the timer and the sound start only once per
        // letter.
        txtAso.setClickable(false); //запрещаем нажатие снова на это текствью
        EditTextListeners.setAso(aso); // передаем асю слушателю едиттекста
        // The listener is set after load() was called; playback waits for loading to finish
        // because playing an unloaded sound has no effect.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
        {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status)
            {
                streamID = soundPool.play(gudoki, 1f, 1f, 100, 0, 1f);
            }
        });
        btnAsoChange = activity.findViewById(R.id.btn_next);
        // The button for getting another letter becomes visible only after the first letter has
        // been drawn.
        btnAsoChange.setVisibility(View.VISIBLE);

        txtSecs = activity.findViewById(R.id.txt_secs);
        asynkTimer = new AsynkTimer(activity, txtSecs);
        // siznelisDro is a static value passed to the timer; it keeps whatever was last stored in
        // it.
        asynkTimer.execute(siznelisDro);

    }
}
