/*
 * Empty shared base for view models; it adds nothing to the androidx ViewModel.
 */
package app.base2;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
