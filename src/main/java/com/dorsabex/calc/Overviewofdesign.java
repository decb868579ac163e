/*
 * Shows the design overview text. It reuses the about layout and its text view, fills the view
 * from a string resource and gives it a scrolling movement method so long text scrolls inside the
 * view.
 */
package com.dorsabex.calc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Overviewofdesign extends Fragment {

    TextView tv;


    private View parentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        parentView=inflater.inflate(R.layout.aboutus,container,false);

        tv=parentView.findViewById(R.id.abttext);

        tv.setText(getString(R.string.overdesign));
        tv.setMovementMethod(new ScrollingMovementMethod());
        return parentView;

    }
}
