package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.model.SubscriptionPlan;

/**
 * Holds a list screen's background image, RecyclerView, title, subtitle and error text as final
 * fields, each filled once by the constructor after the superclass receives 0, the view and the
 * component.
 */
public abstract class ListScreenBinding extends t0.n_2 {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView backgroundImage;
    public final RecyclerView recyclerView; // RecyclerView to display the list
    public final TvCustomTextView titleText;
    public final TvCustomTextView subtitleText;
    public final TvCustomTextView errorText;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public SubscriptionPlan adapter;

    /**
     * Constructor to initialize the binding components.
     */
    public ListScreenBinding(Object component, View view, ImageView backgroundImage, RecyclerView recyclerView,
                      TvCustomTextView titleText, TvCustomTextView subtitleText, TvCustomTextView errorText) {
        super(0, view, component);

        // Assigning views to their respective fields
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }
}
