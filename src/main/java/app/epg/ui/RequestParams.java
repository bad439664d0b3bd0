package app.epg.ui;

import org.threeten.bp.LocalDate;

/**
 * The date of a programme guide request: today plus the given number of days, which reads as
 * yyyy-MM-dd, e.g. 2026-12-17.
 */
public final class RequestParams {

    public static LocalDate of(long days) {
        return LocalDate.now().plusDays(days);
    }
}
