/*
 * Builds a screen from the zeda_fragment_moria layout and passes the words of the
 * reki_ozera_moria_okeani.txt asset to ObrabotkaString. onCreateView inflates the view, finds and
 * stores its text views and next button, wires an AsoListener to the txt_qalaqis_aso text and a
 * BtnListeners to the button, then reads the asset and starts the fade on the info text before
 * returning the view. Reading, splitting and handing over the words all happen in one call, and
 * the ObrabotkaString object is not stored.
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

public class ZedaFragMoria extends Fragment {

    private TextView txtAse, txtAso, txtSecs, txtInfo;
    private ImageButton btnNext;
    private BtnListeners btnListeners;
    Animation animation;

    public ZedaFragMoria(){
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.zeda_fragment_moria, container, false);

        txtAse = rootView.findViewById(R.id.txt_qalaqis_aso);
        txtSecs = rootView.findViewById(R.id.txt_secs);
        btnNext = rootView.findViewById(R.id.btn_next);
        txtInfo = rootView.findViewById(R.id.txt_info);

        txtAse.setOnClickListener(new AsoListener(getActivity()));
        btnListeners = new BtnListeners(getActivity());
        btnNext.setOnClickListener(btnListeners);

        // The word list is loaded before the view is returned, while getActivity() and
        // getContext() are still set.
        getList();

        infoAnim();

        return rootView;
    }

    /**
     * Loads the alpha_two animation, attaches it to the info text and starts it at once.
     */
    private void infoAnim() {
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_two);
        txtInfo.setAnimation(animation);
        txtInfo.startAnimation(animation);
    }
    private void getList() {
        try {
            AssetManager assetManager = getActivity().getAssets();
            InputStream inputStream = assetManager.open("reki_ozera_moria_okeani.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);

            String text = new String(buffer);
            // Splitting on \s treats every single whitespace character as a break, so "a b" gives
            // two words but "a  b" gives three entries, the middle one empty.
            String[] str = text.split("\\s");

            new ObrabotkaString(str, getContext());

            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
