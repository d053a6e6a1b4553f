/*
 * Immutable snapshot of everything the main screen shows: 26 fields covering saved and typed-in
 * values, toggles, permission and dialog flags, job counts, the last fetch time, a status message
 * and update details. MainViewModel holds one instance in a MutableStateFlow, and since every
 * field is final, a change means building a new instance through copy, whose bit mask picks per
 * field between the current state and a supplied value. equals compares all 26 fields, which
 * decides whether the flow treats a new snapshot as a change, and hashCode and toString cover the
 * same fields in declaration order.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import com.evdavex.gateway.data.remote.UpdateInfoDto;

public final class MainUiState {
    /**
     * Must be non-null, like the next five strings: the constructor rejects null, and
     * MainViewModel starts all six as empty strings.
     */
    public final String authToken;
    public final String tokenInputValue;
    public final String deviceName;
    public final String deviceNameInputValue;
    public final String ownPhoneNumber;
    public final String ownPhoneNumberInputValue;
    /**
     * The seven booleans from here to isDeviceNameSaved occupy mask bits 64 through 4096 of copy,
     * in this order.
     */
    public final boolean isOwnPhoneNumberSaved;
    public final boolean isAppEnabled;
    /**
     * Written by MainViewModel.onSmsPermissionChanged. A false value while isAppEnabled is true
     * makes the view model launch SmsPermissionDenied.
     */
    public final boolean hasSmsPermission;
    public final boolean hasShownBatteryHint;
    public final boolean shouldShowBatteryDialog;
    public final boolean isTokenSaved;
    public final boolean isDeviceNameSaved;
    /**
     * The four counts use mask bits 8192, 16384, 32768 and 65536 in copy. MainViewModel also
     * publishes the pending, sent, failed and unreported totals separately as a CountsState flow.
     */
    public final int pendingCount;
    public final int sentCount;
    public final int failedCount;
    public final int unreportedCount;
    /**
     * Starts at 0L in MainViewModel's initial state, and equals and hashCode treat it as a full
     * long.
     */
    public final long lastFetchTime;
    /**
     * Nullable: the constructor does not check it, equals uses a null-aware comparison, and
     * hashCode counts null as 0.
     */
    public final String statusMessage;
    /**
     * Unlike the other booleans, this one and the next two start as true in MainViewModel's
     * initial state.
     */
    public final boolean wifiLockEnabled;
    public final boolean keepAliveEnabled;
    public final boolean startOnBootEnabled;
    public final boolean isBatteryOptimizationDisabled;
    /**
     * The update check sets this, updateInfo and showUpdateDialog together in one copy.
     * resetUiState later clears only showUpdateDialog, so updateAvailable and updateInfo survive a
     * dismissed dialog.
     */
    public final boolean updateAvailable;
    /**
     * Null until an update check finds a version code above 2. hashCode counts null as 0.
     */
    public final UpdateInfoDto updateInfo;
    public final boolean showUpdateDialog;

    /**
     * Rejects a null in any of the six leading string parameters before assigning anything.
     * statusMessage and updateInfo may be null, and the numbers are stored as given with no range
     * check.
     */
    public MainUiState(String authToken, String tokenInputValue,
                            String deviceName, String deviceNameInputValue, String ownPhoneNumber, String ownPhoneNumberInputValue,
                            boolean isOwnPhoneNumberSaved, boolean isAppEnabled, boolean hasSmsPermission, boolean hasShownBatteryHint,
                            boolean shouldShowBatteryDialog, boolean isTokenSaved, boolean isDeviceNameSaved, int pendingCount,
                            int sentCount, int failedCount, int unreportedCount, long lastFetchTime, String statusMessage,
                            boolean wifiLockEnabled, boolean keepAliveEnabled, boolean startOnBootEnabled,
                            boolean isBatteryOptimizationDisabled, boolean updateAvailable, UpdateInfoDto updateInfo,
                            boolean showUpdateDialog) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(tokenInputValue, "tokenInputValue");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(deviceNameInputValue, "deviceNameInputValue");
        Intrinsics.checkNotNullParameter(ownPhoneNumber, "ownPhoneNumber");
        Intrinsics.checkNotNullParameter(ownPhoneNumberInputValue, "ownPhoneNumberInputValue");
        this.authToken = authToken;
        this.tokenInputValue = tokenInputValue;
        this.deviceName = deviceName;
        this.deviceNameInputValue = deviceNameInputValue;
        this.ownPhoneNumber = ownPhoneNumber;
        this.ownPhoneNumberInputValue = ownPhoneNumberInputValue;
        this.isOwnPhoneNumberSaved = isOwnPhoneNumberSaved;
        this.isAppEnabled = isAppEnabled;
        this.hasSmsPermission = hasSmsPermission;
        this.hasShownBatteryHint = hasShownBatteryHint;
        this.shouldShowBatteryDialog = shouldShowBatteryDialog;
        this.isTokenSaved = isTokenSaved;
        this.isDeviceNameSaved = isDeviceNameSaved;
        this.pendingCount = pendingCount;
        this.sentCount = sentCount;
        this.failedCount = failedCount;
        this.unreportedCount = unreportedCount;
        this.lastFetchTime = lastFetchTime;
        this.statusMessage = statusMessage;
        this.wifiLockEnabled = wifiLockEnabled;
        this.keepAliveEnabled = keepAliveEnabled;
        this.startOnBootEnabled = startOnBootEnabled;
        this.isBatteryOptimizationDisabled = isBatteryOptimizationDisabled;
        this.updateAvailable = updateAvailable;
        this.updateInfo = updateInfo;
        this.showUpdateDialog = showUpdateDialog;
    }

    // Each set bit in mask keeps the matching field of state instead of the given value
    public static MainUiState copy(MainUiState state, String authToken, String tokenInputValue,
                                             String deviceName, String deviceNameInputValue, String ownPhoneNumber, String ownPhoneNumberInputValue,
                                             boolean isOwnPhoneNumberSaved, boolean isAppEnabled, boolean hasSmsPermission,
                                             boolean hasShownBatteryHint, boolean shouldShowBatteryDialog, boolean isTokenSaved,
                                             boolean isDeviceNameSaved, int pendingCount, int sentCount, int failedCount,
                                             int unreportedCount, long lastFetchTime, String statusMessage, boolean wifiLockEnabled,
                                             boolean keepAliveEnabled, boolean startOnBootEnabled, boolean isBatteryOptimizationDisabled,
                                             boolean updateAvailable, UpdateInfoDto updateInfo, boolean showUpdateDialog, int mask) {
        // Bit n of the mask (value 2^n) governs the n-th field, counting from 0: authToken is bit
        // 0 (1) and showUpdateDialog is bit 25 (33554432). Bits above 25 are ignored. Example:
        // mask 8388607 sets bits 0–22, so that call keeps authToken and takes only the last three
        // fields from its arguments.
        String newAuthToken;
        if ((mask & 1) != 0) {
            newAuthToken = state.authToken;
        } else {
            newAuthToken = authToken;
        }
        String newTokenInputValue;
        // Callers that keep a field pass a placeholder such as null, false or 0 for it, and the
        // placeholder is ignored whenever the bit is set.
        if ((mask & 2) != 0) {
            newTokenInputValue = state.tokenInputValue;
        } else {
            newTokenInputValue = tokenInputValue;
        }
        String newDeviceName;
        if ((mask & 4) != 0) {
            newDeviceName = state.deviceName;
        } else {
            newDeviceName = deviceName;
        }
        String newDeviceNameInputValue;
        if ((mask & 8) != 0) {
            newDeviceNameInputValue = state.deviceNameInputValue;
        } else {
            newDeviceNameInputValue = deviceNameInputValue;
        }
        String newOwnPhoneNumber;
        if ((mask & 16) != 0) {
            newOwnPhoneNumber = state.ownPhoneNumber;
        } else {
            newOwnPhoneNumber = ownPhoneNumber;
        }
        String newOwnPhoneNumberInputValue;
        if ((mask & 32) != 0) {
            newOwnPhoneNumberInputValue = state.ownPhoneNumberInputValue;
        } else {
            newOwnPhoneNumberInputValue = ownPhoneNumberInputValue;
        }
        boolean newIsOwnPhoneNumberSaved;
        if ((mask & 64) != 0) {
            newIsOwnPhoneNumberSaved = state.isOwnPhoneNumberSaved;
        } else {
            newIsOwnPhoneNumberSaved = isOwnPhoneNumberSaved;
        }
        boolean newIsAppEnabled;
        if ((mask & 128) != 0) {
            newIsAppEnabled = state.isAppEnabled;
        } else {
            newIsAppEnabled = isAppEnabled;
        }
        boolean newHasSmsPermission;
        // 67108607 equals 2^26 − 1 − 256, so this is the only bit the SMS-permission update leaves
        // clear, and its granted argument lands here.
        if ((mask & 256) != 0) {
            newHasSmsPermission = state.hasSmsPermission;
        } else {
            newHasSmsPermission = hasSmsPermission;
        }
        boolean newHasShownBatteryHint;
        if ((mask & 512) != 0) {
            newHasShownBatteryHint = state.hasShownBatteryHint;
        } else {
            newHasShownBatteryHint = hasShownBatteryHint;
        }
        boolean newShouldShowBatteryDialog;
        if ((mask & 1024) != 0) {
            newShouldShowBatteryDialog = state.shouldShowBatteryDialog;
        } else {
            newShouldShowBatteryDialog = shouldShowBatteryDialog;
        }
        boolean newIsTokenSaved;
        if ((mask & 2048) != 0) {
            newIsTokenSaved = state.isTokenSaved;
        } else {
            newIsTokenSaved = isTokenSaved;
        }
        boolean newIsDeviceNameSaved;
        if ((mask & 4096) != 0) {
            newIsDeviceNameSaved = state.isDeviceNameSaved;
        } else {
            newIsDeviceNameSaved = isDeviceNameSaved;
        }
        int newPendingCount;
        // Counts and lastFetchTime (bits 8192 to 131072) are kept by each mask used in
        // MainViewModel and CheckForUpdatesCoroutine, since 8388607, 33554431 and 67108607 all set
        // bits 13 through 17.
        if ((mask & 8192) != 0) {
            newPendingCount = state.pendingCount;
        } else {
            newPendingCount = pendingCount;
        }
        int newSentCount;
        if ((mask & 16384) != 0) {
            newSentCount = state.sentCount;
        } else {
            newSentCount = sentCount;
        }
        int newFailedCount;
        if ((32768 & mask) != 0) {
            newFailedCount = state.failedCount;
        } else {
            newFailedCount = failedCount;
        }
        int newUnreportedCount;
        if ((65536 & mask) != 0) {
            newUnreportedCount = state.unreportedCount;
        } else {
            newUnreportedCount = unreportedCount;
        }
        long newLastFetchTime;
        if ((131072 & mask) != 0) {
            newLastFetchTime = state.lastFetchTime;
        } else {
            newLastFetchTime = lastFetchTime;
        }
        String newStatusMessage;
        // Bit 262144 (2^18). When this bit is clear, a null argument becomes the new
        // statusMessage, since statusMessage has no null check below.
        if ((262144 & mask) != 0) {
            newStatusMessage = state.statusMessage;
        } else {
            newStatusMessage = statusMessage;
        }
        boolean newWifiLockEnabled;
        // Bits 524288 to 4194304 cover the four settings toggles, in declaration order.
        if ((524288 & mask) != 0) {
            newWifiLockEnabled = state.wifiLockEnabled;
        } else {
            newWifiLockEnabled = wifiLockEnabled;
        }
        boolean newKeepAliveEnabled;
        if ((1048576 & mask) != 0) {
            newKeepAliveEnabled = state.keepAliveEnabled;
        } else {
            newKeepAliveEnabled = keepAliveEnabled;
        }
        boolean newStartOnBootEnabled;
        if ((2097152 & mask) != 0) {
            newStartOnBootEnabled = state.startOnBootEnabled;
        } else {
            newStartOnBootEnabled = startOnBootEnabled;
        }
        boolean newIsBatteryOptimizationDisabled;
        if ((4194304 & mask) != 0) {
            newIsBatteryOptimizationDisabled = state.isBatteryOptimizationDisabled;
        } else {
            newIsBatteryOptimizationDisabled = isBatteryOptimizationDisabled;
        }
        boolean newUpdateAvailable;
        // Bits 23 to 25 are the update fields. 8388607 clears all three so the update check
        // supplies them, while 33554431 (2^25 − 1) keeps these two and clears only bit 25.
        if ((8388608 & mask) != 0) {
            newUpdateAvailable = state.updateAvailable;
        } else {
            newUpdateAvailable = updateAvailable;
        }
        UpdateInfoDto newUpdateInfo;
        // As with statusMessage, a clear bit may install null here, because updateInfo is not
        // checked below.
        if ((16777216 & mask) != 0) {
            newUpdateInfo = state.updateInfo;
        } else {
            newUpdateInfo = updateInfo;
        }
        boolean newShowUpdateDialog;
        // 33554432 is 2^25, the highest bit copy reads. A mask of 67108863 (2^26 − 1) would keep
        // every field and return a state equal to the input.
        if ((mask & 33554432) != 0) {
            newShowUpdateDialog = state.showUpdateDialog;
        } else {
            newShowUpdateDialog = showUpdateDialog;
        }
        // Dereferences state so that a null state fails even when the mask is 0 and no branch
        // above has read it.
        state.getClass();
        // Repeats the constructor's null checks on the chosen strings, so a cleared bit paired
        // with a null string fails here before any instance is built.
        Intrinsics.checkNotNullParameter(newAuthToken, "authToken");
        Intrinsics.checkNotNullParameter(newTokenInputValue, "tokenInputValue");
        Intrinsics.checkNotNullParameter(newDeviceName, "deviceName");
        Intrinsics.checkNotNullParameter(newDeviceNameInputValue, "deviceNameInputValue");
        Intrinsics.checkNotNullParameter(newOwnPhoneNumber, "ownPhoneNumber");
        Intrinsics.checkNotNullParameter(newOwnPhoneNumberInputValue, "ownPhoneNumberInputValue");
        // Argument order must match the constructor exactly. Adjacent parameters of one type, such
        // as the seven booleans, would swap without any error if reordered.
        return new MainUiState(newAuthToken, newTokenInputValue, newDeviceName, newDeviceNameInputValue,
                newOwnPhoneNumber, newOwnPhoneNumberInputValue, newIsOwnPhoneNumberSaved, newIsAppEnabled,
                newHasSmsPermission, newHasShownBatteryHint, newShouldShowBatteryDialog,
                newIsTokenSaved, newIsDeviceNameSaved, newPendingCount, newSentCount,
                newFailedCount, newUnreportedCount, newLastFetchTime, newStatusMessage, newWifiLockEnabled,
                newKeepAliveEnabled, newStartOnBootEnabled, newIsBatteryOptimizationDisabled,
                newUpdateAvailable, newUpdateInfo, newShowUpdateDialog);
    }

    /**
     * Compares all 26 fields, with strings and updateInfo through null-aware equality.
     * MutableStateFlow skips a new value equal to the current one, so a copy that changes nothing
     * does not notify collectors.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState state = (MainUiState) obj;
        if (!Intrinsics.areEqual(this.authToken, state.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenInputValue, state.tokenInputValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, state.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceNameInputValue, state.deviceNameInputValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownPhoneNumber, state.ownPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownPhoneNumberInputValue, state.ownPhoneNumberInputValue)) {
            return false;
        }
        if (this.isOwnPhoneNumberSaved != state.isOwnPhoneNumberSaved) {
            return false;
        }
        if (this.isAppEnabled != state.isAppEnabled) {
            return false;
        }
        if (this.hasSmsPermission != state.hasSmsPermission) {
            return false;
        }
        if (this.hasShownBatteryHint != state.hasShownBatteryHint) {
            return false;
        }
        if (this.shouldShowBatteryDialog != state.shouldShowBatteryDialog) {
            return false;
        }
        if (this.isTokenSaved != state.isTokenSaved) {
            return false;
        }
        if (this.isDeviceNameSaved != state.isDeviceNameSaved) {
            return false;
        }
        if (this.pendingCount != state.pendingCount) {
            return false;
        }
        if (this.sentCount != state.sentCount) {
            return false;
        }
        if (this.failedCount != state.failedCount) {
            return false;
        }
        if (this.unreportedCount != state.unreportedCount) {
            return false;
        }
        if (this.lastFetchTime != state.lastFetchTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusMessage, state.statusMessage)) {
            return false;
        }
        if (this.wifiLockEnabled != state.wifiLockEnabled) {
            return false;
        }
        if (this.keepAliveEnabled != state.keepAliveEnabled) {
            return false;
        }
        if (this.startOnBootEnabled != state.startOnBootEnabled) {
            return false;
        }
        if (this.isBatteryOptimizationDisabled != state.isBatteryOptimizationDisabled) {
            return false;
        }
        if (this.updateAvailable != state.updateAvailable) {
            return false;
        }
        // The result depends on UpdateInfoDto's own equals, which decides whether two DTOs count
        // as the same update.
        if (!Intrinsics.areEqual(this.updateInfo, state.updateInfo)) {
            return false;
        }
        return this.showUpdateDialog == state.showUpdateDialog;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting with authToken times 31 and ending by
        // adding showUpdateDialog's hash. authToken needs no null guard because the constructor
        // rejects null.
        int iHashCode = 31 * this.authToken.hashCode();
        int iC = s2.b_2.c(this.tokenInputValue, iHashCode, 31);
        int iC2 = s2.b_2.c(this.deviceName, iC, 31);
        int iC3 = s2.b_2.c(this.deviceNameInputValue, iC2, 31);
        int iC4 = s2.b_2.c(this.ownPhoneNumber, iC3, 31);
        int iC5 = s2.b_2.c(this.ownPhoneNumberInputValue, iC4,
                31);
        int iI = androidx.activity.b_2.i(this.isOwnPhoneNumberSaved, iC5, 31);
        int iI2 = androidx.activity.b_2.i(this.isAppEnabled, iI, 31);
        int iI3 = androidx.activity.b_2.i(this.hasSmsPermission,
                iI2, 31);
        int iI4 = androidx.activity.b_2.i(this.hasShownBatteryHint,
                iI3, 31);
        int iI5 = androidx.activity.b_2.i(this.shouldShowBatteryDialog,
                iI4, 31);
        int iI6 = androidx.activity.b_2.i(this.isTokenSaved, iI5,
                31);
        int iI7 = androidx.activity.b_2.i(this.isDeviceNameSaved,
                iI6, 31);
        int iF = androidx.activity.b_2.f(
                this.pendingCount,
                iI7, 31);
        int iF2 = androidx.activity.b_2.f(
                this.sentCount,
                iF, 31);
        int iF3 = androidx.activity.b_2.f(
                this.failedCount,
                iF2, 31);
        int iF4 = androidx.activity.b_2.f(
                this.unreportedCount,
                iF3, 31);
        int iH = androidx.activity.b_2.h(
                this.lastFetchTime,
                iF4, 31);
        // statusMessage may be null and then adds 0 before the running value is multiplied by 31.
        int iHashCode2 = (iH + (this.statusMessage == null ? 0 : this.statusMessage.hashCode()))
                * 31;
        int iI8 = androidx.activity.b_2.i(
                this.wifiLockEnabled,
                iHashCode2, 31);
        int iI9 = androidx.activity.b_2.i(
                this.keepAliveEnabled,
                iI8, 31);
        int iI10 = androidx.activity.b_2.i(
                this.startOnBootEnabled,
                iI9, 31);
        int iI11 = androidx.activity.b_2.i(
                this.isBatteryOptimizationDisabled,
                iI10, 31);
        int iI12 = androidx.activity.b_2.i(this.updateAvailable,
                iI11, 31);
        // updateInfo, also nullable, adds 0 when null. As in equals, all 26 fields take part, so
        // equal states hash alike.
        return Boolean.hashCode(this.showUpdateDialog)
                + ((iI12 + (this.updateInfo != null ? this.updateInfo.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all 26 fields by name in declaration order, which is also the constructor's
        // parameter order.
        return "MainUiState(authToken=" + this.authToken + ", tokenInputValue=" + this.tokenInputValue
                + ", deviceName=" + this.deviceName + ", deviceNameInputValue=" + this.deviceNameInputValue
                + ", ownPhoneNumber=" + this.ownPhoneNumber
                + ", ownPhoneNumberInputValue=" + this.ownPhoneNumberInputValue
                + ", isOwnPhoneNumberSaved=" + this.isOwnPhoneNumberSaved
                + ", isAppEnabled=" + this.isAppEnabled + ", hasSmsPermission="
                + this.hasSmsPermission + ", hasShownBatteryHint=" + this.hasShownBatteryHint
                + ", shouldShowBatteryDialog=" + this.shouldShowBatteryDialog
                + ", isTokenSaved=" + this.isTokenSaved + ", isDeviceNameSaved="
                + this.isDeviceNameSaved + ", pendingCount=" + this.pendingCount
                + ", sentCount=" + this.sentCount + ", failedCount="
                + this.failedCount + ", unreportedCount=" + this.unreportedCount
                + ", lastFetchTime=" + this.lastFetchTime + ", statusMessage="
                + this.statusMessage + ", wifiLockEnabled="
                + this.wifiLockEnabled + ", keepAliveEnabled="
                + this.keepAliveEnabled + ", startOnBootEnabled="
                + this.startOnBootEnabled
                + ", isBatteryOptimizationDisabled="
                + this.isBatteryOptimizationDisabled + ", updateAvailable="
                + this.updateAvailable + ", updateInfo=" + this.updateInfo
                + ", showUpdateDialog=" + this.showUpdateDialog + ")";
    }
}
