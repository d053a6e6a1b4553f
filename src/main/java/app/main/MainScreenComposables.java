/*
 * Holds the main screen's composable content pieces as static fields. Each is built once at class
 * initialization by passing a fixed integer, a lambda from MainScreenLambdas or
 * MainScreenButtonLambdas, and false to o4.e0_2.E. Callers such as ActionButtonContent read these
 * fields directly, so every use shares the same stored instance.
 */
package app.main;

/**
 * The class is abstract and declares no methods; first access to any field runs all twenty
 * initializers in declaration order.
 */
public abstract class MainScreenComposables {
    /**
     * The integer arguments differ across all twenty fields, and the boolean argument is false in
     * each.
     */
    public static final e0.d_2 topBarLambda = o4.e0_2.E(-1094196753, MainScreenLambdas.topBar, false);
    public static final e0.d_2 navigationLambda = o4.e0_2.E(-664390977, MainScreenButtonLambdas.navigation, false);
    public static final e0.d_2 sentCardLambda = o4.e0_2.E(-470602601, MainScreenButtonLambdas.sentCard, false);
    public static final e0.d_2 fabLambda = o4.e0_2.E(1241353858, MainScreenLambdas.fab, false);
    public static final e0.d_2 pendingCardLambda = o4.e0_2.E(1924916801, MainScreenButtonLambdas.pendingCard, false);
    public static final e0.d_2 failedCardLambda = o4.e0_2.E(1058733446, MainScreenLambdas.failedCard, false);
    public static final e0.d_2 statusLambda = o4.e0_2.E(1356972278, MainScreenLambdas.status, false);
    public static final e0.d_2 iconLambda = o4.e0_2.E(-1310058479, MainScreenButtonLambdas.icon, false);
    public static final e0.d_2 dividerLambda = o4.e0_2.E(1333163629, MainScreenLambdas.divider, false);
    public static final e0.d_2 headerLambda = o4.e0_2.E(-1882885432, MainScreenButtonLambdas.header, false);
    public static final e0.d_2 footerLambda = o4.e0_2.E(63547438, MainScreenLambdas.footer, false);
    public static final e0.d_2 toggleLambda = o4.e0_2.E(1142465673, MainScreenButtonLambdas.toggle, false);
    public static final e0.d_2 sectionLambda = o4.e0_2.E(-2064133841, MainScreenButtonLambdas.section, false);
    public static final e0.d_2 actionButtonLambda = o4.e0_2.E(-848813173, MainScreenButtonLambdas.actionButton, false);
    public static final e0.d_2 reloadButtonLambda = o4.e0_2.E(-81638308, MainScreenButtonLambdas.reloadButton, false);
    public static final e0.d_2 cardLambda = o4.e0_2.E(283078647, MainScreenLambdas.card, false);
    public static final e0.d_2 scaffoldLambda = o4.e0_2.E(1173006018, MainScreenButtonLambdas.scaffold, false);
    public static final e0.d_2 switchLambda = o4.e0_2.E(-1851154991, MainScreenButtonLambdas.switchLabel, false);
    public static final e0.d_2 dialogLambda = o4.e0_2.E(1478018262, MainScreenLambdas.dialog, false);
    public static final e0.d_2 listLambda = o4.e0_2.E(-1022763689, MainScreenLambdas.list, false);

}
