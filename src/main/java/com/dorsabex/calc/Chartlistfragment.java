/*
 * Builds the drag coefficient chart. Six fixed rows go into arr, each pairing a drawable with a
 * body shape and its coefficient range, and are shown in the chartlist view through Adptrr.
 */
package com.dorsabex.calc;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

public class Chartlistfragment extends Fragment {

    ListView lv;
    private View parentView;

    /**
     * Kept as a field, so it outlives one view; MainActivity reuses the same instance each time
     * the chart is chosen.
     */
    ArrayList<Datalist> arr=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView=inflater.inflate(R.layout.chartlist,container,false);
        // Clearing first stops a second onCreateView on the same instance from adding the six rows
        // again, which would show twelve.
        arr.clear();
        lv=parentView.findViewById(R.id.chartlist);


        Datalist obj=new Datalist();
        obj.setImag(R.drawable.i1);
        obj.setName("Plate/Cube");
        obj.setName1("1.1 to 2.0");
        arr.add(obj);

        Datalist obj1=new Datalist();
        obj1.setImag(R.drawable.i2);
        obj1.setName("Cylinders");
        obj1.setName1("0.6 to 1.0");
        arr.add(obj1);

        Datalist obj2=new Datalist();
        obj2.setImag(R.drawable.i3);
        obj2.setName("Ball");
        obj2.setName1("0.3 to 0.4");
        arr.add(obj2);

        Datalist obj3=new Datalist();
        obj3.setImag(R.drawable.i4);
        obj3.setName("Hemisphere(front)");
        obj3.setName1("0.2 to 0.3");
        arr.add(obj3);

        Datalist obj4=new Datalist();
        obj4.setImag(R.drawable.i5);
        obj4.setName("Hemisphere(rear)");
        obj4.setName1("0.8 to 1.2");
        arr.add(obj4);

        Datalist obj5=new Datalist();
        obj5.setImag(R.drawable.i6);
        obj5.setName("Wind power plant rotor");
        obj5.setName1("Approximately 1.6");
        arr.add(obj5);

        // getActivity() is passed as the adapter's context, so rows are inflated with the host
        // activity.
        Adptrr adp=new Adptrr(arr,getActivity());
        lv.setAdapter(adp);

        return parentView;
    }
}
