/*
 * Drives the engine through the host's callbacks (create, visibility, ambient mode, time tick)
 * with a BitmapSurfaceHolder as screen, and checks each result by sampling fixed pixels of the
 * 320x320 bitmap: the second ring, hour markers, colon and seven-segment digits. Cases that depend
 * on the time choose a fixed-offset Etc/GMT zone in which the current hour is the wanted one, and
 * draw a frame inside a single wall-clock second so the expected time is known. start must run
 * before any engine call. Colour cases go through shared preferences, broadcasts and the real
 * config activity.
 */
package com.zenrito.ledclock_face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.text.format.Time;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.TimeZone;

/** Starts the face as the watch does, on a 320x320 screen, and reads what it draws. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h320dp")
public class WatchFaceServiceTest {
    /** The seven-segment patterns each digit must show: 1 top, 2 middle, 4 bottom, 8 upper left,
     * 16 upper right, 32 lower left, 64 lower right. */
    private static final int[] DIGITS = {0x7D, 0x50, 0x37, 0x57, 0x5A, 0x4F, 0x6F, 0x51, 0x7F, 0x5F};
    /**
     * X offset from the centre, 160, of each digit's sample grid: two hour digits, then two minute
     * digits, with the colon between them.
     */
    private static final int[] DIGIT_X = {-105, -55, 15, 65};
    /**
     * The colour of an unlit red LED, which ring positions after the current second must show.
     */
    private static final int RED_OFF = LedColor.RED.getOffColor();

    /**
     * The one application that the service and the activity share, so preferences and broadcasts
     * written here reach both.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test instance is made, before any test changes the zone.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();
    private ServiceController<WatchFaceService> controller;
    private WatchFaceService service;
    private CanvasWatchFaceService.Engine engine;
    /**
     * start reuses this holder, so a service started again draws on the same bitmap and
     * framesDrawn keeps counting.
     */
    private final BitmapSurfaceHolder screen = new BitmapSurfaceHolder(320);

    @After
    public void restoreZone() {
        // The default zone is JVM-wide, so a zone set by one test would otherwise carry over into
        // the next.
        TimeZone.setDefault(defaultZone);
    }

    private void start(String hours) {
        // Stored before the service is created, so the 12 or 24 hour setting is already in place
        // when it starts.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, hours);
        // The controller is kept so that a test can destroy the service later.
        controller = Robolectric.buildService(WatchFaceService.class).create();
        service = controller.get();
        engine = service.onCreateEngine();
        // The engine has no surface until this call, so invalidate must not come before it.
        engine.onCreate(screen);
    }

    /** A zone in which the hour is now the given one. */
    private static String zoneWithHour(int hour) {
        Time utc = new Time("UTC");
        utc.set(System.currentTimeMillis());
        // Java's % keeps the sign, so 24 is added before the second %. Example: hour 13 with UTC
        // hour 20 gives -7 % 24 = -7, then 17 % 24 = 17.
        int offset = ((hour - utc.hour) % 24 + 24) % 24;
        // This keeps the offset in -11 to 12, inside the range of Etc/GMT zones, so 17 becomes -7.
        if (offset > 12) offset -= 24;
        // Etc/GMT names have the sign reversed, so an offset of -7 gives Etc/GMT+7, seven hours
        // behind UTC, where 20 becomes 13.
        return String.format("Etc/GMT%+d", -offset);
    }

    /** Draws a frame within one second and returns that second's time in the zone shown. */
    private Time drawFrame(String zone) {
        // Retries until the draw starts and ends in the same second, so the frame shows exactly
        // the time computed from before.
        while (true) {
            long before = System.currentTimeMillis();
            engine.invalidate();
            if (before / 1000 == System.currentTimeMillis() / 1000) {
                Time time = new Time(zone);
                time.set(before);
                return time;
            }
        }
    }

    private int pixel(double x, double y) {
        return screen.bitmap.getPixel((int) Math.round(x), (int) Math.round(y));
    }

    private int ringLed(int i, int radius) {
        // LED i sits at i times 6 degrees, shifted back 90 degrees so that LED 0 is at the top; y
        // grows downward, so the LEDs run clockwise. Example: i = 15 gives angle 0, the rightmost
        // point.
        double rad = Math.PI * i / 30.0 - Math.PI / 2.0;
        // Radius 135 samples the second ring and radius 150 the hour markers, both around the
        // centre at 160,160.
        return pixel(160 + radius * Math.cos(rad), 160 + radius * Math.sin(rad));
    }

    /** Reads which segments of a digit (0 to 3, left to right) show the lit colour. */
    private int segments(int digit, int lit) {
        int x = 160 + DIGIT_X[digit];
        // One sample point per bit of DIGITS, in the same order: top, middle and bottom at y 120,
        // 160 and 200, then the upper and lower verticals at y 144 and 176. The x values shift
        // left further down, following the slant of the digits.
        int[][] dots = {{x + 21, 120}, {x + 16, 160}, {x + 11, 200},
                {x + 2, 144}, {x + 42, 144}, {x - 2, 176}, {x + 38, 176}};
        int mask = 0;
        for (int bit = 0; bit < 7; bit++) {
            // Colours must match exactly, so an off-coloured or blended pixel leaves its bit
            // clear. Example: a lit 1 gives 16 + 64 = 0x50.
            if (pixel(dots[bit][0], dots[bit][1]) == lit) mask |= 1 << bit;
        }
        return mask;
    }

    private int colon() {
        // A point between the hour digits and the minute digits.
        return pixel(163, 145);
    }

    private void assertShows(int h1, int h2, Time time) {
        // The hour digits are passed in because the 12-hour cases change them, while the minutes
        // come from the time read during the frame.
        assertEquals(DIGITS[h1], segments(0, Color.RED));
        assertEquals(DIGITS[h2], segments(1, Color.RED));
        assertEquals(DIGITS[time.minute / 10], segments(2, Color.RED));
        assertEquals(DIGITS[time.minute % 10], segments(3, Color.RED));
    }

    private void assertRingAndColon(int second) {
        for (int i = 0; i < 60; i++) {
            // Every LED up to and including the current second is lit. Example: at second 0 only
            // LED 0 is lit.
            assertEquals("ring LED " + i, i <= second ? Color.RED : RED_OFF, ringLed(i, 135));
            // Every fifth position has a marker on the outer radius, lit whatever the second.
            if (i % 5 == 0) assertEquals("marker " + i, Color.RED, ringLed(i, 150));
        }
        // The colon is lit on even seconds and off on odd ones.
        assertEquals(second % 2 == 0 ? Color.RED : RED_OFF, colon());
    }

    private int timeZoneReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Counts registrations for the time zone action, so a receiver that is registered
            // twice or left registered shows up.
            if (wrapper.intentFilter.hasAction(Intent.ACTION_TIMEZONE_CHANGED)) count++;
        }
        return count;
    }

    private int framesDrawnInThreeSeconds(ShadowLooper looper) {
        int frames = screen.framesDrawn;
        // Advancing the looper's clock runs the redraws scheduled in that span, so the change in
        // framesDrawn is the number of frames they posted.
        looper.idleFor(Duration.ofSeconds(3));
        return screen.framesDrawn - frames;
    }

    private void broadcastColour(Intent intent) {
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        // Local broadcasts are delivered through the main looper, so it is idled before checking.
        // The frame is then drawn by hand, because nothing here schedules a redraw.
        shadowOf(Looper.getMainLooper()).idle();
        engine.invalidate();
    }

    @Test
    public void startUsesTheStoredColour() {
        // Written under the service's preference file name and committed at once, before start, so
        // the new service reads GREEN.
        app.getSharedPreferences(WatchFaceService.class.getName(), Context.MODE_PRIVATE)
                .edit().putInt("ledColor", LedColor.GREEN.toInt()).commit();
        start("24");
        engine.onVisibilityChanged(true);
        assertEquals(Color.GREEN, ringLed(0, 150));
        // Every segment of the first digit is drawn in green's lit or off colour, and none in red.
        assertEquals(0x7F, segments(0, Color.GREEN) | segments(0, LedColor.GREEN.getOffColor()));
    }

    @Test
    public void missingOrUnknownStoredColourStartsRed() {
        start("24");
        engine.invalidate();
        assertEquals(Color.RED, ringLed(0, 150));

        app.getSharedPreferences(WatchFaceService.class.getName(), Context.MODE_PRIVATE)
                .edit().putInt("ledColor", 9).commit();
        // A second start creates a new service, which reads the preference again and draws on the
        // same screen.
        start("24");
        engine.invalidate();
        assertEquals(Color.RED, ringLed(0, 150));
    }

    @Test
    public void showsHoursMinutesAndTheRingAndColonOfEachSecond() throws InterruptedException {
        start("24");
        String zone = zoneWithHour(13);
        // The service's clock follows the default zone, and drawFrame reads the time in that same
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        engine.onVisibilityChanged(true);
        Time first = drawFrame(zone);
        assertShows(1, 3, first);
        assertRingAndColon(first.second);

        // Sleeps to the next whole second. Only the parity of the seconds is compared, which also
        // holds across the wrap from 59 to 0.
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        Time next = drawFrame(zone);
        assertEquals((first.second + 1) % 2, next.second % 2);
        assertRingAndColon(next.second);
    }

    @Test
    public void twelveHourClockShowsTwelveForMidnightAndOneForThirteen() {
        start("12");
        // Rows of {hour, first digit, second digit}: 0 and 12 both show 12, and 13 shows 01.
        int[][] hourShows = {{0, 1, 2}, {12, 1, 2}, {13, 0, 1}};
        for (int[] shows : hourShows) {
            String zone = zoneWithHour(shows[0]);
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            engine.onVisibilityChanged(true);
            assertShows(shows[1], shows[2], drawFrame(zone));
        }
    }

    @Test
    public void ambientModeShowsWhiteLedsWithoutTheRingUntilItEnds() {
        start("24");
        String zone = zoneWithHour(13);
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        engine.onVisibilityChanged(true);

        engine.onAmbientModeChanged(true);
        assertEquals(Color.WHITE, ringLed(0, 150));
        // In ambient mode the ring is not drawn, so its pixels stay the black background.
        assertEquals(Color.BLACK, ringLed(0, 135));
        assertEquals(Color.BLACK, ringLed(59, 135));
        assertEquals(DIGITS[1], segments(0, Color.WHITE));
        // No segment is drawn in red's off colour.
        assertEquals(0, segments(0, RED_OFF));
        assertFalse(service.mLedPaint.isAntiAlias());
        assertFalse(service.mOffLedPaint.isAntiAlias());
        int frames = screen.framesDrawn;
        // A time tick in ambient mode draws exactly one frame.
        engine.onTimeTick();
        assertEquals(frames + 1, screen.framesDrawn);

        engine.onAmbientModeChanged(false);
        assertEquals(Color.RED, ringLed(0, 150));
        assertEquals(Color.RED, ringLed(0, 135));
        assertTrue(service.mLedPaint.isAntiAlias());
        assertTrue(service.mOffLedPaint.isAntiAlias());
    }

    @Test
    public void redrawsEachWholeSecondOnlyWhileVisibleAndInteractive() {
        start("24");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        engine.onVisibilityChanged(true);
        long before = System.currentTimeMillis();
        looper.idle();
        long after = System.currentTimeMillis();
        // Delay from now until the next scheduled redraw. Its end, before + delay, should fall on
        // a whole second of the wall clock. Example: with before at 12,300 ms and a delay of 700,
        // drift is 0.
        long delay = looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        long drift = (before + delay) % 1000;
        assertTrue("next redraw in " + delay + " ms", delay > 0 && delay <= 1000);
        // Drift up to the time that idle took is allowed. Example: a drift of 998 passes if idling
        // took at least 2 ms.
        assertTrue("next redraw " + drift + " ms off the second", drift == 0 || 1000 - drift <= after - before);
        assertTrue(framesDrawnInThreeSeconds(looper) >= 3);

        engine.onAmbientModeChanged(true);
        // Ambient mode stops the once-a-second redraws, and hiding the face stops them too.
        assertEquals(0, framesDrawnInThreeSeconds(looper));
        engine.onAmbientModeChanged(false);
        assertTrue(framesDrawnInThreeSeconds(looper) >= 3);
        engine.onVisibilityChanged(false);
        assertEquals(0, framesDrawnInThreeSeconds(looper));
    }

    @Test
    public void timeZoneBroadcastSwitchesTheZoneShownWhileVisible() {
        start("24");
        engine.onVisibilityChanged(true);
        // The second call must not register the receiver again, so exactly one is counted.
        engine.onVisibilityChanged(true);
        assertEquals(1, timeZoneReceivers());

        String zone = zoneWithHour(7);
        // The zone ID travels in the time-zone extra. The default zone is left unchanged, so the
        // hour shown can only come from the broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", zone));
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(0, 7, drawFrame(zone));

        engine.onVisibilityChanged(false);
        // Two hide calls in a row leave no receiver registered.
        engine.onVisibilityChanged(false);
        assertEquals(0, timeZoneReceivers());
    }

    @Test
    public void colourBroadcastRecoloursUntilDestroyed() {
        start("24");
        Intent blue = new Intent(WatchConfig.CONFIG_DATA_CHANGED).putExtra("ledColor", LedColor.BLUE.toInt());
        broadcastColour(blue);
        assertEquals(Color.BLUE, ringLed(0, 150));
        // A colour broadcast without a ledColor extra falls back to red.
        broadcastColour(new Intent(WatchConfig.CONFIG_DATA_CHANGED));
        assertEquals(Color.RED, ringLed(0, 150));

        // An extra engine is made before the service is destroyed. After destroy, a blue broadcast
        // must no longer recolour the first engine.
        service.onCreateEngine();
        controller.destroy();
        broadcastColour(blue);
        assertEquals(Color.RED, ringLed(0, 150));
    }

    @Test
    public void colourPickedOnTheConfigScreenRecoloursTheFaceAndIsKept() {
        start("24");
        engine.onVisibilityChanged(true);
        // The real config screen. The click checks the blue button, and its listener stores blue
        // and publishes the update.
        RadioButton blue = Robolectric.setupActivity(DigitalConfigActivity.class).findViewById(R.id.rdb_blue);
        assertEquals(LedColor.BLUE.getName(), blue.getText().toString());
        blue.performClick();
        // Delivers the broadcast that the update published.
        shadowOf(Looper.getMainLooper()).idle();
        engine.invalidate();
        assertEquals(Color.BLUE, ringLed(0, 150));

        RadioGroup colours = Robolectric.setupActivity(DigitalConfigActivity.class)
                .findViewById(R.id.radio_group_colors);
        // A newly opened screen checks blue, read back from the stored preference.
        assertEquals(R.id.rdb_blue, colours.getCheckedRadioButtonId());
        // A new service starts blue, which shows that the choice was stored.
        start("24");
        engine.invalidate();
        assertEquals(Color.BLUE, ringLed(0, 150));
    }
}
