/*
 * Robolectric tests of one game stage in FragmentActivityMain, each started by Igra.etap with a
 * stage name. They cover the letter tap, the checking of typed answers, the limit on new letters,
 * the timer's countdown with its clock sound, the walk through the stages by dalee, the
 * confirmation on back and the clock's silence after a pause. AsoListener.siznelisDro,
 * FragmentActivityMain.mediaPlayer and FragmentActivityMain.asynkTimer are static and shared by
 * every stage, so each test resets them or waits on them. Igra.jdat polls the main looper because
 * the timer ticks from a real thread.
 */
package com.pelnetra.kosta.Goroda.Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.FragmentActivityMain;
import com.pelnetra.kosta.Goroda.FragmentItogi.ActivityDialogKonechnii;
import com.pelnetra.kosta.Goroda.FragmentTrans.FragmentSleduiushii;
import com.pelnetra.kosta.Goroda.Igra;
import com.pelnetra.kosta.Goroda.Nastroiki.SharedNastroiki;
import com.pelnetra.kosta.Goroda.Obrabotka.ObrabotkaString;
import com.pelnetra.kosta.Goroda.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Before
    public void setUp() {
        Igra.zvuki();
        // Tests that need a running timer set their own length; the others keep zero.
        AsoListener.siznelisDro = 0;
        // SoundClock.play makes a player only while this field is null, so a player left by an
        // earlier test would keep the clock silent.
        FragmentActivityMain.mediaPlayer = null;
    }

    /**
     * The words of a stage's asset file, split on runs of whitespace, as the source its letters
     * are expected to come from.
     */
    private static List<String> slova(FragmentActivityMain activity, String fail) throws IOException {
        try (InputStream in = activity.getAssets().open(fail)) {
            return Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\s+"));
        }
    }

    /**
     * The shown letter must be one capital character that begins some word of the file. startsWith
     * is case-sensitive, so this only works for words written with a capital, which is why the
     * lower-case list is checked separately below.
     */
    private static void bukva(FragmentActivityMain activity, TextView aso, String fail) throws IOException {
        String letter = aso.getText().toString();
        assertEquals(letter.toUpperCase(), letter);
        assertEquals(1, letter.length());
        assertTrue(slova(activity, fail).stream().anyMatch(s -> s.startsWith(letter)));
        assertEquals(activity.getResources().getColor(R.color.asosFeri), aso.getCurrentTextColor());
    }

    @Test
    public void tapShowsACapitalLetterOfTheStageBeepsAndStartsTheTimer() throws IOException {
        // Each stage name is paired with the asset file its letters are expected to come from.
        String[][] etapi = {{"strani", "strani.txt"}, {"goroda", "goroda.txt"},
                {"moria", "reki_ozera_moria_okeani.txt"}, {"jivotnie", "jivotnie_ptici.txt"}};
        for (String[] etap : etapi) {
            FragmentActivityMain activity = Igra.etap(etap[0]).get();
            List<Animation> fades = shadowOf((View) activity.findViewById(R.id.txt_info)).getAnimations();
            // The stage's txt_info fades over 1500 ms on opening.
            assertTrue(etap[0], fades.stream().anyMatch(fade -> fade.getDuration() == 1500));
            TextView aso = activity.findViewById(R.id.txt_qalaqis_aso);
            View next = activity.findViewById(R.id.btn_next);
            // btn_next stays hidden until the first letter is drawn.
            assertEquals(View.INVISIBLE, next.getVisibility());

            aso.performClick();
            bukva(activity, aso, etap[1]);
            // Once tapped, the letter field takes no more taps, so btn_next is left as the only
            // way to a new letter.
            assertFalse(aso.isClickable());
            assertEquals(View.VISIBLE, next.getVisibility());
            AsoListener listener = (AsoListener) shadowOf(aso).getOnClickListener();
            // Robolectric's SoundPool finishes no load by itself, so the test reports gudok as
            // loaded and then checks that it was played.
            shadowOf(listener.soundPool).notifyResourceLoaded(R.raw.gudok, true);
            assertTrue(shadowOf(listener.soundPool).wasResourcePlayed(R.raw.gudok));
            // The listener's timer must be the one held in the static field that Igra.konecTaimera
            // waits on.
            assertSame(listener.asynkTimer, FragmentActivityMain.asynkTimer);

            next.performClick();
            bukva(activity, aso, etap[1]);
            // Waiting for the short round to end keeps its ticks out of the next stage.
            Igra.konecTaimera();
        }

        // a list written in lower case still gives a capital on the tap
        FragmentActivityMain activity = Igra.etap("jivotnie").get();
        // Replaces the static word list with one lower-case word. shemtxvevitiAse returns that
        // first character as it is, so the capital shown must come from the tap's own handling.
        new ObrabotkaString(new String[] {"аист"}, activity);
        activity.findViewById(R.id.txt_qalaqis_aso).performClick();
        assertEquals("А", Igra.teksti(activity, R.id.txt_qalaqis_aso));
        Igra.konecTaimera();
    }

    @Test
    public void answersAreCheckedAgainstTheStageListAndLetter() {
        FragmentActivityMain activity = Igra.etap("strani").get();
        TextView aso = activity.findViewById(R.id.txt_qalaqis_aso);
        EditText e1 = activity.findViewById(R.id.e_txt_1);
        // The right-answer count is static, so it is set to zero here and each step can be checked
        // by value.
        SharedNastroiki.pravilnixOtvetov = 0;

        // The letter is set directly rather than drawn, and it is set again before each entry.
        EditTextListeners.setAso("М");
        // Lower-case мексика is accepted because the list match ignores case: the field turns
        // green, loses focusability and the answer is counted.
        Igra.vvod(activity, R.id.e_txt_1, "мексика");
        assertEquals(Color.GREEN, e1.getCurrentTextColor());
        assertFalse(e1.isFocusable());
        assertEquals(1, SharedNastroiki.pravilnixOtvetov);
        assertEquals(1, aso.getText().length());

        EditTextListeners.setAso("М");
        // The same word in another case is a repeat, since accepted answers are kept in lower
        // case: not green, still focusable, not counted.
        Igra.vvod(activity, R.id.e_txt_2, "Мексика");
        EditText e2 = activity.findViewById(R.id.e_txt_2);
        assertNotEquals(Color.GREEN, e2.getCurrentTextColor());
        assertTrue(e2.isFocusable());
        assertEquals(1, SharedNastroiki.pravilnixOtvetov);

        int[] polia = {R.id.e_txt_3, R.id.e_txt_4, R.id.e_txt_5};
        // Москва fails in strani even though it has the letter, Франция has another letter, and
        // the empty text matches no word. Each must turn red without changing the count.
        String[] neverno = {"Москва", "Франция", ""};
        for (int i = 0; i < polia.length; i++) {
            EditTextListeners.setAso("М");
            Igra.vvod(activity, polia[i], neverno[i]);
            assertEquals(neverno[i], Color.RED, ((EditText) activity.findViewById(polia[i])).getCurrentTextColor());
        }
        assertEquals(1, SharedNastroiki.pravilnixOtvetov);

        // In goroda the check uses that stage's list: Москва passes, and Мексика, accepted in
        // strani, fails.
        FragmentActivityMain goroda = Igra.etap("goroda").get();
        EditTextListeners.setAso("М");
        Igra.vvod(goroda, R.id.e_txt_1, "Москва");
        assertEquals(Color.GREEN, ((EditText) goroda.findViewById(R.id.e_txt_1)).getCurrentTextColor());
        EditTextListeners.setAso("М");
        Igra.vvod(goroda, R.id.e_txt_2, "Мексика");
        assertEquals(Color.RED, ((EditText) goroda.findViewById(R.id.e_txt_2)).getCurrentTextColor());
    }

    @Test
    public void nextButtonGivesFiveNewLettersAStage() {
        FragmentActivityMain activity = Igra.etap("jivotnie").get();
        TextView aso = activity.findViewById(R.id.txt_qalaqis_aso);
        TextView motxovna = activity.findViewById(R.id.txt_next_motxovna);
        aso.performClick();
        // Before each press the letter is set to ?, so a newly drawn letter shows by replacing it.
        // The count runs 4, 3, 2, 1, 0 over five presses; the sixth leaves 0 and the ? in place,
        // giving five new letters a stage.
        for (String left : new String[] {"4", "3", "2", "1", "0", "0"}) {
            aso.setText("?");
            activity.findViewById(R.id.btn_next).performClick();
            assertEquals(left, motxovna.getText().toString());
        }
        assertEquals("?", aso.getText().toString());
        // A further press still draws nothing.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("0", motxovna.getText().toString());
        Igra.konecTaimera();
    }

    @Test
    public void timerCountsDownGreenWithSoundThenRedAndShowsTheCount() {
        // 17 seconds leave time to watch three ticks before the round ends.
        AsoListener.siznelisDro = 17;
        FragmentActivityMain activity = Igra.etap("strani").get();
        TextView secs = activity.findViewById(R.id.txt_secs);
        activity.findViewById(R.id.txt_qalaqis_aso).performClick();
        EditTextListeners.setAso("Р");
        // One right answer, so the result dialog must later show 1.
        Igra.vvod(activity, R.id.e_txt_1, "Россия");

        Igra.jdat(() -> secs.getText().toString().equals("17 Sec"));
        // At 17 seconds the count is green; by 15 it must be red.
        assertEquals(Color.GREEN, secs.getCurrentTextColor());
        MediaPlayer first = FragmentActivityMain.mediaPlayer;
        // ASSERT makes any call on the player in a wrong state fail the test, which catches use
        // after release.
        shadowOf(first).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(first.isPlaying());
        // Advancing one second plays out the one-second sound. Its completion listener releases
        // the player and clears the field, so END and null follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(FragmentActivityMain.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        Igra.jdat(() -> secs.getText().toString().equals("16 Sec"));
        // The next tick finds the field null and creates a fresh clock player.
        MediaPlayer clock = FragmentActivityMain.mediaPlayer;
        shadowOf(clock).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(clock.isPlaying());
        Igra.jdat(() -> secs.getText().toString().equals("15 Sec"));
        assertEquals(Color.RED, secs.getCurrentTextColor());

        Igra.konecTaimera();
        // After the round the count reads 0 Sec, and the clock player must be released with the
        // field cleared.
        assertEquals("0 Sec", secs.getText().toString());
        assertNull(FragmentActivityMain.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(clock).getState());
        TextView itog = ShadowDialog.getLatestDialog().findViewById(R.id.txt_itog);
        assertEquals("1", itog.getText().toString());
    }

    @Test
    public void daleeWalksTheStagesAndKeepsEachCount() {
        // Right answers per stage are 1, 2, 0 and 3, and each must be stored in that stage's own
        // SharedNastroiki field.
        ActivityController<ActivityDialogKonechnii> konechnii = Igra.igrat(1, 2, 0, 3);
        assertNotNull(konechnii.get());
        assertEquals(1, SharedNastroiki.strani);
        assertEquals(2, SharedNastroiki.goroda);
        assertEquals(0, SharedNastroiki.moria);
        assertEquals(3, SharedNastroiki.jivotnie);

        // the waters stage restored in a new process, where no stage field is set yet
        ActivityController<FragmentActivityMain> moria = Igra.etap("moria");
        // Saves the moria stage's state, then clears the four static stage fragments as a new
        // process would find them, before rebuilding from the same intent and bundle.
        Bundle saved = new Bundle();
        moria.saveInstanceState(saved);
        FragmentSleduiushii.zedaFragStrani = null;
        FragmentSleduiushii.zedaFragGoroda = null;
        FragmentSleduiushii.zedaFragMoria = null;
        FragmentSleduiushii.zedaFragJivotnie = null;
        FragmentActivityMain restored = Robolectric.buildActivity(FragmentActivityMain.class, moria.getIntent()).setup(saved).get();
        Igra.idle();
        // The restored stage must still play a round, and its dalee must lead to jivotnie, the
        // stage after moria.
        restored.findViewById(R.id.txt_qalaqis_aso).performClick();
        Igra.konecTaimera();
        ShadowDialog.getLatestDialog().findViewById(R.id.dalee).performClick();
        assertEquals("jivotnie", shadowOf(restored).getNextStartedActivity().getStringExtra("dasaxeleba"));
    }

    @Test
    public void backAsksBeforeLeavingTheStage() {
        // A 30-second round keeps the timer running while both dialogs are answered.
        AsoListener.siznelisDro = 30;
        FragmentActivityMain activity = Igra.etap("goroda").get();
        activity.findViewById(R.id.txt_qalaqis_aso).performClick();

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("вы точно хотите выйти", title.getText().toString());
        // The negative button keeps the player in the stage: a toast, no finish, and the timer
        // still running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Igra.idle();
        assertEquals("OK ;)", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(FragmentActivityMain.asynkTimer.isCancelled());

        // A marker value: leaving the stage must not overwrite the goroda count.
        SharedNastroiki.goroda = 7;
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button cancels the timer and finishes the stage.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Igra.idle();
        assertTrue(FragmentActivityMain.asynkTimer.isCancelled());
        assertTrue(activity.isFinishing());
        // Once the cancelled timer is done, no result dialog follows the exit dialog, and the
        // marker survives.
        Igra.konecTaimera();
        // the closing screen shows no result and keeps no count
        assertSame(exit, ShadowDialog.getLatestDialog());
        assertEquals(7, SharedNastroiki.goroda);
    }

    @Test
    public void pauseSilencesTheClockUntilTheRoundEnds() {
        // 20 seconds let the pause and the resume each span a tick.
        AsoListener.siznelisDro = 20;
        ActivityController<FragmentActivityMain> controller = Igra.etap("strani");
        TextView secs = controller.get().findViewById(R.id.txt_secs);
        controller.get().findViewById(R.id.txt_qalaqis_aso).performClick();
        Igra.jdat(() -> secs.getText().toString().equals("20 Sec"));
        MediaPlayer clock = FragmentActivityMain.mediaPlayer;
        shadowOf(clock).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        assertTrue(clock.isPlaying());

        // Pausing stops the clock player but leaves it in the static field. Since play() makes a
        // player only when the field is null, the clock stays silent, and it is still stopped
        // after the resume at 18.
        controller.pause();
        Igra.jdat(() -> secs.getText().toString().equals("19 Sec"));
        assertSame(clock, FragmentActivityMain.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(clock).getState());
        controller.resume();
        Igra.jdat(() -> secs.getText().toString().equals("18 Sec"));
        assertSame(clock, FragmentActivityMain.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(clock).getState());

        // After the cancelled round, the player must be released and the field cleared, as
        // SoundClock.stop does.
        FragmentActivityMain.asynkTimer.cancel(true);
        Igra.konecTaimera();
        assertNull(FragmentActivityMain.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(clock).getState());

        // the next round sounds it again
        Igra.etap("goroda").get().findViewById(R.id.txt_qalaqis_aso).performClick();
        // With the field cleared, the next stage's clock plays again.
        Igra.jdat(() -> FragmentActivityMain.mediaPlayer != null && FragmentActivityMain.mediaPlayer.isPlaying());
        FragmentActivityMain.asynkTimer.cancel(true);
        Igra.konecTaimera();
    }
}
