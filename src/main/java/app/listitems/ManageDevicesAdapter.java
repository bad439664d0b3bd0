/*
 * Builds and fills the rows of a device management list. Each row shows a device's name, its last
 * login date, a tag for this device or for a watching device, a platform icon, and logout and stop
 * streaming buttons. k() inflates the row and checks its child views, i() fills them from the
 * devices list and wires focus and click listeners, and a() reports the row count. The devices
 * list and the watchEnabled flag are public state read during binding, and refreshItems() must be
 * called after changing them so that visible rows update. Clicks reach devicesListener through
 * DeviceClickListener.
 */
package app.listitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;


import androidx.recyclerview.widget.RecyclerView;
import f4.e0_2;

import app.tv.cards.FocusHighlightListener;
import app.tv.cards.FocusHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import app.model.Devices;

import app.settings.OtpResultListener;

import app.account.ContentHelper;

import qp.b0_2;

import app.tv.TvFocusListener;

import kotlin.jvm.internal.Intrinsics;

import v4.ActivitySeeAllBinding;
import kotlin.text.StringsKt;

public final class ManageDevicesAdapter extends e0_2 {
    public final OtpResultListener devicesListener;
    /**
     * Null until assigned. a() treats null like an empty list, and i() binds nothing when it is
     * null.
     */
    public ArrayList devices;
    /**
     * When false, no row shows the watching tag or the stop streaming button, whatever each device
     * reports.
     */
    public boolean watchEnabled;
    public final Context context;

    public ManageDevicesAdapter(Context context, OtpResultListener manageDevicesListener) {

        // Only the listener is checked. The context is stored as given and later read for icon
        // dimensions in i().
        Intrinsics.checkNotNullParameter(manageDevicesListener, "manageDevicesListener");

        this.context = context;
        this.devicesListener = manageDevicesListener;
    }

