// Stand-in for Zoomy 1.1.0 (com.ablanco.zoomy:zoomy, not served on Maven Central).
package com.ablanco.zoomy;

import android.view.View;

public interface DoubleTapListener {

    void onDoubleTap(View v);
}
