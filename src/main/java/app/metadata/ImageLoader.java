/*
 * Loads remote images into views with Glide and asks the server for a WebP at quality 50, in many
 * cases with a pixel width that matches where the image is shown. The widths are read once from
 * dimension resources and the display in the static block, so AppPackageHelper's context must
 * exist before this class is first used. Most loaders do nothing when the view or that context is
 * null. Several public methods are only other names for the same few loaders.
 */
package app.metadata;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.account.ContentHelper;
import app.di2.AppPackageHelper;
import app.text.ToStringHelper;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;

import io.ParcelHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ImageLoader {

    public static final int previewWidth;
    /** The same width, under the name the adapters read it by. */
    public static final int previewImageWidth;
    public static final int portraitCardWidth;
    public static final int screenWidth;
    public static final int landscapeCardWidth;
    /** Read only to load the class, under the name the account screen gives it. */ public static final int DEFAULT_FLAGS = 0;

    static {
        // Reading this field runs CryptoConstants' static block first, if it has not already run,
        // before any dimension below is read.
        int keySize = CryptoConstants.keySizeBits;
        float dimension = AppPackageHelper.getInstance().context.getResources().getDimension(R.dimen.home_preview_image_width);
        Context context = AppPackageHelper.getInstance().context;
        Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
        // getDimension returns pixels as a float and the cast drops the fraction, so 180.75
        // becomes 180.
        previewWidth = (int) dimension;
        previewImageWidth = previewWidth;
        float dimension2 = AppPackageHelper.getInstance().context.getResources().getDimension(R.dimen.card_width_potrait);
        Context context2 = AppPackageHelper.getInstance().context;
        Intrinsics.checkNotNullExpressionValue(context2, "provideContext(...)");
        portraitCardWidth = (int) dimension2;
        float dimension3 = AppPackageHelper.getInstance().context.getResources().getDimension(R.dimen.dimen_35dp);
        Context context3 = AppPackageHelper.getInstance().context;
        Intrinsics.checkNotNullExpressionValue(context3, "provideContext(...)");
        ContentHelper.dpToPx(dimension3, context3);
        // Raw display width in pixels, read from the display metrics.
        screenWidth = AppPackageHelper.getInstance().context.getResources().getDisplayMetrics().widthPixels;
        float dimension4 = AppPackageHelper.getInstance().context.getResources().getDimension(R.dimen.landscape_card_width);
        Context context4 = AppPackageHelper.getInstance().context;
        Intrinsics.checkNotNullExpressionValue(context4, "provideContext(...)");
        landscapeCardWidth = (int) dimension4;
    }

    public static void loadHomePreview(String str, ImageView imageView) {
        String public_part = str;
        if (imageView == null) {
            return;
        }
        Object url;
        // A null or empty url leaves url null, which becomes the placeholder drawable below.
        // Otherwise the builder gets the url and the query suffix, followed by previewWidth as the
        // width value.
        if (public_part != null && public_part.length() != 0) {
            StringBuilder builder = ToStringHelper.startBuilder(public_part, "?format=webp&quality=50&width=");
            builder.append(previewWidth);
            url = builder.toString();
        } else {
            url = null;
        }
        AppPackageHelper appPackageHelper = AppPackageHelper.getInstance();
        Context context = appPackageHelper.context;
        // Without a context nothing is requested, and the view keeps whatever it showed before.
        if (context != null) {
            com.bumptech.glide.RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
            // Fall back to the placeholder drawable when there is no image url
            Object model = url == null ? Integer.valueOf(R.drawable.default_backdrop_placholder) : url;
            // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk,
            // so a later load of the same url and width can skip the network.
            requestManager.load(model).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
    }

    /**
     * Loads the url exactly as given, with no format, quality or width added, and center-crops it
     * to the view.
     */
    public static void loadCustomImage(String url, CustomImageView imageView) {
        if (imageView == null) {
            return;
        }
        AppPackageHelper appPackageHelper = AppPackageHelper.getInstance();
        Context context = appPackageHelper.context;
        if (context != null) {
            Glide.get(context).getRequestManagerRetriever().get(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(imageView);
        }
    }

    public static void loadLandscapeCard(String str, ImageView imageView) {
        String public_part = str;
        if (imageView == null) {
            return;
        }
        // The suffix and landscapeCardWidth are appended to whatever url is passed; unlike the
        // home preview, there is no placeholder case.
        StringBuilder builder = ToStringHelper.startBuilder(public_part, "?format=webp&quality=50&width=");
        builder.append(landscapeCardWidth);
        String url = builder.toString();
        AppPackageHelper appPackageHelper = AppPackageHelper.getInstance();
        Context context = appPackageHelper.context;
        if (context != null) {
            Glide.get(context).getRequestManagerRetriever().get(context).load(url)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(imageView);
        }
    }

    public static void loadPortraitCard(String str, ImageView imageView) {
        String public_part = str;
        if (imageView == null) {
            return;
        }
        // The width query is added only to a non-null url that does not already contain "width="
        // (case-sensitive), so a url that already carries a width is loaded unchanged.
        if (public_part != null && !StringsKt.contains(public_part, "width=", false)) {
            StringBuilder builder = ToStringHelper.startBuilder(public_part, "?format=webp&quality=50&width=");
            builder.append(portraitCardWidth);
            public_part = builder.toString();
        }
        AppPackageHelper appPackageHelper = AppPackageHelper.getInstance();
        Context context = appPackageHelper.context;
        if (context != null) {
            Glide.get(context).getRequestManagerRetriever().get(context).load(public_part)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(imageView);
        }
    }

    /** A show's portrait poster, loaded as a portrait card. */
    public static void loadShowPoster(String imageUrl, ImageView into) {
        loadPortraitCard(imageUrl, into);
    }

    /**
     * Full-screen-width image with a quick low-resolution preview; it sets no disk cache strategy,
     * so Glide's default strategy applies.
     */
    public static void loadScreenWidthImage(String str, AppCompatImageView appCompatImageView) {
        String url = str;
        if (appCompatImageView == null) {
            return;
        }
        StringBuilder builder = ToStringHelper.startBuilder(url, "?format=webp&quality=50&width=");
        builder.append(screenWidth);
        String url2 = builder.toString();
        AppPackageHelper appPackageHelper = AppPackageHelper.getInstance();
        Context context = appPackageHelper.context;
        if (context != null) {
            com.bumptech.glide.RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
            // The thumbnail request loads the same url at 0.015 of the target size, so a
            // 1080-pixel-wide view first shows a preview about 16 pixels across until the full
            // image arrives.
            requestManager.load(url2).thumbnail(requestManager.load(url2).sizeMultiplier(0.015f)).into(appCompatImageView);
        }
    }

    public static void loadScreenWidthThumb(String str, ImageView imageView) {
        String public_part = str;
        // The url is built before the view check, and nothing is loaded when the view is null.
        StringBuilder builder = ToStringHelper.startBuilder(public_part, "?format=webp&quality=50&width=");
        builder.append(screenWidth);
        String url = builder.toString();
        if (imageView != null) {
            AppPackageHelper appPackageHelper = AppPackageHelper.getInstance();
            Context context = appPackageHelper.context;
            if (context != null) {
                com.bumptech.glide.RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
                requestManager.load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            }
        }
    }

    public static void loadTransformed(String str, ImageView imageView) {
        String url = str;
        if (imageView != null) {
            // No width is requested here, only format and quality, and fitCenter scales the whole
            // image to fit inside the view rather than cropping it.
            String webpUrl = ParcelHelper.concat(url, "?format=webp&quality=50");
            AppPackageHelper appPackageHelper = AppPackageHelper.getInstance();
            Context context = appPackageHelper.context;
            if (context != null) {
                // A cross-fade from the placeholder to the loaded picture.
                Glide.get(context).getRequestManagerRetriever().get(context).load(webpUrl)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            }
        }
    }

    public static void loadWebp(String str, ImageView imageView) {
        // str must also be non-null, since concat is called on it directly; for "a.jpg" the
        // request url becomes "a.jpg?format=webp&quality=50".
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        String url = str.concat("?format=webp&quality=50");
        // This call takes its Glide context from the view's application context rather than
        // AppPackageHelper's, and DiskCacheStrategy.DATA stores only the original download on
        // disk.
        Glide.with(imageView.getContext().getApplicationContext()).load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()).into(imageView);
    }

    /** A backdrop: the home preview's width, the placeholder when there is no url. */
    public static void loadBackdrop(String str, ImageView imageView) {
        loadHomePreview(str, imageView);
    }

    /** Any other picture (an avatar, a detail backdrop): format and quality only, cross-faded. */
    public static void loadImage(String str, ImageView imageView) {
        // A null url stops here, so loadTransformed never receives null from this path.
        if (str != null) {
            loadTransformed(str, imageView);
        }
    }

    /** loadImage under the name the provider logos and the preview panel call. */
    public static void load(String str, ImageView imageView) {
        loadImage(str, imageView);
    }
}
