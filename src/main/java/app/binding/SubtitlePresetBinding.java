/*
 * Gives two unrelated layouts one binding type through two construction paths that share a private
 * constructor storing only the root. inflate builds the content type page, looking each view up by
 * id and throwing on the first one missing. The public constructor takes the subtitle preset
 * layer's views already found by the caller and stores most of them under two names. Fields
 * belonging to the other layout stay null, so code must know which path built the binding before
 * reading a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * One class stands in for the bindings of two layouts: the content type page
 * (activity_content_type_detail, built by inflate) and the player's subtitle preset layer
 * (layout_player_subtitle_preset_layer, whose views the panel looks up and passes to the
 * constructor). A field is null in the layout that lacks its view.
 */
public final class SubtitlePresetBinding {

    /**
     * Set by both paths through the private constructor, so getRoot works for either layout; every
     * other field is mutable and filled afterwards.
     */
    public final View rootView;

    // Content type page.
    public ConstraintLayout searchButton;
    public ConstraintLayout filterButton;
    public AppCompatImageView imageViewSearch;
    public AppCompatImageView ivFilters;
    public LinearLayout searchLayout;
    public LinearLayout layoutFilters;
    public LinearLayout llNoResult;
    public FrameLayout resultsContainer;
    /**
     * Same FrameLayout as resultsContainer; inflate assigns both from one lookup.
     */
    public FrameLayout resultsList;
    public AppCompatImageView headerImage;
    public Loader loader;
    public TvCustomTextView totalCountText;
    public RecyclerView tagsRecycler;
    public ConstraintLayout previewGroup;
    public View previewOverlay;
    public TvCustomTextView titleText;
    public TvCustomTextView metadataText;
    public TvCustomTextView synopsisText;
    public AppCompatImageView backdropImage;
    public TvCustomTextView providerText;

    // Subtitle preset layer; the options are numbered from 1 in the panel and from 0 in the key
    // and click listeners.
    public FrameLayout rootLayout;
    public FrameLayout presetLayout;
    public BrowseFrameLayout browseFrame;
    public ConstraintLayout fontSizesLayout;
    public ConstraintLayout fontStylesLayout;
    public ConstraintLayout subtitleStyleLayout;
    public LinearLayout overlayLayout;
    /**
     * Each fontSizeOptionN is the same view as sizeOption(N-1): fontSizeOption3 and sizeOption2
     * both hold size3, the third size view passed in.
     */
    public TvCustomTextView fontSizeOption1, fontSizeOption2, fontSizeOption3, fontSizeOption4, fontSizeOption5;
    public TvCustomTextView fontStyleOption1, fontStyleOption2, fontStyleOption3, fontStyleOption4, fontStyleOption5;
    public TvCustomTextView fontTypeOption1, fontTypeOption2, fontTypeOption3, fontTypeOption4;
    public TvCustomTextView sizeOption0, sizeOption1, sizeOption2, sizeOption3, sizeOption4;
    public TvCustomTextView styleOption0, styleOption1, styleOption2, styleOption3, styleOption4;
    public TvCustomTextView typeOption0, typeOption1, typeOption2, typeOption3;
    /**
     * Holds the subtitleFont parameter, not a separate title view.
     */
    public TvCustomTextView presetTitle;
    public TvCustomTextView subtitleSizeTitle;
    public TvCustomTextView subtitleStyleTitle;

    /**
     * Leaves every field but rootView null; each public path fills only its own layout's fields.
     */
    private SubtitlePresetBinding(View rootView) {
        this.rootView = rootView;
    }

