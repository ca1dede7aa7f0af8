package app.jobs

/**
 * The signed-in app's tabs, in the order of the tab bar; MainScreenBody picks a tab's body by its
 * ordinal.
 */
enum class MainScreenState {
    Clock,
    Jobs,
    Review,
    Chats,
    More,
}
