package app.dispatch3

import app.analytics.AnalyticsRepository
import app.analytics2.AnalyticsTracker
import app.model.SubscriptionPlan

// The analytics tracker's and repository's calls in the forms that the plan screens write them:
// the tracker's plan type and its events with the later parts left out; the repository's event
// with the screen as its page (the repository reads the client id itself).

fun AnalyticsTracker.planName(plan: SubscriptionPlan?): String = AnalyticsTracker.planName(plan)

fun AnalyticsTracker.trackEvent(eventName: String, action: String? = null, label: String? = null) =
    trackEvent(eventName, action, label, null)

fun AnalyticsTracker.trackEventWithDefaults(eventName: String, action: String? = null, label: String? = null) =
    AnalyticsTracker.trackEventWithDefaults(this, eventName, action, label, 0)

fun AnalyticsRepository.trackEvent(
    eventName: String, screenName: String?, planName: String? = null, planType: String? = null, clientId: String? = null,
) = trackEvent(eventName = eventName, pageName = screenName, planName = planName, planType = planType)

fun AnalyticsRepository.trackEvent(eventName: String, screen: String?, plan_name: String?, client_id: String?) =
    trackEvent(eventName = eventName, pageName = screen, planName = plan_name)
