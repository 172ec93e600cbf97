// Stand-in for the voice-assistant SDK's speech page: shows where it was opened from and its extra.
package com.didi.map.sdk.assistant;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SpeechPageActivity extends Activity {
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_EXTRA = "extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_SOURCE) + " " + getIntent().getStringExtra(EXTRA_EXTRA));
        setContentView(text);
    }
}
