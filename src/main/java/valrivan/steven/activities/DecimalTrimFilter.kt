/*
 * An input filter that strips decimal points from inserted text: it removes every ".00" if
 * present, else every ".0", else every "."; text without a dot passes unchanged.
 */
package valrivan.steven.activities

import android.text.InputFilter
import android.text.Spanned

object DecimalTrimFilter : InputFilter {
    override fun filter(charSeq: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // The order of checks matters: "5.00" becomes "5", while "1.05" matches ".0" and becomes
        // "15".
        if (charSeq.toString().contains(".00")) {
            return charSeq.toString().replace(".00", "", ignoreCase = false)
        } else if (charSeq.toString().contains(".0")) {
            return charSeq.toString().replace(".0", "", ignoreCase = false);
        } else if (charSeq.toString().contains(".")) {
            return charSeq.toString().replace(".", "", ignoreCase = false);
        }
        return charSeq
    }
}