    /** Redraws every row from the current devices list. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        ArrayList arrayList = this.devices;
        // The row count is the list size, or 0 when the list is null or empty.
        return (arrayList == null || arrayList.isEmpty()) ? 0 : this.devices.size();
    }

    @Override
    public final RecyclerView.ViewHolder k(RecyclerView viewGroup, int viewType) {
        // Inflates the item_manage_device layout through b0_2.g without attaching it to the
        // parent.
        View inflate = b0_2.g(viewGroup, "parent", R.layout.item_manage_device, viewGroup, false);
        // missingId is updated before each lookup, so on failure it names the first child that
        // c_2.q did not find. Each lookup runs only after the previous one succeeded.
        int missingId = R.id.btn_logout;
        AppCustomButton appCustomButton = (AppCustomButton) c_2.q(inflate, R.id.btn_logout);
        if (appCustomButton != null) {
            missingId = R.id.btn_stop_streaming;
            AppCustomButton appCustomButton2 = (AppCustomButton) c_2.q(inflate, R.id.btn_stop_streaming);
            if (appCustomButton2 != null) {
                missingId = R.id.image_view_device_tag;
                ImageView imageView = (ImageView) c_2.q(inflate, R.id.image_view_device_tag);
                if (imageView != null) {
                    missingId = R.id.iv_device;
                    ImageView imageView2 = (ImageView) c_2.q(inflate, R.id.iv_device);
                    if (imageView2 != null) {
                        // The layout root must itself be a ConstraintLayout. It is passed to the
                        // binding twice: once as the root and once as the container that takes row
                        // focus and clicks.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        missingId = R.id.rl_device_icon;
                        RelativeLayout relativeLayout = (RelativeLayout) c_2.q(inflate, R.id.rl_device_icon);
                        if (relativeLayout != null) {
                            missingId = R.id.tv_device_name;
                            TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, R.id.tv_device_name);
                            if (tvCustomTextView != null) {
                                missingId = R.id.tv_last_login_time;
                                TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, R.id.tv_last_login_time);
                                if (tvCustomTextView2 != null) {
                                    ActivitySeeAllBinding activitySeeAllBinding = new ActivitySeeAllBinding(constraintLayout, appCustomButton, appCustomButton2, imageView, imageView2, constraintLayout, relativeLayout, tvCustomTextView, tvCustomTextView2, 5);
                                    // The holder keeps both the adapter and the binding, so i()
                                    // reads adapter state through the holder.
                                    return new DeviceViewHolder(this, activitySeeAllBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int position) {
        String loginDate;
        boolean watching;
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        ArrayList arrayList = this.devices;
        // get throws IndexOutOfBoundsException when position is past the end of the list.
        Devices devices = arrayList != null ? (Devices) arrayList.get(position) : null;

        // Every visibility, text and listener is set again on each bind, because a holder is
        // reused for other devices as rows scroll.
        if (devices != null) {
            ActivitySeeAllBinding binding = deviceViewHolder.binding;
            ((TvCustomTextView) binding.deviceNameText).setText(devices.getDeviceName());
            if (devices.getLoginTime() != null) {
                String valueOf = String.valueOf(devices.getLoginTime());
                // The quoted 'Z' is matched as a literal character, not as a zone, so the time is
                // read in UTC by setting the zone explicitly. Input that does not match throws
                // ParseException out of binding.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Formats with the default locale, so the month abbreviation follows the device
                // language.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy");
                Date parse;
                try {
                    // A value without the dot and three millisecond digits fails to parse and
                    // throws.
                    parse = simpleDateFormat.parse(valueOf);
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
                // An empty date is shown when parsing yields null.
                if (parse != null) {
                    valueOf = simpleDateFormat2.format(parse).toString();
                } else {
                    valueOf = "";
                }
                loginDate = valueOf;
            } else {
                // Devices without a login time show an empty date.
                loginDate = "";
            }
            ((AppCustomButton) binding.stopStreamingButton).setVisibility(View.GONE);
            // Works out the current device id the same way DeviceClickListener does. The row
            // tagged as this device is therefore the same one whose clicks are ignored.
            String currentDeviceId = k0_2.o("device_id", "");
            if ((currentDeviceId.length() == 0 ? 1 : 0) != 0) {
                currentDeviceId = String.valueOf(ContentHelper.getDeviceId());
            }
            boolean areEqual = Intrinsics.areEqual(currentDeviceId, devices.getDeviceUniqueId());
            ManageDevicesAdapter manageDevicesAdapter = deviceViewHolder.adapter;
            // For this device the row shows a fixed tag icon and the bare date without the
            // last_login text. The logout button is made INVISIBLE, so it keeps its space but
            // cannot be used.
            if (areEqual) {
                ((ImageView) binding.deviceTagImage).setImageResource(R.drawable.icon_this_device);
                ((ImageView) binding.deviceTagImage).setVisibility(View.VISIBLE);
                ((TvCustomTextView) binding.lastLoginText).setText(loginDate);
                ((AppCustomButton) binding.logoutButton).setVisibility(View.INVISIBLE);
                ((AppCustomButton) binding.stopStreamingButton).setVisibility(View.GONE);
            } else {
                ImageView imageView = (ImageView) binding.deviceTagImage;
                // isWatching is compared with Boolean.TRUE, so a null value counts as not
                // watching. The tag and the stop button appear only when watchEnabled is also
                // true.
                if (Intrinsics.areEqual(devices.isWatching(), Boolean.TRUE) && manageDevicesAdapter.watchEnabled) {
                    ((ImageView) binding.deviceTagImage).setImageResource(R.drawable.icon_is_watching);
                    watching = true;
                    ((AppCustomButton) binding.stopStreamingButton).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) binding.deviceTagImage).setImageDrawable(null);
                    ((AppCustomButton) binding.stopStreamingButton).setVisibility(View.GONE);
                    watching = false;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the tag area collapses when no
                // watching icon is set.
                imageView.setVisibility(watching ? 0 : 8);
                ((AppCustomButton) binding.logoutButton).setVisibility(0);
                TvCustomTextView tvCustomTextView = (TvCustomTextView) binding.lastLoginText;
                String string = tvCustomTextView.getContext().getString(R.string.last_login);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Uses the last_login string as a format with the date as its only argument. A
                // string with no placeholder would show no date.
                String format = String.format(string, Arrays.copyOf(new Object[]{loginDate}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                tvCustomTextView.setText(format);
            }
            String platform = devices.getPlatform();
            // Platforms accepted by StringsKt.contains against "web", and "wap", both get the web icon at 15
            // by 25. android and ios get the mobile icon, tv gets the tv icon. Any other value
            // hides the icon area.
            if (platform == null || !StringsKt.contains(platform, "web", false)) {
                // These comparisons are exact and case sensitive, so a value such as "Android"
                // falls through to the hidden icon.
                if (!Intrinsics.areEqual(devices.getPlatform(), "wap")) {
                    if (Intrinsics.areEqual(devices.getPlatform(), "android") || Intrinsics.areEqual(devices.getPlatform(), "ios")) {
                        ((RelativeLayout) binding.deviceIconLayout).setVisibility(View.VISIBLE);
                        // resizeIcon takes height first and then width, so the mobile icon is 15
                        // high by 10 wide.
                        resizeIcon(manageDevicesAdapter, manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_15dp), manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_10dp), binding);
                        ((ImageView) binding.deviceImage).setBackgroundResource(R.drawable.ic_mobile);
                    } else if (Intrinsics.areEqual(devices.getPlatform(), "tv")) {
                        ((RelativeLayout) binding.deviceIconLayout).setVisibility(View.VISIBLE);
                        // The tv icon is square, 15 by 15.
                        resizeIcon(manageDevicesAdapter, manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_15dp), manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_15dp), binding);
                        ((ImageView) binding.deviceImage).setBackgroundResource(R.drawable.ic_tv);
                    } else {
                        ((RelativeLayout) binding.deviceIconLayout).setVisibility(View.INVISIBLE);
                    }
                } else {
                    ((RelativeLayout) binding.deviceIconLayout).setVisibility(View.VISIBLE);
                    resizeIcon(manageDevicesAdapter, manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_15dp), manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_25dp), binding);
                    ((ImageView) binding.deviceImage).setBackgroundResource(R.drawable.ic_web);
                }
            } else {
                ((RelativeLayout) binding.deviceIconLayout).setVisibility(View.VISIBLE);
                resizeIcon(manageDevicesAdapter, manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_15dp), manageDevicesAdapter.context.getResources().getDimension(R.dimen.dimen_25dp), binding);
                ((ImageView) binding.deviceImage).setBackgroundResource(R.drawable.ic_web);
            }

            ((ConstraintLayout) binding.container).setOnFocusChangeListener(new FocusHandler(27, deviceViewHolder, devices, manageDevicesAdapter));
            ((AppCustomButton) binding.stopStreamingButton).setOnFocusChangeListener(new TvFocusListener(deviceViewHolder, 12));
            ((AppCustomButton) binding.logoutButton).setOnFocusChangeListener(new FocusHighlightListener(16, deviceViewHolder, manageDevicesAdapter));
            ((ConstraintLayout) binding.container).setOnClickListener(new DeviceClickListener(devices, manageDevicesAdapter, 0));
            ((AppCustomButton) binding.logoutButton).setOnClickListener(new DeviceClickListener(devices, manageDevicesAdapter, 1));
            ((AppCustomButton) binding.stopStreamingButton).setOnClickListener(new DeviceClickListener(devices, manageDevicesAdapter, 2));
        }
    }

    /**
     * Scales the given height and width by screen density and adds 0.5 before truncating, which
     * rounds to the nearest pixel. For example, 15 at density 2.0 gives (int) 30.5 = 30, and 10 at
     * density 1.75 gives (int) 18.0 = 18.
     */
    public static final void resizeIcon(ManageDevicesAdapter manageDevicesAdapter, float height, float width, ActivitySeeAllBinding activitySeeAllBinding) {
        // Throws NullPointerException when the adapter argument is null.
        manageDevicesAdapter.getClass();
        float density = activitySeeAllBinding.getRoot().getContext().getResources().getDisplayMetrics().density;
        ImageView imageView = (ImageView) activitySeeAllBinding.deviceImage;
        // Edits the existing layout params in place and sets them back, so the view requests a new
        // layout.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = (int) ((height * density) + 0.5f);
        layoutParams.width = (int) ((width * density) + 0.5f);
        imageView.setLayoutParams(layoutParams);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
