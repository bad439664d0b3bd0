package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbeto.fenvivan.widget.Loader;

/**
 * Declares the splash screen's views as final fields: two logo layouts, a video layout and its
 * VideoView, an icon, a second layout and a loader. The constructor fills each field once after
 * passing 0, the root view and the component to the t0.n_2 superclass.
 */
public abstract class SplashScreenBinding extends t0.n_2 {

    public static final int LAYOUT_STATE = 0;

    public final ConstraintLayout defaultLogoLayout; // Layout for default logo
    public final ConstraintLayout excitelLayout;
    public final AppCompatImageView excitelLogo;
    public final ConstraintLayout videoLayout; // Layout for video view
    public final LinearLayout secondLayout;
    public final AppCompatImageView htLabsIcon;
    public final Loader splashLoader; // Loader for splash screen
    public final VideoView videoView; // Video view for splash screen

    /**
     * Constructor to initialize the binding components.
     */
    public SplashScreenBinding(
            Object component,
            View view,
            ConstraintLayout defaultLogoLayout,
            ConstraintLayout partnerLogoLayout,
            AppCompatImageView partnerLogo,
            ConstraintLayout videoLayout,
            LinearLayout secondLayout,
            AppCompatImageView brandIcon,
            Loader splashLoader,
            VideoView videoView) {
        // Java requires the superclass call to come first, so the view fields are assigned only
        // after it returns.
        super(0, view, component);

        // Assigning views to their respective fields
        this.defaultLogoLayout = defaultLogoLayout;
        // Parameter names differ from field names here. partnerLogoLayout, partnerLogo and
        // brandIcon land in the differently named fields, so callers must match the parameter
        // positions rather than the field names.
        this.excitelLayout = partnerLogoLayout;
        this.excitelLogo = partnerLogo;
        this.videoLayout = videoLayout;
        this.secondLayout = secondLayout;
        this.htLabsIcon = brandIcon;
        this.splashLoader = splashLoader;
        this.videoView = videoView;
    }
}
