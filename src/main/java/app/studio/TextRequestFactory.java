/*
 * Static helpers that return fresh Android text classification and text selection builders, plus
 * three empty methods.
 */
package app.studio;

import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

/**
 * Creates builders for text classification and text selection requests.
 */
public abstract class TextRequestFactory {
    /**
     * Each call creates a new builder for the span from start to end of text; the caller sets any
     * options and calls build() to get the request.
     */
    public static TextClassification.Request.Builder newClassificationRequestBuilder(CharSequence text, int start, int end) {
        return new TextClassification.Request.Builder(text, start, end);
    }

    public static TextClassificationContext.Builder newClassificationContextBuilder(String widgetType, String widgetVersion) {
        return new TextClassificationContext.Builder(widgetType, widgetVersion);
    }

    public static TextSelection.Request.Builder newSelectionRequestBuilder(CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    /**
     * noOp, doNothing and skip have empty bodies and return with no effect.
     */
    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void skip() {
    }
}
