package com.zenrito.ledclock_face;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The face's settings screen, opened by the watch: the LED colours as radio buttons, the stored one
 * checked. Picking one stores it and tells a running face.
 */
public class DigitalConfigActivity extends Activity {
    // In the order of LedColor.values().
    private static final int[] COLOR_BUTTONS = {
            R.id.rdb_red, R.id.rdb_blue, R.id.rdb_green, R.id.rdb_yellow, R.id.rdb_white};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_config);

        final WatchConfig watchConfig = new WatchConfig(this, null);
        watchConfig.connect();
        final LedColor[] ledColors = LedColor.values();
        RadioGroup radioGroup = findViewById(R.id.radio_group_colors);
        for (int i = 0; i < ledColors.length; i++) {
            ((RadioButton) findViewById(COLOR_BUTTONS[i])).setText(ledColors[i].getName());
            if (ledColors[i] == watchConfig.getLedColor()) {
                radioGroup.check(COLOR_BUTTONS[i]);
            }
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < ledColors.length; i++) {
                    if (COLOR_BUTTONS[i] == checkedId) {
                        watchConfig.setLedColor(ledColors[i]);
                        watchConfig.publishUpdate();
                    }
                }
            }
        });
    }
}
