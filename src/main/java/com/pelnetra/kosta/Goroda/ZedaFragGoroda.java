/*
 * Builds a screen from the zeda_fragment_goroda layout, connects its widgets to the shared
 * listener classes and feeds the words of the goroda.txt asset to ObrabotkaString. onCreateView
 * inflates the view, finds the widgets, gives the txt_qalaqis_aso text an AsoListener and the next
 * button a BtnListeners, then reads the asset and starts the fade on the info text. The
 * ObrabotkaString instance is not kept, so whatever it does with the words happens inside its
 * constructor.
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

public class ZedaFragGoroda extends Fragment {

    private Animation animation;
    private TextView txtAso, txtAse, txtSecs, txtInfo;
    private ImageButton btnNext;
    private BtnListeners btnListeners;

    public ZedaFragGoroda() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zeda_fragment_goroda, container, false);

        txtAse = rootView.findViewById(R.id.txt_qalaqis_aso);
        txtSecs = rootView.findViewById(R.id.txt_secs);
        btnNext = rootView.findViewById(R.id.btn_next);
        txtInfo = rootView.findViewById(R.id.txt_info);

        txtAse.setOnClickListener(new AsoListener(getActivity()));

        btnListeners = new BtnListeners(getActivity());
        btnNext.setOnClickListener(btnListeners);

        // The asset is read while the view is being created, before it is returned; getActivity()
        // and getContext() are non-null here because the fragment is attached during onCreateView.
        getList();

        infoAnim();

        return rootView;
    }

    private void infoAnim() {
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_two);
        txtInfo.setAnimation(animation);
        txtInfo.startAnimation(animation);
    }

    private void getList() {
        try {
            AssetManager assetManager = getActivity().getAssets();
            InputStream inputStream = assetManager.open("goroda.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            String text = new String(buffer);
            // Each single whitespace character is a separator, so a CRLF line end or a double
            // space leaves empty entries, e.g. "a\r\nb" splits to ["a", "", "b"].
            String[] str = text.split("\\s");

            new ObrabotkaString(str, getContext());

            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
