/*
 * Draws a seven-segment LED clock on a watch canvas, with a 60-LED seconds ring, 12 marker LEDs
 * and a blinking two-LED colon. The outer service owns the lit and unlit DualPaints, and the
 * Engine only reads them while drawing: onCreateEngine connects WatchConfig and applies its color,
 * and onConfigDataUpdated later replaces their normal colors. onAmbientModeChanged switches both
 * paints to their ambient colors. While the face is visible and interactive, a Handler invalidates
 * once per second on whole-second boundaries; otherwise only onTimeTick and visibility or mode
 * changes trigger redraws.
 */
package com.zenrito.ledclock_face;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * LED clock watch face: hours and minutes as seven-segment LED digits, a blinking colon and a ring
 * of LEDs for the seconds. In ambient mode, the seconds ring isn't shown.
 */
public class WatchFaceService extends CanvasWatchFaceService implements WatchConfig.Service {

    /**
     * mIs24HourFormat is read only here, so a change of the system 12/24-hour setting appears only
     * once a new engine is created.
     */
    @Override
    public Engine onCreateEngine() {
        // The current color is applied before the engine exists, so the first frame uses it rather
        // than the red defaults set in the constructor. A client left by an earlier engine is
        // disconnected first, as onDestroy only reaches the last one.
        if (mWatchConfig != null) {
            mWatchConfig.disconnect();
        }
        mWatchConfig = new WatchConfig(this, this);
        mWatchConfig.connect();
        onConfigDataUpdated(mWatchConfig.getLedColor());

        mIs24HourFormat = DateFormat.is24HourFormat(getApplicationContext());

        return new Engine();
    }

    @Override
    public void onDestroy() {
        if (mWatchConfig != null) {
            mWatchConfig.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Period of the interactive redraw loop; the handler aligns each redraw to the next multiple
     * of this value in wall-clock milliseconds.
     */
    private static final long INTERACTIVE_UPDATE_RATE_MS = 1000;

    /**
     * The paint for lit LEDs and the paint for unlit LEDs, shared with the Engine; each holds a
     * normal color and an ambient color, and setAmbientMode chooses between them.
     */
    DualPaint mLedPaint, mOffLedPaint;
    final int COLOR_LED_AMBIENT = Color.WHITE;
    /**
     * Unlit LEDs in ambient mode match the black background, so only lit segments and markers stay
     * visible there.
     */
    final int COLOR_OFF_LED_AMBIENT = Color.BLACK;
    /**
     * Pixels per design unit, set in Engine.onCreate as display width / 640; a 320 px wide display
     * gives 0.5, so an 8-unit LED radius becomes 4 px.
     */
    float mScale;
    WatchConfig mWatchConfig;
    LedColor mLedColor;
    private boolean mIs24HourFormat;

    /**
     * Red is the starting palette until onCreateEngine applies the configured color.
     */
    public WatchFaceService() {
        this.mLedPaint = new DualPaint(LedColor.RED.getOnColor(), COLOR_LED_AMBIENT);
        this.mOffLedPaint = new DualPaint(LedColor.RED.getOffColor(), COLOR_OFF_LED_AMBIENT);
    }

    /**
     * Also the WatchConfig.Service callback; it only changes paint colors and does not invalidate,
     * so a new color appears on the next redraw.
     */
    @Override
    public void onConfigDataUpdated(LedColor ledColor) {
        this.mLedPaint.setNormalColor(ledColor.getOnColor());
        this.mOffLedPaint.setNormalColor(ledColor.getOffColor());
        mLedColor = ledColor;
    }

    private class Engine extends CanvasWatchFaceService.Engine {
        /**
         * The message code for the per-second redraw loop, and the two LED radii in design units,
         * scaled by mScale.
         */
        static final int MSG_UPDATE_TIME = 0;
        static final int RADIUS_BIG_LED = 8;
        static final int RADIUS_SMALL_LED = 6;
        Bitmap mBackgroundBitmap;
        Bitmap mBackgroundScaledBitmap;
        /**
         * Both shared paints, kept together so an ambient-mode change updates them in one loop.
         */
        List<DualPaint> mDualPaints;

        boolean mLowBitAmbient;

        Paint mBackgroundPaint = new Paint();
        /**
         * Circles built once, centered at the display midpoint; each LED is drawn by translating
         * one of them by an offset from that center into mDrawPath.
         */
        Path mLedPath = new Path();
        Path mSmallLedPath = new Path();
        // Segment bit mask per digit:
        // 1 = top, 2 = middle, 4 = bottom,
        // 8 = upper left, 16 = upper right, 32 = lower left, 64 = lower right
        int mDigits[] = new int[10];

        /**
         * Scratch matrix and path reused for every LED, so each draw overwrites them and onDraw
         * allocates nothing per LED.
         */
        final Matrix mDrawMatrix = new Matrix();
        final Path mDrawPath = new Path();

        Time mTime = new Time();

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            setWatchFaceStyle(new WatchFaceStyle.Builder(WatchFaceService.this)
                    .setCardPeekMode(WatchFaceStyle.PEEK_MODE_SHORT)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .build());
            Resources resources = WatchFaceService.this.getResources();
            Drawable backgroundDrawable = resources.getDrawable(R.drawable.bg);
            mBackgroundBitmap = ((BitmapDrawable) backgroundDrawable).getBitmap();

            WatchFaceService.this.mLedPaint.setAntiAlias(true);
            WatchFaceService.this.mOffLedPaint.setAntiAlias(true);
            mDualPaints = new ArrayList<>(2);
            mDualPaints.add(WatchFaceService.this.mLedPaint);
            mDualPaints.add(WatchFaceService.this.mOffLedPaint);

            mBackgroundPaint.setColor(Color.BLACK);

            // Masks use the bit values listed above; 0x7D = 1+4+8+16+32+64 lights every segment
            // except the middle, which is a 0, and 0x50 = 16+64 lights only the two right
            // segments, which is a 1.
            mDigits[0] = 0x7D;
            mDigits[1] = 0x50;
            mDigits[2] = 0x37;
            mDigits[3] = 0x57;
            mDigits[4] = 0x5A;
            mDigits[5] = 0x4F;
            mDigits[6] = 0x6F;
            mDigits[7] = 0x51;
            mDigits[8] = 0x7F;
            mDigits[9] = 0x5F;

            // Sizes come from the system display metrics, not the surface bounds; when the display
            // is wider than tall, the LED center's Y is raised to width / 2, so the circle center
            // lies on a square of side width.
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            final int midX = metrics.widthPixels / 2;
            int midY = metrics.heightPixels / 2;
            if (midY < midX) midY = midX;
            mScale = metrics.widthPixels / 640F;


            mLedPath.addCircle(midX, midY, RADIUS_BIG_LED * mScale, Path.Direction.CW);
            mLedPath.setFillType(Path.FillType.EVEN_ODD);
            mSmallLedPath.addCircle(midX, midY, RADIUS_SMALL_LED * mScale, Path.Direction.CW);
            mSmallLedPath.setFillType(Path.FillType.EVEN_ODD);
        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);
            mLowBitAmbient = properties.getBoolean(
                    PROPERTY_LOW_BIT_AMBIENT, false);
        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            // The per-second handler stops in ambient mode, so this minute tick is what keeps the
            // ambient face current.
            invalidate();
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);

            for (DualPaint dp : mDualPaints) {
                dp.setAmbientMode(inAmbientMode);
            }

            invalidate();
            // Starts the per-second loop when leaving ambient mode and stops it when entering.
            updateTimer();
        }

