/*
 * Inflates a layout of 21 EditText fields and attaches one shared EditTextListeners instance as
 * the focus-change listener of every field. Focus changes from any of the fields are therefore
 * handled by a single object built with the host activity. The fields are kept as members but are
 * used only while wiring them up.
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

public class QvedaFragGoroda extends Fragment {

    /**
     * One listener object serves all 21 fields. A new one is created each time the view is built.
     */
    EditTextListeners editTextListeners;

    /**
     * These map to ids e_txt_1 through e_txt_21. If an id is missing from the layout, findViewById
     * returns null and setting the listener throws a NullPointerException.
     */
    EditText e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15, e16, e17, e18, e19, e20, e21;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.qveda_fragment_goroda, container, false);

        // The other fragments' layouts reuse these same ids. The lookups are scoped to rootView,
        // so each fragment finds only its own fields.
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

        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached. The listener receives the host activity.
        editTextListeners = new EditTextListeners(getActivity());
        // The listener reacts when a field gains or loses focus, not on each keystroke.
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


        // The returned view becomes this fragment's UI in the container.
        return rootView;
    }
}
