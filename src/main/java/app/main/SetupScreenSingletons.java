package app.main;

/**
 * The static slot lambdas setupScreen and its dialogs use, taken from MainScreenComposables, the
 * holder of this file's composable singletons.
 */
public final class SetupScreenSingletons {
    private SetupScreenSingletons() {}

    public static final e0.d_2 batteryDialogTitle = MainScreenComposables.dialogLambda;
    public static final e0.d_2 batteryDialogText = MainScreenComposables.cardLambda;
    public static final e0.d_2 settingsButtonContent = MainScreenComposables.fabLambda;
    public static final e0.d_2 settingsConfirmButton = MainScreenComposables.footerLambda;
    public static final e0.d_2 settingsDialogTitle = MainScreenComposables.topBarLambda;
    public static final e0.d_2 updateDialogTitle = MainScreenComposables.statusLambda;
    public static final e0.d_2 snackbarContent = MainScreenComposables.sectionLambda;
    public static final e0.d_2 statusRowButtonContent = MainScreenComposables.toggleLambda;
}
