/*
 * Turns server text with inline word markers into styled text by copying the plain stretches
 * unchanged and, for each marker, only its quoted word with a colour span over it.
 */
package com.valvira.psybot.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XmlTextUtils {

    /**
     * Non-greedy, so two markers in one string match separately; a marker written with other
     * spacing or attributes does not match and stays as plain text.
     */
    private static final Pattern WORD = Pattern.compile("<word=\"(.*?)\"/>");

    /**
     * The server's text with each marked word <word="X"/> shown as X in the colour; the rest unchanged.
     */
    public static CharSequence getXmlWorld(Context context, String text, int colorRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = WORD.matcher(text);
        int last = 0;
        // E.g. a, then a marker for b, then c yields the text a b c with only b coloured: the text
        // before each match is copied, then the captured word, and last moves past the marker.
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            int start = builder.length();
            builder.append(matcher.group(1));
            // EXCLUSIVE_EXCLUSIVE keeps text appended after the word, such as the tail, out of the
            // colour.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        return builder.append(text, last, text.length());
    }
}
