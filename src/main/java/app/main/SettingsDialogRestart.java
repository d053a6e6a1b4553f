/*
 * Captures all twenty-six arguments of one settingsDialog call plus its three change masks, and on
 * invoke makes that call again with the composer Compose provides, so the dialog's restart scope
 * can recompose on its own. The arguments are stored and passed back in the same order. The
 * references are stored as given, with no checks, so a null value stays null.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes settingsDialog with the arguments it was last called with. */
public final class SettingsDialogRestart extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Each of the three text settings is stored as four values: the text, its saved flag, a
     * one-argument callback and a no-argument callback.
     */
    public final String token;
    public final boolean tokenSaved;
    public final Function1<Object, Object> onSaveToken;
    public final Function0<Object> onEditToken;
    public final String deviceName;
    public final boolean deviceNameSaved;
    public final Function1<Object, Object> onSaveDeviceName;
    public final Function0<Object> onEditDeviceName;
    public final String phoneNumber;
    public final boolean phoneNumberSaved;
    public final Function1<Object, Object> onSavePhoneNumber;
    public final Function0<Object> onEditPhoneNumber;
    public final Function0<Object> onSetupAuth;
    /**
     * Each switch is stored as its current state followed by its one-argument callback.
     */
    public final boolean keepAlive;
    public final Function1<Object, Object> onToggleKeepAlive;
    public final boolean wifiLock;
    public final Function1<Object, Object> onToggleWifiLock;
    public final boolean startOnBoot;
    public final Function1<Object, Object> onToggleStartOnBoot;
    /**
     * The battery setting pairs its flag with a no-argument callback instead of a one-argument
     * one.
     */
    public final boolean batteryOptimizationIgnored;
    public final Function0<Object> onRequestBatteryOptimization;
    /**
     * The version group holds the installed version, the update flag, the newest version string
     * and the check callback.
     */
    public final String currentVersion;
    public final boolean updateAvailable;
    public final String latestVersion;
    public final Function0<Object> onCheckForUpdate;
    public final Function0<Object> onDismiss;
    /**
     * The flags for 26 parameters do not fit in one int, so they are split across three masks.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public SettingsDialogRestart(String token, boolean tokenSaved, Function1<Object, Object> onSaveToken, Function0<Object> onEditToken,
            String deviceName, boolean deviceNameSaved, Function1<Object, Object> onSaveDeviceName, Function0<Object> onEditDeviceName,
            String phoneNumber, boolean phoneNumberSaved, Function1<Object, Object> onSavePhoneNumber, Function0<Object> onEditPhoneNumber,
            Function0<Object> onSetupAuth, boolean keepAlive, Function1<Object, Object> onToggleKeepAlive, boolean wifiLock,
            Function1<Object, Object> onToggleWifiLock, boolean startOnBoot, Function1<Object, Object> onToggleStartOnBoot,
            boolean batteryOptimizationIgnored, Function0<Object> onRequestBatteryOptimization, String currentVersion,
            boolean updateAvailable, String latestVersion, Function0<Object> onCheckForUpdate, Function0<Object> onDismiss,
            int changed, int changed1, int changed2) {
        // Arity 2: a restart lambda receives the composer and a second value, which invoke
        // ignores.
        super(2);
        this.token = token;
        this.tokenSaved = tokenSaved;
        this.onSaveToken = onSaveToken;
        this.onEditToken = onEditToken;
        this.deviceName = deviceName;
        this.deviceNameSaved = deviceNameSaved;
        this.onSaveDeviceName = onSaveDeviceName;
        this.onEditDeviceName = onEditDeviceName;
        this.phoneNumber = phoneNumber;
        this.phoneNumberSaved = phoneNumberSaved;
        this.onSavePhoneNumber = onSavePhoneNumber;
        this.onEditPhoneNumber = onEditPhoneNumber;
        this.onSetupAuth = onSetupAuth;
        this.keepAlive = keepAlive;
        this.onToggleKeepAlive = onToggleKeepAlive;
        this.wifiLock = wifiLock;
        this.onToggleWifiLock = onToggleWifiLock;
        this.startOnBoot = startOnBoot;
        this.onToggleStartOnBoot = onToggleStartOnBoot;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.onRequestBatteryOptimization = onRequestBatteryOptimization;
        this.currentVersion = currentVersion;
        this.updateAvailable = updateAvailable;
        this.latestVersion = latestVersion;
        this.onCheckForUpdate = onCheckForUpdate;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Only the first mask gets bit 0 set, which marks the replay as forced; the other two go
        // through updateChangedFlags without that bit.
        SetupScreenKt.settingsDialog(token, tokenSaved, onSaveToken, onEditToken, deviceName, deviceNameSaved,
                onSaveDeviceName, onEditDeviceName, phoneNumber, phoneNumberSaved, onSavePhoneNumber,
                onEditPhoneNumber, onSetupAuth, keepAlive, onToggleKeepAlive, wifiLock, onToggleWifiLock,
                startOnBoot, onToggleStartOnBoot, batteryOptimizationIgnored, onRequestBatteryOptimization,
                currentVersion, updateAvailable, latestVersion, onCheckForUpdate, onDismiss, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                RecomposeScopeImplKt.updateChangedFlags(changed2));
        // Returns Unit because the Function2 contract requires an object result.
        return Unit.INSTANCE;
    }
}
