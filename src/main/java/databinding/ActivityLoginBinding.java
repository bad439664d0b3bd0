package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.htlabs.fenvivan.R;

/**
 * The sign-in screen (activity_login): the mobile and email tabs over the form (fr_keyboard_screen)
 * and the activate-TV panel beside it (fr_login_code_screen, loginFrame). The tab row is also
 * reached as container and loginLayout.
 */
public final class ActivityLoginBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final ConstraintLayout loginLayout;
    public final FrameLayout loginFrame;
    public final ConstraintLayout mobileTab;
    public final ConstraintLayout emailTab;
    public final AppCompatTextView mobileTabText;
    public final AppCompatTextView emailTabText;

    private ActivityLoginBinding(ConstraintLayout root) {
        this.rootLayout = root;
        this.container = this.loginLayout = find(root, R.id.ll_tabs);
        this.loginFrame = find(root, R.id.fr_login_code_screen);
        this.mobileTab = find(root, R.id.cl_mobile);
        this.emailTab = find(root, R.id.cl_email);
        this.mobileTabText = find(root, R.id.tv_mobile);
        this.emailTabText = find(root, R.id.tv_email);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return new ActivityLoginBinding((ConstraintLayout) inflater.inflate(R.layout.activity_login, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Looks a view up by id, or throws NullPointerException naming the id that is missing. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
