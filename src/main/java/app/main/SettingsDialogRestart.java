package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Recomposes settingsDialog with the arguments it was last called with. */
public final class SettingsDialogRestart extends Lambda<Object> implements g4.n_2 {
    public final String token;
    public final boolean tokenSaved;
    public final g4.k_2 onSaveToken;
    public final g4.a_2 onEditToken;
    public final String deviceName;
    public final boolean deviceNameSaved;
    public final g4.k_2 onSaveDeviceName;
    public final g4.a_2 onEditDeviceName;
    public final String phoneNumber;
    public final boolean phoneNumberSaved;
    public final g4.k_2 onSavePhoneNumber;
    public final g4.a_2 onEditPhoneNumber;
    public final g4.a_2 onSetupAuth;
    public final boolean keepAlive;
    public final g4.k_2 onToggleKeepAlive;
    public final boolean wifiLock;
    public final g4.k_2 onToggleWifiLock;
    public final boolean startOnBoot;
    public final g4.k_2 onToggleStartOnBoot;
    public final boolean batteryOptimizationIgnored;
    public final g4.a_2 onRequestBatteryOptimization;
    public final String currentVersion;
    public final boolean updateAvailable;
    public final String latestVersion;
    public final g4.a_2 onCheckForUpdate;
    public final g4.a_2 onDismiss;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public SettingsDialogRestart(String token, boolean tokenSaved, g4.k_2 onSaveToken, g4.a_2 onEditToken,
            String deviceName, boolean deviceNameSaved, g4.k_2 onSaveDeviceName, g4.a_2 onEditDeviceName,
            String phoneNumber, boolean phoneNumberSaved, g4.k_2 onSavePhoneNumber, g4.a_2 onEditPhoneNumber,
            g4.a_2 onSetupAuth, boolean keepAlive, g4.k_2 onToggleKeepAlive, boolean wifiLock,
            g4.k_2 onToggleWifiLock, boolean startOnBoot, g4.k_2 onToggleStartOnBoot,
            boolean batteryOptimizationIgnored, g4.a_2 onRequestBatteryOptimization, String currentVersion,
            boolean updateAvailable, String latestVersion, g4.a_2 onCheckForUpdate, g4.a_2 onDismiss,
            int changed, int changed1, int changed2) {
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
        SetupScreenKt.settingsDialog(token, tokenSaved, onSaveToken, onEditToken, deviceName, deviceNameSaved,
                onSaveDeviceName, onEditDeviceName, phoneNumber, phoneNumberSaved, onSavePhoneNumber,
                onEditPhoneNumber, onSetupAuth, keepAlive, onToggleKeepAlive, wifiLock, onToggleWifiLock,
                startOnBoot, onToggleStartOnBoot, batteryOptimizationIgnored, onRequestBatteryOptimization,
                currentVersion, updateAvailable, latestVersion, onCheckForUpdate, onDismiss, (x.m_2) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                RecomposeScopeImplKt.updateChangedFlags(changed2));
        return Unit.INSTANCE;
    }
}
