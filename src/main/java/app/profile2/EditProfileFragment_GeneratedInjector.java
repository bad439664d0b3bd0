package app.profile2;

/** The fragment component's side that injects EditProfileFragment; SubComponent implements it. */
public interface EditProfileFragment_GeneratedInjector {
}
