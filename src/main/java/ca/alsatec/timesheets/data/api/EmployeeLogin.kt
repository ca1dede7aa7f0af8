/*
 * Both sign-in paths build a request map and hand it to appLogin; they differ only in the
 * credential fields they put in it.
 */
package ca.alsatec.timesheets.data.api

import ca.alsatec.timesheets.data.model.AppLoginResponse

/**
 * Sign-in with a Google ID token; tenantSlug picks the workspace when the account has several.
 */
suspend fun ApiClient.Companion.employeeLogin(idToken: String, tenantSlug: String? = null): AppLoginResponse =
    appLogin(buildMap {
        put("idToken", idToken)
        // A null or blank slug adds no tenant key, so the request then carries no workspace choice
        // at all.
        tenantSlug?.takeIf { it.isNotBlank() }?.let { put("tenant", it) }
    })

/**
 * Sign-in with email and password; tenant picks the workspace when the account has several.
 */
suspend fun ApiClient.Companion.loginWithCredentials(email: String, password: String, tenant: String): AppLoginResponse =
    appLogin(buildMap {
        put("email", email)
        put("password", password)
        tenant.takeIf { it.isNotBlank() }?.let { put("tenant", it) }
    })
