package app.timesheets.ui

import android.graphics.Bitmap
import ca.alsatec.timesheets.data.model.SetupPhoto
import ca.alsatec.timesheets.data.model.SetupRoom
import ca.alsatec.timesheets.data.model.SitePhoto

// Names the setup-photo and site-photo pieces use for types the app has under other names.

/** A photo of a room as the server lists it. */
typealias PhotoResponse = SetupPhoto

/** A site photo of an estimate (ApiClient.getJobPhotos). */
typealias JobPhoto = SitePhoto

/** A room of an estimate (loadRooms). */
typealias RoomResponse = SetupRoom

/** Every photo of an estimate's rooms, flattened (loadRooms' second list). */
typealias ChemicalGallonResponse = SetupPhoto

/** An item of the upload queue. */
typealias CachedItem = Item

/** An upload the queue still holds, shown as a pending cell. */
typealias PendingPhoto = Item

typealias PhotoUploadStatus = UploadStatus

/** The preview shown in a pending cell. */
val Item.bitmap: Bitmap? get() = thumb

val Item.status: UploadStatus get() = state

/** A pager's page key: the id of the photo at an index. */
typealias PhotoPageKey = PhotoIdLookup

/** A page dot's click: scrolls the pager to its page. */
typealias PageDotClick = ScrollToPageAction
