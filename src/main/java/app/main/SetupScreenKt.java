/*
 * Builds a Jetpack Compose screen headed "Text Relay" from MainViewModel.uiState, plus three
 * dialogs and the small rows, chips and cards they draw with. setupScreen keeps one cached state
 * holder for the flow's MainUiState, a cached SnackbarHostState and a local showSettings flag.
 * From these it decides which of the battery, update and settings dialogs to emit, then lays out a
 * header, three cards, a footer and a snackbar host. Every method follows one call protocol:
 * Y(key) first, each argument folded into three-bit slots of a dirty word, then either S() or the
 * UI body, and finally a restart object stored in the d field of whatever v() returns. The static
 * color fields are shared by several methods, so changing one restyles every place listed on it.
 */
package app.main;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.s3_2;
import androidx.compose.material3.x2_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import com.evdavex.gateway.data.remote.UpdateInfoDto;

import app.sync.h1_2;
import x.f2_2;
import x.l3_2;
import x.o3_2;
import x.v2_2;

public abstract class SetupScreenKt {

    public static final int stable = 0;

    /**
     * Green-family accent: the enabled service card container, the update badge dot, the dot and
     * text of an ok statusChip, and the second color passed to the toggle row's switch colors.
     */
    public static final long colorPrimary = androidx.compose.ui.graphics.a_2.b(0xFF10B981L);

    /**
     * Stroke color for the bordered cards (disabled service card, permission card, second status
     * card) and the last color passed to the switch colors in settingToggleRow.
     */
    public static final long colorBorder = androidx.compose.ui.graphics.a_2.b(0xFFE5E7EBL);

    /**
     * Background of the header settings button and of every settingToggleRow, and the fallback
     * background statCard uses when its backgroundColor argument is omitted.
     */
    public static final long colorMuted = androidx.compose.ui.graphics.a_2.b(0xFFF3F4F6L);

    /**
     * Secondary text color: the subtitle and footer (through subtitleColor), toggle row
     * descriptions, statCard labels and statusRow labels.
     */
    public static final long colorTitle = androidx.compose.ui.graphics.a_2.b(0xFF6B7280L);

    public static final long colorAccent = androidx.compose.ui.graphics.a_2.b(0xFFFEF3C7L);

    /**
     * Dot and label color of a statusChip whose ok flag is false.
     */
    public static final long colorError = androidx.compose.ui.graphics.a_2.b(0xFFEF4444L);

    public static final long colorWarning = androidx.compose.ui.graphics.a_2.b(0xFFF59E0BL);

    /**
     * Button color that statusRow passes to r_2.c for its optional action button.
     */
    public static final long colorButton = androidx.compose.ui.graphics.a_2.b(0xFF6366F1L);

    /**
     * Chip background when ok is false; pairs with colorError for the dot and text.
     */
    public static final long colorErrorSurface = androidx.compose.ui.graphics.a_2.b(0xFFFEE2E2L);

    /**
     * Chip background when ok is true; pairs with colorPrimary for the dot and text.
     */
    public static final long colorOkSurface = androidx.compose.ui.graphics.a_2.b(0xFFD1FAE5L);

