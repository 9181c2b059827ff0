/*
 * Exercises the three reader activities. The Surah reader is opened by tapping a row on
 * MainActivity's first page, and is built from the intent that tap starts. The Doa and Shalawat
 * readers get a hand-built intent with only a label and a position. The tests check which
 * DataSurah record each reader lists, the play, pause and stop cycle with its button images,
 * pausing for phone calls, the options menu's links, and that Up finishes the reader and releases
 * its player.
 */
package com.peldevia.majmusyariflengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReadersTest {
    /**
     * The app's store page, expected both from the Rate item and as the text that Share sends.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.peldevia.majmusyariflengkap";

    /** Opens the surah reader as MajmuSarif1 does, by a tap on its row. */
    private static MajmuSarif12 openSurah(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.pager);
        Fragment surahs = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        ListView list = surahs.getView().findViewById(R.id.list2);
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Media info is registered for the android.resource URI of the raw id in the music extra,
        // 60000 ms long with no preparation delay. This lets the player the test expects the
        // reader to open prepare at once and run out after one minute.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/"
                + intent.getIntExtra("music", 0)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return Robolectric.buildActivity(MajmuSarif12.class, intent).setup().get();
    }

    private static <T extends Activity> T openReader(Class<T> reader, String label, int position) {
        // Only a label and a position are put; these readers are opened without audio extras.
        Intent intent = new Intent().putExtra("label", label).putExtra("position", position);
        return Robolectric.buildActivity(reader, intent).setup().get();
    }

    /**
     * Checks that the list shows one item for each '#'-separated row of the record, and that its
     * last item equals the record's last row.
     */
    private static void assertShowsRecord(Activity reader, int listId, int record) {
        ListView list = reader.findViewById(listId);
        String[] rows = DataSurah.itemname[record].split("#");
        assertEquals(rows.length, list.getCount());
        assertEquals(rows[rows.length - 1], list.getAdapter().getItem(rows.length - 1));
    }

    private static MediaPlayer player(MajmuSarif12 reader) {
        // The player is read from the reader's mp field, so a test can hold the exact MediaPlayer
        // instance and compare it after a stop.
        return ReflectionHelpers.getField(reader, "mp");
    }

    private static int background(Button button) {
        // A button's image is checked by the resource id its background drawable was created from.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    /**
     * Each clickMenuItem is followed by getNextStartedActivity, which removes that click's intent.
     * Share arrives wrapped in a chooser whose EXTRA_INTENT holds an ACTION_SEND with the store
     * link as its text.
     */
    private static void assertMenuOpensItsPages(Activity reader) {
        shadowOf(reader).clickMenuItem(R.id.menu_rate);
        assertEquals(STORE, shadowOf(reader).getNextStartedActivity().getDataString());
        shadowOf(reader).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(reader).clickMenuItem(R.id.menu_more);
        assertEquals(reader.getString(R.string.more_app), shadowOf(reader).getNextStartedActivity().getDataString());
        shadowOf(reader).clickMenuItem(R.id.action_info);
        assertEquals(reader.getString(R.string.privacy), shadowOf(reader).getNextStartedActivity().getDataString());
    }

    @Test
    public void surahReaderShowsTheRecordOfItsPosition() {
        MajmuSarif12 reader = openSurah(13);
        assertEquals("Surah Al-Ikhlas", reader.getTitle().toString());
        assertShowsRecord(reader, R.id.list, 13);
        // Position 13 lists record 13 of DataSurah, which has four rows.
        assertEquals(4, ((ListView) reader.findViewById(R.id.list)).getCount());
    }

    @Test
    public void playPausesResumesAndStopGivesAFreshPlayer() {
        MajmuSarif12 reader = openSurah(0);
        Button play = reader.findViewById(R.id.Btnplay);
        // The first press creates and starts a player and swaps in the pause image. The second
        // press pauses that same player and the third resumes it.
        play.performClick();
        MediaPlayer first = player(reader);
        assertTrue(first.isPlaying());
        assertEquals(R.drawable.pause, background(play));

        play.performClick();
        assertFalse(first.isPlaying());
        assertEquals(R.drawable.play, background(play));
        play.performClick();
        assertTrue(first.isPlaying());

        // Five seconds of playback move the old player's position past zero, so the zero position
        // checked after stop tells a new player from a rewound one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        reader.findViewById(R.id.Btnstop).performClick();
        MediaPlayer fresh = player(reader);
        assertNotSame(first, fresh);
        // Stop releases the old player, leaving it in END, and stores a new, unstarted player in
        // mp with the play image back.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(0, fresh.getCurrentPosition());
        assertFalse(fresh.isPlaying());
        assertEquals(R.drawable.play, background(play));
        play.performClick();
        assertTrue(fresh.isPlaying());
    }

    @Test
    public void callsPauseTheRecitationAndIdleResumesItOnlyWhilePlaying() {
        MajmuSarif12 reader = openSurah(1);
        ShadowTelephonyManager telephony = Shadow.extract(reader.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        Button play = reader.findViewById(R.id.Btnplay);
        play.performClick();
        MediaPlayer mp = player(reader);

        // Ringing and off-hook each pause a recitation that is playing. Back at idle, the
        // recitation resumes because it was playing when the call came.
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(mp.isPlaying());
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(mp.isPlaying());
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(mp.isPlaying());

        // Once the user pauses, stops or the recitation ends, a call's end leaves it still.
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        play.performClick();
        assertStillAfterACall(telephony, mp);
        play.performClick();
        reader.findViewById(R.id.Btnstop).performClick();
        assertStillAfterACall(telephony, player(reader));
        play.performClick();
        // Sixty-one seconds pass the 60000 ms duration registered in openSurah, so the recitation
        // ends by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertStillAfterACall(telephony, player(reader));
    }

    /**
     * A whole ringing-then-idle cycle must not start a player that was not playing when the call
     * began.
     */
    private static void assertStillAfterACall(ShadowTelephonyManager telephony, MediaPlayer mp) {
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING);
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse(mp.isPlaying());
    }

    @Test
    public void surahReaderMenuOpensPagesAndUpClosesAndReleasesThePlayer() {
        MajmuSarif12 reader = openSurah(13);
        assertMenuOpensItsPages(reader);
        reader.findViewById(R.id.Btnplay).performClick();
        MediaPlayer mp = player(reader);

        // android.R.id.home is the action bar's Up item. Clicking it must finish the reader and
        // release the player it started.
        shadowOf(reader).clickMenuItem(android.R.id.home);
        assertTrue(reader.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
    }

    @Test
    public void doaReaderShowsRecordTwentyOnAndItsMenu() {
        // Doa position 52 lists DataSurah record 72, that is, the position plus 20.
        MajmuSarif22 reader = openReader(MajmuSarif22.class, "Doa Sapu Jagat", 52);
        assertEquals("Doa Sapu Jagat", reader.getTitle().toString());
        assertShowsRecord(reader, R.id.list2, 72);
        assertMenuOpensItsPages(reader);
    }

    @Test
    public void shalawatReaderShowsRecordSeventyThreeOnAndItsMenu() {
        // Shalawat position 0 lists record 73, so this reader counts its records from 73.
        MajmuSarif32 reader = openReader(MajmuSarif32.class, "Shalawat Nariyah", 0);
        assertEquals("Shalawat Nariyah", reader.getTitle().toString());
        assertShowsRecord(reader, R.id.list2, 73);
        assertMenuOpensItsPages(reader);
    }
}
