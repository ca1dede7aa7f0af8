package app.timesheets.ui

/**
 * The first slot content of the chats list's lambda holder (MiscLambdas.MiscSlotLambda); nothing
 * draws it.
 */
object MiscSlotContent
