package app.coroutines2;

import app.functions.NullaryFunction;
import app.tv.cards.GenreRowPresenter;
import app.tv.cards.LanguageCardPresenter;
import app.tv.cards.ProviderCardPresenter;
import app.tv.cards.SubscriptionRowPresenter;
import app.tv.cards.UpgradePlanBannerPresenter;
import app.tv.cards.UpgradePlanCardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The shared lambdas that take no state: the do-nothing actions of dialogs' buttons and of the
 * connectivity receiver, and the factories of the home rails' card presenters (made lazily by
 * ContentPresenterSelector). kind picks which one an instance is.
 */
public final class DialogStyle extends Lambda implements Function0, NullaryFunction {
    public static final DialogStyle defaultCallback = new DialogStyle(0);
    public static final DialogStyle primary = new DialogStyle(0);
    public static final DialogStyle secondary = new DialogStyle(0);
    public static final DialogStyle defaultStyle = new DialogStyle(0);
    public static final DialogStyle DEFAULT = new DialogStyle(0);
    public static final DialogStyle DEFAULT_STYLE = new DialogStyle(0);
    public static final DialogStyle SINGLE_BUTTON = new DialogStyle(0);
    public static final DialogStyle NO_INTERNET = new DialogStyle(0);
    public static final DialogStyle ERROR_DIALOG = new DialogStyle(0);
    public static final DialogStyle WARNING = new DialogStyle(0);
    public static final DialogStyle onlineAction = new DialogStyle(0);
    public static final DialogStyle offlineAction = new DialogStyle(0);
    /** widget_provider rails. */
    public static final DialogStyle RATING = new DialogStyle(1);
    public static final DialogStyle LANGUAGE = new DialogStyle(2);
    public static final DialogStyle GENRE = new DialogStyle(3);
    public static final DialogStyle BANNER = new DialogStyle(4);
    public static final DialogStyle PLAN = new DialogStyle(5);
    /** subscription_plan cards of the home rails (CardPresenterSelector). */
    public static final DialogStyle SUBSCRIPTION_PLAN_PRESENTER = new DialogStyle(6);

    public final int kind;

    public DialogStyle(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new ProviderCardPresenter();
            case 2:
                return new LanguageCardPresenter();
            case 3:
                // A genre rail outside a rows fragment: the presenter takes no fragment.
                return new GenreRowPresenter(null);
            case 4:
                return new UpgradePlanBannerPresenter();
            case 5:
                return new UpgradePlanCardPresenter();
            case 6:
                return new SubscriptionRowPresenter();
            default:
                return Unit.INSTANCE;
        }
    }
}
