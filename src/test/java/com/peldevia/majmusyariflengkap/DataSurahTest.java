/*
 * Checks that DataSurah's four parallel arrays each hold 91 records, and that splitting every
 * field of a record on '#' gives the same row count, so one row number can index all four fields.
 */
package com.peldevia.majmusyariflengkap;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataSurahTest {

    @Test
    public void everyRecordSplitsIntoTheSameRowsInAllFourFields() {
        assertEquals(91, DataSurah.picid.length);
        assertEquals(91, DataSurah.itemname.length);
        assertEquals(91, DataSurah.descingris.length);
        assertEquals(91, DataSurah.desc.length);
        for (int i = 0; i < 91; i++) {
            int rows = DataSurah.picid[i].split("#").length;
            // The message names the record index, so a failure points straight at the mismatched
            // record.
            assertEquals("record " + i, rows, DataSurah.itemname[i].split("#").length);
            assertEquals("record " + i, rows, DataSurah.descingris[i].split("#").length);
            assertEquals("record " + i, rows, DataSurah.desc[i].split("#").length);
        }
    }
}
