// Stand-in for ReadMoreTextView (com.borjabravo.readmoretextview, not served here): a TextView that shortens long text.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows at most TRIM_LENGTH characters of its text followed by "… Read more"; a tap shows the whole
 * text with "Read less", and the next tap shortens it again.
 */
public class ReadMoreTextView extends AppCompatTextView {
    private static final int TRIM_LENGTH = 240;
    private static final String ELLIPSIS = "… ";
    private static final String READ_MORE = "Read more";
    private static final String READ_LESS = " Read less";

    private CharSequence fullText;
    private BufferType bufferType;
    private boolean trimmed = true;

    public ReadMoreTextView(Context context) {
        this(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            trimmed = !trimmed;
            show();
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        bufferType = type;
        show();
    }

    private void show() {
        CharSequence text = fullText;
        if (text != null && text.length() > TRIM_LENGTH) {
            text = trimmed
                    ? new SpannableStringBuilder(text, 0, TRIM_LENGTH).append(ELLIPSIS).append(READ_MORE)
                    : new SpannableStringBuilder(text).append(READ_LESS);
        }
        super.setText(text, bufferType);
    }
}
