package com.pelnetra.kosta.Goroda.FragmentTrans;

import android.app.Activity;
import android.content.Intent;

import com.pelnetra.kosta.Goroda.FragmentActivityMain;
import com.pelnetra.kosta.Goroda.FragmentItogi.ActivityDialogKonechnii;
import com.pelnetra.kosta.Goroda.Nastroiki.SharedNastroiki;
import com.pelnetra.kosta.Goroda.ZedaFragGoroda;
import com.pelnetra.kosta.Goroda.ZedaFragJivotnie;
import com.pelnetra.kosta.Goroda.ZedaFragMoria;
import com.pelnetra.kosta.Goroda.ZedaFragStrani;

/**
 * Класс, предназначенный для того, чтобы в зависимости от случая, правильно
 * переходить от одного типа игры к следующему.
 */
public class FragmentSleduiushii {
    Activity activity;
    Intent intent;
    public static ZedaFragStrani zedaFragStrani;
    public static ZedaFragGoroda zedaFragGoroda;
    public static ZedaFragMoria zedaFragMoria;
    public static ZedaFragJivotnie zedaFragJivotnie;

    SharedNastroiki sharedNastroiki = new SharedNastroiki();


    public FragmentSleduiushii(Activity activity) {
        this.activity = activity;
    }

    /**
     Метод, в зависимости от типа игры(стран, городов, морей, либо животных),
     перейдет к нужному, следующему, в определенном в Интенте типе игры.
     После животных открывается итоговый диалог.
     */
    public void dalshe() {
        // The static fields are set only by FragmentTransMain.startFragment; any stage not yet
        // started in this process, as after a restore in a later stage, leaves its field null,
        // and a null field is passed over.
        if (zedaFragStrani != null && zedaFragStrani.isAdded()) {
            // Each branch calls start() before launching the next screen.
            sharedNastroiki.start();
            intent = new Intent(activity, FragmentActivityMain.class);
            // The extra names the next stage for FragmentTransMain.startFragment: countries lead
            // to cities, cities to seas, seas to animals.
            intent.putExtra("dasaxeleba", "goroda");
            activity.startActivity(intent);
            // Finishing the current activity keeps only one game screen alive; the next stage
            // builds fresh fragments.
            activity.finish();

        } else if (zedaFragGoroda != null && zedaFragGoroda.isAdded()) {
            sharedNastroiki.start();
            intent = new Intent(activity, FragmentActivityMain.class);
            intent.putExtra("dasaxeleba", "moria");
            activity.startActivity(intent);
            activity.finish();

        } else if (zedaFragMoria != null && zedaFragMoria.isAdded()) {
            sharedNastroiki.start();
            intent = new Intent(activity, FragmentActivityMain.class);
            intent.putExtra("dasaxeleba", "jivotnie");
            activity.startActivity(intent);
            activity.finish();

        } else if (zedaFragJivotnie != null && zedaFragJivotnie.isAdded()) {
            // After the last stage no "dasaxeleba" extra is passed; the final dialog activity
            // opens instead.
            sharedNastroiki.start();
            intent = new Intent(activity, ActivityDialogKonechnii.class);
            activity.startActivity(intent);
            activity.finish();
        }

        }
    }
