package app.dialog;

import android.view.View;

import app.functions.Function1;
import app.metadata.OneShot;
import app.model.NewFeaturesList;
import app.model.WhatsNewData;
import app.tv.cards.ContentAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * The three observers of the "what's new" dialog: kind 0 shows the features of the app version
 * that the loader found (none: the empty page); kind 1 (a failed load) and 2 (no network) close
 * the dialog when their message is still unread.
 */
public final class FetchJustReleasedContinuation extends Lambda implements Function1 {
    public final int kind;
    public final WhatsNewDialogFragment owner;

    public FetchJustReleasedContinuation(WhatsNewDialogFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 0) {
            WhatsNewData whatsNewData = (WhatsNewData) obj;
            ArrayList<NewFeaturesList> features = whatsNewData != null ? whatsNewData.getNewFeaturesList() : null;
            android.support.v4.media.d_2 binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            boolean empty = features == null || features.isEmpty();
            // e is the empty page, f the grid of features.
            ((View) binding.e).setVisibility(empty ? View.VISIBLE : View.GONE);
            ((View) binding.f).setVisibility(empty ? View.GONE : View.VISIBLE);
            owner.whatsNewItems.clear();
            if (!empty) {
                owner.whatsNewItems.addAll(features);
            }
            ContentAdapter adapter = owner.whatsNewAdapter;
            if (adapter != null) {
                adapter.setData(owner.whatsNewItems);
            }
            if (!empty) {
                ((View) binding.f).requestFocus();
            }
        } else if (((OneShot) obj).take() != null) {
            owner.setCancelable(true);
            owner.dismiss();
        }
        return Unit.INSTANCE;
    }
}
