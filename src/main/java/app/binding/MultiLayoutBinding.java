/*
 * Lets one class serve six purposes, chosen by variant: five view-binding layouts (0 to 4) and an
 * SDK configuration holder (5). The Object fields named after SDK settings are reused as untyped
 * view slots in the view variants, so what a slot holds depends on the constructor that filled it.
 * For variants 0 to 3, the constructors also copy some of those views into typed alias fields,
 * which screens read by name. Each static inflater inflates a layout and looks up every required
 * child by id in a fixed order. It then calls the matching constructor, or throws a
 * NullPointerException naming the first child that was not found. getRoot and getCardRoot cast the
 * root stored in appId, and toString formats only the configuration variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import config.CardConfig;
import config.PackageFilterConfig;
import config.RegistrationConfig;
import config.DataSyncConfig;
import config.DataTrackingConfig;
import config.GeofenceConfig;
import config.InAppConfig;
import config.InboxConfig;
import config.LogConfig;
import config.NetworkAuthorizationConfig;
import config.NetworkDataSecurityConfig;
import config.NetworkRequestConfig;
import config.NotificationConfig;
import config.PushConfig;
import config.PushServicesConfig;
import config.RttConfig;
import config.StorageEncryptionConfig;
import config.StorageSecurityConfig;
import config.TokenRegistrationConfig;
import config.TrackingOptOutConfig;
import config.UserRegistrationConfig;
import java.util.Collections;
import region.DataRegion;
import app.coroutines.job.CommonUtils;

public final class MultiLayoutBinding {

    // 0-4 select one of the view layouts, 5 holds the SDK configuration.
    public final int variant;
    /**
     * Holds the application id string in variant 5 and the root view in every view variant.
     * getRoot and getCardRoot read the root only from here, so each view constructor must keep
     * storing its root in this slot.
     */
    public Object appId;
    /**
     * Variant 5 starts it at DataRegion.DATA_CENTER_1. Each view constructor puts its second
     * argument here instead, such as the browse frame in variant 1 or the content image in
     * variants 2 and 3.
     */
    public Object dataRegion;
    /**
     * This and the other final slots get exactly one value in every constructor. The non-final
     * slots (appId, dataRegion, logConfig, trackingOptOut, integrationPartner,
     * storageSecurityConfig) can be reassigned after construction, for example to replace a
     * default configuration object in variant 5.
     */
    public final Object cardConfig;
    public final Object pushConfig;
    public Object logConfig;
    public Object trackingOptOut;
    public final Object rttConfig;
    public final Object inAppConfig;
    public final Object dataSyncConfig;
    public final Object geofenceConfig;
    /**
     * The only slot typed as View. The configuration constructor never assigns it, so in variant 5
     * it stays null unless a caller sets it, and toString then prints null for it.
     */
    public View integrationPartner;
    public Object storageSecurityConfig;
    public final Object networkRequestConfig;
    public final Object userRegistrationConfig;

    // Variant 1 (the profile picker and the manage screen) under the names its screens read.
    public BrowseFrameLayout browseFrame;
    /**
     * Every alias from here to tvAddProfile is assigned only by the variant-1 constructor and is
     * null in the other variants. The exception is titleText, which variant 3 also sets to its
     * title view.
     */
    public AppCustomButton actionButton;
    public MaterialCardView addProfileCard;
    public AppCompatImageView avatarImage;
    /**
     * ivSwitch, ivToggleButton and iconImage all point at the same CustomImageView. The same holds
     * for the names declared together on each following line, so a change made through one name is
     * seen through all of them.
     */
    public CustomImageView ivSwitch, ivToggleButton, iconImage;
    public ConstraintLayout layoutAddProfile, addProfileContainer, headerLayout;
    public Loader loader;
    public ConstraintLayout profilesContainer, contentLayout;
    public RecyclerView profilesRecycler, recyclerView;
    public View addProfileBorder;
    public TvCustomTextView doNotShowAgainText, subtitleText;
    public TvCustomTextView titleText;
    public TvCustomTextView tvAddProfile, addProfileLabel;
    // Variant 0 (the purchase screen's heading and step indicator) under the names it reads.
    public AppCompatImageView ivHeading;
    /**
     * In variant 0 these share objects with the slots: tvHeading is trackingOptOut, tvHeadingEnd
     * is rttConfig and stepLabel is dataSyncConfig.
     */
    public TvCustomTextView tvHeading, tvHeadingEnd, stepLabel;
    /**
     * In variant 0, stepCircle is the networkRequestConfig view and stepLine is the
     * userRegistrationConfig view.
     */
    public View stepLine, stepCircle;
    // Variants 2 and 3 (the reminder and movie cards) under the names their focus handler reads.
    public View actionLayout, actionIcon, actionText, detailText, focusFrame;

    /**
     * Builds the configuration variant. Every slot except integrationPartner gets a freshly
     * created default object, so two configuration instances never share these objects, and only
     * appId comes from the caller.
     */
    public MultiLayoutBinding(String appId) {
        this.variant = 5;
        // Runs after variant is set but before any slot is filled. A null appId throws here, so
        // the constructor never returns a half-filled instance.
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.appId = appId;
        this.dataRegion = DataRegion.DATA_CENTER_1;
        this.cardConfig = new CardConfig();
        // PushServicesConfig gets its own NotificationConfig and TokenRegistrationConfig. These
        // are separate instances from the ones passed directly to PushConfig, so the two levels do
        // not share them.
        this.pushConfig = new PushConfig(new NotificationConfig(), new TokenRegistrationConfig(),
                new PushServicesConfig(new NotificationConfig(), new AppConfig(), new RegistrationConfig(), new TokenRegistrationConfig()), new InboxConfig());
        this.logConfig = new LogConfig(3, false);
        this.trackingOptOut = new TrackingOptOutConfig(true, true, Collections.emptySet(),
                new DataTrackingConfig(true, true, Collections.emptySet(), new PackageFilterConfig()));
        this.rttConfig = new RttConfig();
        this.inAppConfig = new InAppConfig();
        this.dataSyncConfig = new DataSyncConfig();
        this.geofenceConfig = new GeofenceConfig();
        this.storageSecurityConfig = new StorageSecurityConfig(new StorageEncryptionConfig());
        this.networkRequestConfig = new NetworkRequestConfig(new NetworkDataSecurityConfig(false), new NetworkAuthorizationConfig());
        this.userRegistrationConfig = new UserRegistrationConfig();
    }

    /** getRoot under the name the recommendation rows call it by. */
    public final ConstraintLayout getConstraintRoot() {
        return getRoot();
    }

    /**
     * Every branch casts appId, so the switch does not change the result; the root must simply be
     * a ConstraintLayout. Variants 0, 1 and 4 pass one. The card variants 2 and 3 are read through
     * getCardRoot, and in variant 5 this slot holds a String.
     */
    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) appId;
            case 1:
                return (ConstraintLayout) appId;

            default:
                return (ConstraintLayout) appId;
        }
    }

    /**
     * Inflates the reminder card without attaching it to parent, so the caller decides where it
     * goes. It then looks up each required child in turn and builds variant 2.
     */
    public static MultiLayoutBinding inflateRemindMeCard(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.potrait_remind_me_card_view, parent, false);
        int id;
        // The labeled block turns the nested null checks into a single error path. Each step
        // stores the id it is about to look up, so when a lookup returns null, control falls to
        // the end of the block with id naming that view. Example: if the live_tag lookup returns
        // null, the four lookups before it succeeded and the message names live_tag.
        missingId:
        {
            id = R.id.content_image_view;
            ShapeableImageView contentImageView = (ShapeableImageView) c_2.q(rootView, id);
            if (contentImageView != null) {
                id = R.id.free_tag;
                TvCustomTextView freeTag = (TvCustomTextView) c_2.q(rootView, id);
                if (freeTag != null) {
                    id = R.id.iv_bell_tick;
                    AppCompatImageView ivBellTick = (AppCompatImageView) c_2.q(rootView, id);
                    if (ivBellTick != null) {
                        id = R.id.iv_corner_shadow;
                        ShapeableImageView ivCornerShadow = (ShapeableImageView) c_2.q(rootView, id);
                        if (ivCornerShadow != null) {
                            id = R.id.live_tag;
                            TvCustomTextView liveTag = (TvCustomTextView) c_2.q(rootView, id);
                            if (liveTag != null) {
                                id = R.id.ll_content_image;
                                LinearLayout llContentImage = (LinearLayout) c_2.q(rootView, id);
                                if (llContentImage != null) {
                                    id = R.id.ll_reminder_image;
                                    LinearLayout llReminderImage = (LinearLayout) c_2.q(rootView, id);
                                    if (llReminderImage != null) {
                                        // The root is cast rather than looked up, and it is later
                                        // passed twice (as rootView and as parentCard), so appId
                                        // and storageSecurityConfig hold the same card. A root of
                                        // any other type fails this cast with a ClassCastException
                                        // before the remaining lookups run.
                                        MaterialCardView parentCard = (MaterialCardView) rootView;
                                        id = R.id.reminder_tv_view;
                                        TvCustomTextView reminderTvView = (TvCustomTextView) c_2.q(rootView, id);
                                        if (reminderTvView != null) {
                                            id = R.id.shape_focus;
                                            View focusShape = c_2.q(rootView, id);
                                            if (focusShape != null) {
                                                id = R.id.shimmer_card;
                                                RelativeLayout shimmerCard = (RelativeLayout) c_2.q(rootView, id);
                                                if (shimmerCard != null) {
                                                    id = R.id.subscription_image_view;
                                                    AppCompatImageView subscriptionImageView = (AppCompatImageView) c_2.q(rootView, id);
                                                    if (subscriptionImageView != null) {
                                                        id = R.id.tv_title;
                                                        TvCustomTextView tvTitle = (TvCustomTextView) c_2.q(rootView, id);
                                                        if (tvTitle != null) {
                                                            // The fourth argument is an AppCompatImageView,
                                                            // which does not fit the variant-3 constructor's
                                                            // ShapeableImageView parameter, so overload
                                                            // resolution binds this call to the variant-2
                                                            // constructor. Reordering the arguments could bind
                                                            // to another 14-argument constructor instead.
                                                            return new MultiLayoutBinding(
                                                                parentCard,
                                                                contentImageView,
                                                                freeTag,
                                                                ivBellTick,
                                                                ivCornerShadow,
                                                                liveTag,
                                                                llContentImage,
                                                                llReminderImage,
                                                                parentCard,
                                                                reminderTvView,
                                                                focusShape,
                                                                shimmerCard,
                                                                subscriptionImageView,
                                                                tvTitle
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after some lookup returned null; complete success returns from inside
            // the block.
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // exception message names the missing view in readable form.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Inflates the profile screen and builds variant 1. Unlike the card inflaters, it casts the
     * root to ConstraintLayout only in the constructor call, after every lookup has succeeded, so
     * a missing child is reported before any mismatch in the root's type.
     */
    public static MultiLayoutBinding inflateSetProfile(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.fragment_set_profile, parent, false);
        int id;
        missingId:
        {
            id = R.id.browse_frame_profiles;
            BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) c_2.q(rootView, id);
            if (browseFrameLayout != null) {
                id = R.id.btn_manage_profile;
                AppCustomButton btnManageProfile = (AppCustomButton) c_2.q(rootView, id);
                if (btnManageProfile != null) {
                    id = R.id.cv_add_profile;
                    MaterialCardView cvAddProfile = (MaterialCardView) c_2.q(rootView, id);
                    if (cvAddProfile != null) {
                        id = R.id.iv_profile_avatar;
                        AppCompatImageView ivProfileAvatar = (AppCompatImageView) c_2.q(rootView, id);
                        if (ivProfileAvatar != null) {
                            id = R.id.iv_switch;
                            CustomImageView ivSwitch = (CustomImageView) c_2.q(rootView, id);
                            if (ivSwitch != null) {
                                id = R.id.layout_add_profile;
                                ConstraintLayout layoutAddProfile = (ConstraintLayout) c_2.q(rootView, id);
                                if (layoutAddProfile != null) {
                                    id = R.id.loader;
                                    Loader loader = (Loader) c_2.q(rootView, id);
                                    if (loader != null) {
                                        id = R.id.profiles_container;
                                        ConstraintLayout profilesContainer = (ConstraintLayout) c_2.q(rootView, id);
                                        if (profilesContainer != null) {
                                            id = R.id.rv_profiles;
                                            RecyclerView rvProfiles = (RecyclerView) c_2.q(rootView, id);
                                            if (rvProfiles != null) {
                                                id = R.id.shape_bg;
                                                View shapeBg = c_2.q(rootView, id);
                                                if (shapeBg != null) {
                                                    id = R.id.tv_do_not_show_again;
                                                    TvCustomTextView tvDoNotShowAgain = (TvCustomTextView) c_2.q(rootView, id);
                                                    if (tvDoNotShowAgain != null) {
                                                        id = R.id.tv_heading;
                                                        TvCustomTextView tvHeading = (TvCustomTextView) c_2.q(rootView, id);
                                                        if (tvHeading != null) {
                                                            id = R.id.tv_profile_name;
                                                            TvCustomTextView tvProfileName = (TvCustomTextView) c_2.q(rootView, id);
                                                            if (tvProfileName != null) {
                                                                // The arguments follow the variant-1 constructor's
                                                                // parameter order, and that constructor copies them
                                                                // into both the slots and the typed alias fields.
                                                                return new MultiLayoutBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    browseFrameLayout,
                                                                    btnManageProfile,
                                                                    cvAddProfile,
                                                                    ivProfileAvatar,
                                                                    ivSwitch,
                                                                    layoutAddProfile,
                                                                    loader,
                                                                    profilesContainer,
                                                                    rvProfiles,
                                                                    shapeBg,
                                                                    tvDoNotShowAgain,
                                                                    tvHeading,
                                                                    tvProfileName
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Follows the same lookup pattern as inflateRemindMeCard for the landscape card and produces
     * variant 3. In place of the bell, reminder strip and reminder text, this layout requires
     * keypad_image_view, tv_channel_no and tv_provider.
     */
    public static MultiLayoutBinding inflateLandscapeMovieCard(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.widget_landscape_movie_show_card, parent, false);
        int id;
        missingId:
        {
            id = R.id.content_image_view;
            ShapeableImageView contentImageView = (ShapeableImageView) c_2.q(rootView, id);
            if (contentImageView != null) {
                id = R.id.free_tag;
                TvCustomTextView freeTag = (TvCustomTextView) c_2.q(rootView, id);
                if (freeTag != null) {
                    id = R.id.iv_corner_shadow;
                    ShapeableImageView ivCornerShadow = (ShapeableImageView) c_2.q(rootView, id);
                    if (ivCornerShadow != null) {
                        id = R.id.keypad_image_view;
                        AppCompatImageView keypadImageView = (AppCompatImageView) c_2.q(rootView, id);
                        if (keypadImageView != null) {
                            id = R.id.live_tag;
                            TvCustomTextView liveTag = (TvCustomTextView) c_2.q(rootView, id);
                            if (liveTag != null) {
                                id = R.id.ll_content_image;
                                LinearLayout llContentImage = (LinearLayout) c_2.q(rootView, id);
                                if (llContentImage != null) {
                                    // As in the reminder card, the root is cast in the middle of
                                    // the chain and passed twice. Here appId and
                                    // integrationPartner end up holding the same card.
                                    MaterialCardView parentCard = (MaterialCardView) rootView;
                                    id = R.id.shape_focus;
                                    View focusShape = c_2.q(rootView, id);
                                    if (focusShape != null) {
                                        id = R.id.shimmer_card;
                                        RelativeLayout shimmerCard = (RelativeLayout) c_2.q(rootView, id);
                                        if (shimmerCard != null) {
                                            id = R.id.subscription_image_view;
                                            AppCompatImageView subscriptionImageView = (AppCompatImageView) c_2.q(rootView, id);
                                            if (subscriptionImageView != null) {
                                                id = R.id.tv_channel_no;
                                                TvCustomTextView tvChannelNo = (TvCustomTextView) c_2.q(rootView, id);
                                                if (tvChannelNo != null) {
                                                    id = R.id.tv_provider;
                                                    TvCustomTextView tvProvider = (TvCustomTextView) c_2.q(rootView, id);
                                                    if (tvProvider != null) {
                                                        id = R.id.tv_title;
                                                        TvCustomTextView tvTitle = (TvCustomTextView) c_2.q(rootView, id);
                                                        if (tvTitle != null) {
                                                            // The fifth argument is an AppCompatImageView, where
                                                            // the variant-2 constructor expects a
                                                            // ShapeableImageView, so this call binds to the
                                                            // variant-3 constructor.
                                                            return new MultiLayoutBinding(
                                                                parentCard,
                                                                contentImageView,
                                                                freeTag,
                                                                ivCornerShadow,
                                                                keypadImageView,
                                                                liveTag,
                                                                llContentImage,
                                                                parentCard,
                                                                focusShape,
                                                                shimmerCard,
                                                                subscriptionImageView,
                                                                tvChannelNo,
                                                                tvProvider,
                                                                tvTitle
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Uses the same message format as the other inflaters; for example, a missing tv_provider
        // is reported by its full resource name.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Builds variant 0. The fourteen arguments go into the slots in declaration order, from the
     * root in appId to tv5 in userRegistrationConfig. Six of them are also exposed through the
     * typed heading and step fields.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, FragmentContainerView container, FragmentContainerView profilesListFragment, AppCompatImageView btnEntitlement, Loader progressBar, TvCustomTextView tvIntro, TvCustomTextView tvProfiles, TvCustomTextView tvProvider, TvCustomTextView tvContinue, View ivapp, View brand, View ivLogo, View appless, View tv5) {
        this.variant = 0;
        this.appId = rootView;
        this.dataRegion = container;
        this.cardConfig = profilesListFragment;
        this.pushConfig = btnEntitlement;
        this.logConfig = progressBar;
        this.trackingOptOut = tvIntro;
        this.rttConfig = tvProfiles;
        this.inAppConfig = tvProvider;
        this.dataSyncConfig = tvContinue;
        this.geofenceConfig = ivapp;
        this.integrationPartner = brand;
        this.storageSecurityConfig = ivLogo;
        this.networkRequestConfig = appless;
        this.userRegistrationConfig = tv5;
        this.ivHeading = btnEntitlement;
        this.tvHeading = tvIntro;
        this.tvHeadingEnd = tvProfiles;
        this.stepLabel = tvContinue;
        this.stepCircle = appless;
        this.stepLine = tv5;
    }

    /**
     * Both branches cast appId to MaterialCardView, so this accessor suits variants 2 and 3, whose
     * root is the card. The ConstraintLayout roots of variants 0, 1 and 4 are read through
     * getRoot.
     */
    public final MaterialCardView getCardRoot() {
        switch (variant) {
            case 2:
                return (MaterialCardView) appId;

            default:
                return (MaterialCardView) appId;
        }
    }

    @Override
    public final String toString() {
        // Only variant 5 gets a readable dump. The view variants fall back to Object.toString,
        // which gives the class name and hash code.
        switch (variant) {
            case 5:
                // Builds one labelled line per slot inside braces. The text begins with a newline
                // and indentation before CommonUtils.trimIndent receives it. The slot values come
                // from their own toString methods.
                return CommonUtils.trimIndent("\n            {\n            appId: " + appId + "\n            dataRegion: " + dataRegion + ",\n            cardConfig: " + cardConfig + ",\n            pushConfig: " + pushConfig + ",\n            log: " + logConfig + ",\n            trackingOptOut : " + trackingOptOut + "\n            rtt: " + rttConfig + "\n            inApp :" + inAppConfig + "\n            dataSync: " + dataSyncConfig + "\n            geofence: " + geofenceConfig + "\n            integrationPartner: " + integrationPartner + ",\n            storageSecurityConfig: " + storageSecurityConfig + "\n            networkRequestConfig: " + networkRequestConfig + "\n            userRegistrationConfig: " + userRegistrationConfig + "\n            }\n        ");

            default:
                return super.toString();
        }
    }

    /**
     * Builds variant 2. The slots are not filled in parameter order: freeTag goes to
     * trackingOptOut and ivBellTick to pushConfig, for example. Code that reads a view by slot
     * must therefore follow these assignments rather than the argument list.
     */
    public MultiLayoutBinding(MaterialCardView rootView, ShapeableImageView contentImageView, TvCustomTextView freeTag, AppCompatImageView ivBellTick, ShapeableImageView ivCornerShadow, TvCustomTextView liveTag, LinearLayout llContentImage, LinearLayout llReminderImage, MaterialCardView parentCard, TvCustomTextView reminderTvView, View focusShape, RelativeLayout shimmerCard, AppCompatImageView subscriptionImageView, TvCustomTextView tvTitle) {
        this.variant = 2;
        this.appId = rootView;
        this.dataRegion = contentImageView;
        this.trackingOptOut = freeTag;
        this.pushConfig = ivBellTick;
        this.cardConfig = ivCornerShadow;
        this.rttConfig = liveTag;
        this.logConfig = llContentImage;
        this.integrationPartner = llReminderImage;
        this.storageSecurityConfig = parentCard;
        this.inAppConfig = reminderTvView;
        this.geofenceConfig = focusShape;
        this.networkRequestConfig = shimmerCard;
        this.userRegistrationConfig = subscriptionImageView;
        this.dataSyncConfig = tvTitle;
        // These typed aliases for the reminder card's focus handling refer to the same objects as
        // the slots above: the reminder strip, bell icon, reminder text, focus shape and title.
        this.actionLayout = llReminderImage;
        this.actionIcon = ivBellTick;
        this.actionText = reminderTvView;
        this.focusFrame = focusShape;
        this.detailText = tvTitle;
    }

    /**
     * Variant 4 sets no typed alias fields. Its views are reachable only through the Object slots,
     * integrationPartner (the RelativeLayout) and getRoot, and reading a slot needs a cast to the
     * type of the matching parameter.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, ConstraintLayout ivThumbnail, MaterialCardView freeTag, CustomImageView keypadImageView, TvCustomTextView ivCornerShadow, AppCompatImageView liveTag, RelativeLayout llContentImage, TvCustomTextView ivFit, View cardImage, AppCompatImageView shimmerCard, TvCustomTextView liveTag2, TvCustomTextView qualityNonUhd, TvCustomTextView tvTitle, TvCustomTextView freeTag2) {
        this.variant = 4;
        this.appId = rootView;
        this.dataRegion = ivThumbnail;
        this.cardConfig = freeTag;
        this.logConfig = keypadImageView;
        this.trackingOptOut = ivCornerShadow;
        this.pushConfig = liveTag;
        this.integrationPartner = llContentImage;
        this.rttConfig = ivFit;
        this.geofenceConfig = cardImage;
        this.storageSecurityConfig = shimmerCard;
        this.inAppConfig = liveTag2;
        this.dataSyncConfig = qualityNonUhd;
        this.networkRequestConfig = tvTitle;
        this.userRegistrationConfig = freeTag2;
    }

    /**
     * Builds variant 3 with its own slot mapping. tvTitle goes to userRegistrationConfig here but
     * to dataSyncConfig in variant 2, so the same slot holds different views in different
     * variants.
     */
    public MultiLayoutBinding(MaterialCardView rootView, ShapeableImageView contentImageView, TvCustomTextView freeTag, ShapeableImageView ivCornerShadow, AppCompatImageView keypadImageView, TvCustomTextView liveTag, LinearLayout llContentImage, MaterialCardView parentCard, View focusShape, RelativeLayout shimmerCard, AppCompatImageView subscriptionImageView, TvCustomTextView tvChannelNo, TvCustomTextView tvProvider, TvCustomTextView tvTitle) {
        this.variant = 3;
        this.appId = rootView;
        this.dataRegion = contentImageView;
        this.trackingOptOut = freeTag;
        this.cardConfig = ivCornerShadow;
        this.pushConfig = keypadImageView;
        this.rttConfig = liveTag;
        this.logConfig = llContentImage;
        this.integrationPartner = parentCard;
        this.geofenceConfig = focusShape;
        this.storageSecurityConfig = shimmerCard;
        this.networkRequestConfig = subscriptionImageView;
        this.inAppConfig = tvChannelNo;
        this.dataSyncConfig = tvProvider;
        this.userRegistrationConfig = tvTitle;
        // Here actionIcon is the keypad image and actionText is the channel number, where variant
        // 2 uses the bell icon and reminder text. actionLayout is left null.
        this.focusFrame = focusShape;
        this.actionIcon = keypadImageView;
        this.actionText = tvChannelNo;
        this.detailText = tvProvider;
        this.titleText = tvTitle;
    }

    /**
     * Builds variant 1. Each view is stored once in a slot and again under one or more typed
     * names. Chained assignment evaluates from right to left, so every name in a chain receives
     * the same view.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, BrowseFrameLayout browseFrameLayout, AppCustomButton btnManageProfile, MaterialCardView cvAddProfile, AppCompatImageView ivProfileAvatar, CustomImageView ivSwitch, ConstraintLayout layoutAddProfile, Loader loader, ConstraintLayout profilesContainer, RecyclerView rvProfiles, View shapeBg, TvCustomTextView tvDoNotShowAgain, TvCustomTextView tvHeading, TvCustomTextView tvProfileName) {
        this.variant = 1;
        this.appId = rootView;
        this.dataRegion = browseFrameLayout;
        this.cardConfig = btnManageProfile;
        this.dataSyncConfig = cvAddProfile;
        this.pushConfig = ivProfileAvatar;
        this.integrationPartner = ivSwitch;
        this.storageSecurityConfig = layoutAddProfile;
        this.logConfig = loader;
        this.networkRequestConfig = profilesContainer;
        this.userRegistrationConfig = rvProfiles;
        this.geofenceConfig = shapeBg;
        this.trackingOptOut = tvDoNotShowAgain;
        this.rttConfig = tvHeading;
        this.inAppConfig = tvProfileName;
        this.browseFrame = browseFrameLayout;
        this.actionButton = btnManageProfile;
        this.addProfileCard = cvAddProfile;
        this.avatarImage = ivProfileAvatar;
        this.ivSwitch = this.ivToggleButton = this.iconImage = ivSwitch;
        this.layoutAddProfile = this.addProfileContainer = this.headerLayout = layoutAddProfile;
        this.loader = loader;
        this.profilesContainer = this.contentLayout = profilesContainer;
        this.profilesRecycler = this.recyclerView = rvProfiles;
        this.addProfileBorder = shapeBg;
        this.doNotShowAgainText = this.subtitleText = tvDoNotShowAgain;
        this.titleText = tvHeading;
        this.tvAddProfile = this.addProfileLabel = tvProfileName;
    }
}
