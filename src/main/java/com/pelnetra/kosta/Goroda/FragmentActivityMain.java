/*
 * Hosts the game screen. It reads the "dasaxeleba" string extra from the starting Intent and
 * passes it, with this activity, to FragmentTransMain.startFragment. It then registers itself with
 * SoundClock. The public static timer and player are never assigned here; this activity only stops
 * the player when paused and cancels the timer when the user confirms leaving. Back presses open a
 * confirmation dialog instead of closing the screen.
 */
package com.pelnetra.kosta.Goroda;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.pelnetra.kosta.Goroda.Asink.AsynkTimer;
import com.pelnetra.kosta.Goroda.FragmentTrans.FragmentTransMain;
import com.pelnetra.kosta.Goroda.Sounds.SoundClock;

public class FragmentActivityMain extends FragmentActivity {
    Intent intent;
    String dasaxeleba;
    FragmentTransMain fragmentTransMain;
    /**
     * Public and static so code elsewhere can set it. It is null until then, so the exit dialog
     * checks it before cancelling.
     */
    public static AsynkTimer asynkTimer;
    /**
     * Shared statically and possibly null; onPause checks it before calling stop.
     */
    public static MediaPlayer mediaPlayer;

    @Override
    protected void onPause() {
        super.onPause();
        if(mediaPlayer != null){
            mediaPlayer.stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_main);

        intent = getIntent();
        // This is null when the Intent has no such extra, and it is passed on unchanged.
        dasaxeleba = intent.getStringExtra("dasaxeleba");

        fragmentTransMain = new FragmentTransMain();
        fragmentTransMain.startFragment(FragmentActivityMain.this, dasaxeleba);

        // Registers this activity through SoundClock's static setter.
        SoundClock.setActivity(this);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through the dialog's
        // positive button.
        openDialogMain();

    }

    private void openDialogMain() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("вы точно хотите выйти");
        alertDialogBuilder.setPositiveButton("да!",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel(true) also asks to interrupt the task if it is running. Both
                        // branches end with finish.
                        if (asynkTimer != null) {
                            asynkTimer.cancel(true);

                            finish();
                        } else finish();


                    }
                });
        alertDialogBuilder.setNegativeButton("Нет!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The negative choice only shows a toast; the dialog closes and the activity stays
                // open.
                Toast.makeText(FragmentActivityMain.this,
                        "OK ;)", Toast.LENGTH_SHORT).show();
            }
        });

        alertDialogBuilder.show();
    }

}
