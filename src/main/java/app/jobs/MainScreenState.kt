package app.jobs

/**
 * The signed-in app's tabs, in the order of the tab bar; MainScreenBody picks a tab's body by its
 * ordinal (Clock to Status); More is the menu of My Hours, Training and Profile.
 */
enum class MainScreenState {
    Clock,
    Jobs,
    Review,
    Chats,
    Status,
    More,
}
