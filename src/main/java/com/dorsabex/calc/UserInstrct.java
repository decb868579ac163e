package com.dorsabex.calc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Static screen that inflates userinst, how to use the calculator, with no further setup.
 */
public class UserInstrct extends Fragment {

    private View parentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        parentView=inflater.inflate(R.layout.userinst,container,false);
        return parentView;
    }
}
