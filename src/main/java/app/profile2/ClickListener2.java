package app.profile2;

/** Marks the fragment component that injects SmsFragment (its Hilt base casts the component to this). */
public interface ClickListener2 {
}
