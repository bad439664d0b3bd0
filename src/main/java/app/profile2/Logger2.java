package app.profile2;

/** Marks the fragment component that injects EditProfileFragment (its Hilt base casts the component to this). */
public interface Logger2 {
}
