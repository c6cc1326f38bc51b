/*
 * Handles clicks for several buttons with one listener, telling them apart by view id. Next moves
 * on to the following stage through FragmentSleduiushii. Other buttons start a new game at strani,
 * open the records screen or close the activity, and btn_next uses up the static motxovna count to
 * draw a new letter.
 */
package com.pelnetra.kosta.Goroda.Listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.ActivitiPravilnixOtvetovSQL;
import com.pelnetra.kosta.Goroda.FragmentActivityMain;
import com.pelnetra.kosta.Goroda.FragmentTrans.FragmentSleduiushii;
import com.pelnetra.kosta.Goroda.R;
import com.pelnetra.kosta.Goroda.Racxa;

public class BtnListeners implements View.OnClickListener {
    Activity activity;

    /**
     * Other classes share this count, and FragmentTransMain resets it to 4 at the start of each
     * stage. It counts down past 0 and stops at -1.
     */
    public static int motxovna;
    TextView txtVMotxovna;
    ImageButton btnNext;
    FragmentSleduiushii fragmentSleduiushii;
    Intent intent;

    public BtnListeners(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dalee:
                // метод, который отвечает за переход к следующему фрагменту
                fragmentSleduiushii = new FragmentSleduiushii(activity);
                fragmentSleduiushii.dalshe();
                break;
            case R.id.btnQvekana:
                intent = new Intent(activity.getApplicationContext(), FragmentActivityMain.class);
                intent.putExtra("dasaxeleba","strani");
                activity.startActivity(intent);
                break;
            case R.id.btnrecords:
                intent = new Intent(activity.getApplicationContext(),ActivitiPravilnixOtvetovSQL.class);
                activity.startActivity(intent);
                break;
            case R.id.dalee2:
                activity.finish();
                break;
            case R.id.btn_next:
                txtVMotxovna = activity.findViewById(R.id.txt_next_motxovna);
                btnNext = activity.findViewById(R.id.btn_next);
                // The count is shown before it is decremented. With motxovna at 0 a letter is
                // still drawn and 0 is shown, leaving -1, and from then on no more letters are
                // drawn.
                if (motxovna >= 0) {
                    Racxa racxa = new Racxa(activity);
                    racxa.axaliAso();
                    txtVMotxovna.setText(Integer.toString(motxovna--));

                } else if (motxovna == -1) {
                    txtVMotxovna.setText("0");
                    break;
                }
                break;

        }
    }


}
