package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Argument order differs from the field order: picid comes first and holds the Arabic text, not
 * image ids. Every array is indexed by the position in itemname.
 */
public class CustomListAdapter4 extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] itemname, picid, descingris, desc;

    public CustomListAdapter4(Activity context, String[] picid, String[] itemname, String[] descingris, String[] desc) {
        super(context, R.layout.mylist3, itemname);
        this.context = context;
        this.picid = picid;
        this.itemname = itemname;
        this.descingris = descingris;
        this.desc = desc;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.mylist3, null, true);
        // A TextView is used here despite its name, because picid carries text.
        TextView imageView = rowView.findViewById(R.id.txtarab);
        TextView txtTitle1 = rowView.findViewById(R.id.item);
        TextView txtTitle2 = rowView.findViewById(R.id.txtinggris);
        TextView txtTitle3 = rowView.findViewById(R.id.txtindonesia);

        Typeface myFont = Typeface.createFromAsset(context.getAssets(),"fonts/UthmanicHafs.otf");
        imageView.setTypeface(myFont);
        imageView.setTextSize(30.0f);
        // Set the text for textView
        imageView.setText(picid[position]);
        txtTitle1.setText(itemname[position]);
        txtTitle2.setText(descingris[position]);
        txtTitle3.setText(desc[position]);

        return rowView;
    }
}
