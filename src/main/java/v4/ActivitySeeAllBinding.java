package v4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.htlabs.fenvivan.R;

/**
 * The view bindings of several layouts, merged under one name. The constructor takes the root, the
 * layout's eight views in its order and the kind that says which layout it is; each view also goes
 * by the names its screens read it by. Views of the other layouts stay null.
 * <ul>
 * <li>0, the see-all screen: browseFrameLayout, constraintLayout, linearLayout, shimmerSeeAll.</li>
 * <li>4, the post-expiry dialog: backButton, bellIcon, imageView, parentLayout (container),
 * textPost, textPost2, textPost3, languagesView.</li>
 * <li>5, a row of the manage-devices list: logoutButton (deviceButton, actionButton),
 * stopStreamingButton, deviceTagImage, deviceImage, container (deviceCard, cardLayout),
 * deviceIconLayout, deviceNameText, lastLoginText.</li>
 * <li>8, the more-from-provider card: contentImage, cornerShadow, contentLayout, cardView,
 * shapeFocus (deviceCard), shimmerCard, contentType, contentTypeWithCount (titleText); the root is
 * rootCard.</li>
 * <li>9, the preview row: imageView, constraintLayout, gradient, horizontalGridView (statusView),
 * imageView3, textView (descriptionView), constraintLayout2, textView2 (titleView).</li>
 * <li>10, the detail page's synopsis panel: scrollView, synopsisText, playButton (btnPlaySynopsis,
 * actionImage), the button that reads the synopsis aloud.</li>
 * </ul>
 * inflate builds kind 1, the portrait card (item_see_all_card): card (frameView), poster (imageView,
 * posterImage), shapeFocus (focusBorder, borderView, reminderView), subscriptionImage (iconView),
 * playIcon, liveLabel (statusView), label (categoryLabel, labelView, titleView), freeTag (freeText,
 * freeLabel, tagView); its root is cardView and containerLayout.
 */
public final class ActivitySeeAllBinding {
    public final int kind;
    public final View root;

    public View browseFrameLayout;
    public View constraintLayout;
    public View linearLayout;
    public View shimmerSeeAll;

    public View backButton;
    public View bellIcon;
    public ImageView imageView;
    public View parentLayout;
    public View container;
    public View textPost;
    public View textPost2;
    public View textPost3;
    public View languagesView;

    public View logoutButton;
    public View deviceButton;
    public View actionButton;
    public View stopStreamingButton;
    public View deviceTagImage;
    public View deviceImage;
    public View deviceCard;
    public View cardLayout;
    public View deviceIconLayout;
    public View deviceNameText;
    public View lastLoginText;

    public View rootCard;
    public View contentImage;
    public View cornerShadow;
    public View contentLayout;
    public View cardView;
    public View shapeFocus;
    public View shimmerCard;
    public View contentType;
    public View contentTypeWithCount;
    public View titleText;

    public View gradient;
    public View horizontalGridView;
    public View imageView3;
    public View textView;
    public View constraintLayout2;
    public View textView2;

    public View card;
    public ImageView poster;
    public ImageView posterImage;
    public View focusBorder;
    public View borderView;
    public View reminderView;
    public ImageView subscriptionImage;
    public View playIcon;
    public View liveLabel;
    public View categoryLabel;
    public View labelView;
    public View freeTag;
    public View freeText;
    public View freeLabel;
    public View containerLayout;
    public View frameView;
    public View iconView;
    public View statusView;
    public View tagView;
    public View titleView;
    public View descriptionView;

    public View scrollView, synopsisText, playButton, btnPlaySynopsis, actionImage;

    public ActivitySeeAllBinding(View root, View a, View b, View c, View d, View e, View f, View g, View h, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 0:
                this.browseFrameLayout = a;
                this.constraintLayout = b;
                this.linearLayout = c;
                this.shimmerSeeAll = d;
                break;
            case 1:
                this.cardView = this.containerLayout = root;
                this.card = this.frameView = a;
                this.poster = this.posterImage = this.imageView = (ImageView) b;
                this.shapeFocus = this.focusBorder = this.borderView = this.reminderView = c;
                this.subscriptionImage = (ImageView) d;
                this.iconView = d;
                this.playIcon = e;
                this.liveLabel = this.statusView = f;
                this.categoryLabel = this.labelView = this.titleView = g;
                this.freeTag = this.freeText = this.freeLabel = this.tagView = h;
                break;
            case 4:
                this.backButton = a;
                this.bellIcon = b;
                this.imageView = (ImageView) c;
                this.parentLayout = this.container = d;
                this.textPost = e;
                this.textPost2 = f;
                this.textPost3 = g;
                this.languagesView = h;
                break;
            case 5:
                this.logoutButton = this.deviceButton = this.actionButton = a;
                this.stopStreamingButton = b;
                this.deviceTagImage = c;
                this.deviceImage = d;
                this.container = this.deviceCard = this.cardLayout = e;
                this.deviceIconLayout = f;
                this.deviceNameText = g;
                this.lastLoginText = h;
                break;
            case 8:
                this.rootCard = root;
                this.contentImage = a;
                this.cornerShadow = b;
                this.contentLayout = c;
                this.cardView = d;
                this.shapeFocus = this.deviceCard = e;
                this.shimmerCard = f;
                this.contentType = g;
                this.contentTypeWithCount = this.titleText = h;
                break;
            case 9:
                this.imageView = (ImageView) a;
                this.constraintLayout = b;
                this.gradient = c;
                this.horizontalGridView = this.statusView = d;
                this.imageView3 = e;
                this.textView = this.descriptionView = f;
                this.constraintLayout2 = g;
                this.textView2 = this.titleView = h;
                break;
            case 10:
                this.scrollView = a;
                this.synopsisText = b;
                this.playButton = this.btnPlaySynopsis = this.actionImage = c;
                break;
            default:
                break;
        }
    }

    public View getRoot() {
        return this.root;
    }

    /** Inflates the portrait card into parent's layout params without attaching it. */
    public static ActivitySeeAllBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_see_all_card, parent, false);
        return new ActivitySeeAllBinding(root, find(root, R.id.card_view), find(root, R.id.iv_poster),
                find(root, R.id.shape_focus), find(root, R.id.subscription_image_view), find(root, R.id.iv_play),
                find(root, R.id.tv_live_tag), find(root, R.id.label), find(root, R.id.free_tag), 1);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
