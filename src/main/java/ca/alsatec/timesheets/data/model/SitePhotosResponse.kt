/*
 * Wraps a list of SitePhoto values in one object.
 */
package ca.alsatec.timesheets.data.model

data class SitePhotosResponse(val photos: List<SitePhoto>)
