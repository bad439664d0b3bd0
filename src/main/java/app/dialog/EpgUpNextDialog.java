/*
 * Shows a dialog with the current programme's name and time range and, when the "nextEpg" argument
 * is true, the next programme's as well. onCreateView inflates the layout, requires six text views
 * and wraps them in a FragmentPinSetupBinding. onViewCreated reads names and timestamp strings
 * from the arguments, turns each timestamp into epoch milliseconds and formats it with formatTime
 * into "start - end" text. Nothing is filled in when the dialog has no arguments.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.account.ContentHelper;
import app.base2.InjectedDialogFragment;
import app.binding.FragmentPinSetupBinding;
import unnamed.WindowUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EpgUpNextDialog extends InjectedDialogFragment {
    public FragmentPinSetupBinding binding;

    static {
        Reflection.getOrCreateKotlinClass(ContentHelper.class).getSimpleName();
    }

    /**
     * Formats epoch milliseconds as a 12-hour time with an AM/PM marker in the default locale and
     * time zone. A moment at 14:05 local time becomes "02:05 PM" in an English locale. A new
     * SimpleDateFormat is made on every call.
     */
    public static String formatTime(long timeMs) {
        String formattedTime = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(timeMs));
        Intrinsics.checkNotNull(formattedTime);
        return formattedTime;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setCancelable(true);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        View inflate = inflater.inflate(R.layout.layout_epg_up_next_dialog, container, false);
        // missingId is moved on just before each lookup, so when a lookup returns null the
        // exception names that id. All six views must be present for a binding to be created.
        int missingId = R.id.tv_msg1;
        TvCustomTextView firstMessageView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_msg1);
        if (firstMessageView != null) {
            missingId = R.id.tv_msg2;
            TvCustomTextView secondMessageView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_msg2);
            if (secondMessageView != null) {
                missingId = R.id.tv_next_time;
                TvCustomTextView nextTimeView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_next_time);
                if (nextTimeView != null) {
                    missingId = R.id.tv_next_time2;
                    TvCustomTextView secondNextTimeView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_next_time2);
                    if (secondNextTimeView != null) {
                        missingId = R.id.tv_up_next;
                        TvCustomTextView upNextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_up_next);
                        if (upNextView != null) {
                            missingId = R.id.tv_up_next2;
                            TvCustomTextView secondUpNextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_up_next2);
                            if (secondUpNextView != null) {
                                FragmentPinSetupBinding newBinding = new FragmentPinSetupBinding((ConstraintLayout) inflate, firstMessageView, secondMessageView, nextTimeView, secondNextTimeView, upNextView, secondUpNextView, 16);
                                this.binding = newBinding;
                                return newBinding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups gave null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String programName = arguments.getString("programName");
            String startTime = arguments.getString("startTime1");
            String endTime = arguments.getString("endTime1");
            FragmentPinSetupBinding fragmentPinSetupBinding = this.binding;
            if (fragmentPinSetupBinding != null) {
                ((TvCustomTextView) fragmentPinSetupBinding.programNameView).setText(programName);
                // Declared as Number, not long, so an absent argument (null) stays distinct from
                // an unparseable one (0).
                Number startMillis;
                if (startTime != null) {
                    Date startDate = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startTime);
                    startMillis = startDate != null ? WindowUtils.getTimeMillis(startDate) : 0L;
                } else {
                    startMillis = null;
                }
                Number endMillis;
                if (endTime != null) {
                    Date endDate = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endTime);
                    endMillis = endDate != null ? WindowUtils.getTimeMillis(endDate) : 0L;
                } else {
                    endMillis = null;
                }
                // StringBuilder appends a null side as the text "null", so a missing start with an
                // end at 14:30 shows "null - 02:30 PM". An unparseable start becomes 0 ms and
                // shows the epoch in the local zone, such as "12:00 AM" under UTC.
                String timeRange = new StringBuilder().append(startMillis != null ? formatTime(startMillis.longValue()) : null).append(" - ")
                        .append(endMillis != null ? formatTime(endMillis.longValue()) : null).toString();
                FragmentPinSetupBinding timeBinding = this.binding;
                if (timeBinding != null) {
                    ((TvCustomTextView) timeBinding.programTimeView).setText(timeRange);
                    // The next-programme views are set only when the flag is true; otherwise they
                    // keep whatever text the layout defines.
                    if (arguments.getBoolean("nextEpg", false)) {
                        String nextProgramName = arguments.getString("programName2");
                        String nextStartTime = arguments.getString("startTime2");
                        String nextEndTime = arguments.getString("endTime2");
                        // Logs the raw next-programme timestamps at error level, as "null" when
                        // absent.
                        Log.e(" nextEpg startTime2 ", String.valueOf(nextStartTime));
                        Log.e(" nextEpg  endTime2 ", String.valueOf(nextEndTime));
                        FragmentPinSetupBinding nextNameBinding = this.binding;
                        if (nextNameBinding != null) {
                            ((TvCustomTextView) nextNameBinding.nextProgramNameView).setText(nextProgramName);
                            Number nextStartMillis;
                            if (nextStartTime != null) {
                                Date nextStartDate = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", nextStartTime);
                                nextStartMillis = nextStartDate != null ? WindowUtils.getTimeMillis(nextStartDate) : 0L;
                            } else {
                                nextStartMillis = null;
                            }
                            Number nextEndMillis;
                            if (nextEndTime != null) {
                                Date nextEndDate = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", nextEndTime);
                                nextEndMillis = nextEndDate != null ? WindowUtils.getTimeMillis(nextEndDate) : 0L;
                            } else {
                                nextEndMillis = null;
                            }
                            // Follows the same rules as the current range: an absent argument
                            // prints "null" and an unparseable one prints the epoch time.
                            String nextTimeRange = new StringBuilder().append(nextStartMillis != null ? formatTime(nextStartMillis.longValue()) : null).append(" - ")
                                    .append(nextEndMillis != null ? formatTime(nextEndMillis.longValue()) : null).toString();
                            FragmentPinSetupBinding nextTimeBinding = this.binding;
                            if (nextTimeBinding != null) {
                                ((TvCustomTextView) nextTimeBinding.nextProgramTimeView).setText(nextTimeRange);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }
}
