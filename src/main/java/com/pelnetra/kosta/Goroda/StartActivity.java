/*
 * Launcher screen. It applies the main theme, pauses, and then shows three difficulty radio
 * buttons (the middle one preselected) handed to SiznelisDro. It also shows a button that opens a
 * store page and two buttons with their own BtnListeners. The user must press back twice within
 * two seconds to exit.
 */
package com.pelnetra.kosta.Goroda;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.pelnetra.kosta.Goroda.Listeners.BtnListeners;
import com.pelnetra.kosta.Goroda.Siznele.SiznelisDro;

public class StartActivity extends AppCompatActivity {

    RadioGroup radioGroup;
    RadioButton rBtnLegkoe, rBtnSrednoe, rBtnSlojnoe;
    Button btnOcenit, iBtnQvekana, btnRecords;
    SiznelisDro siznelisDro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the window and to the views
        // inflated later.
        setTheme(R.style.main);
        super.onCreate(savedInstanceState);

        try {
            // Pauses 2500 ms before the layout is set. An interrupt only prints the stack trace,
            // and startup continues.
            Thread.sleep(2500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_start);

        rBtnLegkoe = findViewById(R.id.rbtnlegkii);
        rBtnSrednoe = findViewById(R.id.rbtnsrednii);
        rBtnSlojnoe = findViewById(R.id.rbtnslojnii);

        radioGroup = findViewById(R.id.radioGroup);

        // SiznelisDro receives the three buttons and their group and is started before the default
        // is chosen. The middle difficulty is checked afterwards.
        siznelisDro = new SiznelisDro(rBtnLegkoe, rBtnSrednoe, rBtnSlojnoe, radioGroup);
        siznelisDro.start();
        rBtnSrednoe.setChecked(true);


        btnOcenit = findViewById(R.id.btnocenka);

        btnOcenit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a market: URI is routed to an app that handles that scheme. If
                // none is installed, the press does nothing.
                Intent intent = new Intent(Intent. ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.example.goroda"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });


        iBtnQvekana = findViewById(R.id.btnQvekana);
        // Each button gets its own BtnListeners instance built with this activity.
        iBtnQvekana.setOnClickListener(new BtnListeners(StartActivity.this));

        btnRecords = findViewById(R.id.btnrecords);
        btnRecords.setOnClickListener(new BtnListeners(StartActivity.this));

    }

    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press always shows
     * the toast.
     */
    long back_pressed;

    @Override
    public void onBackPressed() {
        // For example, a press at 10000 stores 10000. A second press at 11500 passes the check
        // (12000 > 11500) and exits, while one at 12500 shows the toast again. The timestamp is
        // updated after either branch.
        if (back_pressed + 2000 > System.currentTimeMillis()) super.onBackPressed();
        else Toast.makeText(getBaseContext(), getResources().getString(R.string.dlia_vixoda),
                Toast.LENGTH_SHORT).show();
        back_pressed = System.currentTimeMillis();
    }

}