    /**
     * Emits the battery dialog through the material3 p_2.b call. onDismiss is its first argument
     * and is also wrapped as ActionButtonContent variant 1 in the fourth position. onOpenSettings
     * is wrapped as variant 0 in the second position. Title and text are fixed objects from
     * SetupScreenSingletons, so nothing here depends on UI state.
     */
    public static final void batteryOptimizationDialog(Function0<Object> onDismiss, Function0<Object> onOpenSettings, x.m_2 parentComposer,
            int changed) {
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(2106675338);
        int dirty;
        // Slot 0 sits in bits 1-3 (mask 0xe) and is only computed when the caller left it empty.
        // h(onDismiss) gives 4 when true and 2 otherwise. Example: changed = 0 and h returns false
        // gives dirty = 2. If the caller already put 4 there, dirty is just changed.
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 uses bits 4-6 (mask 0x70): the same scheme shifted left by 3, so 32 and 16 take
        // the roles of 4 and 2.
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onOpenSettings) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. So S() runs only when bit 0 is
        // clear, both slots hold their low value 2/16 and A() is true. Example: dirty = 18
        // qualifies, while dirty = 4 | 16 = 20 builds the dialog.
        if ((dirty & 0x5b) == 18 && composer.A()) {
            composer.S();
        } else {
            // Corner 20 and container n0.p_2.c are also used by settingsDialog and updateDialog,
            // so the three dialogs share shape and color.
            Shape shape = p.f_2.a(20);
            long containerColor = n0.p_2.c;
            // dirty & 0xe forwards this method's onDismiss slot unchanged, since onDismiss is also
            // the callee's first argument. The values 0x61b0c30 and 15892 are identical in all
            // three dialog calls. Only the low bits differ per caller.
            androidx.compose.material3.p_2.b(onDismiss,
                    o4.e0_2.D(composer, -1403755822, new ActionButtonContent(onOpenSettings, 0)), null,
                    o4.e0_2.D(composer, -2110352428, new ActionButtonContent(onDismiss, 1)), null,
                    SetupScreenSingletons.batteryDialogTitle, SetupScreenSingletons.batteryDialogText, shape,
                    containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirty & 0xe | 0x61b0c30, 0, 15892);
        }
        // Runs on both branches. When v() returns an object, its d field gets a
        // BatteryDialogRestart holding both callbacks and the original changed, not dirty.
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BatteryDialogRestart(onDismiss, onOpenSettings, changed);
        }
    }

    /**
     * Builds the screen in a fixed order. First the state holder, snackbar host state and
     * showSettings flag are fetched or created, because everything below reads them. Then the
     * three dialogs are emitted, each inside its own X(key)/t(false) pair that is opened even when
     * the dialog is hidden. Only then comes the root box.
     */
    public static final void setupScreen(MainViewModel mainViewModel, Function0<Object> onRequestSmsPermission,
            Function0<Object> onOpenBatterySettings, x.m_2 parentComposer, int changed) {
        // A null argument stops the call here, before Y() or any other composer call.
        Intrinsics.checkNotNullParameter(mainViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onRequestSmsPermission, "onRequestSmsPermission");
        Intrinsics.checkNotNullParameter(onOpenBatterySettings, "onOpenBatterySettings");
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(-1878328596);
        int dirty;
        // Slots: mainViewModel in bits 1-3 (checked with f, not h), onRequestSmsPermission in bits
        // 4-6, and onOpenBatterySettings in bits 7-9 with values 256 or 128.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(mainViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onRequestSmsPermission) ? 32 : 16;
        }
        int dirty2 = (changed & 0x380) == 0 ? dirty | (composer.h(onOpenBatterySettings) ? 256 : 128) : dirty;
        // 0x2db covers the three slots, and 146 = 2 + 16 + 128, each argument in its low value. A
        // single 4, 32 or 256 makes the comparison fail and the screen is rebuilt.
        if ((dirty2 & 0x2db) == 146 && composer.A()) {
            composer.S();
        } else {
            // collect the view model's state flow as compose state
            StateFlow<MainUiState> uiStateFlow = mainViewModel.uiState;
            Intrinsics.checkNotNullParameter(uiStateFlow, "<this>");
            // The four X calls opened here are closed by the four t(false) calls below (one after
            // the cache step, three after e0_2.c). Keep their counts equal when editing this
            // block.
            composer.X(-1439883919);
            kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            // The flow's current value seeds the state holder, so state.getValue() returns a
            // MainUiState already on the first pass.
            Object initialValue = uiStateFlow.getValue();
            composer.X(-606625098);
            o3_2 producer = new o3_2(context, uiStateFlow, null);
            composer.X(-1703169085);
            composer.X(-492369756);
            // D() is compared with the sentinel x.l_2.k, kept as empty for the other caches too.
            // Only on the sentinel is a new MutableState made and passed to i0. Any other object
            // from D() is used as is, so it is not reset to initialValue.
            Object cachedState = composer.D();
            a.a_2 empty = x.l_2.k;
            // structuralEqualityPolicy treats a MainUiState that equals() the current one as no
            // change. The same policy object also backs showSettings.
            SnapshotMutationPolicy<Object> policy = SnapshotStateKt.structuralEqualityPolicy();
            if (cachedState == empty) {
                cachedState = SnapshotStateKt.mutableStateOf(initialValue, policy);
                composer.i0(cachedState);
            }
            composer.t(false);
            MutableState state = (MutableState) cachedState;
            // The producer, the flow, the empty coroutine context and the state holder all go to
            // x.e0_2.c together. l3_2 receives both the producer and the holder.
            x.e0_2.c(uiStateFlow, context, new l3_2(producer, state, null), composer);
            composer.t(false);
            composer.t(false);
            composer.t(false);
            composer.X(-492369756);
            // Built on the sentinel path only. This one SnackbarHostState is given both to
            // SnackbarMessageShower and to the host placed at the bottom of the root box.
            Object cachedHostState = composer.D();
            if (cachedHostState == empty) {
                cachedHostState = new SnackbarHostState();
                composer.i0(cachedHostState);
            }
            composer.t(false);
            SnackbarHostState snackbarHostState = (SnackbarHostState) cachedHostState;
            composer.X(-492369756);
            // showSettings starts as Boolean.FALSE and is not part of MainUiState. The header
            // button action and the settings dialog's dismiss action both receive this holder.
            Object cachedShowSettings = composer.D();
            if (cachedShowSettings == empty) {
                cachedShowSettings = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.i0(cachedShowSettings);
            }
            composer.t(false);
            MutableState showSettings = (MutableState) cachedShowSettings;
            // statusMessage is read from the current state and passed to x.e0_2.b with a
            // SnackbarMessageShower that holds the state holder, the shared SnackbarHostState and
            // the view model.
            x.e0_2.b(((MainUiState) state.getValue()).statusMessage,
                    new SnackbarMessageShower(state, snackbarHostState, mainViewModel), composer);
            composer.X(-986297092);
            if (((MainUiState) state.getValue()).shouldShowBatteryDialog) {
                // Dismiss is ActionLambda variant 3 on the view model. OpenBatterySettingsAction
                // receives both the view model and the caller's onOpenBatterySettings. changed =
                // 0, so the dialog computes both of its slots itself.
                batteryOptimizationDialog(new ActionLambda(mainViewModel, 3),
                        new OpenBatterySettingsAction(mainViewModel, onOpenBatterySettings), composer, 0);
            }
            composer.t(false);
            UpdateInfoDto updateInfo = ((MainUiState) state.getValue()).updateInfo;
            composer.X(-986296782);
            // Both conditions are required because updateInfo supplies the version and release
            // notes below. showUpdateDialog true with updateInfo null shows nothing.
            if (updateInfo != null && ((MainUiState) state.getValue()).showUpdateDialog) {
                // currentVersion is the literal "1.1", the same literal later passed to
                // settingsDialog. Change both together so the two dialogs agree.
                updateDialog("1.1", updateInfo.getVersion(), updateInfo.getReleaseNotes(),
                        new ActionLambda(mainViewModel, 4), new ActionLambda(mainViewModel, 5), composer, 0);
            }
            composer.t(false);
            composer.X(-986295828);
            // Everything from here to the settingsDialog call runs only while showSettings holds
            // true. All values are read from the state holder during this same pass.
            if ((Boolean) showSettings.getValue()) {
                // The key is the constant Unit.INSTANCE, so it is identical on every pass while
                // this branch is active. BatteryOptimizationCheck receives only the view model.
                x.e0_2.b(Unit.INSTANCE, new BatteryOptimizationCheck(mainViewModel), composer);
                String token = ((MainUiState) state.getValue()).tokenInputValue;
                boolean tokenSaved = ((MainUiState) state.getValue()).isTokenSaved;
                // The integer on SettingsUpdateLambda and ActionLambda selects the view-model
                // operation, and the numbers do not follow field order: phone number uses 0, token
                // 4, device name 5. Match them by these call sites, not by position.
                SettingsUpdateLambda onSaveToken = new SettingsUpdateLambda(mainViewModel, 4);
                ActionLambda onEditToken = new ActionLambda(mainViewModel, 6);
                String deviceName = ((MainUiState) state.getValue()).deviceNameInputValue;
                boolean deviceNameSaved = ((MainUiState) state.getValue()).isDeviceNameSaved;
                SettingsUpdateLambda onSaveDeviceName = new SettingsUpdateLambda(mainViewModel, 5);
                ActionLambda onEditDeviceName = new ActionLambda(mainViewModel, 7);
                String phoneNumber = ((MainUiState) state.getValue()).ownPhoneNumberInputValue;
                boolean phoneNumberSaved = ((MainUiState) state.getValue()).isOwnPhoneNumberSaved;
                SettingsUpdateLambda onSavePhoneNumber = new SettingsUpdateLambda(mainViewModel, 0);
                ActionLambda onEditPhoneNumber = new ActionLambda(mainViewModel, 0);
                ActionLambda onSetupAuth = new ActionLambda(mainViewModel, 1);
                boolean keepAlive = ((MainUiState) state.getValue()).keepAliveEnabled;
                SettingsUpdateLambda onToggleKeepAlive = new SettingsUpdateLambda(mainViewModel, 2);
                boolean wifiLock = ((MainUiState) state.getValue()).wifiLockEnabled;
                SettingsUpdateLambda onToggleWifiLock = new SettingsUpdateLambda(mainViewModel, 1);
                boolean startOnBoot = ((MainUiState) state.getValue()).startOnBootEnabled;
                SettingsUpdateLambda onToggleStartOnBoot = new SettingsUpdateLambda(mainViewModel, 3);
                boolean batteryOptimizationIgnored = ((MainUiState) state.getValue()).isBatteryOptimizationDisabled;
                boolean updateAvailable = ((MainUiState) state.getValue()).updateAvailable;
                UpdateInfoDto latestUpdate = ((MainUiState) state.getValue()).updateInfo;
                // latestVersion is null whenever updateInfo is null, even if updateAvailable is
                // true, so settingsDialog must accept a null version.
                String latestVersion = latestUpdate != null ? latestUpdate.getVersion() : null;
                // Besides the view model, CheckForUpdateAction receives showSettings, the same
                // holder the dialog's visibility depends on.
                CheckForUpdateAction onCheckForUpdate = new CheckForUpdateAction(mainViewModel, showSettings);
                composer.X(-866175833);
                // The dismiss action is rebuilt only when f(showSettings) returns true or nothing
                // is stored yet. Otherwise the stored ToggleStateLambda variant 0 is reused.
                boolean showSettingsChanged = composer.f(showSettings);
                Object cachedDismiss = composer.D();
                if (showSettingsChanged || cachedDismiss == empty) {
                    cachedDismiss = new ToggleStateLambda(showSettings, 0);
                    composer.i0(cachedDismiss);
                }
                Function0<Object> onDismissSettings = (Function0<Object>) cachedDismiss;
                composer.t(false);
                // The last three arguments are changed, changed1 and changed2, and only changed2
                // is non-zero. dirty2 >> 6 & 0xe moves this screen's onOpenBatterySettings slot
                // (bits 7-9) into bits 1-3. That is settingsDialog's slot for
                // onRequestBatteryOptimization, which gets the same callback. Example: 256 >> 6 =
                // 4.
                settingsDialog(token, tokenSaved, onSaveToken, onEditToken, deviceName, deviceNameSaved,
                        onSaveDeviceName, onEditDeviceName, phoneNumber, phoneNumberSaved, onSavePhoneNumber,
                        onEditPhoneNumber, onSetupAuth, keepAlive, onToggleKeepAlive, wifiLock, onToggleWifiLock,
                        startOnBoot, onToggleStartOnBoot, batteryOptimizationIgnored, onOpenBatterySettings, "1.1",
                        updateAvailable, latestVersion, onCheckForUpdate, onDismissSettings, composer, 0, 0,
                        dirty2 >> 6 & 0xe);
            }
            composer.t(false);
            Modifier modifier = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.b();
            long white = n0.p_2.c;
            // Root box: full size, background n0.p_2.c with a rectangle shape. It later also holds
            // the snackbar host, positioned through boxScope.
            Modifier screenModifier = androidx.compose.foundation.a_2.b(fillMaxSize, white, RectangleShapeKt.getRectangleShape());
            composer.X(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            // Each layout node below repeats one sequence. It calls X(key) and X(-1323940314),
            // reads composer.N as the node key and o() as the locals, checks the applier, and
            // calls Z(). Then it calls n(nodeConstructor) when M is true or k0() otherwise, sets
            // policy and locals through E0, and updates the key via b_2.t when M is true or D()
            // differs. Content starts with b_2.r. Keep this order when adding a node.
            MeasurePolicy boxPolicy = m.p_2.c(topStart, false, composer);
            composer.X(-1323940314);
            int boxKey = composer.N;
            CompositionLocalMap boxLocals = composer.o();
            b1.k_2 nodeConstructor = b1.l_2.b;
            e0.d_2 boxContent = androidx.compose.ui.layout.a_2.j(screenModifier);
            x.c_2 applier = composer.a;
            boolean validApplier = applier instanceof x.c_2;
            // If composer.a is not an x.c_2, m0() is called and throw null ends the method.
            // validApplier is computed once and reused for the column, header and title nodes.
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            b1.j_2 setMeasurePolicy = b1.l_2.f;
            o4.e0_2.E0(composer, boxPolicy, setMeasurePolicy);
            b1.j_2 setLocals = b1.l_2.e;
            o4.e0_2.E0(composer, boxLocals, setLocals);
            b1.j_2 setCompositeKey = b1.l_2.i;
            if (composer.M || !Intrinsics.areEqual(composer.D(), boxKey)) {
                androidx.activity.b_2.t(boxKey, composer, boxKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, boxContent, new v2_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The column fills the box, scrolls with the state from a_2.f(composer), is padded by
            // pagePadding and centers its children horizontally.
            Modifier scrollModifier = androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.c_2.b(),
                    androidx.compose.foundation.a_2.f(composer));
            // pagePadding (20) is also the service card corner radius and the spacer after that
            // card. Changing it moves all three.
            float pagePadding = 20;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, pagePadding);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.X(-483455358);
            MeasurePolicy columnPolicy = m.t.a(horizontalAlignment, composer);
            composer.X(-1323940314);
            int columnKey = composer.N;
            CompositionLocalMap columnLocals = composer.o();
            e0.d_2 columnContent = androidx.compose.ui.layout.a_2.j(columnModifier);
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, columnPolicy, setMeasurePolicy);
            o4.e0_2.E0(composer, columnLocals, setLocals);
            if (composer.M || !Intrinsics.areEqual(composer.D(), columnKey)) {
                androidx.activity.b_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, columnContent, new v2_2(composer), composer, 2058660585);
            // header: title block and settings button
            Modifier headerModifier = androidx.compose.foundation.layout.c_2.c(modifier);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.X(693286680);
            MeasurePolicy headerPolicy = m.p0_2.a(spaceBetween, centerVertically, composer);
            composer.X(-1323940314);
            int headerKey = composer.N;
            CompositionLocalMap headerLocals = composer.o();
            e0.d_2 headerContent = androidx.compose.ui.layout.a_2.j(headerModifier);
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, headerPolicy, setMeasurePolicy);
            o4.e0_2.E0(composer, headerLocals, setLocals);
            if (composer.M || !Intrinsics.areEqual(composer.D(), headerKey)) {
                androidx.activity.b_2.t(headerKey, composer, headerKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, headerContent, new v2_2(composer), composer, 2058660585);
            composer.X(-483455358);
            MeasurePolicy titlePolicy = m.t.a(Alignment.Companion.getStart(), composer);
            composer.X(-1323940314);
            int titleKey = composer.N;
            CompositionLocalMap titleLocals = composer.o();
            e0.d_2 titleContent = androidx.compose.ui.layout.a_2.j(modifier);
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, titlePolicy, setMeasurePolicy);
            o4.e0_2.E0(composer, titleLocals, setLocals);
            if (composer.M || !Intrinsics.areEqual(composer.D(), titleKey)) {
                androidx.activity.b_2.t(titleKey, composer, titleKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, titleContent, new v2_2(composer), composer, 2058660585);
            // The title color is a literal rather than a static field. The subtitle uses
            // colorTitle through subtitleColor, which the footer text reuses.
            long titleSize = h1_2.B(26);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            s3_2.b("Text Relay", null, androidx.compose.ui.graphics.a_2.b(4280232247L), titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            long subtitleSize = h1_2.B(14);
            long subtitleColor = colorTitle;
            s3_2.b("Text Relay Server", null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3462, 0, 131058);
            androidx.activity.b_2.y(composer, false, true, false, false);
            composer.X(733328855);
            MeasurePolicy settingsBoxPolicy = m.p_2.c(topStart, false, composer);
            composer.X(-1323940314);
            int settingsBoxKey = composer.N;
            CompositionLocalMap settingsBoxLocals = composer.o();
            e0.d_2 settingsBoxContent = androidx.compose.ui.layout.a_2.j(modifier);
            if (!(applier instanceof x.c_2)) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, settingsBoxPolicy, setMeasurePolicy);
            o4.e0_2.E0(composer, settingsBoxLocals, setLocals);
            if (composer.M || !Intrinsics.areEqual(composer.D(), settingsBoxKey)) {
                androidx.activity.b_2.t(settingsBoxKey, composer, settingsBoxKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, settingsBoxContent, new v2_2(composer), composer, 2058660585);
            // Same caching as the dismiss action: ToggleStateLambda variant 1 is rebuilt only when
            // f(showSettings) reports a change or nothing is stored.
            composer.X(-866174655);
            boolean showSettingsChanged = composer.f(showSettings);
            Object cachedOpen = composer.D();
            if (showSettingsChanged || cachedOpen == empty) {
                cachedOpen = new ToggleStateLambda(showSettings, 1);
                composer.i0(cachedOpen);
            }
            Function0<Object> onOpenSettings = (Function0<Object>) cachedOpen;
            composer.t(false);
            // The settings button uses size 44 on colorMuted with corner radius smallCorner. Its
            // content is the shared SetupScreenSingletons.settingsButtonContent.
            Modifier buttonSize = androidx.compose.foundation.layout.c_2.h(modifier, 44);
            float smallCorner = 12;
            Shape buttonShape = p.f_2.a(smallCorner);
            y6.z_2.d(onOpenSettings, androidx.compose.foundation.a_2.b(buttonSize, colorMuted, buttonShape), false,
                    null, null, SetupScreenSingletons.settingsButtonContent, composer, 196608, 28);
            // The badge group X(-1519240588) is opened whether or not an update is available.
            // smallCorner (12) doubles as the dot size, and the dot is aligned to TopEnd through
            // boxScope.
            composer.X(-1519240588);
            boolean updateAvailable = ((MainUiState) state.getValue()).updateAvailable;
            long primary = colorPrimary;
            if (updateAvailable) {
                // badge dot on the settings button
                m.p_2.a(androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.h(boxScope.a(Alignment.Companion.getTopEnd()), smallCorner), primary,
                        RoundedCornerShapeKt.getCircleShape()), composer, 0);
            }
            androidx.activity.b_2.y(composer, false, false, true, false);
            androidx.activity.b_2.y(composer, false, false, true, false);
            composer.t(false);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 28), composer,
                    6);
            // The whole card is wrapped by a_2.e with ActionLambda variant 2, the same call
            // settingToggleRow uses to attach its toggle action to a row.
            Modifier serviceCardModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(modifier), new ActionLambda(mainViewModel, 2));
            Shape serviceCardShape = p.f_2.a(pagePadding);
            // Elevation, container and border all follow isAppEnabled. Enabled gives elevation 6,
            // colorPrimary and no border. Disabled gives elevation 0, white and a 1-unit
            // colorBorder stroke.
            CardElevation serviceCardElevation = androidx.compose.material3.l0_2
                    .e(((MainUiState) state.getValue()).isAppEnabled ? (float) 6 : 0, composer, 62);
            CardColors serviceCardColors = androidx.compose.material3.l0_2
                    .d(!((MainUiState) state.getValue()).isAppEnabled ? white : primary, composer, 0, 14);
            boolean serviceRunning = ((MainUiState) state.getValue()).isAppEnabled;
            long border = colorBorder;
            h4.h_2.a(serviceCardModifier, serviceCardShape, serviceCardColors, serviceCardElevation,
                    !serviceRunning ? androidx.compose.foundation.a_2.a(1, border) : null,
                    o4.e0_2.D(composer, 702655962, new StatusCardContent(state, 0)), composer, 196608, 0);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, pagePadding),
                    composer, 6);
            // Permission card: always white, cardCorner shape and a colorBorder stroke. Its
            // content receives onRequestSmsPermission and the state holder.
            Modifier permissionCardModifier = androidx.compose.foundation.layout.c_2.c(modifier);
            // cardCorner (16) is the permission card's radius, the spacer after it and the second
            // card's radius.
            float cardCorner = 16;
            Shape permissionCardShape = p.f_2.a(cardCorner);
            CardColors permissionCardColors = androidx.compose.material3.l0_2.d(white, composer,
                    6, 14);
            float borderWidth = 1;
            h4.h_2.a(permissionCardModifier, permissionCardShape, permissionCardColors, null,
                    androidx.compose.foundation.a_2.a(borderWidth, border),
                    o4.e0_2.D(composer, 1227642449, new PermissionCardContent(onRequestSmsPermission, state)), composer, 221190, 8);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, cardCorner),
                    composer, 6);
            // Same styling as the permission card. StatusCardContent variant 1 draws here, and
            // variant 0 is the service card content.
            h4.h_2.a(androidx.compose.foundation.layout.c_2.c(modifier), p.f_2.a(cardCorner),
                    androidx.compose.material3.l0_2.d(white, composer, 6, 14), null,
                    androidx.compose.foundation.a_2.a(borderWidth, border),
                    o4.e0_2.D(composer, 659670226, new StatusCardContent(state, 1)), composer, 221190, 8);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 32), composer,
                    6);
            // Footer text at size 12 in subtitleColor. s1.l_2(3) is passed where the title texts
            // pass null.
            s3_2.b("textrelay.example", null, subtitleColor, h1_2.B(12), null, null, null, 0L, null, new s1.l_2(3),
                    0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130546);
            androidx.activity.b_2.y(composer, false, true, false, false);
            // Placed after the column is closed and aligned through boxScope at BottomCenter. The
            // host state is the cached instance that SnackbarMessageShower also holds.
            h1_2.e(snackbarHostState, boxScope.a(Alignment.Companion.getBottomCenter()), SetupScreenSingletons.snackbarContent, composer, 390, 0);
            androidx.activity.b_2.y(composer, false, true, false, false);
        }
        // As in the other methods, the restart object gets the three original arguments and
        // changed, not dirty2.
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SetupScreenRestart(mainViewModel, onRequestSmsPermission, onOpenBatterySettings, changed);
        }
    }

    /**
     * Tracks 26 arguments in three changed words and hands them all to one SettingsDialogContent
     * for the dialog body. This method itself only compares them. onDismiss is the dialog's first
     * argument and is also wrapped in ActionButtonContent variant 2. The confirm content and title
     * are fixed singletons.
     */
    public static final void settingsDialog(String token, boolean tokenSaved, Function1<Object, Object> onSaveToken, Function0<Object> onEditToken,
            String deviceName, boolean deviceNameSaved, Function1<Object, Object> onSaveDeviceName, Function0<Object> onEditDeviceName,
            String phoneNumber, boolean phoneNumberSaved, Function1<Object, Object> onSavePhoneNumber, Function0<Object> onEditPhoneNumber,
            Function0<Object> onSetupAuth, boolean keepAlive, Function1<Object, Object> onToggleKeepAlive, boolean wifiLock,
            Function1<Object, Object> onToggleWifiLock, boolean startOnBoot, Function1<Object, Object> onToggleStartOnBoot,
            boolean batteryOptimizationIgnored, Function0<Object> onRequestBatteryOptimization, String currentVersion,
            boolean updateAvailable, String latestVersion, Function0<Object> onCheckForUpdate, Function0<Object> onDismiss,
            x.m_2 parentComposer, int changed, int changed1, int changed2) {
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(-2002644422);
        int dirty;
        // changed holds ten slots, token through phoneNumberSaved, three bits each from bit 1.
        // Strings use f, booleans g and lambdas h. Slot k gets 4 << 3k when the check is true and
        // 2 << 3k otherwise. Example: phoneNumberSaved is slot 9, giving 536870912 or 268435456.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(token) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(tokenSaved) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onSaveToken) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onEditToken) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.f(deviceName) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.g(deviceNameSaved) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.h(onSaveDeviceName) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.h(onEditDeviceName) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= composer.f(phoneNumber) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= composer.g(phoneNumberSaved) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 continues with ten more slots: onSavePhoneNumber, onEditPhoneNumber,
        // onSetupAuth, keepAlive, onToggleKeepAlive, wifiLock, onToggleWifiLock, startOnBoot,
        // onToggleStartOnBoot and batteryOptimizationIgnored.
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.h(onSavePhoneNumber) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.h(onEditPhoneNumber) ? 32 : 16;
        }
        if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.h(onSetupAuth) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.g(keepAlive) ? 2048 : 1024;
        }
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer.h(onToggleKeepAlive) ? 16384 : 8192;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.g(wifiLock) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= composer.h(onToggleWifiLock) ? 1048576 : 524288;
        }
        if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composer.g(startOnBoot) ? 8388608 : 4194304;
        }
        if ((changed1 & 0xe000000) == 0) {
            dirty1 |= composer.h(onToggleStartOnBoot) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x70000000) == 0) {
            dirty1 |= composer.g(batteryOptimizationIgnored) ? 536870912 : 268435456;
        }
        int dirty2;
        // changed2 holds the last six: onRequestBatteryOptimization, currentVersion,
        // updateAvailable, latestVersion, onCheckForUpdate and onDismiss (slot 5, bits 16-18).
        if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | (composer.h(onRequestBatteryOptimization) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x70) == 0) {
            dirty2 |= composer.f(currentVersion) ? 32 : 16;
        }
        if ((changed2 & 0x380) == 0) {
            dirty2 |= composer.g(updateAvailable) ? 256 : 128;
        }
        if ((changed2 & 0x1c00) == 0) {
            dirty2 |= composer.f(latestVersion) ? 2048 : 1024;
        }
        if ((changed2 & 0xe000) == 0) {
            dirty2 |= composer.h(onCheckForUpdate) ? 16384 : 8192;
        }
        int dirty3 = (changed2 & 0x70000) == 0 ? dirty2 | (composer.h(onDismiss) ? 131072 : 65536) : dirty2;
        // 306783378 is 0x12492492, the low value 2 in each of ten slots, and 74898 is the same
        // pattern over six slots. S() therefore needs every one of the 26 arguments low and A()
        // true. One changed toggle value is enough to rebuild the dialog.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b6db6db) == 306783378 && (dirty3 & 0x5b6db) == 74898
                && composer.A()) {
            composer.S();
        } else {
            Shape shape = p.f_2.a(20);
            long containerColor = n0.p_2.c;
            // SettingsDialogContent takes the values in its own order, with currentVersion last,
            // not the parameter order. When adding a setting, update this call, the parameter
            // list, the slot checks and the SettingsDialogRestart call together. dirty3 >> 15 &
            // 0xe moves onDismiss's slot to bits 1-3, e.g. 131072 >> 15 = 4.
            androidx.compose.material3.p_2.b(onDismiss, SetupScreenSingletons.settingsConfirmButton, null,
                    o4.e0_2.D(composer, 1150043652, new ActionButtonContent(onDismiss, 2)), null,
                    SetupScreenSingletons.settingsDialogTitle,
                    o4.e0_2.D(composer, -1134405305,
                    new SettingsDialogContent(token, onSaveToken, deviceName, onSaveDeviceName, phoneNumber,
                    onSavePhoneNumber, batteryOptimizationIgnored, onRequestBatteryOptimization, startOnBoot,
                    onToggleStartOnBoot, wifiLock, onToggleWifiLock, keepAlive, onToggleKeepAlive, onSetupAuth,
                    updateAvailable, latestVersion, onCheckForUpdate, onEditToken, tokenSaved, onEditDeviceName,
                    deviceNameSaved, onEditPhoneNumber, phoneNumberSaved, currentVersion)),
                    shape, containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirty3 >> 15 & 0xe | 0x61b0c30, 0, 15892);
        }
        // Receives all 26 arguments plus the three original changed words.
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsDialogRestart(token, tokenSaved, onSaveToken, onEditToken, deviceName,
                    deviceNameSaved, onSaveDeviceName, onEditDeviceName, phoneNumber, phoneNumberSaved,
                    onSavePhoneNumber, onEditPhoneNumber, onSetupAuth, keepAlive, onToggleKeepAlive, wifiLock,
                    onToggleWifiLock, startOnBoot, onToggleStartOnBoot, batteryOptimizationIgnored,
                    onRequestBatteryOptimization, currentVersion, updateAvailable, latestVersion, onCheckForUpdate,
                    onDismiss, changed, changed1, changed2);
        }
    }

    /**
     * Draws a rounded row with a dot and a label, and ok alone chooses colors. True gives
     * colorOkSurface with colorPrimary dot and text. False gives colorErrorSurface with
     * colorError. The label is shown exactly as passed.
     */
    public static final void statusChip(boolean ok, String label, x.m_2 parentComposer, int changed) {
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(-987766484);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(ok) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        // Same two-slot test as the battery dialog. Example: changed = 0, g(ok) false, f(label)
        // false gives 2 | 16 = 18, so with A() true the chip is not rebuilt.
        if ((dirty & 0x5b) == 18 && composer.A()) {
            composer.S();
        } else {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier modifier = Modifier.Companion;
            long chipBackground = ok ? colorOkSurface : colorErrorSurface;
            // dotSize (8) is both the dot's size and the chip background's corner radius.
            float dotSize = 8;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(modifier, chipBackground,
                    p.f_2.a(dotSize));
            // gap (6) is passed to the chip modifier call and again as the spacer width between
            // dot and label, so changing it alters both.
            float gap = 6;
            Modifier chipModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, 10, gap);
            composer.X(693286680);
            MeasurePolicy rowPolicy = m.p0_2.a(Arrangement.INSTANCE.getStart(), centerVertically, composer);
            composer.X(-1323940314);
            int rowKey = composer.N;
            CompositionLocalMap rowLocals = composer.o();
            b1.k_2 nodeConstructor = b1.l_2.b;
            e0.d_2 rowContent = androidx.compose.ui.layout.a_2.j(chipModifier);
            if (!(composer.a instanceof x.c_2)) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, rowPolicy, b1.l_2.f);
            o4.e0_2.E0(composer, rowLocals, b1.l_2.e);
            b1.j_2 setCompositeKey = b1.l_2.i;
            if (composer.M || !Intrinsics.areEqual(composer.D(), rowKey)) {
                androidx.activity.b_2.t(rowKey, composer, rowKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, rowContent, new v2_2(composer), composer, 2058660585);
            Modifier dotModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.c_2.h(modifier,
                    dotSize), RoundedCornerShapeKt.getCircleShape());
            long offColor = colorError;
            long onColor = colorPrimary;
            // The circle clip is applied before the background, which itself uses a rectangle
            // shape. The visible dot is round only because of that clip.
            m.p_2.a(androidx.compose.foundation.a_2.b(dotModifier, ok ? onColor : offColor, RectangleShapeKt.getRectangleShape()), composer, 0);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier, gap), composer,
                    6);
            // dirty >> 3 & 0xe forwards the label's slot (bits 4-6) into the text call's first
            // slot. Size 13, medium weight, same color as the dot.
            s3_2.b(label, null, ok ? onColor : offColor, h1_2.B(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 0, 131026);
            androidx.activity.b_2.y(composer, false, true, false, false);
        }
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatusChipRestart(ok, label, changed);
        }
    }

    /**
     * Shows an update prompt. onDownload goes second, via ActionButtonContent variant 3. onDismiss
     * goes first and fourth (variant 4). UpdateDialogContent receives releaseNotes, currentVersion
     * and newVersion in that order, and the title is a fixed singleton.
     */
    public static final void updateDialog(String currentVersion, String newVersion, String releaseNotes,
            Function0<Object> onDismiss, Function0<Object> onDownload, x.m_2 parentComposer, int changed) {
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(-155106621);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(currentVersion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(newVersion) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(releaseNotes) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onDownload) ? 16384 : 8192;
        }
        // 0xb6db with 9362 (0x2492) is the five-slot form of the skip test, with all five
        // arguments at their low value.
        if ((0xb6db & dirty) == 9362 && composer.A()) {
            composer.S();
        } else {
            Shape shape = p.f_2.a(20);
            long containerColor = n0.p_2.c;
            // dirty >> 9 & 0xe moves onDismiss's slot (bits 10-12) into bits 1-3, e.g. 2048 >> 9 =
            // 4, matching onDismiss as the callee's first argument.
            androidx.compose.material3.p_2.b(onDismiss,
                    o4.e0_2.D(composer, 1363937659, new ActionButtonContent(onDownload, 3)), null,
                    o4.e0_2.D(composer, 823508153, new ActionButtonContent(onDismiss, 4)), null,
                    SetupScreenSingletons.updateDialogTitle,
                    o4.e0_2.D(composer, -2134619754, new UpdateDialogContent(releaseNotes, currentVersion, newVersion)),
                    shape, containerColor, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 9 & 0xe | 0x61b0c30, 0, 15892);
        }
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new UpdateDialogRestart(currentVersion, newVersion, releaseNotes, onDismiss, onDownload, changed);
        }
    }

    /**
     * Draws a muted rounded row with a title and description on the left and, on the right, either
     * a statusChip or the switch from x2_2.a. In chip mode the whole row is clickable and calls
     * onCheckedChange with the inverted value. In switch mode onCheckedChange goes only to the
     * switch.
     */
    public static final void settingToggleRow(String title, String description, boolean checked, boolean showStatus,
            Function1<Object, Object> onCheckedChange, x.m_2 parentComposer, int changed, int defaults) {
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(-398860403);
        int dirty;
        // Bit n of defaults marks argument n as omitted. Its slot is then set to 6 << 3n without
        // asking the composer, e.g. defaults = 8 adds 6 << 9 = 0xc00. 6 sets the same bit as the
        // low value 2 and leaves the slot's top bit clear, so an omitted argument passes the skip
        // test.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        // Kept in a variable because the body below needs it again to substitute showStatus.
        int showStatusDefault = defaults & 8;
        if (showStatusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(showStatus) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onCheckedChange) ? 16384 : 8192;
        }
        // Five-slot skip test, same 0xb6db / 9362 pattern as updateDialog.
        if ((dirty & 0xb6db) == 9362 && composer.A()) {
            composer.S();
        } else {
            // Only showStatus gets a replacement value when omitted (false). The other default
            // bits only mark their slot and keep whatever value was passed.
            if (showStatusDefault != 0) {
                showStatus = false;
            }
            Modifier clickModifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(clickModifier);
            float corner = 12;
            Shape shape = p.f_2.a(corner);
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(fillWidth, colorMuted, shape);
            if (showStatus) {
                // the whole row toggles when only a status chip is shown
                composer.X(-866149723);
                // Uses | rather than || so both checks run on every pass. The InvertCheckedAction
                // is rebuilt when either reports a change, so it never holds a stale checked
                // value.
                boolean inputsChanged = composer.h(onCheckedChange) | composer.g(checked);
                Object cachedToggle = composer.D();
                if (inputsChanged || cachedToggle == x.l_2.k) {
                    cachedToggle = new InvertCheckedAction(onCheckedChange, checked);
                    composer.i0(cachedToggle);
                }
                Function0<Object> onToggle = (Function0<Object>) cachedToggle;
                composer.t(false);
                clickModifier = androidx.compose.foundation.a_2.e(clickModifier, onToggle);
            }
            // When showStatus is false, clickModifier is still the bare Modifier, so then() adds
            // no click handling. corner (12) is both the background radius and the second padding
            // value.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier.then(clickModifier), 14,
                    corner);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.X(693286680);
            MeasurePolicy rowPolicy = m.p0_2.a(spaceBetween, centerVertically, composer);
            composer.X(-1323940314);
            int rowKey = composer.N;
            CompositionLocalMap rowLocals = composer.o();
            b1.k_2 nodeConstructor = b1.l_2.b;
            e0.d_2 rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
            boolean validApplier = composer.a instanceof x.c_2;
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            b1.j_2 setMeasurePolicy = b1.l_2.f;
            o4.e0_2.E0(composer, rowPolicy, setMeasurePolicy);
            b1.j_2 setLocals = b1.l_2.e;
            o4.e0_2.E0(composer, rowLocals, setLocals);
            b1.j_2 setCompositeKey = b1.l_2.i;
            if (composer.M || !Intrinsics.areEqual(composer.D(), rowKey)) {
                androidx.activity.b_2.t(rowKey, composer, rowKey, setCompositeKey);
            }
            rowContent.h0(new v2_2(composer), composer, 0);
            composer.X(2058660585);
            Modifier textModifier = m.q0_2.a();
            composer.X(-483455358);
            MeasurePolicy columnPolicy = m.t.a(Alignment.Companion.getStart(), composer);
            composer.X(-1323940314);
            int columnKey = composer.N;
            CompositionLocalMap columnLocals = composer.o();
            e0.d_2 columnContent = androidx.compose.ui.layout.a_2.j(textModifier);
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, columnPolicy, setMeasurePolicy);
            o4.e0_2.E0(composer, columnLocals, setLocals);
            if (composer.M || !Intrinsics.areEqual(composer.D(), columnKey)) {
                androidx.activity.b_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, columnContent, new v2_2(composer), composer, 2058660585);
            long titleSize = h1_2.B(14);
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            // Title color is a literal. dirty & 0xe forwards title's slot as the text call's first
            // slot. The description below forwards its own slot with dirty >> 3 & 0xe.
            s3_2.b(title, null, androidx.compose.ui.graphics.a_2.b(0xFF1F2937L), titleSize, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            long descriptionSize = h1_2.B(12);
            s3_2.b(description, null, colorTitle, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty >> 3 & 0xe | 0xd80, 0, 131058);
            androidx.activity.b_2.y(composer, false, true, false, false);
            if (showStatus) {
                composer.X(1090166349);
                // The chip label is fixed text chosen by checked, "OK" or "Fix". dirty >> 6 & 0xe
                // forwards checked's slot (bits 7-9) as the chip's ok slot.
                statusChip(checked, checked ? "OK" : "Fix", composer, dirty >> 6 & 0xe);
                composer.t(false);
            } else {
                composer.X(1090166502);
                long white = n0.p_2.c;
                // x2_2.a gets checked and onCheckedChange directly. Its flags forward checked's
                // slot (dirty >> 6 & 0xe) and onCheckedChange's slot (dirty >> 9 & 0x70, bits
                // 13-15 to 4-6). The color call takes white, colorPrimary, white and colorBorder
                // in that order.
                x2_2.a(checked, onCheckedChange, null, null, false,
                        androidx.compose.material3.l0_2.f(white, colorPrimary, white, colorBorder, composer, 65484),
                        null, composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70, 92);
                composer.t(false);
            }
            androidx.activity.b_2.y(composer, false, true, false, false);
        }
        // When the body ran with the showStatus default bit set, the restart receives the
        // substituted false. When S() ran, it receives the caller's value.
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingToggleRowRestart(title, description, checked, showStatus, onCheckedChange, changed,
                    defaults);
        }
    }

    /**
     * Shows an integer in size-28 bold valueColor text above a size-12 colorTitle label, centered
     * in a rounded padded box. String.valueOf prints value as is, e.g. 1200 as "1200" and -3 as
     * "-3".
     */
    public static final void statCard(String label, int value, long valueColor, long backgroundColor,
            x.m_2 parentComposer, int changed, int defaults) {
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(-975639099);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // The int is checked with d and the color longs with e. Slot values follow the same
            // 4/2 scheme as elsewhere.
            dirty |= composer.d(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.e(valueColor) ? 256 : 128;
        }
        int backgroundDefault = defaults & 8;
        if (backgroundDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(backgroundColor) ? 2048 : 1024;
        }
        // 0x16db with 1170 (0x492) is the four-slot skip test.
        if ((dirty & 0x16db) == 1170 && composer.A()) {
            composer.S();
        } else {
            // Only backgroundColor has a real default, colorMuted when defaults bit 3 is set. The
            // restart below then receives colorMuted along with the same defaults word.
            backgroundColor = backgroundDefault != 0 ? colorMuted : backgroundColor;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier modifier = Modifier.Companion;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifier,
                    backgroundColor, p.f_2.a(12)), 20, 16);
            composer.X(-483455358);
            MeasurePolicy columnPolicy = m.t.a(horizontalAlignment, composer);
            composer.X(-1323940314);
            int columnKey = composer.N;
            CompositionLocalMap columnLocals = composer.o();
            b1.k_2 nodeConstructor = b1.l_2.b;
            e0.d_2 columnContent = androidx.compose.ui.layout.a_2.j(cardModifier);
            if (!(composer.a instanceof x.c_2)) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, columnPolicy, b1.l_2.f);
            o4.e0_2.E0(composer, columnLocals, b1.l_2.e);
            b1.j_2 setCompositeKey = b1.l_2.i;
            if (composer.M || !Intrinsics.areEqual(composer.D(), columnKey)) {
                androidx.activity.b_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, columnContent, new v2_2(composer), composer, 2058660585);
            // dirty & 0x380 forwards valueColor's slot unchanged, because the color is also the
            // third argument of the text call.
            s3_2.b(String.valueOf(value), null, valueColor, h1_2.B(28), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0x380 | 0x30c00, 0, 131026);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 4), composer,
                    6);
            long labelSize = h1_2.B(12);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            s3_2.b(label, null, colorTitle, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            androidx.activity.b_2.y(composer, false, true, false, false);
        }
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatCardRestart(label, value, valueColor, backgroundColor, changed, defaults);
        }
    }

    /**
     * Draws a full-width row with label on the left and, on the right, a statusChip showing okText
     * or errorText depending on ok. An optional colorButton button follows the chip. Defaults bits
     * 0-5 cover the six arguments, and only showButton and onButtonClick get replacement values.
     */
    public static final void statusRow(String label, boolean ok, String okText, String errorText, boolean showButton,
            Function0<Object> onButtonClick, x.m_2 parentComposer, int changed, int defaults) {
        x.d0_2 composer = (x.d0_2) parentComposer;
        composer.Y(-1128838793);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(ok) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.f(okText) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(errorText) ? 2048 : 1024;
        }
        int showButtonDefault = defaults & 0x10;
        if (showButtonDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.g(showButton) ? 16384 : 8192;
        }
        // onClick starts as onButtonClick so the body can null it without losing the parameter.
        // The restart object then receives onClick, not the original.
        int onClickDefault = defaults & 0x20;
        Function0<Object> onClick = onButtonClick;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.h(onButtonClick) ? 131072 : 65536;
        }
        // 0x5b6db with 74898 (0x12492) is the six-slot skip test.
        if ((0x5b6db & dirty) == 74898 && composer.A()) {
            composer.S();
        } else {
            // Omitted showButton becomes false and an omitted onButtonClick becomes null. Either
            // one alone is enough to hide the button.
            if (showButtonDefault != 0) {
                showButton = false;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(modifier);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.X(693286680);
            MeasurePolicy rowPolicy = m.p0_2.a(spaceBetween, centerVertically, composer);
            composer.X(-1323940314);
            int rowKey = composer.N;
            CompositionLocalMap rowLocals = composer.o();
            b1.k_2 nodeConstructor = b1.l_2.b;
            e0.d_2 rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
            boolean validApplier = composer.a instanceof x.c_2;
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            b1.j_2 setMeasurePolicy = b1.l_2.f;
            o4.e0_2.E0(composer, rowPolicy, setMeasurePolicy);
            b1.j_2 setLocals = b1.l_2.e;
            o4.e0_2.E0(composer, rowLocals, setLocals);
            b1.j_2 setCompositeKey = b1.l_2.i;
            if (composer.M || !Intrinsics.areEqual(composer.D(), rowKey)) {
                androidx.activity.b_2.t(rowKey, composer, rowKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, rowContent, new v2_2(composer), composer, 2058660585);
            long labelSize = h1_2.B(14);
            s3_2.b(label, null, colorTitle, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0xd80, 0, 131058);
            composer.X(693286680);
            MeasurePolicy statusPolicy = m.p0_2.a(Arrangement.INSTANCE.getStart(), centerVertically, composer);
            composer.X(-1323940314);
            int statusKey = composer.N;
            CompositionLocalMap statusLocals = composer.o();
            e0.d_2 statusContent = androidx.compose.ui.layout.a_2.j(modifier);
            if (!validApplier) {
                o4.e0_2.m0();
                throw null;
            }
            composer.Z();
            if (composer.M) {
                composer.n(nodeConstructor);
            } else {
                composer.k0();
            }
            o4.e0_2.E0(composer, statusPolicy, setMeasurePolicy);
            o4.e0_2.E0(composer, statusLocals, setLocals);
            if (composer.M || !Intrinsics.areEqual(composer.D(), statusKey)) {
                androidx.activity.b_2.t(statusKey, composer, statusKey, setCompositeKey);
            }
            androidx.activity.b_2.r(0, statusContent, new v2_2(composer), composer, 2058660585);
            // Only one of okText and errorText is ever shown. dirty >> 3 & 0xe forwards ok's slot
            // (bits 4-6) as the chip's ok slot.
            statusChip(ok, ok ? okText : errorText, composer, dirty >> 3 & 0xe);
            composer.X(-24452821);
            // Both checks are required, so showButton true with a null callback draws no button
            // and no spacer. The X(-24452821) group is opened either way.
            if (showButton && onClick != null) {
                float horizontalPadding = 8;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.k(modifier,
                        horizontalPadding), composer, 6);
                ButtonColors buttonColors = androidx.compose.material3.r_2.c(colorButton, composer,
                        13);
                float verticalPadding = 4;
                // The content padding is m.i0_2(8, 4, 8, 4). The 8 also sets the spacer before the
                // button, and the button content is the fixed statusRowButtonContent. dirty >> 15
                // & 0xe moves onClick's slot (bits 16-18) to bits 1-3.
                i3.f_2.i(onClick, null, false, null, buttonColors, null, null,
                        new m.i0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null,
                        SetupScreenSingletons.statusRowButtonContent, composer, dirty >> 15 & 0xe | 0x30c00000, 366);
            }
            androidx.activity.b_2.y(composer, false, false, true, false);
            androidx.activity.b_2.y(composer, false, false, true, false);
            composer.t(false);
        }
        // Receives the possibly substituted showButton and onClick together with the original
        // changed and defaults.
        f2_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatusRowRestart(label, ok, okText, errorText, showButton, onClick, changed, defaults);
        }
    }
}
