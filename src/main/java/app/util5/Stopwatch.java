/*
 * Gives a current time in milliseconds that stays steady if the wall clock is changed after
 * construction. It does this by adding monotonic elapsed time to a wall-clock start.
 */
package app.util5;

import android.os.SystemClock;

import core.BackdropsCreator;

import java.util.Date;

/**
 * Current time in milliseconds, advanced by the monotonic clock from construction when available.
 */
public final class Stopwatch
{
    public final boolean   clockReady;
    public long wallStartMillis;
    public long elapsedStartMillis;

    public Stopwatch()
    {
        boolean ready = false;

        // The anchor times are taken only when BackdropsCreator.instance is non-null at
        // construction; clockReady keeps that result for the life of the object.
        if (BackdropsCreator.instance != null)
        {
            this.wallStartMillis = new Date().getTime();
            this.elapsedStartMillis = SystemClock.elapsedRealtime();

            ready = true;
        }

        this.clockReady = ready;
    }

    public final long elapsedMillis()
    {
        long millis;

        if (clockReady)
        {
            long elapsedNow = SystemClock.elapsedRealtime();
            // Start wall time plus elapsed time since construction; a wall start of 1,000,000, an
            // elapsed start of 5,000 and an elapsed now of 7,500 give 1,002,500.
            millis = (elapsedNow - elapsedStartMillis) + wallStartMillis;
        }
        else
        {
            // Without anchor times this is the plain wall clock.
            millis = new Date().getTime();
        }

        return millis;
    }
}
