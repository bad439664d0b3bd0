package app.profile2;

/**
 * The activity component's side that injects MultipleProfilesActivity (the graph's
 * ViewModelComponent implements it).
 */
public interface MyPlanBaseBinding {
}
