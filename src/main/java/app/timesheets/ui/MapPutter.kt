/*
 * Builds setters that write each value they receive into prefs under one fixed key, replacing the
 * last.
 */
package app.timesheets.ui

fun MapPutter(prefs: MutableMap<String, Any>, key: String): (Int) -> Unit = { value ->
    prefs[key] = value
}

fun StringMapPutter(prefs: MutableMap<String, Any>, key: String): (String) -> Unit = { value ->
    prefs[key] = value
}
