package app.plans2;

/**
 * The plans screen as the plan cards hold it: a click or focus on a card casts it back to the
 * screen (PlansFragment) to open the purchase page or show the plan.
 */
public interface PlanClickListener {
}
