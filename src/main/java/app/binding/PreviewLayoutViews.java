/*
 * Holds sixteen views of a preview layout in final fields, filled by one of two constructors.
 * Fields are assigned by position, not by parameter name. The first constructor takes a
 * RelativeLayout root with a BrowseFrameLayout and a RecyclerView; the second takes a
 * ConstraintLayout root and mostly text views. Both assign every field exactly once, so the
 * concrete type behind each field depends on which constructor built the object.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class PreviewLayoutViews {
    public final ViewGroup browseContainer;
    public final View fifthDivider;
    public final View firstDivider;
    public final View fourthDivider;
    public final TvCustomTextView titleText;
    public final TvCustomTextView subtitleText;
    public final TvCustomTextView detailText;
    public final View listView;
    public final RelativeLayout relativeContainer;
    public final AppCompatImageView bannerImage;
    public final AppCompatImageView logoImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ViewGroup headerContainer;
    public final View thirdDivider;
    public final View secondDivider;

    /**
     * Example of the mapping: secondDivider receives an AppCompatImageView, and fourthDivider
     * receives the parameter named thirdDivider. headerContainer gets the RelativeLayout named
     * linearLayout, and the RecyclerView goes to listView.
     */
    public PreviewLayoutViews(RelativeLayout relativeLayout, BrowseFrameLayout browseFrameLayout, LinearLayout leftContainer, LinearLayout rightContainer, AppCompatImageView logo, AppCompatImageView header, View firstVideoDivider, TvCustomTextView title, AppCompatImageView secondDivider, View thirdSeparator, TvCustomTextView movieGenre, AppCompatImageView thirdDivider, View fourthType, TvCustomTextView movieDescription, RelativeLayout linearLayout, RecyclerView excludingExamples) {
        this.relativeContainer = relativeLayout;
        this.browseContainer = browseFrameLayout;
        this.leftPanel = leftContainer;
        this.rightPanel = rightContainer;
        this.logoImage = logo;
        this.bannerImage = header;
        this.firstDivider = firstVideoDivider;
        this.titleText = title;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdSeparator;
        this.subtitleText = movieGenre;
        this.fourthDivider = thirdDivider;
        this.fifthDivider = fourthType;
        this.detailText = movieDescription;
        this.headerContainer = linearLayout;
        this.listView = excludingExamples;
    }

    /**
     * Here browseContainer is a ConstraintLayout, bannerImage a CustomImageView, relativeContainer
     * the RelativeLayout and listView a TvCustomTextView. Code reading these fields should
     * therefore cast only after knowing which constructor was used.
     */
    public PreviewLayoutViews(ConstraintLayout relativeLayout, TvCustomTextView browseFrameLayout, ConstraintLayout leftContainer, LinearLayout rightContainer, TvCustomTextView logo, TvCustomTextView header, CustomImageView firstVideoDivider, AppCompatImageView title, LinearLayout secondDivider, TvCustomTextView thirdSeparator, ConstraintLayout movieGenre, RelativeLayout thirdDivider, TvCustomTextView fourthType, TvCustomTextView fifthType, TvCustomTextView movieDescription, TvCustomTextView linearLayout) {
        this.headerContainer = relativeLayout;
        this.titleText = browseFrameLayout;
        this.browseContainer = leftContainer;
        this.leftPanel = rightContainer;
        this.subtitleText = logo;
        this.detailText = header;
        this.bannerImage = firstVideoDivider;
        this.logoImage = title;
        this.rightPanel = secondDivider;
        this.secondDivider = thirdSeparator;
        this.fourthDivider = movieGenre;
        this.relativeContainer = thirdDivider;
        // The two parameters named fourthType and fifthType feed firstDivider and thirdDivider,
        // while movieDescription feeds fifthDivider.
        this.firstDivider = fourthType;
        this.thirdDivider = fifthType;
        this.fifthDivider = movieDescription;
        this.listView = linearLayout;
    }
}
