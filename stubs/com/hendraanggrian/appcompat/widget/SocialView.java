// Stand-in for socialview 0.2 (com.hendraanggrian.appcompat:socialview, not served on Maven Central).
package com.hendraanggrian.appcompat.widget;

public interface SocialView {

    interface OnClickListener {

        void onClick(SocialView view, CharSequence text);
    }
}
