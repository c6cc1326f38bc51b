/*
 * Shows a title-less, non-cancellable dialog with the static count as its result, and hands its
 * dalee button to a BtnListeners built on the same activity.
 */
package com.pelnetra.kosta.Goroda.FragmentItogi;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.Listeners.BtnListeners;
import com.pelnetra.kosta.Goroda.R;

public class ActivitiDialogItog{

    Dialog dialog;
    Activity activity;
    /**
     * Static and shared by every instance; it is read when the dialog is built, so it must be set
     * before startDaleeDialog is called.
     */
    public static int count;

    public ActivitiDialogItog(Activity activity) {
        this.activity = activity;
    }

    public void startDaleeDialog(){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activiti_dialog_itog);

        TextView txtItog = dialog.findViewById(R.id.txt_itog);
        txtItog.setText(Integer.toString(count));

        Button btnDalee = dialog.findViewById(R.id.dalee);
        btnDalee.setOnClickListener(new BtnListeners(activity));

        dialog.setCancelable(false);
        dialog.show();
    }
}
