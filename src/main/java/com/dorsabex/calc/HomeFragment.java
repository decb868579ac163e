/*
 * Computes a wind speed from four inputs. edt1, edt2 and edt3 are typed. edt4 holds a coefficient
 * that is either typed after Manual or filled by Auto from the ratio of edt2 to edt3, clamped to
 * the range of the shape chosen in the spinner. Manual multiplies edt3 by edt4 into multi. Result
 * computes edt1 × √(1.2·edt2 ÷ (edt3·edt4)), writes edt3·edt4 into multi and shows the speed in
 * res unless it exceeds edt1. The autoClicked flag and edt4's enabled state are shared between the
 * three button handlers.
 */
package com.dorsabex.calc;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public class HomeFragment extends Fragment {

    EditText edt1;
    EditText edt2;
    EditText edt3;
    EditText edt4;
    TextView multi;
    TextView res;
    Button btnAuto;
    Button btnManual;
    Button btnResult;
    /**
     * Set by Auto and cleared by Manual; Manual reads it to warn when it follows Auto.
     */
    boolean autoClicked=false;

    private String [] shapes;
    private Spinner spinner;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are looked up from the freshly inflated layout, so every view field is reassigned
        // each time the view is recreated.
        View parentView=inflater.inflate(R.layout.calcul,container,false);

        btnAuto=parentView.findViewById(R.id.btnauto);
        btnManual=parentView.findViewById(R.id.btnmanual);
        btnResult=parentView.findViewById(R.id.btnres);
        res=parentView.findViewById(R.id.result);
        multi=parentView.findViewById(R.id.tittext);

        edt1=parentView.findViewById(R.id.et);
        edt2=parentView.findViewById(R.id.et1);
        edt3=parentView.findViewById(R.id.et3);
        edt4=parentView.findViewById(R.id.et4);

        // Long press is turned off on every input, so its text selection menu does not open.
        edt1.setLongClickable(false);
        edt2.setLongClickable(false);
        edt3.setLongClickable(false);
        edt4.setLongClickable(false);

        // edt4 starts read-only; only Manual makes it editable, and Auto locks it again before
        // filling it.
        edt4.setEnabled(false);
        edt4.setFocusable(false);

        btnAuto.setClickable(false);


        btnManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The warning does not stop the handler: the multiplication below still runs on
                // whatever edt4 holds.
                if(autoClicked)
                {
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage("Please click again on Manual after enter the value");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }

                // From here on edt4 accepts typed input and the Auto button takes clicks again.
                autoClicked=false;
                edt4.setEnabled(true);
                edt4.setFocusableInTouchMode(true);
                btnAuto.setClickable(true);
               // These fixed constants are unrelated to any input; the value is only logged.
               double i=18.0;
               double j=21.6;
               double k=i/j;
               double l=Math.sqrt(k);
               double m=9.8*l;
               Log.d("final result","result is ="+m);

                String s=edt4.getText().toString();
                String s1=edt3.getText().toString();
                // Both edt3 and edt4 must hold numbers before they are multiplied.
                if(notNumber(s)||notNumber(s1))
                {
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage("Please fill require field");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();


                }else {

                    // Example: edt3 = 2 and edt4 = 1.5 give multi = "3.0".
                    double x=Double.parseDouble(s1);
                    double y=Double.parseDouble(s);
                    double z=x*y;
                    multi.setText(Double.toString(z));
                }
            }
        });
        btnAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Auto locks edt4 even when validation fails below, so it stays read-only until
                // Manual is pressed.
                autoClicked=true;
                edt4.setEnabled(false);
                edt4.setFocusable(false);

                // Auto needs load and shapearea as numbers; the spinner is read only after they
                // pass.
                String load=edt2.getText().toString();
                String shapearea=edt3.getText().toString();
                if(notNumber(load)||notNumber(shapearea))
                {
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage("Please fill require field");
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();

                }else {

                    double d1=Double.parseDouble(load);
                    double d2=Double.parseDouble(shapearea);
                    // Division by zero does not throw for doubles. A zero shapearea gives
                    // Infinity, which the checks below clamp to the upper bound, while 0/0 gives
                    // NaN, which fails every comparison and leaves edt4 unchanged.
                    double dresult=d1/d2;
                    String psurface=Double.toString(dresult);

                    // getSelectedItem() gives the chosen entry of the shapes array; the
                    // comparisons ignore letter case.
                    String spnr=spinner.getSelectedItem().toString();
                    // Each shape clamps the ratio into its own range, the same ranges the chart
                    // list shows. For Plate/Cube, load 5 and shapearea 2 give 2.5, which is above
                    // 2.0, so edt4 becomes "2.0"; load 3 gives 1.5, written as "1.5".
                    if(spnr.equalsIgnoreCase("Plate/Cube"))
                    {
                        if(dresult>=1.1&&dresult<=2.0)
                        {
                            edt4.setText(psurface);

                        }else if(dresult<1.1)
                            edt4.setText("1.1");
                        else if(dresult>2.0)
                            edt4.setText("2.0");

                    }
                    else if(spnr.equalsIgnoreCase("Cylinders"))
                    {
                        if(dresult>=0.6&&dresult<=1.0)
                        {
                            edt4.setText(psurface);

                        }else if(dresult<0.6)
                            edt4.setText("0.6");
                        else if(dresult>1.0)
                            edt4.setText("1.0");
                    }
                    else if(spnr.equalsIgnoreCase("Ball"))
                    {
                        if(dresult>=0.3&&dresult<=0.4)
                        {
                            edt4.setText(psurface);

                        }else if(dresult<0.3)
                            edt4.setText("0.3");
                        else if(dresult>0.4)
                            edt4.setText("0.4");
                    }
                    else if(spnr.equalsIgnoreCase("Hemisphere(front)"))
                    {
                        if(dresult>=0.2&&dresult<=0.3)
                        {
                            edt4.setText(psurface);

                        }else if(dresult<0.2)
                            edt4.setText("0.2");
                        else if(dresult>0.3)
                            edt4.setText("0.3");
                    }
                    else if(spnr.equalsIgnoreCase("Hemisphere(rear)"))
                    {
                        if(dresult>=0.8&&dresult<=1.2)
                        {
                            edt4.setText(psurface);

                        }else if(dresult<0.8)
                            edt4.setText("0.8");
                        else if(dresult>1.2)
                            edt4.setText("1.2");
                    }

                    else if(spnr.equalsIgnoreCase("wind power plant rotor"))
                    {
                       // This shape ignores the ratio and always sets 1.6; a selection matching
                       // none of these names leaves edt4 as it was.
                       edt4.setText("1.6");
                    }
                }
            }
        });

        btnResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All four inputs must hold numbers, and multi must already hold a value, which only
                // Manual or an earlier Result sets.
                String str1=edt1.getText().toString();
                String str2 = edt2.getText().toString();
                String str3 = edt3.getText().toString();
                String str4 = edt4.getText().toString();
                String str5 = multi.getText().toString();

                if(notNumber(str1)||notNumber(str2)||notNumber(str3)||notNumber(str4)||str5.length()==0)
                {
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle("Alert");
                    alertDialog.setMessage("Please fill up the require field");
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
                else {

                    // The four inputs passed notNumber above, so these parses do not throw.
                    double v1 = Double.parseDouble(str1);
                    double v2 = Double.parseDouble(str2);
                    double v3 = Double.parseDouble(str3);
                    double v4 = Double.parseDouble(str4);
                    Double.parseDouble(str5);

                    // Example: edt1 = 20, edt2 = 2, edt3 = 2 and edt4 = 1.5 give d1 = 2.4, r1 = 3,
                    // r = 0.8, srt ≈ 0.894 and finalres ≈ 17.89, which is shown. With edt2 = 50
                    // instead, r = 20 and finalres ≈ 89.4, which exceeds edt1.
                    double d1=1.2*v2;
                    double r1 = v3*v4;

                    double r=d1/r1;
                    double srt=Math.sqrt(r);

                    double finalres=v1*srt;
                    // multi is overwritten with edt3 × edt4 before the check, so it holds this
                    // product whichever branch runs.
                    multi.setText(Double.toString(r1));

                    // For positive edt1 the speed exceeds edt1 exactly when 1.2·edt2 is greater
                    // than edt3·edt4, since then the root is above 1.
                    if (finalres > v1) {

                        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle("Alert");
                        alertDialog.setMessage("Please refer to the Manufacturers Rated Wind Speed for the permissible Wind Speed \u2013 NO Reduction is required.");
                        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Clearing res when the dialog closes keeps an earlier result from
                                // standing next to this warning.
                                res.setText("");
                            }
                        });
                        alertDialog.show();
                    }else {

                        res.setText(Double.toString(finalres));
                    }
                }
            }
        });
        // The spinner is filled after the listeners are set; they read it only on a click, by
        // which time it is ready.
        shapes =getResources().getStringArray(R.array.countries_list);
        spinner=parentView.findViewById(R.id.shape_lable);
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,shapes);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        return parentView;
    }

    /** True when s is empty or not a number, such as a lone decimal point, which parseDouble rejects. */
    private static boolean notNumber(String s) {
        try {
            Double.parseDouble(s);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
