package app.profile2;

/** Marks the fragment component that injects MaturityRatingDialog (its Hilt base casts the component to this). */
public interface GuideFragment {
}
