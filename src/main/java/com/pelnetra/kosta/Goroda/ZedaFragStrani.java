/*
 * Builds a screen from the zeda_fragment_strani layout and sends the words of the strani.txt asset
 * to ObrabotkaString. onCreateView inflates the view, finds the answer text, seconds text, next
 * button and info text, attaches an AsoListener and a BtnListeners, then loads the words and
 * starts the alpha_two fade on the info text. The word array is built and consumed in one call,
 * with nothing kept by this fragment.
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

public class ZedaFragStrani extends Fragment{

    private Animation animation;
    private TextView txtAso, txtAse, txtSecs, txtInfo;
    private ImageButton btnNext;
    private BtnListeners btnListeners;

    public ZedaFragStrani(){
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.zeda_fragment_strani, container, false);

        txtAse = rootView.findViewById(R.id.txt_qalaqis_aso);
        txtSecs = rootView.findViewById(R.id.txt_secs);
        btnNext = rootView.findViewById(R.id.btn_next);
        txtInfo = rootView.findViewById(R.id.txt_info);

        txtAse.setOnClickListener(new AsoListener(getActivity()));
        btnListeners = new BtnListeners(getActivity());
        btnNext.setOnClickListener(btnListeners);

        // Called before returning the view, while the fragment is attached, so the asset manager
        // and context are available.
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
            InputStream inputStream = assetManager.open("strani.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            String text = new String(buffer);
            // Any single whitespace character splits the text, so a Windows line end "a\r\nb"
            // produces ["a", "", "b"] with an empty entry in the middle.
            String[] str = text.split("\\s");

            new ObrabotkaString(str, getContext());

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
