package app.profile2;

/**
 * The fragment component's side that injects the profile picker (ProfileSelectionFragment); the
 * graph's SubComponent implements it.
 */
public interface EditProfileChildBottomSheetFragment_GeneratedInjector {
}
