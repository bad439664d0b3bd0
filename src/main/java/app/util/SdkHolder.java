package app.util;

import android.view.View;

/**
 * Several small holders merged under one name, each built with its kind:
 * <ul>
 * <li>kind 26: the view binding of activity_watch_next: root and its watch-next container
 * (second);</li>
 * <li>kind 5: a table of (first, second) long pairs read from a media box: first holds the first
 * values, second the second values;</li>
 * <li>the holder of an object that a job hands on: target is the object it was made with;</li>
 * <li>the marketing SDK's singleton, whose log lines start with tag.</li>
 * </ul>
 * The static bind and initialize are the checks that a data binding runs on an included layout
 * of this kind; the bindings keep nothing from them.
 */
public final class SdkHolder {
    public final int kind;
    public final Object root;
    public final Object second;
    public final Object target;
    public String tag;

    public SdkHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.root = first;
        this.second = second;
        this.target = first;
    }

    public static SdkHolder bind(View view) {
        return new SdkHolder(0, view, null);
    }

    public static SdkHolder initialize(View view) {
        return bind(view);
    }
}
