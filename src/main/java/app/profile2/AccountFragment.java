package app.profile2;

/** Marks the fragment component that injects AddMobileNumberFragment (its Hilt base casts the component to this). */
public interface AccountFragment {
}
