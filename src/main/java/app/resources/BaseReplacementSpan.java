/*
 * Abstract ReplacementSpan base that adds no members of its own.
 */
package app.resources;

import android.text.style.ReplacementSpan;

public abstract class BaseReplacementSpan extends ReplacementSpan {
}
