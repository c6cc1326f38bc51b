package com.pelnetra.kosta.Goroda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: Robolectric is its host, so this starts StartActivity as the launcher
 * would and prints what its screen shows. Not a test; run it with -Dtest=Zapusk (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class Zapusk {

    @Test
    public void start() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println(activity.getTitle());
        pokazat(activity.findViewById(android.R.id.content), "");
    }

    private static void pokazat(View view, String otstup) {
        String stroka = otstup + view.getClass().getSimpleName();
        if (view instanceof TextView) stroka += " \"" + ((TextView) view).getText() + "\"";
        if (view instanceof Checkable && ((Checkable) view).isChecked()) stroka += " (checked)";
        System.out.println(stroka);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pokazat(((ViewGroup) view).getChildAt(i), otstup + "  ");
            }
        }
    }
}
