/*
 * Shows three NumberPickers filled from the part table and a text view with the number of parts
 * matching the picked values. frissit fills the pickers and their backing arrays. Every picker
 * change stores the new position and calls setKeres, which looks up the strings and asks
 * DBHandler.szamol for the count. frissit must run before any picker change, since setKeres
 * indexes data1 to data3 with n1 to n3, and onStart calls it first. The image button rebuilds the
 * table from sample rows and refreshes.
 */
package com.pridedor.componentfinder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private TextView Talalatszam;

    //a harom valaszto megjelenitett ertekei
    String data1[];
    String data2[];
    String data3[];

    NumberPicker Szelesseg;
    NumberPicker Furat;
    NumberPicker Suly;

    /*
    itt ez a harom integer allitja a keresest
    */
    Integer n1;
    Integer n2;
    Integer n3;

    Integer nums[]= new Integer[]{0,0,0};

    ImageButton Updt;

    EditText ml;

    ArrayList<String> list1,list2,list3;





    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final DBHandler dbHandler = new DBHandler(this);



        setContentView(R.layout.activity_main);



        Talalatszam = findViewById(R.id.Talalt);

        Szelesseg=findViewById(R.id.picker1);

        Furat=findViewById(R.id.picker2);

        Suly=findViewById(R.id.picker3);

        ml=findViewById(R.id.editTextml);

        Updt=findViewById(R.id.imageButton);


        Szelesseg.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                n1=newVal;
                setKeres();
            }
        });
        Furat.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                n2=newVal;
                setKeres();
            }
        });
        Suly.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                n3=newVal;
                setKeres();

            }
        });


        // Resets the table to the sample rows, then refreshes so the pickers show the new distinct
        // values.
        Updt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbHandler.drop();
                dbHandler.upload();
                Toast.makeText(getApplicationContext(),"Adatbázis újraépítése",Toast.LENGTH_LONG).show();
                frissit();
            }

        });


    }

    @Override
    protected void onStart() {
        super.onStart();
        frissit();
    }

    /**
     * Picker positions run from 1 to the array length, and starting at the maximum selects the
     * trailing "%", so every row is counted. After upload, data1 is [32, 28, 19, 21, %], giving a
     * range of 1 to 5 with position 5 showing %.
     */
    public void frissit(){
        DBHandler dbHandler=new DBHandler(this);

        list1=dbHandler.letsort("szelesseg");
        list2=dbHandler.letsort("furat");
        list3=dbHandler.letsort("suly");

        data1 = new String[list1.size()];
        data1 = list1.toArray(data1);
        Szelesseg.setDisplayedValues(data1);
        Szelesseg.setMinValue(1);
        Szelesseg.setMaxValue(data1.length);
        Szelesseg.setValue(data1.length);
        Szelesseg.setWrapSelectorWheel(false);


        data2 = new String[list2.size()];
        data2 = list2.toArray(data2);
        Furat.setDisplayedValues(data2);
        Furat.setMinValue(1);
        Furat.setMaxValue(data2.length);
        Furat.setValue(data2.length);
        Furat.setWrapSelectorWheel(false);

        data3 = new String[list3.size()];
        data3 = list3.toArray(data3);
        Suly.setDisplayedValues(data3);
        Suly.setMinValue(1);
        Suly.setMaxValue(data3.length);
        Suly.setValue(data3.length);
        Suly.setWrapSelectorWheel(false);

        // Read back here because setValue does not invoke the value-change listeners.
        n1=Szelesseg.getValue();
        n2=Furat.getValue();
        n3=Suly.getValue();

        setKeres();


    }

    public void setKeres(){


        DBHandler dbHandler=new DBHandler(this);

        // Example: positions 1, 5 and 5 pass "32", "%" and "%", which counts the rows with 32 in
        // the first column, 2 for the sample rows.
        int talalat=dbHandler.szamol(data1[n1-1],data2[n2-1],data3[n3-1]);

        Talalatszam.setText(String.valueOf(talalat));
    }

}
