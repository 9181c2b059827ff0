/*
 * Shows one line of text per row, taken from surat at the row's position; surat also backs the
 * ArrayAdapter superclass, so its length sets the row count.
 */
package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter2 extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] surat;

    public CustomListAdapter2(Activity context, String[] surat) {
        super(context, R.layout.mylist4, surat);
        this.context = context;
        this.surat = surat;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The row is inflated afresh on each call with no parent, so the passed-in view is never
        // recycled and the attach flag has no effect.
        View rowView = inflater.inflate(R.layout.mylist4, null, true);
        TextView txtTitle = rowView.findViewById(R.id.txtsurat);

        // Set the text for textView
        txtTitle.setText(surat[position]);

        return rowView;
    }
}