        final BroadcastReceiver mTimeZoneReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-zones mTime to the broadcast zone, so the next draw's mTime.set shows local
                // time in the new zone.
                mTime.clear(intent.getStringExtra("time-zone"));
                mTime.setToNow();
            }
        };
        /**
         * Guards register and unregister so neither runs twice; unregistering a receiver that is
         * not registered throws IllegalArgumentException.
         */
        boolean mRegisteredTimeZoneReceiver = false;

        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            mTime.set(System.currentTimeMillis());

            int width = bounds.width();
            int height = bounds.height();

            // Draw the background.
            canvas.drawRect(bounds, mBackgroundPaint);

            float centerX = width / 2f;
            float centerY = height / 2f;

            final int markerInset = (int) (20 * mScale);
            final int secondsInset = ((int) (50 * mScale));

            // markerRadius is the outer of the two rings. Example: width 320 at scale 0.5 gives 160
            // - 10 = 150 px here and 160 - 25 = 135 px for secondsRadius.
            int markerRadius = ((int) centerX) - markerInset;
            int secondsRadius = ((int) centerX) - secondsInset;

            // Position i sits at i * 6 degrees, shifted back 90 degrees so i = 0 is at the top and
            // positions run clockwise, since screen Y grows downward; i = 15 gives rad 0, so x = 1
            // and y = 0, which is 3 o'clock.
            for (int i = 0; i < 60; i++) {
                double rad = (Math.PI * i) / 30.0;
                rad -= Math.PI / 2.0;
                float x = (float) Math.cos(rad);
                float y = (float) Math.sin(rad);
                // Every fifth position gives the 12 hour markers on the outer ring, drawn with the
                // lit paint, so they stay visible in ambient mode too.
                if (i % 5 == 0) {
                    mDrawMatrix.setTranslate(markerRadius * x, markerRadius * y);
                    mLedPath.transform(mDrawMatrix, mDrawPath);
                    canvas.drawPath(mDrawPath, WatchFaceService.this.mLedPaint);
                }
                if (!isInAmbientMode()) {
                    Paint ledPainting;
                    // Seconds LEDs are lit up to and including the current second: at second 0
                    // only the top LED is lit, and at 59 all 60 are lit.
                    if (i <= mTime.second) {
                        ledPainting = WatchFaceService.this.mLedPaint;
                    } else {
                        ledPainting = WatchFaceService.this.mOffLedPaint;
                    }
                    mDrawMatrix.setTranslate(secondsRadius * x, secondsRadius * y);
                    mLedPath.transform(mDrawMatrix, mDrawPath);
                    canvas.drawPath(mDrawPath, ledPainting);
                }
            }

            // In 12-hour mode, 13 becomes 1, and both 0 and 12 give 0 and then become 12.
            int hour = mIs24HourFormat ? mTime.hour : mTime.hour % 12;
            if (!mIs24HourFormat && hour == 0) {
                hour = 12;
            }
            // A leading zero is not blanked: 9 o'clock draws digit 0 then 9.
            int h1 = hour / 10;
            int h2 = hour % 10;
            int m1 = mTime.minute / 10;
            int m2 = mTime.minute % 10;
            // Digit offsets in design units from the LED center: two hour digits left of the colon
            // and two minute digits right of it, each digit spanning about 10 units either side of
            // its offset.
            drawDigit(canvas, h1, ((int) (-210 * mScale)), centerY);
            drawDigit(canvas, h2, ((int) (-110 * mScale)), centerY);
            drawDigit(canvas, m1, ((int) (30 * mScale)), centerY);
            drawDigit(canvas, m2, ((int) (130 * mScale)), centerY);

            Paint blinkingLed;
            // The colon is lit on even seconds and unlit on odd ones.
            if (mTime.second % 2 == 0) {
                blinkingLed = WatchFaceService.this.mLedPaint;
            } else {
                blinkingLed = WatchFaceService.this.mOffLedPaint;
            }
            // The upper colon dot sits to the right of the lower one, so the pair slants like the
            // digits.
            mDrawMatrix.setTranslate(6 * mScale, -30 * mScale);
            mSmallLedPath.transform(mDrawMatrix, mDrawPath);
            canvas.drawPath(mDrawPath, blinkingLed);
            mDrawMatrix.setTranslate(-6 * mScale, +30 * mScale);
            mSmallLedPath.transform(mDrawMatrix, mDrawPath);
            canvas.drawPath(mDrawPath, blinkingLed);
        }

        /**
         * Draws one digit as seven segments of four small LEDs each, spaced 2s apart, using the
         * lit paint for segments set in mDigits[n] and the unlit paint for the rest, so an unlit
         * digit still shows its dark LEDs.
         */
        private void drawDigit(Canvas canvas, int n, int x0, float centerY) {
            final int s = (int) (8 * mScale);
            // Values outside 0..9 draw nothing at all, not even unlit LEDs.
            if (n < 0 || n > 9) return;

            int translateX;
            int translateY;
            Paint p;
            if ((mDigits[n] & 1) > 0) {
                p = WatchFaceService.this.mLedPaint;
            } else {
                p = WatchFaceService.this.mOffLedPaint;
            }
            // Horizontal segments are rows at x = -3s, -s, s, 3s, placed at Y = -10s for the top,
            // 0 for the middle and 10s for the bottom.
            translateY = -10 * s;
            for (translateX = -3 * s; translateX <= 3 * s; translateX += 2 * s) {
                // Adding (-translateY + centerY) / 8 in integer math slants each digit, shifting
                // higher LEDs to the right; with s = 4 and centerY = 160, the top row shifts by
                // (40 + 160) / 8 = 25 px and the middle row by 20 px.
                mDrawMatrix.setTranslate(x0 + translateX + (-translateY + ((int) centerY)) / 8, translateY);
                mSmallLedPath.transform(mDrawMatrix, mDrawPath);
                canvas.drawPath(mDrawPath, p);
            }

            if ((mDigits[n] & 2) > 0) {
                p = WatchFaceService.this.mLedPaint;
            } else {
                p = WatchFaceService.this.mOffLedPaint;
            }
            translateY = 0;
            for (translateX = -3 * s; translateX <= 3 * s; translateX += 2 * s) {
                mDrawMatrix.setTranslate(x0 + translateX + (-translateY + ((int) centerY)) / 8, translateY);
                mSmallLedPath.transform(mDrawMatrix, mDrawPath);
                canvas.drawPath(mDrawPath, p);
            }

            if ((mDigits[n] & 4) > 0) {
                p = WatchFaceService.this.mLedPaint;
            } else {
                p = WatchFaceService.this.mOffLedPaint;
            }
            translateY = 10 * s;
            for (translateX = -3 * s; translateX <= 3 * s; translateX += 2 * s) {
                mDrawMatrix.setTranslate(x0 + translateX + (-translateY + ((int) centerY)) / 8, translateY);
                mSmallLedPath.transform(mDrawMatrix, mDrawPath);
                canvas.drawPath(mDrawPath, p);
            }

            if ((mDigits[n] & 8) > 0) {
                p = WatchFaceService.this.mLedPaint;
            } else {
                p = WatchFaceService.this.mOffLedPaint;
            }
            // Vertical segments are columns at x = ±5s, just outside the rows' ±3s; the upper ones
            // cover Y = -8s to -2s and stop before 0, so they never overlap the middle row.
            translateX = -5 * s;
            for (translateY = -8 * s; translateY < 0; translateY += 2 * s) {
                mDrawMatrix.setTranslate(x0 + translateX + (-translateY + ((int) centerY)) / 8, translateY);
                mSmallLedPath.transform(mDrawMatrix, mDrawPath);
                canvas.drawPath(mDrawPath, p);
            }

            if ((mDigits[n] & 16) > 0) {
                p = WatchFaceService.this.mLedPaint;
            } else {
                p = WatchFaceService.this.mOffLedPaint;
            }
            translateX = 5 * s;
            for (translateY = -8 * s; translateY < 0; translateY += 2 * s) {
                mDrawMatrix.setTranslate(x0 + translateX + (-translateY + ((int) centerY)) / 8, translateY);
                mSmallLedPath.transform(mDrawMatrix, mDrawPath);
                canvas.drawPath(mDrawPath, p);
            }

            if ((mDigits[n] & 32) > 0) {
                p = WatchFaceService.this.mLedPaint;
            } else {
                p = WatchFaceService.this.mOffLedPaint;
            }
            translateX = -5 * s;
            // The lower vertical segments cover Y = 2s to 8s, between the middle and bottom rows.
            for (translateY = 2 * s; translateY <= 8 * s; translateY += 2 * s) {
                mDrawMatrix.setTranslate(x0 + translateX + (-translateY + ((int) centerY)) / 8, translateY);
                mSmallLedPath.transform(mDrawMatrix, mDrawPath);
                canvas.drawPath(mDrawPath, p);
            }

            if ((mDigits[n] & 64) > 0) {
                p = WatchFaceService.this.mLedPaint;
            } else {
                p = WatchFaceService.this.mOffLedPaint;
            }
            translateX = 5 * s;
            for (translateY = 2 * s; translateY <= 8 * s; translateY += 2 * s) {
                mDrawMatrix.setTranslate(x0 + translateX + (-translateY + ((int) centerY)) / 8, translateY);
                mSmallLedPath.transform(mDrawMatrix, mDrawPath);
                canvas.drawPath(mDrawPath, p);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            // Registers the time-zone receiver only while visible, and re-syncs mTime to the
            // current default zone in case it changed while the receiver was off.
            if (visible) {
                registerReceiver();
                // Update time zone in case it changed while we weren't visible.
                mTime.clear(TimeZone.getDefault().getID());
                mTime.setToNow();
                invalidate();
            } else {
                unregisterReceiver();
            }

            // Runs on both branches, so the per-second loop stops when the face is hidden and
            // resumes when it is shown in interactive mode.
            updateTimer();
        }

        private void registerReceiver() {
            if (mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
            WatchFaceService.this.registerReceiver(mTimeZoneReceiver, filter);
        }

        private void unregisterReceiver() {
            if (!mRegisteredTimeZoneReceiver) {
                return;
            }
            mRegisteredTimeZoneReceiver = false;
            WatchFaceService.this.unregisterReceiver(mTimeZoneReceiver);
        }

        /**
         * Redraws, then schedules the next message for the next whole second; at a time ending in
         * 250 ms the delay is 1000 - 250 = 750 ms. The chain ends on its own once the face is
         * hidden or ambient.
         */
        final Handler mUpdateTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case MSG_UPDATE_TIME:
                        invalidate();
                        if (shouldTimerBeRunning()) {
                            long delayMs = INTERACTIVE_UPDATE_RATE_MS
                                    - (System.currentTimeMillis() % INTERACTIVE_UPDATE_RATE_MS);
                            mUpdateTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs);
                        }
                        break;
                }
            }
        };

        /**
         * Starts/stops the {@link #mUpdateTimeHandler} timer based on the state of the watch face.
         */
        private void updateTimer() {
            // Clearing pending messages first keeps at most one chain running, so repeated calls
            // do not speed up the loop.
            mUpdateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            if (shouldTimerBeRunning()) {
                mUpdateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }

        /**
         * Returns whether the {@link #mUpdateTimeHandler} timer should be running. The timer should
         * only run when we're visible and in interactive mode.
         */
        private boolean shouldTimerBeRunning() {
            return isVisible() && !isInAmbientMode();
        }
    }
}
