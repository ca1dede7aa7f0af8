// Stand-in: R8 names of activity-compose types (package d = androidx.activity.compose); each alias forwards to the real type.
package d

typealias g_2 = androidx.activity.compose.ManagedActivityResultLauncher<*, *>
