/*
 * Keeps score counters as static fields shared across the app. start() copies pravilnixOtvetov
 * into the result dialog's counter, stores it in the category slot picked by gverdii, and
 * recomputes itogo. Callers must set both fields before calling start().
 */
package com.pelnetra.kosta.Goroda.Nastroiki;

import android.support.v7.app.AppCompatActivity;

import com.pelnetra.kosta.Goroda.FragmentItogi.ActivitiDialogItog;

public class SharedNastroiki extends AppCompatActivity {


    public static int pravilnixOtvetov = 0;
    public static int gverdii = 0;
    public static int strani = 0, goroda = 0, moria = 0, jivotnie = 0, itogo = 0;


    public SharedNastroiki() {

    }

    public void start() {

        ActivitiDialogItog.count = pravilnixOtvetov;
        // Only values 1 to 4 pick a slot. Any other value leaves every slot unchanged, but itogo
        // is still recomputed.
        switch (gverdii) {
            case 1:
                strani = pravilnixOtvetov;
                break;
            case 2:
                goroda = pravilnixOtvetov;
                break;
            case 3:
                moria = pravilnixOtvetov;
                break;
            case 4:
                jivotnie = pravilnixOtvetov;
                break;

        }
        // Example: with strani=5 and goroda=3, itogo is 8. Replaying a category overwrites its
        // slot rather than adding to it.
        itogo= strani + goroda+ moria + jivotnie;
    }
}
