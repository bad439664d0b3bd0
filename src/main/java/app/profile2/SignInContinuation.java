package app.profile2;

/** Marks the fragment component that injects OtpVerificationFragment (its Hilt base casts the component to this). */
public interface SignInContinuation {
}
