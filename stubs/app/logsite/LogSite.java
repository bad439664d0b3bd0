// Stands in for Flogger's LogSite (the place in the code that a log call comes from); nothing reads it.
package app.logsite;

public abstract class LogSite {
}
