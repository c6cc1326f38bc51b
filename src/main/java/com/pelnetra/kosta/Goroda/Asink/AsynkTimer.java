/*
 * Runs a one-second countdown in the background and shows each remaining value in a TextView, then
 * ends the round. onPreExecute publishes this task through the static
 * FragmentActivityMain.asynkTimer field and resets SharedNastroiki.pravilnixOtvetov.
 * doInBackground publishes n down to -1, and onProgressUpdate cancels the task at -1, which leads
 * to onCancelled stopping the sound, calling SharedNastroiki.start and showing the result dialog.
 * When the exit dialog cancels it, the screen is finishing and onCancelled only stops the sound.
 */
package com.pelnetra.kosta.Goroda.Asink;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.FragmentActivityMain;
import com.pelnetra.kosta.Goroda.FragmentItogi.ActivitiDialogItog;
import com.pelnetra.kosta.Goroda.Nastroiki.SharedNastroiki;
import com.pelnetra.kosta.Goroda.Sounds.SoundClock;

import java.util.concurrent.TimeUnit;

public class AsynkTimer extends AsyncTask<Integer, Integer, Void>{

    private Activity activity;
    private TextView txtSecs;

    FragmentActivityMain fragmentActivityMain;
    SoundClock soundClock;

    public AsynkTimer(Activity activity, TextView txtSecs) {
        this.activity = activity;
        this.txtSecs = txtSecs;

        fragmentActivityMain = new FragmentActivityMain();
        soundClock = new SoundClock();
    }

    public AsynkTimer(Activity activity) {
        this.activity = activity;
    }
    
    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // Values above 15 play the clock sound and show green; values 0 to 15 show red; e.g. 16 is
        // green and 15 is red.
        if (values[0] > 15){
            soundClock.play();
            txtSecs.setTextColor(Color.GREEN);
            txtSecs.setText(values[0].toString() + " Sec");

        } else if (values[0] >= 0){
            txtSecs.setTextColor(Color.RED);
            txtSecs.setText(values[0].toString() + " Sec");
        }

        // Cancelling at -1 means onCancelled, not onPostExecute, runs the end-of-round work.
        if (values[0] == -1) cancel(true);
    }

    @Override
    protected Void doInBackground(Integer... params) {

        // Runs from params[0] to -1 inclusive, so execute(20) publishes 22 values over about 22
        // seconds; isCancelled stops the loop within one step of a cancel.
        for (int i = params[0]; i >= -1; i--){
            if (isCancelled()){
                break;
            }

            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            publishProgress(i);
        }

        return null;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

        soundClock.stop();
        // A cancel from the exit dialog comes on a closing screen: no count and no result dialog.
        if (activity.isFinishing()) return;

        SharedNastroiki sharedNastroiki = new SharedNastroiki();
        sharedNastroiki.start();

        ActivitiDialogItog activitiDialogItog = new ActivitiDialogItog(activity);
        activitiDialogItog.startDaleeDialog();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        FragmentActivityMain.asynkTimer = this;

        SharedNastroiki.pravilnixOtvetov = 0;
    }

}
