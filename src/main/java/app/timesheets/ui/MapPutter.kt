package app.timesheets.ui

/**
 * Returns a setter bound to one key. Each call overwrites that key's value.
 */
fun MapPutter(prefs: MutableMap<String, Any>, key: String): (Int) -> Unit = { v ->
    prefs[key] = v
}

fun StringMapPutter(prefs: MutableMap<String, Any>, key: String): (String) -> Unit = { v ->
    prefs[key] = v
}
