// Stand-in for androidx.compose.ui.text.AnnotatedString.
package androidx.compose.ui.text;

/** A text with styles; the stand-in keeps the text alone. */
public final class AnnotatedString {
    /** The text. */
    public final String string;

    public AnnotatedString(String text) {
        this.string = text;
    }

    @Override
    public String toString() {
        return string;
    }
}
