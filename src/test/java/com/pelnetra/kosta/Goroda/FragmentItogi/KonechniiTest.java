/*
 * Robolectric tests of ActivityDialogKonechnii, the screen that Igra.igrat reaches after playing
 * all four stages with a chosen number of right answers in each. They check the stage scores and
 * the sum it shows. They check that the records table keeps one row holding the best value of each
 * column across games. They also check how the dalee2 button and the back key close the screen.
 */
package com.pelnetra.kosta.Goroda.FragmentItogi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;

import com.pelnetra.kosta.Goroda.ActivitiPravilnixOtvetovSQL;
import com.pelnetra.kosta.Goroda.Igra;
import com.pelnetra.kosta.Goroda.R;
import com.pelnetra.kosta.Goroda.SQL.SqlBase;
import com.pelnetra.kosta.Goroda.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KonechniiTest {

    @Before
    public void setUp() {
        // Gives every MediaPlayer.create a one-second sound, so the stage sounds can be made under
        // Robolectric while the rounds are played.
        Igra.zvuki();
    }

    @Test
    public void showsThisGamesScoresAndTheirSum() {
        // Scores go to the stages in the order strani, goroda, moria, jivotnie, and the total view
        // shows its label before the sum, 2+1+0+3 = 6.
        ActivityDialogKonechnii activity = Igra.igrat(2, 1, 0, 3).get();
        assertEquals("2 1 0 3 Итого 6", Igra.teksti(activity, R.id.txtKonechnii_Strani, R.id.txtKonechnii_Goroda,
                R.id.txtKonechnii_Moria, R.id.txtKonechnii_Jivotnie, R.id.txt_Itogo));
    }

    @Test
    public void keepsTheBestOfEachColumn() {
        // The two games total 6 and 5, so the stored row takes each column's larger value (3, 1,
        // 1, 3) and the larger total, 6, not the column maxima's sum of 8.
        Igra.igrat(2, 1, 0, 3);
        Igra.igrat(3, 0, 1, 1);
        // Both games share one row rather than adding a row each.
        assertEquals(1, DatabaseUtils.queryNumEntries(
                new SqlBase(RuntimeEnvironment.getApplication()).getReadableDatabase(), "records"));

        // The records screen is opened from the start screen's btnrecords, with the very intent
        // that button starts.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.btnrecords).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        ActivitiPravilnixOtvetovSQL records =
                Robolectric.buildActivity(ActivitiPravilnixOtvetovSQL.class, intent).setup().get();
        assertEquals("3 1 1 3 6", Igra.teksti(records, R.id.sql_itog_strani, R.id.sql_itog_goroda,
                R.id.sql_itog_moria, R.id.sql_itog_jivotnie, R.id.sql_obshii_itog));
    }

    @Test
    public void daleeClosesAndBackTwiceExits() {
        ActivityDialogKonechnii activity = Igra.igrat(1, 0, 0, 0).get();
        activity.findViewById(R.id.dalee2).performClick();
        assertTrue(activity.isFinishing());

        // A fresh instance built without an intent: the first back only shows the dlia_vixoda
        // toast, and the second finishes it.
        ActivityDialogKonechnii again = Robolectric.buildActivity(ActivityDialogKonechnii.class).setup().get();
        again.onBackPressed();
        assertEquals(again.getString(R.string.dlia_vixoda), ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
