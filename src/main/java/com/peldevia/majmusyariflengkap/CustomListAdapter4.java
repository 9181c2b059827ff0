/*
 * Fills each row from four parallel arrays read at one position. The arab text is drawn in a font
 * loaded from the app's assets and enlarged, and itemname, descingris and desc go into three plain
 * text views. itemname backs the ArrayAdapter superclass, so its length sets the row count, and
 * the other arrays need at least as many entries.
 */
package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Argument order differs from the field order: the Arabic text comes first. Every array is indexed
 * by the position in itemname.
 */
public class CustomListAdapter4 extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] itemname, arab, descingris, desc;

    public CustomListAdapter4(Activity context, String[] arab, String[] itemname, String[] descingris, String[] desc) {
        super(context, R.layout.mylist3, itemname);
        this.context = context;
        this.arab = arab;
        this.itemname = itemname;
        this.descingris = descingris;
        this.desc = desc;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated with no parent on each call, and the recycled view argument is
        // ignored.
        View rowView = inflater.inflate(R.layout.mylist3, null, true);
        TextView txtArab = rowView.findViewById(R.id.txtarab);
        TextView txtTitle1 = rowView.findViewById(R.id.item);
        TextView txtTitle2 = rowView.findViewById(R.id.txtinggris);
        TextView txtTitle3 = rowView.findViewById(R.id.txtindonesia);

        // The typeface is created again for every row, and setTextSize with a single float
        // argument sets 30 sp.
        Typeface myFont = Typeface.createFromAsset(context.getAssets(),"fonts/UthmanicHafs.otf");
        txtArab.setTypeface(myFont);
        txtArab.setTextSize(30.0f);
        // Set the text for textView
        txtArab.setText(arab[position]);
        txtTitle1.setText(itemname[position]);
        txtTitle2.setText(descingris[position]);
        txtTitle3.setText(desc[position]);

        return rowView;
    }
}
