/*
 * Holds every view of the player controls layout, including the nested guide holder
 * (HomeLayoutViews) and overlay holder (HomeSectionViews), built by one constructor from 59
 * positional parameters. Each parameter goes into a positional final field, many also into a final
 * field named after a layout id, and most also into mutable names from the last declaration block.
 * So one view often sits behind three names. The final names cannot be reassigned; the mutable
 * ones can, and reassigning one does not move its partners.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.leanback.widget.HorizontalGridView;

import com.selbeto.fenvivan.videoplayer.DottedSeekBar;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class PlayerControlsViews {
    /**
     * rootLayout gets no other name. The RelativeLayout firstRelativeLayout, not this FrameLayout,
     * is playerControlRootLayout and skipPanel.
     */
    public final FrameLayout rootLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TvCustomTextView firstText;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;
    public final AppCompatImageView fifthImage;
    public final AppCompatImageView sixthImage;
    public final AppCompatImageView seventhImage;
    public final AppCompatImageView eighthImage;
    public final AppCompatImageView ninthImage;
    public final LinearLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final LinearLayout seventhLayout;
    /**
     * Nested holders arrive already built and are stored by reference. homeLayoutViews may be
     * null; only the guideLayout alias checks for that.
     */
    public final HomeLayoutViews homeLayoutViews;
    public final HomeSectionViews homeSectionViews;
    public final LinearLayout eighthLayout;
    public final LinearLayout ninthLayout;
    public final LinearLayout tenthLayout;
    public final AppCompatImageView tenthImage;
    public final LinearLayout eleventhLayout;
    public final LinearLayout twelfthLayout;
    public final HorizontalGridView gridView;
    public final TextView firstLabel;
    public final LinearLayout thirteenthLayout;
    public final RelativeLayout firstRelativeLayout;
    public final LinearLayout fourteenthLayout;
    public final LinearLayout fifteenthLayout;
    public final TvCustomTextView secondText;
    public final View view;
    /**
     * seekBar, firstText, fourthText, fifthText, sixteenthText and fourteenthLayout get no other
     * name, so code must use these positional ones.
     */
    public final DottedSeekBar seekBar;
    public final LinearLayout sixteenthLayout;
    public final TvCustomTextView thirdText;
    public final LinearLayout seventeenthLayout;
    public final TvCustomTextView fourthText;
    public final TextView secondLabel;
    public final TvCustomTextView fifthText;
    public final TvCustomTextView sixthText;
    public final TvCustomTextView seventhText;
    public final TvCustomTextView eighthText;
    public final TvCustomTextView ninthText;
    public final TvCustomTextView tenthText;
    public final TvCustomTextView eleventhText;
    public final TvCustomTextView twelfthText;
    public final RelativeLayout secondRelativeLayout;
    public final TvCustomTextView thirteenthText;
    public final TvCustomTextView fourteenthText;
    public final TvCustomTextView fifteenthText;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final AppCompatImageView eleventhImage;
    public final ProgressBar progressBar;
    public final TvCustomTextView sixteenthText;
    public final TvCustomTextView seventeenthText;
    /** The same views under their layout ids, as the player controls read them. */
    public final LinearLayout audioLangLayout;
    /**
     * bottomChrome is secondLayout, which is also centerPanel.
     */
    public final LinearLayout bottomChrome;
    public final LinearLayout episodesLayout;
    public final LinearLayout goLiveBtnLayout;
    /**
     * imageViewFavLiveTv is firstImage, also iconPlay and favouriteButton, so three names reach
     * one image view.
     */
    public final AppCompatImageView imageViewFavLiveTv;
    public final AppCompatImageView imageViewNxtEpisode;
    public final AppCompatImageView imageViewPlaybackSpeed;
    public final AppCompatImageView imageViewPreviousEpisode;
    public final AppCompatImageView imageViewStartOver;
    public final AppCompatImageView ivSubtitleSetting;
    public final LinearLayout layoutMoreInfo;
    public final LinearLayout layoutNxtEpisode;
    /**
     * These are the same objects as homeLayoutViews and homeSectionViews; their inner views are
     * reached through the holders' own fields, e.g. layoutOverlayEpg.rootLayout.
     */
    public final HomeLayoutViews layoutOverlayEpg;
    public final HomeSectionViews layoutOverlayView;
    public final LinearLayout layoutPreviousEpisode;
    public final LinearLayout layoutSubtitleSetting;
    public final AppCompatImageView livePlayPauseBtn;
    public final LinearLayout moreRecommendControlLayer;
    public final HorizontalGridView moreRecyclerView;
    /**
     * placbackSpeedMenuTextView is firstLabel, which is also reportLabel.
     */
    public final TextView placbackSpeedMenuTextView;
    public final RelativeLayout playerControlRootLayout;
    public final LinearLayout qualityLayout;
    public final TvCustomTextView qualityMenu;
    /**
     * recommendationGradient is the plain View parameter, also named scrimView.
     */
    public final View recommendationGradient;
    public final LinearLayout subtitleLayout;
    public final TvCustomTextView subtitleMenuTextView;
    public final LinearLayout supportLayout;
    public final TextView textViewFavTv;
    public final TvCustomTextView textViewRecommend;
    public final TvCustomTextView textViewRecommendationTitle;
    /**
     * timeCurrent and timeDuration are eleventhText and twelfthText and have no mutable alias.
     */
    public final TvCustomTextView timeCurrent;
    public final TvCustomTextView timeDuration;
    public final RelativeLayout topLayout;
    public final TvCustomTextView tvAudioLang;
    /**
     * videoPlayerPlayPauseBtn is eleventhImage, also lockIcon and headerIcon. livePlayPauseBtn is
     * a different view, tenthImage, also closeIcon and sideIcon.
     */
    public final AppCompatImageView videoPlayerPlayPauseBtn;
    public final TvCustomTextView videoTitle;
    /** The names the controls' tasks and listeners use (focus and key listeners by the view each mode serves: lockIcon the play/pause button, leftPanel the audio row...): the faded root, the bottom chrome, the recommendation row and its gradient, the spinner, the buttons, their rows and labels, the guide and the overlay. */ public View skipPanel, errorPanel, scrimView, loadingSpinner; public LinearLayout centerPanel; public HomeSectionViews sectionViews; public AppCompatImageView lockIcon, closeIcon, iconPrevious, brightnessButton, iconNext, iconPlay, iconForward, iconSubtitles, headerIcon, reportButton, menuIcon, favouriteButton, actionButton, settingsIcon, sideIcon, infoIcon, playButton, addButton; public LinearLayout ratingPanel, nextEpisodePanel, seekPanel, leftPanel, footerPanel, volumePanel, rightPanel, brightnessPanel, statusPanel, infoPanel, controlsPanel, chaptersPanel, progressPanel, overlayPanel; public TextView overviewTab, reportLabel, menuTab, favouriteLabel, detailsTab, actionLabel, settingsTab, infoTab, playLabel, addLabel, episodesTab, relatedTab, liveBadgeText; public View liveIndicator, guideLayout; public HomeLayoutViews homeViews, navigationViews; public HomeSectionViews reactionViews;

    /**
     * Parameters follow the field declaration order, one per positional final field. A view passed
     * in the wrong slot receives every name that slot carries.
     */
    public PlayerControlsViews(FrameLayout rootLayout, LinearLayout firstLayout, LinearLayout secondLayout,
            TvCustomTextView firstText, LinearLayout thirdLayout, LinearLayout fourthLayout,
            AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
            AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatImageView sixthImage,
            AppCompatImageView seventhImage, AppCompatImageView eighthImage, AppCompatImageView ninthImage,
            LinearLayout fifthLayout, LinearLayout sixthLayout, LinearLayout seventhLayout,
            HomeLayoutViews homeLayoutViews, HomeSectionViews homeSectionViews, LinearLayout eighthLayout,
            LinearLayout ninthLayout, LinearLayout tenthLayout, AppCompatImageView tenthImage,
            LinearLayout eleventhLayout, LinearLayout twelfthLayout, HorizontalGridView gridView,
            TextView firstLabel, LinearLayout thirteenthLayout, RelativeLayout firstRelativeLayout,
            LinearLayout fourteenthLayout, LinearLayout fifteenthLayout, TvCustomTextView secondText, View view,
            DottedSeekBar seekBar, LinearLayout sixteenthLayout, TvCustomTextView thirdText,
            LinearLayout seventeenthLayout, TvCustomTextView fourthText, TextView secondLabel,
            TvCustomTextView fifthText, TvCustomTextView sixthText, TvCustomTextView seventhText,
            TvCustomTextView eighthText, TvCustomTextView ninthText, TvCustomTextView tenthText,
            TvCustomTextView eleventhText, TvCustomTextView twelfthText, RelativeLayout secondRelativeLayout,
            TvCustomTextView thirteenthText, TvCustomTextView fourteenthText, TvCustomTextView fifteenthText,
            TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, AppCompatImageView eleventhImage,
            ProgressBar progressBar, TvCustomTextView sixteenthText, TvCustomTextView seventeenthText) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.homeLayoutViews = homeLayoutViews;
        this.homeSectionViews = homeSectionViews;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.tenthImage = tenthImage;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.gridView = gridView;
        this.firstLabel = firstLabel;
        this.thirteenthLayout = thirteenthLayout;
        this.firstRelativeLayout = firstRelativeLayout;
        this.fourteenthLayout = fourteenthLayout;
        this.fifteenthLayout = fifteenthLayout;
        this.secondText = secondText;
        this.view = view;
        this.seekBar = seekBar;
        this.sixteenthLayout = sixteenthLayout;
        this.thirdText = thirdText;
        this.seventeenthLayout = seventeenthLayout;
        this.fourthText = fourthText;
        this.secondLabel = secondLabel;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.eleventhImage = eleventhImage;
        this.progressBar = progressBar;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        // Each layout-id name copies one positional reference. Some slots are skipped here, such
        // as sixthImage, seventhImage, ninthImage, fifthLayout and ninthLayout, and are named only
        // in the mutable block.
        this.audioLangLayout = firstLayout;
        this.bottomChrome = secondLayout;
        this.episodesLayout = thirdLayout;
        this.goLiveBtnLayout = fourthLayout;
        this.imageViewFavLiveTv = firstImage;
        this.imageViewNxtEpisode = secondImage;
        this.imageViewPlaybackSpeed = thirdImage;
        this.imageViewPreviousEpisode = fourthImage;
        this.imageViewStartOver = fifthImage;
        this.ivSubtitleSetting = eighthImage;
        this.layoutMoreInfo = sixthLayout;
        this.layoutNxtEpisode = seventhLayout;
        // Both nested holders are shared, not copied, so changes to their mutable aliases are
        // visible through every name here.
        this.layoutOverlayEpg = homeLayoutViews;
        this.layoutOverlayView = homeSectionViews;
        this.layoutPreviousEpisode = eighthLayout;
        this.layoutSubtitleSetting = tenthLayout;
        this.livePlayPauseBtn = tenthImage;
        this.moreRecommendControlLayer = twelfthLayout;
        // moreRecyclerView is the HorizontalGridView parameter and has no mutable alias.
        this.moreRecyclerView = gridView;
        this.placbackSpeedMenuTextView = firstLabel;
        this.playerControlRootLayout = firstRelativeLayout;
        this.qualityLayout = fifteenthLayout;
        this.qualityMenu = secondText;
        this.recommendationGradient = view;
        this.subtitleLayout = sixteenthLayout;
        this.subtitleMenuTextView = thirdText;
        this.supportLayout = seventeenthLayout;
        this.textViewFavTv = secondLabel;
        this.textViewRecommend = eighthText;
        this.textViewRecommendationTitle = ninthText;
        this.timeCurrent = eleventhText;
        this.timeDuration = twelfthText;
        this.topLayout = secondRelativeLayout;
        this.tvAudioLang = thirteenthText;
        this.videoPlayerPlayPauseBtn = eleventhImage;
        this.videoTitle = seventeenthText;
        // Chained assignments make views share names: for example, iconPrevious, addButton and
        // imageViewPreviousEpisode all hold fourthImage, and favouriteLabel, liveBadgeText and
        // textViewFavTv all hold secondLabel. guideLayout reads homeLayoutViews.rootLayout only
        // when the holder is non-null, so a controls layout without a guide gives a null
        // guideLayout instead of a NullPointerException. homeViews, navigationViews and
        // reactionViews just copy the possibly null references.
        skipPanel = firstRelativeLayout; centerPanel = secondLayout; errorPanel = twelfthLayout; scrimView = view; loadingSpinner = progressBar; sectionViews = homeSectionViews; lockIcon = headerIcon = eleventhImage; closeIcon = sideIcon = tenthImage; iconPrevious = addButton = fourthImage; brightnessButton = playButton = secondImage; iconNext = reportButton = thirdImage; iconPlay = favouriteButton = firstImage; iconForward = actionButton = fifthImage; iconSubtitles = eighthImage; menuIcon = ninthImage; settingsIcon = sixthImage; infoIcon = seventhImage; ratingPanel = seventeenthLayout; nextEpisodePanel = fifteenthLayout; seekPanel = sixteenthLayout; leftPanel = firstLayout; footerPanel = fourthLayout; volumePanel = sixthLayout; rightPanel = thirdLayout; brightnessPanel = seventhLayout; statusPanel = eighthLayout; infoPanel = eleventhLayout; controlsPanel = ninthLayout; chaptersPanel = thirteenthLayout; progressPanel = fifthLayout; overlayPanel = tenthLayout; overviewTab = secondText; reportLabel = firstLabel; menuTab = tenthText; favouriteLabel = liveBadgeText = secondLabel; detailsTab = seventhText; actionLabel = fifthLabel; settingsTab = fourteenthText; infoTab = sixthText; playLabel = thirdLabel; addLabel = fourthLabel; episodesTab = thirdText; relatedTab = thirteenthText; liveIndicator = fifteenthText; guideLayout = homeLayoutViews != null ? homeLayoutViews.rootLayout : null; homeViews = navigationViews = homeLayoutViews; reactionViews = homeSectionViews;
    }
}
