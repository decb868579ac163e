/*
 * Backs the drag coefficient list. Each row of the extra layout shows one Datalist entry's image,
 * name and range, read by position from the list passed to the constructor. Rows are recycled
 * through a holder stored as the view's tag, so lookups by id happen only when a row is first
 * inflated.
 */
package com.dorsabex.calc;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Adptrr extends BaseAdapter {
    ArrayList<Datalist> data1, data2, data3, data4;
    Context con;
    LayoutInflater inflater;
    FragmentActivity activity;
    View.OnClickListener onimg;

    /**
     * Only data1 and con are set. The list is kept by reference, so changes to it show after the
     * list view redraws.
     */
    public Adptrr(ArrayList<Datalist> arr, Activity activity) {
        data1 = arr;
        con = activity;
    }

    @Override
    public int getCount() {
        return data1.size();
    }

    /**
     * Returns the position itself rather than the Datalist, so callers get an Integer.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final viewholder holder;
            if (view == null) {
                inflater = LayoutInflater.from(con);
                view = inflater.inflate(R.layout.extra, null);
                holder = new viewholder();
                holder.imagv = view.findViewById(R.id.imgv);
                holder.textv1 = view.findViewById(R.id.texv1);
                holder.textv2 = view.findViewById(R.id.texv2);
                view.setTag(holder);
            } else {
                holder = (viewholder) view.getTag();
            }

            // Each view is tagged with the current position, so a recycled row never keeps an
            // earlier row's index.
            holder.textv1.setTag(i);
            holder.textv2.setTag(i);
            holder.imagv.setTag(i);
            holder.textv1.setText(data1.get(i).getName());
            holder.textv2.setText(data1.get(i).getName1());
            holder.imagv.setImageResource(data1.get(i).getImag());

       return view;

    }

    public static class viewholder {
        ImageView imagv;
        TextView textv1, textv2;
    }

}
