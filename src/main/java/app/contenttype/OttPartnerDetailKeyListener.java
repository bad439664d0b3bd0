/*
 * Routes remote-control key presses around OttPartnerDetailActivity, with the mode choosing whose
 * keys are handled. Mode 0 drives the carousel, mode 1 only sends UP to the header, and any other
 * mode sends DOWN toward the carousel or the rows. Only ACTION_DOWN events are acted on. The
 * return value tells the framework whether the key was consumed.
 */
package app.contenttype;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;

public final class OttPartnerDetailKeyListener implements View.OnKeyListener {
    public final int mode;
    public final OttPartnerDetailActivity activity;

    public OttPartnerDetailKeyListener(OttPartnerDetailActivity ottPartnerDetailActivity, int i) {
        this.mode = i;
        this.activity = ottPartnerDetailActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = this.mode;
        boolean handled = false;
        OttPartnerDetailActivity ottPartnerDetailActivity = this.activity;
        switch (i2) {
            case 0:
                {
                    // UP goes to the header. DOWN goes to the first child of the rows container
                    // unless the no-data layout is visible. LEFT scrolls back unless at position
                    // 0, and RIGHT scrolls forward. All four keys are consumed even when nothing
                    // moves; other keys pass through.
                    if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        switch (keyEvent.getKeyCode()) {
                            case KeyEvent.KEYCODE_DPAD_UP:
                                ottPartnerDetailActivity.mBinding.headerLayout.requestFocus();
                                break;
                            case KeyEvent.KEYCODE_DPAD_DOWN:
                                if (ottPartnerDetailActivity.mBinding.noDataLayout.getVisibility() != View.VISIBLE) {
                                    BrowseFrameLayout fragmentContainer = ottPartnerDetailActivity.mBinding.fragmentContainer;
                                    // getChildAt(0) returns null when the container is empty, so
                                    // this call needs at least one child.
                                    fragmentContainer.getChildAt(0).requestFocus();
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_LEFT:
                                if (ottPartnerDetailActivity.currentPosition != 0) {
                                    ottPartnerDetailActivity.scrollCarousel(false);
                                }
                                break;
                            case KeyEvent.KEYCODE_DPAD_RIGHT:
                                // Auto-scroll is stopped and restarted around the manual step, so
                                // the full delay runs again from the new item.
                                ottPartnerDetailActivity.stopCarouselAutoScroll();
                                ottPartnerDetailActivity.scrollCarousel(true);
                                ottPartnerDetailActivity.startCarouselAutoScroll(ottPartnerDetailActivity.carouselScrollDelay);
                                break;
                            default:
                                return handled;
                        }
                        handled = true;
                    }
                    return handled;
                }
            case 1:
                {
                    if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                            && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        ottPartnerDetailActivity.mBinding.headerLayout.requestFocus();
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    // DOWN goes to the carousel focus helper while it is visible, otherwise to the
                    // rows container. Either way the key is consumed.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        View carouselFocusHelper = ottPartnerDetailActivity.mBinding.carouselFocusHelper;
                        if (carouselFocusHelper.getVisibility() == View.VISIBLE) {
                            handled = true;
                        }
                        if (handled) {
                            ottPartnerDetailActivity.mBinding.carouselFocusHelper.requestFocus();
                        } else {
                            ottPartnerDetailActivity.mBinding.fragmentContainer.requestFocus();
                        }
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
