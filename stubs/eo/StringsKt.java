// Stands in for kotlin.text.StringsKt under this package's name: the obfuscated members are
// eo.n_2's.
package eo;

public class StringsKt extends n_2 {
}
