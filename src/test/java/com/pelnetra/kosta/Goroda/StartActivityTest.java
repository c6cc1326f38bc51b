/*
 * Robolectric tests of StartActivity: its theme and default difficulty, the round length each
 * difficulty writes to AsoListener.siznelisDro, and the rate button's store intent. They also
 * cover the play button opening the strani stage, the records screen with and without a stored
 * row, and leaving by two back presses.
 */
package com.pelnetra.kosta.Goroda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnetra.kosta.Goroda.FragmentTrans.FragmentSleduiushii;
import com.pelnetra.kosta.Goroda.Listeners.AsoListener;
import com.pelnetra.kosta.Goroda.SQL.SqlBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Builds the start screen and runs it through create, start and resume.
     */
    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void opensWithThemeLayoutAndMediumChecked() {
        StartActivity activity = start();
        assertEquals(R.style.main, (int) shadowOf(activity).callGetThemeResId());
        RadioGroup group = activity.findViewById(R.id.radioGroup);
        // The medium button is checked on opening.
        assertEquals(R.id.rbtnsrednii, group.getCheckedRadioButtonId());
        assertNotNull(activity.findViewById(R.id.btnQvekana));
    }

    @Test
    public void difficultySetsTheRoundSeconds() {
        StartActivity activity = start();
        // Setup alone sets 60 seconds, the medium value. Checking easy gives 80 and hard gives 40,
        // each applied as its button is checked.
        assertEquals(60, AsoListener.siznelisDro);
        ((RadioButton) activity.findViewById(R.id.rbtnlegkii)).setChecked(true);
        assertEquals(80, AsoListener.siznelisDro);
        ((RadioButton) activity.findViewById(R.id.rbtnslojnii)).setChecked(true);
        assertEquals(40, AsoListener.siznelisDro);
        ((RadioButton) activity.findViewById(R.id.rbtnsrednii)).setChecked(true);
        assertEquals(60, AsoListener.siznelisDro);
    }

    @Test
    public void rateOpensTheStorePage() {
        StartActivity activity = start();
        activity.findViewById(R.id.btnocenka).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The rate button opens the app's store page with a view intent.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.goroda", intent.getDataString());

        // with no app for the store's scheme the press does nothing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
        // that no activity answers. The press must get past that without starting anything or
        // finishing.
        activity.findViewById(R.id.btnocenka).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void playOpensTheCountriesStage() {
        StartActivity activity = start();
        // Play sends dasaxeleba strani to FragmentActivityMain.
        activity.findViewById(R.id.btnQvekana).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentActivityMain.class.getName(), intent.getComponent().getClassName());
        assertEquals("strani", intent.getStringExtra("dasaxeleba"));

        FragmentActivityMain game = Robolectric.buildActivity(FragmentActivityMain.class, intent).setup().get();
        // Idling the main looper lets pending work finish. After that the static zedaFragStrani
        // must be added, with conteiner1 holding ZedaFragStrani and conteiner2 holding
        // QvedaFragStrani.
        Igra.idle();
        assertTrue(FragmentSleduiushii.zedaFragStrani.isAdded());
        assertEquals(ZedaFragStrani.class, game.getSupportFragmentManager().findFragmentById(R.id.conteiner1).getClass());
        assertEquals(QvedaFragStrani.class, game.getSupportFragmentManager().findFragmentById(R.id.conteiner2).getClass());
    }

    @Test
    public void recordsShowTheStoredRowOrTheLayoutText() {
        StartActivity activity = start();
        activity.findViewById(R.id.btnrecords).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitiPravilnixOtvetovSQL.class.getName(), intent.getComponent().getClassName());

        int[] polia = {R.id.sql_itog_strani, R.id.sql_itog_goroda, R.id.sql_itog_moria, R.id.sql_itog_jivotnie,
                R.id.sql_obshii_itog};
        // With no row in records, all five fields read 0.
        ActivitiPravilnixOtvetovSQL empty = Robolectric.buildActivity(ActivitiPravilnixOtvetovSQL.class, intent).setup().get();
        assertEquals("0 0 0 0 0", Igra.teksti(empty, polia));

        ContentValues values = new ContentValues();
        values.put("strani", 3);
        values.put("goroda", 5);
        values.put("moria", 1);
        values.put("jivotnie", 2);
        values.put("itogo", 11);
        // A row is written straight into records and a new screen is built after it. The screen
        // must show the row as stored, with the total 11 read from itogo.
        new SqlBase(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("records", null, values);
        ActivitiPravilnixOtvetovSQL stored = Robolectric.buildActivity(ActivitiPravilnixOtvetovSQL.class, intent).setup().get();
        assertEquals("3 5 1 2 11", Igra.teksti(stored, polia));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        StartActivity activity = start();
        // The first back shows the dlia_vixoda toast and stays; the second, right after, finishes.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.dlia_vixoda), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
