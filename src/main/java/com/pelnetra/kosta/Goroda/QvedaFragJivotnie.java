/*
 * Inflates a layout with 21 EditText fields and gives each one the same EditTextListeners object
 * as its focus-change listener. Every field therefore reports focus changes to a single handler
 * that holds the host activity. Apart from this wiring, the field references are not used.
 */
package com.pelnetra.kosta.Goroda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelnetra.kosta.Goroda.Listeners.EditTextListeners;

public class QvedaFragJivotnie extends Fragment {

    /**
     * Shared by all the fields below and rebuilt on each onCreateView call.
     */
    EditTextListeners editTextListeners;
    /**
     * These match ids e_txt_1 through e_txt_21 in qveda_fragment_jivotnie. A missing id yields
     * null, and the listener call on it would throw a NullPointerException.
     */
    EditText e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15, e16, e17, e18, e19, e20, e21;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment framework.
        View rootView = inflater.inflate(R.layout.qveda_fragment_jivotnie, container, false);

        // The same id names appear in the sibling fragments' layouts. Searching from rootView
        // keeps each lookup inside this fragment's own view tree.
        e1 = rootView.findViewById(R.id.e_txt_1);
        e2 = rootView.findViewById(R.id.e_txt_2);
        e3 = rootView.findViewById(R.id.e_txt_3);
        e4 = rootView.findViewById(R.id.e_txt_4);
        e5 = rootView.findViewById(R.id.e_txt_5);
        e6 = rootView.findViewById(R.id.e_txt_6);
        e7 = rootView.findViewById(R.id.e_txt_7);
        e8 = rootView.findViewById(R.id.e_txt_8);
        e9 = rootView.findViewById(R.id.e_txt_9);
        e10 = rootView.findViewById(R.id.e_txt_10);
        e11 = rootView.findViewById(R.id.e_txt_11);
        e12 = rootView.findViewById(R.id.e_txt_12);
        e13 = rootView.findViewById(R.id.e_txt_13);
        e14 = rootView.findViewById(R.id.e_txt_14);
        e15 = rootView.findViewById(R.id.e_txt_15);
        e16 = rootView.findViewById(R.id.e_txt_16);
        e17 = rootView.findViewById(R.id.e_txt_17);
        e18 = rootView.findViewById(R.id.e_txt_18);
        e19 = rootView.findViewById(R.id.e_txt_19);
        e20 = rootView.findViewById(R.id.e_txt_20);
        e21 = rootView.findViewById(R.id.e_txt_21);

        // The activity is available because the fragment is attached when its view is created.
        // That activity is handed to the listener.
        editTextListeners = new EditTextListeners(getActivity());
        // A focus listener fires on gaining or losing focus, not on text edits.
        e1.setOnFocusChangeListener(editTextListeners);
        e2.setOnFocusChangeListener(editTextListeners);
        e3.setOnFocusChangeListener(editTextListeners);
        e4.setOnFocusChangeListener(editTextListeners);
        e5.setOnFocusChangeListener(editTextListeners);
        e6.setOnFocusChangeListener(editTextListeners);
        e7.setOnFocusChangeListener(editTextListeners);
        e8.setOnFocusChangeListener(editTextListeners);
        e9.setOnFocusChangeListener(editTextListeners);
        e10.setOnFocusChangeListener(editTextListeners);
        e11.setOnFocusChangeListener(editTextListeners);
        e12.setOnFocusChangeListener(editTextListeners);
        e13.setOnFocusChangeListener(editTextListeners);
        e14.setOnFocusChangeListener(editTextListeners);
        e15.setOnFocusChangeListener(editTextListeners);
        e16.setOnFocusChangeListener(editTextListeners);
        e17.setOnFocusChangeListener(editTextListeners);
        e18.setOnFocusChangeListener(editTextListeners);
        e19.setOnFocusChangeListener(editTextListeners);
        e20.setOnFocusChangeListener(editTextListeners);
        e21.setOnFocusChangeListener(editTextListeners);


        // The framework places this view in the container as the fragment's content.
        return rootView;
    }
}
