/*
 * Takes a string from ObrabotkaString.shemtxvevitiAse and shows it in the activity's
 * txt_qalaqis_aso view. It stores the same value in the static aso field and passes it to
 * EditTextListeners.setAso, so the screen and the listeners hold one value.
 */
package com.pelnetra.kosta.Goroda;

import android.app.Activity;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.Listeners.EditTextListeners;
import com.pelnetra.kosta.Goroda.Obrabotka.ObrabotkaString;

public class Racxa {

   Activity activity;

    public Racxa(Activity activity) {
        this.activity = activity;
    }

    TextView txtAso;
    /**
     * Static, so it keeps the last value produced by any instance.
     */
    static String aso;
    public String axaliAso(){
        txtAso = activity.findViewById(R.id.txt_qalaqis_aso);
        aso = ObrabotkaString.shemtxvevitiAse();
        txtAso.setText(aso);

        EditTextListeners.setAso(aso);

        return aso;
    }




}
