/*
 * Builds each list row from four parallel arrays read at the same position: an image from picid
 * and three texts from itemname, descingris and desc. The row count comes from itemname, which
 * backs the ArrayAdapter superclass.
 */
package com.peldevia.majmusyariflengkap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] itemname, desc, descingris;
    /**
     * Image resource ids, one per row; like desc and descingris, it needs at least as many entries
     * as itemname, or getView throws ArrayIndexOutOfBoundsException.
     */
    int[] picid;

    public CustomListAdapter(Context context, String[] itemname, String[] desc, String[] descingris, int[] picid) {
        super(context, R.layout.mylist1, itemname);
        this.context = context;
        this.itemname = itemname;
        this.desc = desc;
        this.descingris = descingris;
        this.picid = picid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call, and the recycled view argument is never reused.
        View rowView = View.inflate(context,R.layout.mylist1, null);

        // Get the image and text views from the rowView
        ImageView imageView = rowView.findViewById(R.id.imagearab);
        TextView txtTitle1 = rowView.findViewById(R.id.item);
        TextView txtTitle2 = rowView.findViewById(R.id.txtinggris);
        TextView txtTitle3 = rowView.findViewById(R.id.txtindonesia);
        // Set the image and the texts
        imageView.setImageResource(picid[position]);
        txtTitle1.setText(itemname[position]);
        txtTitle2.setText(descingris[position]);
        txtTitle3.setText(desc[position]);
        return rowView;
    }
}
