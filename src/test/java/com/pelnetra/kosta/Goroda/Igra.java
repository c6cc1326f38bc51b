package com.pelnetra.kosta.Goroda;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.FragmentItogi.ActivityDialogKonechnii;
import com.pelnetra.kosta.Goroda.Listeners.AsoListener;
import com.pelnetra.kosta.Goroda.Listeners.EditTextListeners;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/** Test helpers: a game stage started as BtnListeners and FragmentSleduiushii start it, and a wait for the timer. */
public class Igra {

    /** The host's part for MediaPlayer.create: every sound is one second long. */
    public static void zvuki() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static ActivityController<FragmentActivityMain> etap(String dasaxeleba) {
        Intent intent = new Intent().putExtra("dasaxeleba", dasaxeleba);
        ActivityController<FragmentActivityMain> controller =
                Robolectric.buildActivity(FragmentActivityMain.class, intent).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the timer's ticks come from a real thread. */
    public static void jdat(BooleanSupplier uslovie) {
        long konec = System.currentTimeMillis() + 40000;
        while (true) {
            idle();
            if (uslovie.getAsBoolean()) return;
            if (System.currentTimeMillis() > konec) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the given views, joined by spaces. */
    public static String teksti(Activity activity, int... ids) {
        StringBuilder teksti = new StringBuilder();
        for (int id : ids) {
            teksti.append(teksti.length() == 0 ? "" : " ").append(((TextView) activity.findViewById(id)).getText());
        }
        return teksti.toString();
    }

    /** Types the text into the field and moves the focus on to e_txt_21, as a player leaving it. */
    public static void vvod(FragmentActivityMain activity, int pole, String tekst) {
        EditText editText = activity.findViewById(pole);
        editText.setText(tekst);
        editText.requestFocus();
        activity.findViewById(R.id.e_txt_21).requestFocus();
    }

    /** Waits until the round's timer has ended, its result dialog shown. */
    public static void konecTaimera() {
        jdat(() -> FragmentActivityMain.asynkTimer.getStatus() == AsyncTask.Status.FINISHED);
    }

    private static final String[] ETAPI = {"strani", "goroda", "moria", "jivotnie"};
    private static final String[][] SLOVA = {{"Австралия", "Австрия", "Азербайджан"},
            {"Абакан", "Адлер", "Алматы"}, {"Амазонка", "Амур", "Ангара"}, {"аист", "акула", "антилопа"}};
    private static final int[] POLIA = {R.id.e_txt_1, R.id.e_txt_2, R.id.e_txt_3};

    /**
     * Plays a game from the play button's stage through all four, with the given number of right
     * answers (at most three) in each, pressing "dalee" in each result dialog; returns the final screen.
     */
    public static ActivityController<ActivityDialogKonechnii> igrat(int... otveti) {
        AsoListener.siznelisDro = 0;
        ActivityController<FragmentActivityMain> controller = etap("strani");
        for (int i = 0; i < 4; i++) {
            FragmentActivityMain activity = controller.get();
            activity.findViewById(R.id.txt_qalaqis_aso).performClick();
            for (int j = 0; j < otveti[i]; j++) {
                EditTextListeners.setAso("А");
                vvod(activity, POLIA[j], SLOVA[i][j]);
            }
            konecTaimera();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(Integer.toString(otveti[i]),
                    ((TextView) dialog.findViewById(R.id.txt_itog)).getText().toString());
            dialog.findViewById(R.id.dalee).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            controller.pause().stop().destroy();
            if (i == 3) {
                assertEquals(ActivityDialogKonechnii.class.getName(), intent.getComponent().getClassName());
                return Robolectric.buildActivity(ActivityDialogKonechnii.class, intent).setup();
            }
            assertEquals(ETAPI[i + 1], intent.getStringExtra("dasaxeleba"));
            controller = Robolectric.buildActivity(FragmentActivityMain.class, intent).setup();
            idle();
        }
        throw new AssertionError();
    }
}
