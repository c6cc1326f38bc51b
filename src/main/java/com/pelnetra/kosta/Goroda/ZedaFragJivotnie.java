/*
 * Builds a screen from the zeda_fragment_jivotnoe layout and hands the words of the
 * jivotnie_ptici.txt asset to ObrabotkaString. onCreateView inflates the layout, finds the text
 * views and next button, attaches an AsoListener to the txt_qalaqis_aso text and one BtnListeners
 * instance to the button, then loads the word list and fades in the info text. Its flow matches
 * the other ZedaFrag screens; only the layout and asset name differ.
 */
package com.pelnetra.kosta.Goroda;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelnetra.kosta.Goroda.Listeners.AsoListener;
import com.pelnetra.kosta.Goroda.Listeners.BtnListeners;
import com.pelnetra.kosta.Goroda.Obrabotka.ObrabotkaString;

import java.io.IOException;
import java.io.InputStream;

public class ZedaFragJivotnie extends Fragment {

    private TextView txtAse, txtAso, txtSecs, txtInfo;
    private ImageButton btnNext;
    private BtnListeners btnListeners;
    Animation animation;

    public ZedaFragJivotnie(){
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zeda_fragment_jivotnoe, container, false);

        txtAse = rootView.findViewById(R.id.txt_qalaqis_aso);
        txtSecs = rootView.findViewById(R.id.txt_secs);
        btnNext = rootView.findViewById(R.id.btn_next);
        txtInfo = rootView.findViewById(R.id.txt_info);

        txtAse.setOnClickListener(new AsoListener(getActivity()));
        btnListeners = new BtnListeners(getActivity());
        btnNext.setOnClickListener(btnListeners);

        // Runs during view creation, while the fragment is attached, so the activity and context
        // used to open the asset and build ObrabotkaString are available.
        getList();
        infoAnim();

        return rootView;
    }

    private void infoAnim() {
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_two);
        txtInfo.setAnimation(animation);
        txtInfo.startAnimation(animation);
    }

    private void getList(){
        try {
            AssetManager assetManager = getActivity().getAssets();
            InputStream inputStream = assetManager.open("jivotnie_ptici.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            String text = new String(buffer);
            // The split uses one whitespace character per separator, so "x\n\ny" yields ["x", "",
            // "y"] and the empty entry is passed on with the rest.
            String[] str = text.split("\\s");

            new ObrabotkaString(str, getContext());

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
