/*
 * Builds a CustomListAdapter over two rows of parallel arrays and checks that row 1 binds the
 * second element of each array to its own view.
 */
package com.peldevia.majmusyariflengkap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomListAdapterTest {

    @Test
    public void eachRowShowsItsImageAndThreeTexts() {
        // Argument order matters: the first array feeds item, the second txtindonesia and the
        // third txtinggris, as the asserts for position 1 show.
        CustomListAdapter adapter = new CustomListAdapter(RuntimeEnvironment.getApplication(),
                new String[] {"Yasin", "Al-Mulk"}, new String[] {"Yasin", "Kerajaan"},
                new String[] {"Ya Sin", "The Sovereignty"}, new int[] {R.drawable.play, R.drawable.pause});
        // A null convertView makes the adapter inflate a new row rather than reuse one.
        View row = adapter.getView(1, null, null);
        ImageView image = row.findViewById(R.id.imagearab);
        // Robolectric records the resource id a drawable was created from, so the image is checked
        // by id, not by pixels.
        assertEquals(R.drawable.pause, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("Al-Mulk", ((TextView) row.findViewById(R.id.item)).getText().toString());
        assertEquals("The Sovereignty", ((TextView) row.findViewById(R.id.txtinggris)).getText().toString());
        assertEquals("Kerajaan", ((TextView) row.findViewById(R.id.txtindonesia)).getText().toString());
    }
}
