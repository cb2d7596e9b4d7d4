// Stand-in for socialview 0.2 (com.hendraanggrian.appcompat:socialview, not served on Maven Central).
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SocialEditText extends AppCompatEditText implements SocialView {

    public SocialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
