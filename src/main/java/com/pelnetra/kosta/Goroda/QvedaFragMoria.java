/*
 * Builds a form of 21 EditText fields from its layout and registers one EditTextListeners instance
 * as the focus-change listener on all of them. Focus events from every field thus go to a single
 * object created with the host activity. The member references to the fields are used only during
 * this setup.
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

public class QvedaFragMoria extends Fragment {

    /**
     * Created once per view creation and shared by all 21 fields.
     */
    EditTextListeners editTextListeners;
    /**
     * These correspond to ids e_txt_1 through e_txt_21 in qveda_fragment_moria. An absent id gives
     * null, and registering the listener on it throws a NullPointerException.
     */
    EditText e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15, e16, e17, e18, e19, e20, e21;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.qveda_fragment_moria, container, false);

        // The sibling fragment layouts use identical ids. Because the search starts at rootView,
        // each fragment resolves only its own fields.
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

        // getActivity is non-null while the view is being created, since the fragment is attached
        // at that point. The listener keeps that activity.
        editTextListeners = new EditTextListeners(getActivity());
        // The listener fires on focus gained or lost, not on every character typed.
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


        // This view is inserted into the container as the fragment's visible content.
        return rootView;
    }
}