    /** The subtitle preset layer, with its views in the order the panel looks them up. */
    public SubtitlePresetBinding(FrameLayout root, BrowseFrameLayout browseFrame, ConstraintLayout fontSizes,
            ConstraintLayout fontStyles, ConstraintLayout subtitleStyle, LinearLayout overlay,
            TvCustomTextView size1, TvCustomTextView size2, TvCustomTextView size3, TvCustomTextView size4,
            TvCustomTextView size5, TvCustomTextView style1, TvCustomTextView style2, TvCustomTextView style3,
            TvCustomTextView style4, TvCustomTextView style5, TvCustomTextView type1, TvCustomTextView type2,
            TvCustomTextView type3, TvCustomTextView type4, TvCustomTextView subtitleFont,
            TvCustomTextView subtitleSize, TvCustomTextView subtitleStyleText) {
        this(root);
        // root becomes rootLayout and presetLayout as well as rootView, so all three name one
        // FrameLayout.
        rootLayout = presetLayout = root;
        this.browseFrame = browseFrame;
        fontSizesLayout = fontSizes;
        fontStylesLayout = fontStyles;
        subtitleStyleLayout = subtitleStyle;
        overlayLayout = overlay;
        fontSizeOption1 = sizeOption0 = size1;
        fontSizeOption2 = sizeOption1 = size2;
        fontSizeOption3 = sizeOption2 = size3;
        fontSizeOption4 = sizeOption3 = size4;
        fontSizeOption5 = sizeOption4 = size5;
        fontStyleOption1 = styleOption0 = style1;
        fontStyleOption2 = styleOption1 = style2;
        fontStyleOption3 = styleOption2 = style3;
        fontStyleOption4 = styleOption3 = style4;
        fontStyleOption5 = styleOption4 = style5;
        fontTypeOption1 = typeOption0 = type1;
        fontTypeOption2 = typeOption1 = type2;
        fontTypeOption3 = typeOption2 = type3;
        fontTypeOption4 = typeOption3 = type4;
        presetTitle = subtitleFont;
        subtitleSizeTitle = subtitleSize;
        subtitleStyleTitle = subtitleStyleText;
    }

    public View getRoot() {
        return rootView;
    }

    /** The content type page (activity_content_type_detail). */
    public static SubtitlePresetBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, unattached,
        // with its layout_ attributes not applied against any parent; the caller attaches it.
        View root = inflater.inflate(R.layout.activity_content_type_detail, null, false);
        SubtitlePresetBinding binding = new SubtitlePresetBinding(root);
        // Each find throws on a missing id, so inflate either returns a binding with every page
        // field set or returns nothing.
        binding.searchButton = find(root, R.id.cl_search);
        binding.filterButton = find(root, R.id.cl_filter);
        binding.imageViewSearch = find(root, R.id.imageView_search);
        binding.ivFilters = find(root, R.id.iv_filters);
        binding.searchLayout = find(root, R.id.layout_search_button);
        binding.layoutFilters = find(root, R.id.layout_filters);
        binding.llNoResult = find(root, R.id.ll_no_result);
        binding.resultsContainer = binding.resultsList = find(root, R.id.fragment_container);
        binding.headerImage = find(root, R.id.iv_header_icon);
        binding.loader = find(root, R.id.loader);
        binding.totalCountText = find(root, R.id.tv_total);
        binding.tagsRecycler = find(root, R.id.rv_preview_tags);
        binding.previewGroup = find(root, R.id.cl_preview_parent);
        // The gradient view is kept as a plain View, so any view type in the layout satisfies this
        // lookup.
        binding.previewOverlay = find(root, R.id.gradient);
        binding.titleText = find(root, R.id.tv_preview_title);
        binding.metadataText = find(root, R.id.preview_detail_text_view);
        binding.synopsisText = find(root, R.id.tv_synopsis);
        binding.backdropImage = find(root, R.id.backdrop_image);
        binding.providerText = find(root, R.id.tv_provider_name);
        return binding;
    }

    /** Looks a view up by id, or throws NullPointerException naming the id that is missing. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Searches the views below root for the id; a null result means the layout has no view
        // with it.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // Resolves the id to its full resource name for the message; this call itself throws
            // Resources.NotFoundException if the id is unknown to the resources.
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // T is erased to View here, so a view of the wrong type passes this cast and fails with
        // ClassCastException at the assignment in inflate instead.
        return (T) view;
    }
}
