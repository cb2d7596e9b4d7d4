/*
 * Builds two kinds of styled text with spans. One is a bold username followed by plain text. The
 * other is a text followed by a tappable link that opens the rules screen through
 * ActivityNavigator.
 */
package co.brivedex.pilapet.Core;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import co.brivedex.pilapet.Base.ActivityNavigator;

/**
 * Builds styled texts: a bold username before a line, and a text ending in a link to the rules.
 */
public class TextFormatter {

    public static CharSequence formatUserLine(String username, String text) {
        SpannableStringBuilder line = new SpannableStringBuilder(username);
        // The bold span covers only the username's characters. Text appended after it stays plain
        // because the span is exclusive at its end.
        line.setSpan(new StyleSpan(Typeface.BOLD), 0, username.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return line.append(text);
    }

    public static CharSequence makeLinkText(final Activity activity, String text, String linkText) {
        SpannableString result = new SpannableString(text + " " + linkText);
        // The link starts after the separating space. For text "Read" and link "rules", the span
        // covers indices 5 to 10 of "Read rules".
        result.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityNavigator.openRules(activity);
            }
        }, text.length() + 1, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
