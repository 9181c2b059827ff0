/*
 * Fills each row with three texts from parallel arrays read at the same position: the title from
 * surat, the arab text in a font loaded from the app's assets, and the arti text. The row count
 * follows surat, so arab and arti need at least as many entries.
 */
package com.peldevia.majmusyariflengkap;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter3 extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] surat, arab, arti;

    public CustomListAdapter3(Activity context, String[] surat, String[] arab, String[] arti) {
        super(context, R.layout.mylist23, surat);
        this.context = context;
        this.surat = surat;
        this.arab = arab;
        this.arti = arti;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.mylist23, null, true);
        TextView txtTitle1 = rowView.findViewById(R.id.txtsurat);
        TextView txtTitle2 = rowView.findViewById(R.id.txtarab22);
        TextView txtTitle3 = rowView.findViewById(R.id.txtarti22);

        // The typeface is created from the asset file on every getView call, and the arab view is
        // then set to 30 sp, since setTextSize with a single float argument uses scaled pixels.
        Typeface myFont = Typeface.createFromAsset(context.getAssets(),"fonts/UthmanicHafs.otf");
        txtTitle2.setTypeface(myFont);
        txtTitle2.setTextSize(30.0f);
        // Set the text for textView
        txtTitle1.setText(surat[position]);
        txtTitle2.setText(arab[position]);
        txtTitle3.setText(arti[position]);

        return rowView;
    }
}
