/*
 * Holds the chosen LED colour and moves it between a stored SharedPreferences value and local
 * broadcasts. connect loads the stored code into mLedColor and, if a Service callback was given,
 * registers a receiver that forwards each broadcast colour to it; disconnect removes that
 * receiver. setLedColor then publishUpdate broadcasts the new code and saves it, so listeners hear
 * the change and later connect calls read it back. getLedColor returns null until connect or
 * setLedColor has run.
 */
package com.zenrito.ledclock_face;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

public class WatchConfig {
    public static final String CONFIG_DATA_CHANGED = "/config/changed";
    private static final String CONFIG_KEY = "ledColor";
    /**
     * The preferences file is named after the watch face service class; connect and publishUpdate
     * both use this name, so they read and write the same file.
     */
    private static final String CLASS_NAME = WatchFaceService.class.getName();

    private Service service;
    private Context mContext;
    private LedColor mLedColor;
    private LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver broadcastReceiverDataChanged;

    WatchConfig(Context context, Service service) {
        initialize(context, service);
    }

    void initialize(Context context, Service service) {
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        mContext = context;
        this.service = service;
    }

    public LedColor getLedColor() {
        return mLedColor;
    }

    public void connect() {
        SharedPreferences sp = mContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
        mLedColor = LedColor.parseInt(sp.getInt(CONFIG_KEY, LedColor.RED.toInt()));

        if (service != null) {
            IntentFilter intentFilterDataChanged = new IntentFilter(CONFIG_DATA_CHANGED);
            broadcastReceiverDataChanged = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // An intent lacking the extra reads as RED, as a missing stored value does.
                    service.onConfigDataUpdated(
                            LedColor.parseInt(intent.getIntExtra(CONFIG_KEY, LedColor.RED.toInt())));
                }
            };
            localBroadcastManager.registerReceiver(broadcastReceiverDataChanged, intentFilterDataChanged);
        }
        else {
            // Null here makes disconnect skip unregistering when no callback was supplied.
            broadcastReceiverDataChanged = null;
        }
    }

    public void disconnect() {
        if (broadcastReceiverDataChanged != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiverDataChanged);
            // Clearing the field turns a second disconnect into a no-op instead of a repeat
            // unregister.
            broadcastReceiverDataChanged = null;
        }
    }

    protected void publishUpdate() {
        Intent intent = new Intent(CONFIG_DATA_CHANGED);
        // mLedColor must already be set by connect or setLedColor, or this call throws.
        intent.putExtra(CONFIG_KEY, mLedColor.toInt());

        localBroadcastManager.sendBroadcast(intent);
        SharedPreferences sp = mContext.getApplicationContext()
                .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(CONFIG_KEY, mLedColor.toInt());
        editor.apply();
    }

    public void setLedColor(LedColor ledColor) {
        mLedColor = ledColor;
    }

    interface Service {
        void onConfigDataUpdated(LedColor update);
    }
}
