/*
 * Builds its child views in code: the cancel and OK buttons use Android's own strings and sit at
 * the ends, with a vertical title-and-message column between them. The setters change only text,
 * visibility and click listeners on these fixed views.
 */
package com.didi.sdk.view.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A popup's title bar: the left (cancel) button, the title with its message under it, and the right
 * (confirm) button.
 */
public class CommonPopupTitleBar extends LinearLayout {
    private final Button left;
    private final Button right;
    private final TextView title;
    private final TextView message;

    public CommonPopupTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With LinearLayout's default horizontal orientation, this centers the buttons and the
        // text column vertically in the bar.
        setGravity(Gravity.CENTER_VERTICAL);
        left = new Button(context);
        left.setText(android.R.string.cancel);
        right = new Button(context);
        right.setText(android.R.string.ok);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        title = new TextView(context);
        // 17 is in setTextSize's default unit, scaled pixels.
        title.setTextSize(17);
        message = new TextView(context);
        // The message stays hidden until setMessage is called, so a bar with no message centers
        // the title alone.
        message.setVisibility(GONE);
        texts.addView(title);
        texts.addView(message);
        addView(left);
        // A width of 0 with weight 1 gives the column all the space left after the two buttons,
        // which keeps the buttons at the edges.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        // The message is shown whatever the text, even when it is empty.
        message.setText(text);
        message.setVisibility(VISIBLE);
    }

    /**
     * Clicks on either button do nothing until a listener is set.
     */
    public void setLeft(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setRight(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
