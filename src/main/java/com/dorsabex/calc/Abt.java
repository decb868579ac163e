/*
 * Shows the about screen by inflating the aboutus layout into the drawer's content container; the
 * field t holds its text view, but nothing in this class changes it.
 */
package com.dorsabex.calc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Abt extends Fragment {

    TextView t;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View parentView=inflater.inflate(R.layout.aboutus,container,false);
        t=parentView.findViewById(R.id.abttext);
        return parentView;
    }
}
