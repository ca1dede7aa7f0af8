/*
 * A single query for the index of a pager's current photo.
 */
package pager

/** Where a photo pager is: the index of the photo it shows (PhotoSelectionAction picks that one). */
interface PhotoSource {
    fun getSelectedIndex(): Int
}
