/*
 * Sets up one of the four game stages inside a fragment activity: for a stage name it adds a new
 * top fragment to conteiner1 and a bottom fragment to conteiner2, both in one committed
 * transaction. Before the fragments appear, each stage resets shared state: the stage number in
 * SharedNastroiki.gverdii, the list cleared by ObrabotkaString.ochistkaDobavlenix and the
 * letter-redraw count in BtnListeners.motxovna. The top fragment is also stored in
 * FragmentSleduiushii, whose dalshe() later checks which of them is added to pick the next stage.
 */
package com.pelnetra.kosta.Goroda.FragmentTrans;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.pelnetra.kosta.Goroda.Listeners.BtnListeners;
import com.pelnetra.kosta.Goroda.Nastroiki.SharedNastroiki;
import com.pelnetra.kosta.Goroda.Obrabotka.ObrabotkaString;
import com.pelnetra.kosta.Goroda.QvedaFragGoroda;
import com.pelnetra.kosta.Goroda.QvedaFragJivotnie;
import com.pelnetra.kosta.Goroda.QvedaFragMoria;
import com.pelnetra.kosta.Goroda.QvedaFragStrani;
import com.pelnetra.kosta.Goroda.R;
import com.pelnetra.kosta.Goroda.ZedaFragGoroda;
import com.pelnetra.kosta.Goroda.ZedaFragJivotnie;
import com.pelnetra.kosta.Goroda.ZedaFragMoria;
import com.pelnetra.kosta.Goroda.ZedaFragStrani;

/**
 * Класс, предназначенный для хранения всех фрагментов, в зависимости от вида игры.
 */
public class FragmentTransMain {

    /**
     * Only the top (Zeda) fragments are passed to FragmentSleduiushii; the bottom (Qveda) ones
     * just fill conteiner2.
     */
    ZedaFragStrani zedaFragStrani;
    QvedaFragStrani qvedaFragStrani;
    ZedaFragGoroda zedaFragGoroda;
    QvedaFragGoroda qvedaFragGoroda;
    ZedaFragMoria zedaFragMoria;
    QvedaFragMoria qvedaFragMoria;
    ZedaFragJivotnie zedaFragJivotnie;
    QvedaFragJivotnie qvedaFragJivotnie;

    FragmentTransaction transaction;

    /**
     * A name that matches none of the four cases begins a transaction that is never committed, so
     * no fragment is added.
     */
    public void startFragment(FragmentActivity activ, String dasaxeleba){
        transaction = activ.getSupportFragmentManager().beginTransaction();
        switch (dasaxeleba) {
            case "strani":
                // Stage numbers run from 1 to 4 in the order strani, goroda, moria, jivotnie,
                // which is also the order dalshe() checks them.
                SharedNastroiki.gverdii = 1;
                ObrabotkaString.ochistkaDobavlenix();


                zedaFragStrani = new ZedaFragStrani();
                qvedaFragStrani = new QvedaFragStrani();

                // If this were not set, dalshe() would see null here and skip this stage when Next
                // is pressed.
                FragmentSleduiushii.zedaFragStrani = zedaFragStrani;

                transaction.disallowAddToBackStack();
                // Only this top fragment gets a tag, so it alone can be found by tag through the
                // fragment manager.
                transaction.add(R.id.conteiner1, zedaFragStrani,"zedaStrani");
                transaction.add(R.id.conteiner2, qvedaFragStrani);

                transaction.commit();
                // A value of 4 gives each stage five redraws: btn_next shows 4, 3, 2, 1 and then 0
                // as it counts down, and after that motxovna is -1 and presses only show 0.
                BtnListeners.motxovna = 4;
                break;
            case "goroda":
                SharedNastroiki.gverdii = 2;
                ObrabotkaString.ochistkaDobavlenix();


                zedaFragGoroda = new ZedaFragGoroda();
                qvedaFragGoroda = new QvedaFragGoroda();

                FragmentSleduiushii.zedaFragGoroda = zedaFragGoroda;

                transaction.disallowAddToBackStack();


                transaction.add(R.id.conteiner1, zedaFragGoroda);
                transaction.add(R.id.conteiner2, qvedaFragGoroda);

                transaction.commit();
                BtnListeners.motxovna = 4;
                break;
            case "moria":
                SharedNastroiki.gverdii = 3;
                ObrabotkaString.ochistkaDobavlenix();


                zedaFragMoria = new ZedaFragMoria();
                qvedaFragMoria = new QvedaFragMoria();

                FragmentSleduiushii.zedaFragMoria = zedaFragMoria;

                transaction.disallowAddToBackStack();


                transaction.add(R.id.conteiner1, zedaFragMoria);
                transaction.add(R.id.conteiner2, qvedaFragMoria);

                transaction.commit();
                BtnListeners.motxovna = 4;
                break;
            case "jivotnie":
                SharedNastroiki.gverdii = 4;
                ObrabotkaString.ochistkaDobavlenix();

                zedaFragJivotnie = new ZedaFragJivotnie();
                qvedaFragJivotnie = new QvedaFragJivotnie();

                FragmentSleduiushii.zedaFragJivotnie = zedaFragJivotnie;


                transaction.disallowAddToBackStack();

                transaction.add(R.id.conteiner1, zedaFragJivotnie);
                transaction.add(R.id.conteiner2, qvedaFragJivotnie);

                transaction.commit();
                BtnListeners.motxovna = 4;
                break;

        }
    }
}
