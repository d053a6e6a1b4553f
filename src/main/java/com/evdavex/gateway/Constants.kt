package com.evdavex.gateway

object Constants {
    /** File name of the preferences DataStore. */
    const val DS_NAME = "sms_gateway_prefs"

    /** Base URL of the gateway server, from the JVM system property `gateway.server`. */
    val SERVER_URL: String
        get() = System.getProperty("gateway.server", "https://gateway.example/")
}
