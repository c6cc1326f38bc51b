/*
 * Connects a difficulty radio group to a shared static setting. start() registers a listener that
 * writes 80, 60 or 40 into AsoListener.siznelisDro for rbtnlegkii, rbtnsrednii or rbtnslojnii.
 * Until start() runs and a selection changes, that value keeps whatever it held before.
 */
package com.pelnetra.kosta.Goroda.Siznele;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelnetra.kosta.Goroda.Listeners.AsoListener;
import com.pelnetra.kosta.Goroda.R;

public class SiznelisDro {

    RadioButton rBtnLegkoe, rBtnSrednoe, rBtnSlojnoe;
    RadioGroup radioGroup;


    public SiznelisDro(RadioButton rBtnLegkoe, RadioButton rBtnSrednoe, RadioButton rBtnSlojnoe, RadioGroup radioGroup) {
        this.rBtnLegkoe = rBtnLegkoe;
        this.rBtnSrednoe = rBtnSrednoe;
        this.rBtnSlojnoe = rBtnSlojnoe;
        this.radioGroup=radioGroup;
    }

    public void start() {
        // A RadioGroup holds one such listener, so this replaces any listener set earlier.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, including -1 when the group is cleared, leaves the setting
                // unchanged.
                switch (checkedId){
                    case R.id.rbtnlegkii : AsoListener.siznelisDro=80;
                        break;
                    case R.id.rbtnsrednii :AsoListener.siznelisDro=60;
                        break;
                    case R.id.rbtnslojnii :AsoListener.siznelisDro=40;
                        break;
                }
            }
        });
    }
}
